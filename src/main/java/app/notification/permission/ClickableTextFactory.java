/*
 * Builds styled text whose tail, linkText, is drawn in the theme text colour and runs the given
 * ClickAction when tapped, while the leading text stays unstyled.
 */
package app.notification.permission;

import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import app.util.HealthUtils2;

import com.alnenix.health.R;

public class ClickableTextFactory {
    public static SpannableString create(String text, String linkText, final ClickAction action) {
        int color = HealthUtils2.appContext.getColor(R.color.theme_textColor);
        final SpannableString spannable = new SpannableString(text + linkText);
        int len1 = text.length();
        int len2 = linkText.length();
        // For text "Go to " (6 chars) and linkText "Settings" (8 chars), both spans cover indices
        // 6 to 14, exactly the appended part.
        int len3 = len1 + len2;
        spannable.setSpan(new ForegroundColorSpan(color), len1, len3, 17);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                action.perform();
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                // The default link styling runs first, and the two lines below then replace its
                // colour with the theme colour and remove the underline.
                super.updateDrawState(paint);
                paint.setColor(color);
                paint.setUnderlineText(false);
            }
        }, len1, len3, 17);
        return spannable;
    }
}
