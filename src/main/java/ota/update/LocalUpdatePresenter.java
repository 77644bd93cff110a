/*
 * Drives a local firmware upgrade. It owns the OTA service, forwards device command responses and
 * GATT write completions to it, and turns the service's progress and result callbacks into changes
 * on the local update activity. Those callbacks are relayed as handler messages, so the view is
 * touched on the handler's thread. The constructor adds the presenter to both listener lists of
 * the shared connection manager. A disconnect flags the running service as stopped, and each
 * connect requests device info again.
 */
package ota.update;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import app.bluetooth.AppUtils;
import app.bluetooth.DeviceInfoManager;
import app.link.ConnectionListener;
import app.link.DeviceConnectionManager;
import app.link.HexUtils;
import app.link.OtaDataListener;
import app.util.HealthUtils2;
import app.util.LogInfoInt;

import com.alnenix.health.R;
import com.alnenix.health.linkmodule.GattDevice;
import com.alnenix.health.ota.local.LocalUpdateActivity;

import java.util.Objects;

import ota.service.AmOtaService;
import ota.service.OtaProgressListener;

public class LocalUpdatePresenter implements OtaCallback, OtaDataListener {
    public AmOtaService otaService;
    /**
     * Display name of the picked file, set by the file-name observer and shown as the new version
     * after a successful upgrade.
     */
    public String fileName;
    /**
     * Set true when the upgrade starts and false when the finish message is handled.
     */
    public boolean isWriting;
    public LocalUpdateView view;
    /**
     * Read when the upgrade ends: a device reconnect is attempted only while this is true.
     */
    public boolean activityVisible;
    public ConnectionListener deviceListener = new ConnectionListener() {
        @Override
        public void onConnected(GattDevice gattDevice) {
            super.onConnected(gattDevice);
            // Device info is re-read after each connect so the version label can be refreshed.
            DeviceInfoManager.requestDeviceInfo();
        }

        @Override
        public void onConnecting(GattDevice gattDevice) {
            super.onConnecting(gattDevice);
        }

        @Override
        public void onDisconnected(GattDevice gattDevice, int i) {
            super.onDisconnected(gattDevice, i);
            AmOtaService amOtaService = LocalUpdatePresenter.this.otaService;
            if (amOtaService != null) {
                Log.i("test_bluetooth", "AmOtaService amOtaStop");
                // Only flags the running transfer as stopped; the service object stays in place
                // for a later attempt.
                amOtaService.stopped = true;
            }
        }
    };
    public OtaProgressListener progressListener = new OtaProgressListener() {
        @Override
        public void onUpgradeFinished(boolean z) {
            Log.i("test_bluetooth", "LocalUpdatePresenter progressUpdate isSuccess = " + z);
            // Message code 2 carries the success flag as a Boolean in obj.
            Message obtainMessage = LocalUpdatePresenter.this.handler.obtainMessage(2);
            obtainMessage.obj = Boolean.valueOf(z);
            LocalUpdatePresenter.this.handler.sendMessage(obtainMessage);
        }

        @Override
        public void onProgress(int i) {
            LogInfoInt.logInfo("LocalUpdatePresenter progressUpdate progress = ", i, "test_bluetooth");
            // Message code 1 carries the percentage in arg1.
            Message obtainMessage = LocalUpdatePresenter.this.handler.obtainMessage(1);
            obtainMessage.arg1 = i;
            LocalUpdatePresenter.this.handler.sendMessage(obtainMessage);
        }
    };
    // what == 1: progress update, what == 2: upgrade finished
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            int i = message.what;
            if (i == 1) {
                int i2 = message.arg1;
                LocalUpdateActivity localUpdateActivity = (LocalUpdateActivity) LocalUpdatePresenter.this.view;
                localUpdateActivity.progressBar.setProgress(i2);
                // The first progress message swaps the version rows for the percentage text; later
                // messages only update the bar and the text.
                if (localUpdateActivity.progressView.getVisibility() != View.VISIBLE) {
                    localUpdateActivity.progressView.setVisibility(View.VISIBLE);
                    localUpdateActivity.versionTitleView.setVisibility(View.GONE);
                    localUpdateActivity.versionView.setVisibility(View.GONE);
                }
                // Formats percent_prefix with the number as text, so a progress of 42 passes "42".
                localUpdateActivity.progressView.setText(HealthUtils2.context.getResources().getString(R.string.percent_prefix, String.valueOf(i2)));
            } else if (i == 2) {
                // Clearing the writing flag and allowing disconnects again happen before the
                // result is read, so both apply on success and on failure.
                LocalUpdatePresenter.this.isWriting = false;
                DeviceConnectionManager.INSTANCE.setCanDisconnect(true);
                boolean booleanValue = ((Boolean) message.obj).booleanValue();
                Log.i("test_bluetooth", "LocalUpdatePresenter handleGATTWriteComplete isSuccess = " + booleanValue + ", mIsActivityVisible = " + LocalUpdatePresenter.this.activityVisible);
                if (booleanValue) {
                    if (LocalUpdatePresenter.this.activityVisible) {
                        AppUtils.connectDevice();
                    }
                    LocalUpdateActivity localUpdateActivity2 = (LocalUpdateActivity) LocalUpdatePresenter.this.view;
                    localUpdateActivity2.progressBar.setProgress(0);
                    localUpdateActivity2.versionTitleView.setVisibility(View.VISIBLE);
                    localUpdateActivity2.versionView.setVisibility(View.VISIBLE);
                    localUpdateActivity2.operationLayout.setVisibility(View.VISIBLE);
                    localUpdateActivity2.progressView.setVisibility(View.GONE);
                    localUpdateActivity2.fileLayout.setVisibility(View.GONE);
                    localUpdateActivity2.upgradingTipView.setVisibility(View.GONE);
                    Toast.makeText(localUpdateActivity2, R.string.ota_success, Toast.LENGTH_LONG).show();
                    localUpdateActivity2.versionTitleView.setText(R.string.new_version);
                    // Shows the picked file name as the new version, read through the activity's
                    // presenter.
                    localUpdateActivity2.versionView.setText(((LocalUpdatePresenter) localUpdateActivity2.presenter).fileName);
                    localUpdateActivity2.successTipView.setVisibility(View.VISIBLE);
                    return;
                }
                // On failure the version rows and buttons come back, but unlike success the file
                // row and upgrading tip keep their current visibility.
                LocalUpdateActivity localUpdateActivity3 = (LocalUpdateActivity) LocalUpdatePresenter.this.view;
                localUpdateActivity3.progressBar.setProgress(0);
                localUpdateActivity3.versionTitleView.setVisibility(View.VISIBLE);
                localUpdateActivity3.versionView.setVisibility(View.VISIBLE);
                localUpdateActivity3.operationLayout.setVisibility(View.VISIBLE);
                localUpdateActivity3.progressView.setVisibility(View.GONE);
                Toast.makeText(localUpdateActivity3, R.string.ota_failed_for_common, Toast.LENGTH_LONG).show();
            }
        }
    };

    public LocalUpdatePresenter(LocalUpdateView localUpdateView) {
        this.view = localUpdateView;
        this.otaService = new AmOtaService();
        DeviceConnectionManager deviceConnectionManager = DeviceConnectionManager.INSTANCE;
        // Registering here means connection events and OTA responses reach this instance from
        // construction on.
        deviceConnectionManager.connectionListeners.add(this.deviceListener);
        deviceConnectionManager.otaListeners.add(this);
    }

    @Override
    public void onOtaCmdResponse(byte[] bArr) {
        StringBuilder sb = new StringBuilder("LocalUpdatePresenter handleOtaCmdResponse mAmOtaService = ");
        sb.append(this.otaService);
        Log.i("test_bluetooth", sb.toString());
        if (this.otaService == null) {
            return;
        }
        StringBuilder sb2 = new StringBuilder("LocalUpdatePresenter handleOtaCmdResponse data = ");
        sb2.append(HexUtils.toHexString(bArr));
        Log.i("test_bluetooth", sb2.toString());
        this.otaService.handleCmdResponse(bArr);
    }

    @Override
    public void onGattWriteComplete(int i) {
        StringBuilder sb = new StringBuilder("LocalUpdatePresenter handleGATTWriteComplete mAmOtaService = ");
        sb.append(this.otaService);
        sb.append(", status = ");
        sb.append(i);
        Log.i("test_bluetooth", sb.toString());
        AmOtaService amOtaService = this.otaService;
        if (amOtaService == null) {
            return;
        }
        // Only status 0 moves the service to its next write; other statuses are logged and
        // dropped.
        if (i == 0) {
            amOtaService.onWriteComplete();
        }
    }

    public void openFilePicker() {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        // On phones this helper detects, the picker filters for a zip MIME type; elsewhere it
        // filters for generic binary data.
        if (AppUtils.isXiaomiPhone()) {
            intent.setType("application/x-zip-compressed");
        } else {
            intent.setType("application/octet-stream");
        }
        ComponentActivity componentActivity = (LocalUpdateActivity) this.view;
        Objects.requireNonNull(componentActivity);
        // The picked file comes back to the activity as a result with request code 1.
        componentActivity.startActivityForResult(Intent.createChooser(intent, "选择文件"), 1);
    }
}
