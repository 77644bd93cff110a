/*
 * Cancel-button handler for the clear-flash confirmation dialog: a click dismisses the dialog
 * passed to the constructor and does nothing else.
 */
package selftest;

import android.app.AlertDialog;
import android.view.View;

import com.alnenix.health.test.self.function.TestFunctionActivity;

public class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissListener(TestFunctionActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
