/*
 * Sets a Paint's color from a color resource, resolving theme-dependent colors against the given
 * theme.
 */
package app.bluetooth;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;

public final class ColorTools {
    public static void setPaintColor(Context context, int colorRes, Resources.Theme theme, Paint paint) {
        paint.setColor(context.getResources().getColor(colorRes, theme));
    }
}
