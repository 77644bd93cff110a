package app.lifestate;

import android.view.View;

import com.alnenix.health.personinfo.lifestatusandgoals.change.ChangeLifeStateActivity;

/**
 * Action 0 goes back; any other value saves the selection. This assumes the activity's presenter
 * is a ChangeLifeStatePresenterImpl, or the cast throws.
 */
public final class ChangeLifeStateClickListener implements View.OnClickListener {
    public final ChangeLifeStateActivity activity;
    public final int action;

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;

            default:
                ((ChangeLifeStatePresenterImpl) activity.presenter).handleActionBtnClick();
                break;
        }
    }

    public ChangeLifeStateClickListener(ChangeLifeStateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
