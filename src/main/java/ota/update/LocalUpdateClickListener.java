/*
 * Handles the three buttons of the local update screen, chosen by the action code given at
 * construction. Picking a file first checks storage permission, asking for it with request code 3
 * if it is missing, and otherwise opens the picker. Starting the upgrade needs a chosen URI and a
 * valid login. It then marks the presenter as writing, blocks disconnects, posts the switch to the
 * progress view on the presenter's handler, and passes the URI and progress listener to the OTA
 * service.
 */
package ota.update;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.link.DeviceConnectionManager;
import app.util2.StoragePermissionUtil;
import app.util3.CommonTools;

import com.alnenix.health.R;
import com.alnenix.health.ota.local.LocalUpdateActivity;

public final class LocalUpdateClickListener implements View.OnClickListener {
    public final int action;
    public final LocalUpdateActivity activity;

    public LocalUpdateClickListener(LocalUpdateActivity localUpdateActivity, int i) {
        this.action = i;
        this.activity = localUpdateActivity;
    }

    // 0: back, 1: choose an OTA file, otherwise: start the OTA upgrade
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LocalUpdateActivity localUpdateActivity = this.activity;
                localUpdateActivity.onBackPressed();
                return;
            case 1:
                LocalUpdatePresenter localUpdatePresenter = (LocalUpdatePresenter) this.activity.presenter;
                // Disconnects are blocked before the permission dialog or picker opens, even if
                // the user then cancels. Within the presenter, only its finish handling sets this
                // back to true.
                DeviceConnectionManager.INSTANCE.setCanDisconnect(false);
                if (!StoragePermissionUtil.hasStoragePermission((LocalUpdateActivity) localUpdatePresenter.view)) {
                    ((LocalUpdateActivity) localUpdatePresenter.view).requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 3);
                    return;
                } else {
                    localUpdatePresenter.openFilePicker();
                    return;
                }
            default:
                LocalUpdateActivity localUpdateActivity2 = this.activity;
                final LocalUpdatePresenter localUpdatePresenter2 = (LocalUpdatePresenter) localUpdateActivity2.presenter;
                Uri uri = localUpdateActivity2.fileUri;
                Log.i("test_bluetooth", "LocalUpdatePresenter handleStartOtaBtnClick uri = " + uri);
                if (uri == null) {
                    // With no URI, as after a rejected file name, the upgrade does not start.
                    Toast.makeText((LocalUpdateActivity) localUpdatePresenter2.view, R.string.ota_failed_for_no_file, Toast.LENGTH_SHORT).show();
                    return;
                } else if (!CommonTools.isLoginValid()) {
                    Toast.makeText((LocalUpdateActivity) localUpdatePresenter2.view, R.string.ota_failed_for_not_connected, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    localUpdatePresenter2.isWriting = true;
                    DeviceConnectionManager.INSTANCE.setCanDisconnect(false);
                    Log.i("test_bluetooth", "LocalUpdatePresenter handleStartOtaBtnClick");
                    // Posting keeps the view change on the handler's thread, and it is queued
                    // ahead of any progress messages the service sends afterwards.
                    localUpdatePresenter2.handler.post(new ShowOtaProgressRunnable(localUpdatePresenter2));
                    localUpdatePresenter2.otaService.startOta(uri, localUpdatePresenter2.progressListener);
                    return;
                }
        }
    }
}
