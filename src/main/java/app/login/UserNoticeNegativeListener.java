/*
 * Handles the notice dialog's decline button by reaching the login view through the manager's
 * presenter, which must be a LoginPresenter whose view is a LoginActivity.
 */
package app.login;

import android.content.DialogInterface;
import android.util.Log;

import app.bluetooth.ActivityStack;

import com.alnenix.health.account.login.LoginActivity;

import java.util.Objects;

/**
 * Declining the user notice closes the login screen, then calls finishAllActivityExceptMainActivity with
 * null.
 */
public class UserNoticeNegativeListener implements DialogInterface.OnClickListener {
    public final app.login.UserNoticeDialogManager manager;

    public UserNoticeNegativeListener(app.login.UserNoticeDialogManager userNoticeDialogManager) {
        this.manager = userNoticeDialogManager;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        UserNoticeDialogManager dialogManager = this.manager;
        // A manager passed in as null fails here with a NullPointerException before anything is
        // closed.
        Objects.requireNonNull(dialogManager);
        Log.i("test_bluetooth", "UserNoticeDialogManager handleGrantedUserNoticeNegativeBtnClick");
        ((LoginActivity) ((LoginPresenter) dialogManager.presenter).view).finish();
        ActivityStack.finishAllActivityExceptMainActivity(null);
    }
}
