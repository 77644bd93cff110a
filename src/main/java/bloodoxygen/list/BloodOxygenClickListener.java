/*
 * Handles clicks on the blood oxygen list screen. The action code fixed at construction picks the
 * behaviour: 0 leaves the screen like the back button, and any other value opens the blood oxygen
 * information page in a web view.
 */
package bloodoxygen.list;

import android.view.View;

import com.alnenix.health.R;
import com.alnenix.health.bloodoxygen.list.BloodOxygenListActivity;

import app.util3.CommonTools;

import app.util.AppContext;

public final class BloodOxygenClickListener implements View.OnClickListener {
    public final BloodOxygenListActivity activity;
    public final int action;

    public BloodOxygenClickListener(BloodOxygenListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public final void onClick(View p1) {
        // Only 0 is matched, so every other action code, including ones added later, falls into
        // the info-page branch.
        switch(action){
            case 0:
                BloodOxygenListActivity activity = this.activity;
                activity.onBackPressed();
                return;
            default:
                // The binding's activity is cast back, so it must be a BloodOxygenListActivity or
                // the cast throws.
                BloodOxygenListActivity infoActivity = (BloodOxygenListActivity) this.activity.binding.activity;
                CommonTools.openWebView(infoActivity, AppContext.appContext.getString(R.string.blood_oxygen_info),
                        "https://app.example/bloodOxygen.html");
                return;
        }
    }
}
