/*
 * Animator listener that sets the CalendarView's g to VISIBLE once an animation ends and keeps the
 * adapter's empty handling for every other event.
 */
package app.calendar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.haibin.calendarview.CalendarView;

public class CalendarViewAnimatorListener extends AnimatorListenerAdapter {

    public final CalendarView view;

    public CalendarViewAnimatorListener(CalendarView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        view.g.setVisibility(View.VISIBLE);
    }
}
