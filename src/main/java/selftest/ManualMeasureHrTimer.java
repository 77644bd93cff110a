/*
 * Countdown for the heart-rate manual-measurement screen. Each tick logs the remaining
 * milliseconds and shows them as a clock string in timeView. On finish, if a measurement is still
 * marked as running, it sends measure command (3, 0), unregisters the activity from MessageBus and
 * clears its measuring flag.
 */
package selftest;

import android.os.CountDownTimer;

import app.bluetooth.DateUtils;
import app.link.MessageBus;
import app.util.LogInfoLong;

import com.alnenix.health.test.self.function.TestManualMeasureHrActivity;

public class ManualMeasureHrTimer extends CountDownTimer {
    public final TestManualMeasureHrActivity activity;

    public ManualMeasureHrTimer(TestManualMeasureHrActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        if (this.activity.measuring) {
            this.activity.sendMeasureCommand(3, 0);
            MessageBus.getInstance().removeListener(this.activity);
            this.activity.measuring = false;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        LogInfoLong.logInfoLong("TestManualMeasureHrActivity onTick millisUntilFinished = ", millisUntilFinished, "test_bluetooth");
        // Integer division drops the fraction: 59,999 ms left becomes 59 seconds before
        // formatting.
        String formattedTime = DateUtils.formatDurationClock((int) (millisUntilFinished / 1000));
        this.activity.timeView.setText(formattedTime);
    }
}
