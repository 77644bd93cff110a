/*
 * Captures a package total so it can be posted to the UI thread, where run() writes it as decimal
 * text into the activity's total count view.
 */
package devicelog;

import com.alnenix.health.test.self.log.TestRequestDeviceLogActivity;

/**
 * Shows the log's package total; it touches a view, so run it on the UI thread.
 */
public class ShowTotalCountTask implements Runnable {
    public final TestRequestDeviceLogActivity activity;
    public final int total;

    public ShowTotalCountTask(TestRequestDeviceLogActivity activity, int total) {
        this.activity = activity;
        this.total = total;
    }

    @Override
    public void run() {
        activity.totalCountTv.setText(String.valueOf(total));
    }
}
