/*
 * Closes the given dialog on click. GenderChangeManager uses it for the gender dialog's close
 * icon, so closing discards the choice without sending anything.
 */
package gender;

import android.app.AlertDialog;
import android.view.View;

public class DismissDialogListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissDialogListener(GenderState genderState, AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
