/*
 * Close-button listener that only dismisses its dialog; the holder passed in is not kept.
 */
package app.birthday;

import android.app.AlertDialog;
import android.view.View;

public class DismissClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissClickListener(
            ManagerHolder manager,
            AlertDialog dialog
    ) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
