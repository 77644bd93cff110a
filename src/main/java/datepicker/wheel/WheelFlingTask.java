/*
 * Animates a fling as repeated timer runs. Each run shifts the wheel's scroll offset by a
 * hundredth of the velocity and moves the velocity 20 toward zero. Redraws go through handler
 * message 1000, and the end of the fling through message 2000, which makes the handler call
 * smoothScroll.
 */
package datepicker.wheel;

import com.alnenix.health.datepicker.view.WheelView;

import java.util.TimerTask;

public final class WheelFlingTask extends TimerTask {
    public final WheelView wheel;
    public final float initialVelocity;
    public float velocity;

    public WheelFlingTask(WheelView wheel, float velocity) {
        this.wheel = wheel;
        this.initialVelocity = velocity;
        // A sentinel value that tells the first run to load initialVelocity; run compares velocity
        // against it exactly.
        this.velocity = 2.14748365E9F;
    }

    @Override
    public final void run() {
        // First run: take the initial velocity, capped at 2000 in either direction
        if (this.velocity == 2.14748365E9F) {
            if (Math.abs(this.initialVelocity) > 2000.0F) {
                if (this.initialVelocity > 0.0F) {
                    this.velocity = 2000.0F;
                } else {
                    this.velocity = -2000.0F;
                }
            } else {
                this.velocity = this.initialVelocity;
            }
        }

        WheelView mWheel;
        float mVelocity;
        // A speed of 20 or less ends the fling. From the 2000 cap, 99 runs bring the velocity down
        // to 20, and the 100th run stops.
        if (Math.abs(this.velocity) >= 0.0F && Math.abs(this.velocity) <= 20.0F) {
            this.wheel.stopScroll();
            this.wheel.getHandler().sendEmptyMessage(2000);
        } else {
            // A positive velocity lowers totalScrollY. A velocity of 2000 moves it 20 units per
            // run, while any speed under 100 moves it 0 units yet still decays.
            int i = (int) (velocity / 100f);
            WheelView ownerWheel = this.wheel;
            float ownerScrollY = ownerWheel.getTotalScrollY();
            float offset = (float) i;
            ownerWheel.setTotalScrollY(ownerScrollY - offset);
            ownerWheel = this.wheel;
            if (!ownerWheel.cyclic) {
                float itemHeight = ownerWheel.getItemHeight();
                float top = (-this.wheel.getInitPosition()) * itemHeight;
                float bottom = (this.wheel.getItemsCount() - 1 - this.wheel.getInitPosition()) * itemHeight;
                double scrollY = this.wheel.getTotalScrollY();
                double margin = itemHeight * 0.25;
                // Within a quarter item of an end, that end is reset to the offset before this
                // step. The check below then undoes the step only if it headed toward that end.
                if (scrollY - margin < top) {
                    top = this.wheel.getTotalScrollY() + offset;
                } else if (this.wheel.getTotalScrollY() + margin > bottom) {
                    bottom = this.wheel.getTotalScrollY() + offset;
                }

                // Bounce back when the fling runs past either end
                if (this.wheel.getTotalScrollY() <= top) {
                    // 40 falls to 20 at the end of this run, so the next run stops the fling.
                    this.velocity = 40.0F;
                    this.wheel.setTotalScrollY((int) top);
                } else {
                    if (this.wheel.getTotalScrollY() >= bottom) {
                        this.wheel.setTotalScrollY((int) bottom);
                        this.velocity = -40.0F;
                    }
                }
            }

            if (this.velocity < 0.0F) {
                mVelocity = this.velocity;
                this.velocity = (mVelocity + (float) 20);
            } else {
                mVelocity = this.velocity;
                this.velocity = (mVelocity - (float) 20);
            }
            mWheel = this.wheel;
            mWheel.getHandler().sendEmptyMessage(1000);
        }
    }
}
