/*
 * Turns a fling on the WheelView into a repeating WheelFlingTask on the wheel's executor, run
 * every 5 ms with no initial delay and driven by the vertical velocity. Any earlier scheduled task
 * is cancelled first, and the fling is always reported as consumed.
 */
package wheelview;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.alnenix.health.datepicker.view.WheelView;

import datepicker.wheel.WheelFlingTask;

import java.util.concurrent.TimeUnit;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {

    public final WheelView wheelView;

    public WheelFlingListener(WheelView wv) {
        wheelView = wv;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Replace any running scroll task with one driven by the vertical fling velocity
        wheelView.cancelFuture();
        // The future is kept on the wheel so that the next cancelFuture call can stop this task.
        wheelView.future = wheelView.executor.scheduleWithFixedDelay(new WheelFlingTask(wheelView, velocityY), 0, 5, TimeUnit.MILLISECONDS);
        return true;
    }
}
