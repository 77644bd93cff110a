/*
 * Animator listener that ignores its constructor argument and adds nothing to the adapter's empty
 * end-of-animation handling.
 */
package app.calendar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class NoopAnimatorListener extends AnimatorListenerAdapter {

    public NoopAnimatorListener(com.haibin.calendarview.b_2 owner) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
