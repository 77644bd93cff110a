/*
 * Runnable that writes a captured value into totalCountView with the same full-width colon prefix,
 * so 40 shows as "：40", and it is applied on the UI thread.
 */
package selftest;

import com.alnenix.health.test.self.function.TestExportDataActivity;

public class SetTotalCountRunnable implements Runnable {
    public final TestExportDataActivity activity;
    public final int value;

    public SetTotalCountRunnable(TestExportDataActivity activity, int value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public void run() {
        this.activity.totalCountView.setText("：" + String.valueOf(this.value));
    }
}
