/*
 * Turns parts of the user-notice text into colored links that open the privacy policy or user
 * agreement through the presenter.
 */
package app.login;

import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

public class UserNoticeDialogManager {
    public UserNoticeCallback presenter;

    public UserNoticeDialogManager(final UserNoticeCallback userNoticeCallback) {
        this.presenter = userNoticeCallback;
    }

    /**
     * Both spans run from start up to start plus the length of s; for start 5 and s "Terms" that
     * is characters 5 to 9.
     */
    public final void setClickableSpan(final int type, final SpannableString spannableString, int color, final String s, final int start) {
        spannableString.setSpan(new ForegroundColorSpan(color), start, s.length() + start, 17);
        spannableString.setSpan(new ClickableSpan() {
            public void onClick(final View view) {
                // Type 10 opens the privacy policy; every other type opens the user agreement.
                if (type == 10) {
                    ((LoginPresenter) presenter).showPrivacyPolicy();
                } else {
                    ((LoginPresenter) presenter).showUserAgreement();
                }
            }

            public void updateDrawState(final TextPaint textPaint) {
                super.updateDrawState(textPaint);
                // Runs after the default styling, so the chosen color replaces the link color and
                // no underline is drawn.
                textPaint.setColor(color);
                textPaint.setUnderlineText(false);
            }
        }, start, s.length() + start, 17);
    }
}
