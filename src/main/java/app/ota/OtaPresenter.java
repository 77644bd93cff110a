/*
 * Runs a firmware update. checkVersion asks the server for a newer bin file than the device
 * version; on code 200 with isUpdate 1 it keeps the file info and runs DownloadEnabledRunnable.
 * startUpgrade checks login, storage permission and network, then downloads and saves the file on
 * the io scheduler. Once the file is saved, onFileSaved starts AmOtaService, and the device's OTA
 * responses and write results reach the service through this presenter. DeviceConnectionManager
 * holds the presenter in otaListeners from construction until detach. Disconnecting is blocked
 * from the start of the OTA until it finishes.
 */
package app.ota;

import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.bluetooth.PermissionDialogs;
import app.link.DeviceConnectionManager;
import app.link.OtaDataListener;
import app.net.ApiService;
import app.net.NetBaseObserver;
import app.net.NetManager;
import app.net.RetrofitHolder;
import app.util.HealthUtils;
import app.util.AppContext;
import app.util2.StoragePermissionUtil;
import app.util3.CommonTools;

import com.alnenix.health.R;
import com.alnenix.health.net.BaseResponse;
import com.alnenix.health.ota.net.CheckFileResponse;
import com.alnenix.health.ota.net.OtaActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import ota.service.AmOtaService;
import ota.service.OtaProgressListener;

/**
 * Firmware update from the server: checks the device version, downloads the newer file to
 * external storage and sends it to the device through AmOtaService. Views change only on the
 * handler, on the thread that built the presenter.
 */
