/*
 * Runnable that writes a string captured at construction into the export activity's fileNameView,
 * so a background thread can hand the text over for the UI thread to apply.
 */
package selftest;

import android.widget.TextView;

import com.alnenix.health.test.self.function.TestExportDataActivity;

public class ExportTextUpdater implements Runnable {
    public final TestExportDataActivity activity;
    public final String text;

    public ExportTextUpdater(TestExportDataActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        TextView textView = this.activity.fileNameView;
        textView.setText(this.text);
    }
}
