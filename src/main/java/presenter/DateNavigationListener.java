/*
 * One listener class serves both action-bar buttons, with the action fixed at construction. Any
 * action other than 0 takes the picker branch, which hands the presenter's navigator the
 * presenter's current day start.
 */
package presenter;

import android.view.View;

import com.alnenix.health.temperature.detail.TemperatureDetailActivity;

/**
 * The temperature screen's action bar: 0 goes back, 1 opens the date picker on the shown day.
 */
public class DateNavigationListener implements View.OnClickListener {
    public final TemperatureDetailActivity activity;
    public final int action;

    public DateNavigationListener(TemperatureDetailActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (action == 0) {
            activity.onBackPressed();
        } else {
            TemperaturePresenter presenter = activity.presenter;
            presenter.dateNavigator.g(0, presenter.date);
        }
    }
}
