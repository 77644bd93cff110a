/*
 * Presenter for the mine screen that links Bluetooth connection events, device messages and
 * network update checks to MineActivity's views. On construction it registers itself on the
 * message bus and its connection listener with the connection manager. Connection changes are
 * posted through a Handler as state codes to the device row. Battery replies from the device
 * arrive through onMessageEvent. The address and firmware version are filled in from outside by
 * DeviceInfoObserver. The app update check runs a network and permission gate, then a server
 * query. A dialog is shown when a newer APK exists.
 */
package mine.presenter;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import app.bluetooth.DeviceInfoManager;
import app.bluetooth.DialogFactory;
import app.bluetooth.DismissClickListener;
import app.bluetooth.DismissPositiveCallbackListener;
import app.bluetooth.PermissionDialogs;
import app.home.state.BatteryTextFormatter;
import app.link.ConnectionListener;
import app.link.DeviceConnectionManager;
import app.link.MessageBus;
import app.link.MessageListener;
import app.net.ApiService;
import app.net.NetBaseObserver;
import app.net.NetManager;
import app.net.RetrofitHolder;
import app.util.AppContext;
import app.util.HealthUtils;
import app.util2.DialogWindowUtil;
import app.util3.CommonTools;

import com.alnenix.health.R;
import com.alnenix.health.linkmodule.GattDevice;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.mine.MineActivity;
import com.alnenix.health.net.BaseResponse;
import com.alnenix.health.ota.net.CheckFileResponse;
import com.alnenix.health.proto.BatteryInfoProto;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class MinePresenter implements MineContract, MessageListener {

    /**
     * The no-argument Handler binds to the Looper of the constructing thread. The presenter must
     * therefore be created on a thread with a Looper, normally the main thread.
     */
    public Handler handler = new Handler();
    public Context context;
    public MineView view;
    /**
     * Filled in by DeviceInfoObserver and read when the device row is clicked.
     */
    public String bluetoothAddress;
    /**
     * Firmware version of the last known device, used as the query for the firmware check.
     */
    public String deviceVersion;
    /**
     * Collects the subscriptions of both the app and firmware update requests; this class only
     * adds to it.
     */
    public CompositeDisposable updateCallback;

    /**
     * Maps link events to the state codes passed to setConnectState: 3 connected, 2 disconnected,
     * 1 any other state change.
     */
    public final ConnectionListener linkListener = new ConnectionListener() {

        @Override
        public void onConnected(GattDevice gattDevice) {
            super.onConnected(gattDevice);
            postConnectionState(MinePresenter.this, 3);
            // After connecting, battery and device info are requested. The battery reply comes
            // back through onMessageEvent.
            CommonTools.requestBatteryStatus();
            DeviceInfoManager.requestDeviceInfo();
        }

        @Override
        public void onDisconnected(GattDevice gattDevice) {
            super.onDisconnected(gattDevice);
            postConnectionState(MinePresenter.this, 2);
        }

        @Override
        public void onStateChanged(GattDevice gattDevice, int i) {
            super.onStateChanged(gattDevice, i);
            // Any state change, whatever the new value i, is shown as state 1.
            postConnectionState(MinePresenter.this, 1);
        }
    };

    /**
     * Registration happens here, so every constructed presenter stays reachable from the bus and
     * the listener list.
     */
    public MinePresenter(Context context, MineView view) {
        super();
        this.context = context;
        this.view = view;
        updateCallback = new CompositeDisposable();
        MessageBus.getInstance().addListener(this);
        DeviceConnectionManager.INSTANCE.connectionListeners.add(linkListener);
    }

    /**
     * The view update always runs on the handler's thread, whatever thread raised the link event.
     */
    public static void postConnectionState(MinePresenter presenter, int state) {
        presenter.handler.post(new PostStateRunnable(presenter, state));
    }

    public final void connectDevice(String bluetoothAddress) {
        if (CommonTools.isLoginValid()) {
            return;
        }
        Log.i("test_bluetooth", "ConnectDeviceManager connectDevice bluetoothAddress = " + bluetoothAddress);
        // An empty or null address means no device is bound, so no connection is attempted.
        if (TextUtils.isEmpty(bluetoothAddress)) {
            // 没有绑定设备
            return;
        }
        DeviceConnectionManager.instance.connectDevice(bluetoothAddress);
    }

    /**
     * Runs three gates in order: network, then storage permission, then the server query.
     */
    public void checkAppUpdate() {
        if (!NetManager.hasNetWork()) {
            Toast.makeText(this.context, R.string.no_network, Toast.LENGTH_SHORT).show();
            return;
        }
        boolean granted = AppContext.appContext.getApplicationContext()
                .checkSelfPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
        if (!granted) {
            // Without the permission, only an explanation dialog is shown. Its allow button
            // requests the permission with request code 3, and the check must be started again
            // once granted.
            PermissionDialogs.showTitleDialogByResId(
                    (MineActivity) this.view,
                    null,
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ((MineActivity) MinePresenter.this.view).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
                        }
                    },
                    R.string.request_read_external_storage_permission_title,
                    R.string.request_read_external_storage_permission_for_ota,
                    R.string.cancel,
                    R.string.allow);
            return;
        }
        // Asks for the latest "apk" entry, passing the fixed string "10028" as the version
        // argument.
        RetrofitHolder.instance.retrofit.create(ApiService.class).checkFileVersionLatest(
                HealthUtils.getFakeToken(),
                "apk",
                String.valueOf(10028)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new NetBaseObserver() {

                @Override
                public void onSubscribe(Disposable disposable) {
                    if (MinePresenter.this.updateCallback != null) {
                        MinePresenter.this.updateCallback.add(disposable);
                    }
                }

                @Override
                public void onError(Throwable th) {
                    super.onError(th);
                    Toast.makeText(MinePresenter.this.context, R.string.app_update_failed_for_unknown_error, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(Object obj) {
                    BaseResponse response = (BaseResponse) obj;
                    super.onSuccess(response);
                    Log.i("test_bluetooth", "MinePresenter handleAppVersionItemViewClick" + " onNext code = " + response.getCode() +
                            ", message = " + response.getMessage() +
                            ", data = " + response.getData());
                    int code = response.getCode();
                    CheckFileResponse fileInfo = (CheckFileResponse) response.getData();
                    if (code == 200) {
                        // 请求成功
                        if (fileInfo.getIsUpdate() == 1) {
                            // 有更新
                            String version = fileInfo.getVersion();
                            int size = fileInfo.getSize();
                            String content = fileInfo.getContent();

                            // Turns the integer byte count into a localized, human-readable size
                            // string for the dialog.
                            String formatFileSize = Formatter.formatFileSize(AppContext.appContext, size);
                            UpdateAppClickListener updateAppClickListener = new UpdateAppClickListener(MinePresenter.this, fileInfo, size);

                            Context context = MinePresenter.this.context;

                            final AlertDialog dialog = DialogFactory.createDialog(context, R.style.CustomDialogStyle);
                            View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_update_app, null, false);
                            ((TextView) inflate.findViewById(R.id.title_tv)).setText(R.string.app_update_title);
                            ((TextView) inflate.findViewById(R.id.version_tv)).setText(version);
                            ((TextView) inflate.findViewById(R.id.size_tv)).setText(formatFileSize);
                            ((TextView) inflate.findViewById(R.id.update_content_tv)).setText(content);

                            final Button cancelButton = inflate.findViewById(R.id.cancel_btn);
                            cancelButton.setText(R.string.update_app_later);
                            cancelButton.setOnClickListener(new DismissClickListener(dialog));

                            final Button okButton = inflate.findViewById(R.id.positive_btn);
                            okButton.setText(R.string.update_app_rightnow);
                            // Only the positive button starts the download, by handing
                            // UpdateAppClickListener to the dismissing wrapper. The cancel button
                            // just closes the dialog.
                            okButton.setOnClickListener(new DismissPositiveCallbackListener(dialog, updateAppClickListener));

                            // Touching outside does not close the dialog; the user has to pick one
                            // of the buttons.
                            dialog.setCanceledOnTouchOutside(false);
                            DialogWindowUtil.applyDialogLayout(dialog);
                            dialog.show();
                            // The content view is set after show, because AlertDialog installs its
                            // own layout when it is first shown and would replace an earlier one.
                            dialog.setContentView(inflate);
                        } else {
                            Toast.makeText(MinePresenter.this.context, R.string.is_already_newest_version, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(MinePresenter.this.context, R.string.app_update_failed_for_unknown_error, Toast.LENGTH_SHORT).show();
                    }
                }
            });
    }

    @Override
    public void onMessageEvent(String topic, MessageEvent messageEvent) {
        Log.i("test_bluetooth", "MinePresenter onMessageReceived serviceId = " + messageEvent.getServiceId() +
                ", commandId = " + messageEvent.getCommandId());
        if (messageEvent.getServiceId() == 1 && messageEvent.getCommandId() == 1) {
            try {
                // The payload is parsed as a BatteryInfoResponse protobuf. A parse error or any
                // view error is caught and logged, and the views keep their old values.
                BatteryInfoProto.BatteryInfoResponse batteryInfoResponse = BatteryInfoProto.BatteryInfoResponse.parseFrom(messageEvent.getData());
                int battery = batteryInfoResponse.getBatteryPercent();
                int chargeState = batteryInfoResponse.getChargeState();

                Log.i("test_bluetooth", "MinePresenter handleBatteryInfo battery = " + battery +
                        ", chargeState = " + chargeState);

                MineActivity activity = (MineActivity) MinePresenter.this.view;

                activity.deviceItemView.batteryText.setText(BatteryTextFormatter.getBatteryText(battery));
                ((MineActivity) this.view).deviceItemView.chargingIcon.setVisibility(chargeState == 1 ? View.VISIBLE : View.GONE);
            } catch (Exception e) {
                Log.e("test_bluetooth", "MinePresenter handleBatteryInfo Exception", e);
            }
        }
    }
}
