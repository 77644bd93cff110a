/*
 * Runnable that writes a captured value into currentCountView after a full-width colon prefix, so
 * 12 appears as "：12"; it is posted so the UI thread does the update.
 */
package selftest;

import com.alnenix.health.test.self.function.TestExportDataActivity;

public class SetCurrentCountRunnable implements Runnable {
    public final TestExportDataActivity activity;
    public final int value;

    public SetCurrentCountRunnable(TestExportDataActivity activity, int value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public void run() {
        this.activity.currentCountView.setText("：" + String.valueOf(this.value));
    }
}
