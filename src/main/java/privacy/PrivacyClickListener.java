/*
 * Click handler for the privacy screen. It holds the activity and a kind code that chooses the
 * action.
 */
package privacy;

import android.view.View;

import com.alnenix.health.setting.privacy.PrivacyActivity;

public final class PrivacyClickListener implements View.OnClickListener {

    public final int kind;

    public final PrivacyActivity activity;

    public PrivacyClickListener(PrivacyActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // kind 0 goes back, any other kind reloads the privacy page
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                int defaultValue = PrivacyActivity.DEFAULT_VALUE;
                activity.onBackPressed();
                break;
            default:
                ((PrivacyPresenter) activity.presenter).loadPrivacy();
                break;
        }
    }
}
