/*
 * Click handler that dismisses an alert dialog and then, only when a listener was given, reports
 * the press as the negative button.
 */
package app.bluetooth;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

public class DismissCancelListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final DialogInterface.OnClickListener listener;

    public DismissCancelListener(AlertDialog dialog, DialogInterface.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // A null listener is allowed; the dialog still closes.
        if (listener != null) {
            listener.onClick(dialog, AlertDialog.BUTTON_NEGATIVE);
        }
    }
}
