/*
 * A dialog click handler that stores true under "has_granted_internet_permission" in shared
 * preferences, whichever button was pressed.
 */
package regionlist;

import android.content.DialogInterface;

import app.bluetooth.SharedPrefsUtils;

public class PermissionGrantListener implements DialogInterface.OnClickListener {

    public PermissionGrantListener(RegionListPresenter presenter) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPrefsUtils.putBoolean("has_granted_internet_permission", true);
    }
}
