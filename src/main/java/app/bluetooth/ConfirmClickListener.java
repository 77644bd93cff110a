/*
 * Click handler that dismisses an alert dialog and then reports the press to a dialog listener as
 * the positive button.
 */
package app.bluetooth;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

public class ConfirmClickListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final DialogInterface.OnClickListener listener;

    public ConfirmClickListener(AlertDialog dialog, DialogInterface.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The listener is called without a null check, so one must be given.
        listener.onClick(dialog, AlertDialog.BUTTON_POSITIVE);
    }
}
