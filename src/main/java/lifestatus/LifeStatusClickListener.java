/*
 * Dispatches on the action: 0 leaves the screen, and any other value goes unchanged to
 * CommonTools.openChangeLifeState, which picks the change screen from it.
 */
package lifestatus;

import android.view.View;

import app.util3.CommonTools;

import com.alnenix.health.personinfo.lifestatusandgoals.LifeStatusAndGoalsActivity;

/**
 * Action 0 goes back; 1, 2 and 3 open the change screen for the life state, the sleep state and
 * the sleep target.
 */
public final class LifeStatusClickListener implements View.OnClickListener {
    public final LifeStatusAndGoalsActivity activity;
    public final int action;

    public LifeStatusClickListener(LifeStatusAndGoalsActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            activity.onBackPressed();
        } else {
            // Any non-zero action reaches openChangeLifeState, not only 1 to 3.
            CommonTools.openChangeLifeState(activity, action);
        }
    }
}
