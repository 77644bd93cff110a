/*
 * Dialog button handler that asks for permission to write to external storage for the presenter's
 * activity, whichever button was pressed.
 */
package app.ota;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;


/**
 * @Description 请求存储权限
 */
public class StoragePermissionClickListener implements DialogInterface.OnClickListener {
    public final OtaPresenter presenter;

    public StoragePermissionClickListener(OtaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Activity activity = this.presenter.view;
        // The result comes back to that activity's onRequestPermissionsResult with request code 3.
        activity.requestPermissions(
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                3);
    }
}
