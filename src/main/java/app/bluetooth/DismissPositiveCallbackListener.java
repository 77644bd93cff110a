/*
 * Click handler that closes an alert dialog and then passes the press to a dialog listener as the
 * positive button.
 */
package app.bluetooth;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

public class DismissPositiveCallbackListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final DialogInterface.OnClickListener listener;

    public DismissPositiveCallbackListener(AlertDialog dialog, DialogInterface.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Called after dismiss and without a null check, so a listener must be given.
        listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }
}
