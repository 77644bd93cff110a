package app.heartrate;

import android.view.View;

import com.alnenix.health.heartrate.detail.HeartRateDetailActivity;

/**
 * One listener class serves three buttons: action 0 goes back, 1 opens the date picker, and any
 * other value shows the heart rate info page.
 */
public final class HeartRateDetailClickListener implements View.OnClickListener {
    public final HeartRateDetailActivity activity;
    public final int action;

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

    public HeartRateDetailClickListener(HeartRateDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
