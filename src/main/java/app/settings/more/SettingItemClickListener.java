/*
 * Click listener for every item of the more-settings screen, selected by the action code given at
 * construction. Codes 0 to 4 go back or open the help, legal, account or regulatory screens. Code
 * 5 opens the airplane-mode dialog, 6 the shutdown dialog, and any other code the unbind dialog.
 * These dialogs pass codes 2, 1 and 0 to DialogClickListener. Each branch reaches the screen
 * through the activity's presenter, so that presenter must be a MoreSettingPresenter whose view is
 * a MoreSettingActivity.
 */
package app.settings.more;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.bluetooth.PermissionDialogs;

import app.util3.CommonTools;

import com.alnenix.health.R;
import com.alnenix.health.setting.account.AccountAndSecurityActivity;
import com.alnenix.health.setting.help.HelpAndFeedbackActivity;
import com.alnenix.health.setting.law.LawInfoActivity;
import com.alnenix.health.setting.more.MoreSettingActivity;
import com.alnenix.health.setting.regulatoryinformation.RegulatoryInformationActivity;

import java.util.Objects;

public final class SettingItemClickListener implements View.OnClickListener {
    public final int action;
    public final MoreSettingActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                this.activity.onBackPressed();
                return;
            case 1:
                // The context is the view held by the presenter, cast back to the activity, not
                // this.activity itself.
                Context context1 = (MoreSettingActivity) ((MoreSettingPresenter) this.activity.presenter).activity;
                Objects.requireNonNull(context1);
                context1.startActivity(new Intent(context1, HelpAndFeedbackActivity.class));
                return;
            case 2:
                Context context2 = (MoreSettingActivity) ((MoreSettingPresenter) this.activity.presenter).activity;
                Objects.requireNonNull(context2);
                context2.startActivity(new Intent(context2, LawInfoActivity.class));
                return;
            case 3:
                Context context3 = (MoreSettingActivity) ((MoreSettingPresenter) this.activity.presenter).activity;
                Objects.requireNonNull(context3);
                context3.startActivity(new Intent(context3, AccountAndSecurityActivity.class));
                return;
            case 4:
                Context context4 = (MoreSettingActivity) ((MoreSettingPresenter) this.activity.presenter).activity;
                Objects.requireNonNull(context4);
                context4.startActivity(new Intent(context4, RegulatoryInformationActivity.class));
                return;
            case 5:
                MoreSettingPresenter moreSettingPresenter = (MoreSettingPresenter) this.activity.presenter;
                Objects.requireNonNull(moreSettingPresenter);
                Log.i("test_bluetooth", "MoreSettingPresenter handleAirplaneItemViewClick");
                // Airplane mode can only be turned on while isLoginValid is true, which matches
                // updateAirplaneView making the row clickable only then; otherwise a long
                // connect-device toast is shown.
                if (!CommonTools.isLoginValid()) {
                    MoreSettingActivity moreSettingActivity = (MoreSettingActivity) moreSettingPresenter.activity;
                    Objects.requireNonNull(moreSettingActivity);
                    Toast.makeText(moreSettingActivity, R.string.connect_device_first, Toast.LENGTH_LONG).show();
                    return;
                }
                MoreSettingActivity moreSettingActivity2 = (MoreSettingActivity) moreSettingPresenter.activity;
                Objects.requireNonNull(moreSettingActivity2);
                // Confirming uses dialog action 2, which reaches DialogClickListener's default
                // branch: it sends the airplane request and stores the flag.
                PermissionDialogs.showTitleDialogByResId(moreSettingActivity2, null, new DialogClickListener(moreSettingPresenter, 2), R.string.open_airplane_mode_dialog_title, R.string.open_airplane_mode_dialog_message, R.string.cancel, R.string.turn_on);
                return;
            case 6:
                MoreSettingPresenter moreSettingPresenter2 = (MoreSettingPresenter) this.activity.presenter;
                MoreSettingActivity moreSettingActivity3 = (MoreSettingActivity) moreSettingPresenter2.activity;
                Objects.requireNonNull(moreSettingActivity3);
                // Unlike the other dialogs, which pass resource ids, this one resolves its body to
                // a string first. Confirming runs action 1, the ship-mode request.
                PermissionDialogs.showTitleDialog(moreSettingActivity3, null, new DialogClickListener(moreSettingPresenter2, 1), R.string.shutdown, moreSettingActivity3.getResources().getString(R.string.shutdown_dialog_content), R.string.cancel, R.string.shutdown);
                return;
            // Any code not matched above, including negative ones, opens the unbind dialog, and
            // confirming runs action 0.
            default:
                MoreSettingPresenter moreSettingPresenter3 = (MoreSettingPresenter) this.activity.presenter;
                MoreSettingActivity moreSettingActivity4 = (MoreSettingActivity) moreSettingPresenter3.activity;
                Objects.requireNonNull(moreSettingActivity4);
                PermissionDialogs.showTitleDialogByResId(moreSettingActivity4, null, new DialogClickListener(moreSettingPresenter3, 0), R.string.unbind, R.string.unbind_dialog_content, R.string.not_yet, R.string.unbind);
                return;
        }
    }

    public SettingItemClickListener(MoreSettingActivity moreSettingActivity, int i) {
        this.action = i;
        // The switch has only a default branch, so every code stores the activity the same way.
        switch (i) {
            default:
                this.activity = moreSettingActivity;
                return;
        }
    }
}
