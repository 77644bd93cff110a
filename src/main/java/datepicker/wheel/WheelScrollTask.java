/*
 * Scrolls a wheel by a fixed distance in easing steps, one step per timer run. It ends with
 * message 3000 to the wheel's handler so the selection gets reported.
 */
package datepicker.wheel;

import com.alnenix.health.datepicker.view.WheelView;

import java.util.TimerTask;

public final class WheelScrollTask extends TimerTask {
    public final WheelView wheel;
    public int step;
    public int distance;
    /**
     * Distance still to travel; Integer.MAX_VALUE is a sentinel that makes the first run load
     * distance.
     */
    public int remaining;

    public WheelScrollTask(WheelView wheel, int dis) {
        this.wheel = wheel;
        this.distance = dis;
        this.remaining = Integer.MAX_VALUE;
        this.step = 0;
    }

    @Override
    public final void run() {
        if (this.remaining == Integer.MAX_VALUE) {
            this.remaining = this.distance;
        }

        // Move a tenth of the remaining distance, at least one pixel
        this.step = (int) ((float) this.remaining * 0.1F);
        // Truncation makes any remaining distance under 10 move by one unit per step; a distance
        // of 50 goes 5, 4, 4, 3 and so on.
        if (this.step == 0) {
            this.step = this.remaining < 0 ? -1 : 1;
        }

        if (Math.abs(this.remaining) <= 1) {
            this.wheel.stopScroll();
            this.wheel.getHandler().sendEmptyMessage(3000);
        } else {
            WheelView ownerWheel = this.wheel;
            ownerWheel.setTotalScrollY((ownerWheel.getTotalScrollY() + this.step));
            ownerWheel = this.wheel;
            if (!ownerWheel.cyclic) {
                float itemHeight = ownerWheel.getItemHeight();
                float top = (-this.wheel.getInitPosition()) * itemHeight;
                float bottom = (this.wheel.getItemsCount() - 1 - this.wheel.getInitPosition()) * itemHeight;
                // On a non-cyclic wheel, a step that reaches either end is undone and the scroll
                // ends there.
                if (this.wheel.getTotalScrollY() <= top || this.wheel.getTotalScrollY() >= bottom) {
                    ownerWheel = this.wheel;
                    ownerWheel.setTotalScrollY((ownerWheel.getTotalScrollY() - this.step));
                    this.wheel.stopScroll();
                    this.wheel.getHandler().sendEmptyMessage(3000);
                    return;
                }
            }

            this.wheel.getHandler().sendEmptyMessage(1000);
            // The step is subtracted only after it was applied, so the task stops once one unit or
            // less is left.
            this.remaining -= this.step;
        }

    }
}
