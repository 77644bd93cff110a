/*
 * Turns wheel task messages into work on the wheel: 1000 redraws it, 2000 calls smoothScroll, and
 * 3000 posts the selection runnable 200 ms later if a listener is set; other codes are ignored.
 */
package datepicker.wheel;

import android.os.Handler;
import android.os.Message;

import app.wheel.WheelSelectRunnable;

import com.alnenix.health.datepicker.view.WheelView;

public final class WheelHandler extends Handler {
    public final WheelView wheel;

    /**
     * The implicit Handler() binds to the constructing thread's Looper, so that thread needs one.
     */
    public WheelHandler(WheelView wheel) {
        this.wheel = wheel;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                this.wheel.invalidate();
                break;
            case 2000:
                this.wheel.smoothScroll(2);
                break;
            default:
                if (msg.what == 3000) {
                    WheelView handlerWheel = this.wheel;
                    if (handlerWheel.onItemSelectedListener != null) {
                        handlerWheel.postDelayed((Runnable) (new WheelSelectRunnable(handlerWheel)), 200L);
                    }
                }
        }
    }
}
