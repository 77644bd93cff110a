/*
 * Click handler for the legal info screen, chosen by the type given at construction: it either
 * goes back or opens a legal document for the user's region through CommonTools.openPrivacy.
 */
package law;

import android.view.View;

import com.alnenix.health.R;
import com.alnenix.health.setting.law.LawInfoActivity;

import app.util.HealthUtils;
import app.util3.CommonTools;

public final class LawClickListener implements View.OnClickListener {

    public final LawInfoActivity activity;
    public final int type;

    public LawClickListener(LawInfoActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    // 0: back, 1: user agreement, otherwise: privacy terms
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:{
                activity.onBackPressed();
                return;
            }
            case 1:{
                // Passes the user's region, the code 1 and the localized agreement title.
                CommonTools.openPrivacy(activity, HealthUtils.getUserRegion(), 1, activity.getString(R.string.user_agreement));
                break;
            }
            default:{
                // Same call as the agreement case but with the code 10 and the privacy terms
                // title.
                CommonTools.openPrivacy(activity, HealthUtils.getUserRegion(), 10, activity.getString(R.string.privacy_terms));
                break;
            }
        }
    }
}
