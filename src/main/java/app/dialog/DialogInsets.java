/*
 * Reads the four background insets of a Material alert dialog from the theme, falling back to the
 * library's default dimensions. Returns them as a Rect, with start and end mapped to left and
 * right according to the current layout direction.
 */
package app.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.view.View;

import com.google.android.material.internal.k_2;
import com.alnenix.health.R;

import app.styleable.Styleables;

public class DialogInsets {

    public static Rect getInsets(Context context, int defStyleAttr, int defStyleRes) {
        int[] attributes = Styleables.materialAlertDialog;
        int[] textAppearanceIndices = new int[0];
        k_2.a(context, null, defStyleAttr, defStyleRes);
        k_2.b(context, null, attributes, defStyleAttr, defStyleRes, textAppearanceIndices);
        TypedArray typedArray = context.obtainStyledAttributes(null, attributes, defStyleAttr, defStyleRes);
        // Each index is paired with its default: 2 with start, 3 with top, 1 with end and 0 with
        // bottom. The order of Styleables.materialAlertDialog must match this pairing. A missing
        // attribute yields the default dimension in pixels.
        int insetStart = typedArray.getDimensionPixelSize(2, context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));
        int insetTop = typedArray.getDimensionPixelSize(3, context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
        int insetEnd = typedArray.getDimensionPixelSize(1, context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
        int insetBottom = typedArray.getDimensionPixelSize(0, context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));
        // Recycled only after all four ints are read, because the TypedArray must not be used
        // after recycle.
        typedArray.recycle();
        boolean isRtl = context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // In right-to-left layouts start lies on the right. For example, start 24 and end 16 give
        // left 16 and right 24 under RTL.
        int left = isRtl ? insetEnd : insetStart;
        int right = isRtl ? insetStart : insetEnd;
        return new Rect(left, insetTop, right, insetBottom);
    }

}
