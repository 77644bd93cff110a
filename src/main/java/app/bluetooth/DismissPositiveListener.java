/*
 * Click handler that closes an alert dialog and then reports the press to a dialog listener as the
 * positive button.
 */
package app.bluetooth;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

public class DismissPositiveListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final DialogInterface.OnClickListener listener;

    public DismissPositiveListener(AlertDialog dialog, DialogInterface.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The listener runs after the dialog is closed and must not be null.
        listener.onClick(dialog, AlertDialog.BUTTON_POSITIVE);
    }
}
