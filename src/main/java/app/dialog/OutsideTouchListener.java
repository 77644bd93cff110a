/*
 * Checks whether a touch on the dialog window falls inside the dialog's visible content, shifted
 * by the inset left and top. If it does not, a copy of the event goes to the dialog's onTouchEvent
 * so outside-touch handling still works. Before Android P, the copy is rewritten as a down event
 * placed just past the window's touch slop.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

// Passes touches outside the inset dialog content on to the dialog.
public class OutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect insets) {
        this.dialog = dialog;
        left = insets.left;
        top = insets.top;
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        View contentView = v.findViewById(android.R.id.content);
        // Only the left and top insets are needed because the width and height come from the
        // content itself. For example, inset left 24, content left 0 and width 300 give a box
        // spanning x from 24 to 324.
        int l = left + contentView.getLeft();
        int t = top + contentView.getTop();
        int r = l + contentView.getWidth();
        int b = t + contentView.getHeight();
        RectF contentBounds = new RectF(l, t, r, b);
        float x = event.getX();
        float y = event.getY();

        if (contentBounds.contains(x, y)) {
            // Touches inside the content return false so the view hierarchy handles them normally.
            return false;
        }

        // A copy is changed instead of the original, so the incoming event stays untouched.
        MotionEvent proxyEvent = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            proxyEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // This overrides any OUTSIDE action set above. The copy becomes DOWN at minus slop
            // minus one on each axis, so with a slop of 8 it lands at (-9, -9), beyond the window
            // by more than the slop.
            proxyEvent.setAction(MotionEvent.ACTION_DOWN);
            int left = touchSlop;
            int top = touchSlop;
            proxyEvent.setLocation(-left - 1, -top - 1);
        }

        v.performClick();

        return dialog.onTouchEvent(proxyEvent);
    }
}
