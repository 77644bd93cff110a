/*
 * Handles a dismiss action on a child view. If behavior.s returns true for it, the child is
 * shifted sideways by its full width, in a direction chosen from behavior.c and the layout
 * direction, and made fully transparent, and true is returned.
 */
package ui.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import h0.r_2;
import h0.u_2;

import i0.d_2;

import java.util.WeakHashMap;

/**
 * 按滑动方向把视图移出并隐藏
 */
public class SwipeDismissDelegate implements d_2 {

    public final SwipeDismissBehavior behavior;

    public SwipeDismissDelegate(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean a(View child, d_2.a_2 arguments) {
        if (!behavior.s(child))return false;

        WeakHashMap<View, u_2> m = r_2.a;
        final boolean isRtl = r_2.d_2.d(child) == View.LAYOUT_DIRECTION_RTL;
        int direction = behavior.c;
        // With behavior.c equal to 1 in a left-to-right layout, leftToRight is true, and a 300 px
        // wide child moves by -300.
        boolean leftToRight =
        (direction == 0 && isRtl)
                ||(direction == 1 && !isRtl);
        int offset = leftToRight ? -child.getWidth() : child.getWidth();
        child.offsetLeftAndRight(offset);
        child.setAlpha(0.0F);
        return true;
    }
}
