/*
 * Runnable that shows a count captured at construction in the export activity's countView, so a
 * worker thread can post the value for the UI thread to apply.
 */
package selftest;

import com.alnenix.health.test.self.function.TestExportDataActivity;

public class SetCountTextRunnable implements Runnable {
    public final TestExportDataActivity activity;
    public final int value;

    public SetCountTextRunnable(TestExportDataActivity activity, int value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public void run() {
        this.activity.countView.setText(String.valueOf(this.value));
    }
}
