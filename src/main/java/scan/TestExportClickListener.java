/*
 * Click handler that starts TestExportDataActivity from the MainActivity it was built with.
 */
package scan;

import android.content.Intent;
import android.view.View;

import com.alnenix.health.main.MainActivity;
import com.alnenix.health.test.self.function.TestExportDataActivity;

public class TestExportClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public TestExportClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity mainActivity = this.activity;
        // The explicit Intent carries no extras, and the stored activity serves as the Context.
        mainActivity.startActivity(new Intent(mainActivity, TestExportDataActivity.class));
    }
}
