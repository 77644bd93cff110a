/*
 * One instance serves each action bar button, and the action code fixed at construction decides
 * what a click does. Code 1 calls refreshValue and any other code calls showInfo on the activity's
 * presenter, so presenter must be set before clicks arrive.
 */
package app.bloodoxygen.detail;

import android.view.View;

import com.alnenix.health.bloodoxygen.detail.BloodOxygenDetailActivity;

/**
 * The action bar buttons of the blood oxygen detail screen: action 0 goes back, 1 opens the date
 * picker, and any other value shows the blood oxygen info page.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final BloodOxygenDetailActivity activity;
    public final int action;

    public ActionClickListener(BloodOxygenDetailActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                activity.presenter.refreshValue();
                break;
            default:
                activity.presenter.showInfo();
                break;
        }
    }
}
