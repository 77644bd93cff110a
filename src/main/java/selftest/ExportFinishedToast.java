/*
 * Runnable that shows the export_data_finished string as a long toast on the export activity;
 * because it touches the UI, it should be run on the main thread.
 */
package selftest;

import android.widget.Toast;

import com.alnenix.health.R;
import com.alnenix.health.test.self.function.TestExportDataActivity;

public class ExportFinishedToast implements Runnable {
    public final TestExportDataActivity activity;

    public ExportFinishedToast(TestExportDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(this.activity, R.string.export_data_finished, Toast.LENGTH_LONG).show();
    }
}
