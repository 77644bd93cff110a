/*
 * Moves a TabLayout selection indicator from one tab title to another, with its left and right
 * edges following different easing curves. The override of b takes the rectangles that the
 * superclass method a returns for the start and end titles. It then sets the indicator's
 * horizontal bounds between them for the given fraction and keeps its top and bottom unchanged.
 */
package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.animation.Interpolation;

import com.google.android.material.tabs.TabLayout;

public class TabIndicatorAnimator extends com.google.android.material.tabs.a_2 {

    // Ease-in curve: starts slowly and speeds up towards the end.
    public static float easeInSine(final float x) {
        // Maps 0 to 0 and 1 to 1, rising slowly at first. For example, 0.5 gives 1 − cos(π/4) ≈
        // 0.293.
        return (float) (1.0 - Math.cos((x * Math.PI) / 2.0));
    }

    @Override
    public void b(TabLayout _tabLayout, View _startTitle, View _endTitle, float _fraction,
                                Drawable _indicator) {
        final RectF currentTitleContentBounds = com.google.android.material.tabs.a_2.a(_tabLayout,
                _startTitle
        );
        final RectF nextTitleContentBounds = com.google.android.material.tabs.a_2.a(_tabLayout, _endTitle);
        final float minLeft;
        final float minRight;
        // The edge moving in the direction of travel eases out, the other one eases in.
        final boolean isMovingRight = currentTitleContentBounds.left < nextTitleContentBounds.left;
        // The leading edge follows the sine curve and the trailing edge follows the ease-in curve.
        // Moving right at fraction 0.5, the right edge has covered about 0.707 of its distance but
        // the left edge only about 0.293, so the indicator is briefly wider than either title.
        // Equal left positions count as moving left.
        if (isMovingRight) {
            minLeft = easeInSine(_fraction);
            minRight = (float) Math.sin((_fraction * Math.PI) / 2.0);
        } else {
            minLeft = (float) Math.sin((_fraction * Math.PI) / 2.0);
            minRight = easeInSine(_fraction);
        }
        // The rectangle edges are truncated to int before interpolation. Only left and right
        // change, while top and bottom are read back from the indicator's current bounds.
        _indicator.setBounds(
                Interpolation.lerp((int) currentTitleContentBounds.left, (int) nextTitleContentBounds.left, minLeft),
                _indicator.getBounds().top, Interpolation.lerp((int) currentTitleContentBounds.right,
                        (int) nextTitleContentBounds.right, minRight),
                _indicator.getBounds().bottom);
    }
}
