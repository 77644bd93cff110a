/*
 * Pushes a text view's left compound drawable and its text to the right edge as one group by
 * translating the canvas before TextView draws. The group's width is the text plus the drawable's
 * intrinsic width plus the drawable padding.
 */
package com.alnenix.health.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class DrawableEndTextView extends TextView {

    public DrawableEndTextView(Context context) {
        super(context);
    }

    public DrawableEndTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable[] compoundDrawables = getCompoundDrawables();
        if (compoundDrawables != null) {
            Drawable drawableLeft = compoundDrawables[0];
            if (drawableLeft != null) {
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                int drawableWidth = drawableLeft.getIntrinsicWidth();
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                // Example: width 300, text 100, drawable 24, padding 8 gives a body of 132, so the
                // canvas moves 300 - 132 = 168 px and the group ends at the right edge.
                canvas.translate((getWidth() - bodyWidth), 0);
            }
        }
        super.onDraw(canvas);
    }
}