public class OtaPresenter implements DownloadCallback, OtaDataListener {
    public OtaActivity view;
    public String deviceVersion;
    /**
     * Set by the first device info, which starts the version check.
     */
    public boolean initialized;
    /**
     * Null until checkVersion finds a newer file; startUpgrade does nothing while it is null.
     */
    public CheckFileResponse fileInfo;
    public Handler handler = new Handler();
    public AmOtaService otaService = new AmOtaService();
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * AmOtaService calls this listener, so every view change here is posted to the handler instead
     * of touching the views directly.
     */
    public OtaProgressListener progressListener = new OtaProgressListener() {
        @Override
        public void onProgress(int progress) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Progress is shown on the upgrade button through the percent_prefix string
                    // resource.
                    view.upgradeButton.setText(AppContext.appContext.getString(R.string.percent_prefix, String.valueOf(progress)));
                }
            });
        }

        @Override
        public void onUpgradeFinished(boolean isSuccess) {
            Log.i("test_bluetooth", "OtaPresenter onUpgradeFinished isSuccess = " + isSuccess);
            // Allows disconnecting again whether the update worked or not, undoing what
            // onFileSaved set.
            DeviceConnectionManager.INSTANCE.setCanDisconnect(true);
            handler.post(new ToastRunnable(OtaPresenter.this, isSuccess ? R.string.ota_success : R.string.ota_failed_for_common));
            // Both runnables are posted in order, so the result toast is queued before
            // DownloadEnabledRunnable.
            handler.post(new DownloadEnabledRunnable(OtaPresenter.this));
        }
    };

    public OtaPresenter(OtaActivity view) {
        this.view = view;
        // The presenter stays in otaListeners until detach, so detach must be called when the
        // screen goes away.
        DeviceConnectionManager.INSTANCE.otaListeners.add(this);
    }

    public void checkVersion(String version) {
        Log.i("test_bluetooth", "OtaPresenter checkVersion version = " + version);
        // An empty version or no network returns without a call or any message, and newVersionText
        // stays as it was.
        if (TextUtils.isEmpty(version) || !NetManager.hasNetWork()) {
            return;
        }
        RetrofitHolder.instance.retrofit.create(ApiService.class)
                .checkFileVersion(HealthUtils.getFakeToken(), "bin", version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetBaseObserver<BaseResponse<CheckFileResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added so that detach cancels the check if it is still in flight.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<CheckFileResponse> response) {
                        super.onNext(response);
                        CheckFileResponse data = response.getData();
                        if (response.getCode() == 200 && data != null && data.getIsUpdate() == 1) {
                            fileInfo = data;
                            view.newVersionText.setText(data.getVersion());
                            // Run directly, not posted, because observeOn already delivers onNext
                            // on the main thread.
                            new DownloadEnabledRunnable(OtaPresenter.this).run();
                        } else {
                            // Any other code, missing data, or isUpdate other than 1 shows the
                            // already-newest text.
                            view.newVersionText.setText(R.string.is_already_newest_version);
                        }
                    }
                });
    }

    /**
     * Downloads the file found by checkVersion and sends it to the connected device. Needs the
     * device, the storage permission and the network.
     */
    public void startUpgrade() {
        if (fileInfo == null) {
            return;
        }
        if (!CommonTools.isLoginValid()) {
            // A failed CommonTools.isLoginValid check is reported with the not-connected toast.
            Toast.makeText(view, R.string.ota_failed_for_not_connected, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!StoragePermissionUtil.hasStoragePermission(view)) {
            // Only the permission dialog is shown and nothing is downloaded; its click handler
            // gets this presenter.
            PermissionDialogs.showTitleDialogByResId(view, null, new StoragePermissionClickListener(this),
                    R.string.request_read_external_storage_permission_title,
                    R.string.request_read_external_storage_permission_for_ota,
                    R.string.cancel, R.string.allow);
            return;
        }
        if (!NetManager.hasNetWork()) {
            Toast.makeText(view, R.string.no_network, Toast.LENGTH_SHORT).show();
            return;
        }
        // Posted rather than run, so the upgrading state appears after the current main-thread
        // message.
        handler.post(new UpgradingRunnable(this));
        DownloadFileManager manager = new DownloadFileManager(view, this);
        String url = fileInfo.getPath();
        // There is no observeOn: mapping and writing both run on the io thread. That is why
        // onFileSaved runs off the main thread and the results reach the views through the
        // handler.
        RetrofitHolder.instance.retrofit.create(ApiService.class).downloadFile(url)
                .subscribeOn(Schedulers.io())
                .map(new DownloadStreamMapper(manager, url))
                .doOnNext(new DownloadFileWriter(manager, fileInfo.getName()))
                .doOnSubscribe(disposables::add)
                .subscribe(new NoOpTask(this));
    }

    /**
     * Called on the download thread once the file is on storage.
     */
    public void onFileSaved(String path) {
        Log.i("test_bluetooth", "OtaPresenter onFileSaved path = " + path);
        // Blocked before the OTA starts; onUpgradeFinished allows it again.
        DeviceConnectionManager.INSTANCE.setCanDisconnect(false);
        otaService.startOta(Uri.fromFile(new File(path)), progressListener);
    }

    public void onSaveFailed() {
        // Posts through the handler like the progress callbacks, so it can be called from a thread
        // other than the handler's.
        handler.post(new ToastRunnable(this, R.string.app_download_failed));
        handler.post(new DownloadEnabledRunnable(this));
    }

    @Override
    public void onOtaCmdResponse(byte[] data) {
        otaService.handleCmdResponse(data);
    }

    @Override
    public void onGattWriteComplete(int status) {
        // Only status 0 (GATT success) moves the service on; other statuses are ignored here.
        if (status == 0) {
            otaService.onWriteComplete();
        }
    }

    /**
     * Unregisters the presenter, cancels the check and the download, and drops pending view
     * updates. After dispose, CompositeDisposable disposes anything added to it at once, so
     * checkVersion or startUpgrade after detach never reach their observers.
     */
    public void detach() {
        DeviceConnectionManager.INSTANCE.otaListeners.remove(this);
        disposables.dispose();
        handler.removeCallbacksAndMessages(null);
    }
}
