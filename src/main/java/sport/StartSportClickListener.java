/*
 * Click handler for the start sport screen, chosen by the type given at construction. It reads the
 * activity's presenter as a StartSportState to get the sport type, then goes back, opens the
 * statistics screen or starts the live sport screen, passing the sport type as the "type" extra.
 */
package sport;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.alnenix.health.R;
import com.alnenix.health.sport.doing.SportIngActivity;
import com.alnenix.health.sport.dortanix.onetype.DortaNixStatisticsActivity;
import com.alnenix.health.sport.start.StartSportActivity;

import app.util3.CommonTools;

public final class StartSportClickListener implements View.OnClickListener {
    public final int type;
    public final StartSportActivity activity;

    public StartSportClickListener(StartSportActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    // 0: back, 1: open records, otherwise: start the sport
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:{
                activity.onBackPressed();
                break;
            }
            case 1:{
                // Assumes the presenter is a StartSportState; any other presenter throws
                // ClassCastException.
                StartSportState state = (StartSportState) activity.presenter;
                StartSportActivity stateActivity = (StartSportActivity) state.activity;
                // This local type is the sport type from the state and hides the listener's type
                // field.
                int type = state.type;
                Intent intent = new Intent(stateActivity, DortaNixStatisticsActivity.class);
                // The extra key "type" carries the sport type to the statistics screen.
                intent.putExtra("type", type);
                stateActivity.startActivity(intent);
                break;
            }
            default:{
                StartSportState state = (StartSportState) activity.presenter;
                // Without a valid login a long toast is shown and no screen is opened.
                if (!CommonTools.isLoginValid()) {
                    StartSportActivity stateActivity = (StartSportActivity) state.activity;
                    Toast.makeText(stateActivity, R.string.start_sport_failed_for_not_connected, Toast.LENGTH_LONG).show();
                    return;
                } else {
                    StartSportActivity stateActivity = (StartSportActivity) state.activity;
                    int type = state.type;
                    Intent intent = new Intent(stateActivity, SportIngActivity.class);
                    // The live sport screen receives the same "type" extra as the statistics
                    // screen.
                    intent.putExtra("type", type);
                    stateActivity.startActivity(intent);
                    return;
                }
            }
        }
    }
}
