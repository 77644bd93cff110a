/*
 * Closes the given dialog when clicked; only the dialog is kept, and the activity argument is not
 * stored.
 */
package app.debug.test;

import android.app.AlertDialog;
import android.view.View;

import com.alnenix.health.test.self.TestForSelfActivity;

public class DismissDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogListener(TestForSelfActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
