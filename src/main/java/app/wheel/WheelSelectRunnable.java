/*
 * Runnable that reports a WheelView's current item to its onItemSelectedListener; the item is read
 * when the runnable runs, not when it is made.
 */
package app.wheel;

import com.alnenix.health.datepicker.view.WheelView;

public class WheelSelectRunnable implements Runnable {
    public final WheelView wheelView;

    public WheelSelectRunnable(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public void run() {
        wheelView.onItemSelectedListener.onItemSelected(wheelView.getCurrentItem());
    }
}
