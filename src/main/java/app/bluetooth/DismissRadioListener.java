/*
 * Closes an alert dialog as soon as a radio choice changes, then forwards the group and checked id
 * to the wrapped listener.
 */
package app.bluetooth;

import android.app.AlertDialog;
import android.widget.RadioGroup;

public class DismissRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final AlertDialog dialog;
    public final RadioGroup.OnCheckedChangeListener listener;

    public DismissRadioListener(AlertDialog dialog, RadioGroup.OnCheckedChangeListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Dismissing first means the forwarded listener runs with the dialog already closed.
        dialog.dismiss();
        listener.onCheckedChanged(group, checkedId);
    }
}
