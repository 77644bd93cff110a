/*
 * Accepting the user notice only sets has_granted_user_privacy to true; the dialog manager passed
 * in is not kept.
 */
package app.login;

import android.content.DialogInterface;

import app.bluetooth.SharedPrefsUtils;

public class UserNoticePositiveListener implements DialogInterface.OnClickListener {
    public UserNoticePositiveListener(app.login.UserNoticeDialogManager userNoticeDialogManager) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        SharedPrefsUtils.putBoolean("has_granted_user_privacy", true);
    }
}
