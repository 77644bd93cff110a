/*
 * Presenter for the test main screen. On creation it registers for device messages on the
 * MessageBus and for connection events on DeviceConnectionManager. When a device connects, it
 * requests device info, time sync and battery level in turn. The replies arrive through
 * onMessageEvent and update the battery and version texts. Connection state and the disconnect log
 * are posted through a Handler so the activity's views are changed on the thread that created the
 * presenter.
 */
package app.test.main;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import app.bluetooth.BluetoothStateMonitor;
import app.bluetooth.DateUtils;
import app.bluetooth.PresenterCallback;
import app.bluetooth.SendMessageThreadManager;
import app.bluetooth.SharedPrefsUtils;

import app.command.DeviceCommands;

import app.link.ConnectionListener;
import app.link.DeviceConnectionManager;
import app.link.MessageBus;
import app.link.MessageEventListener;

import app.util3.CommonTools;

import com.alnenix.health.R;
import com.alnenix.health.linkmodule.GattDevice;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.BatteryInfoProto;
import com.alnenix.health.proto.DeviceInfoProto;
import com.alnenix.health.test.main.TestMainActivity;

import health.entity.DeviceInfoEntity;

public class MainPresenter implements PresenterCallback, MessageEventListener {

    public Context context;
    public MainView view;
    public StringBuilder logBuilder = new StringBuilder();
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the presenter, so the
     * presenter must be created on the UI thread for the posted view updates to be valid.
     */
    public Handler handler = new Handler();

    /**
     * 最近一次连接记录
     */
    public DeviceInfoEntity historyDevice;

    /**
     * Device to connect once Bluetooth is turned on; it is set by the reconnect click and cleared
     * by the dialog's cancel action.
     */
    public DeviceInfoEntity pendingDevice;

    public BluetoothStateMonitor connectionController;

    public MainPresenter(Context context, MainView view) {
        this.context = context;
        this.view = view;
        connectionController = new BluetoothStateMonitor((TestMainActivity) view, this);
        MessageBus.getInstance().addListener(this);
        // connectionCallback is already set here even though it is declared below, because field
        // initializers run before the constructor body.
        DeviceConnectionManager connectionManager = DeviceConnectionManager.INSTANCE;
        ConnectionListener connectionCallback = this.connectionCallback;
        connectionManager.connectionListeners.add(connectionCallback);
    }

    /**
     * Each callback calls super first, then hands its view work to the handler. Passing 1, 2 or 3
     * to updateConnectState goes with connecting, connected or disconnected.
     */
    public ConnectionListener connectionCallback = new ConnectionListener() {

        @Override
        public void onConnecting(GattDevice device) {
            super.onConnecting(device);

            handler.post(() -> ((TestMainActivity) view).updateConnectState(R.string.pair_state_connecting, 1));
        }

        @Override
        public void onConnected(GattDevice gattDevice) {
            super.onConnected(gattDevice);
            handler.post(() -> {
                ((TestMainActivity) view).updateConnectState(R.string.pair_state_connected, 2);
            });
            // Each request is queued through SendMessageThreadManager; their replies come back as
            // service 1 messages in onMessageEvent. Only the battery request is guarded by
            // CommonTools.isLoginValid().
            requestDeviceInfo();
            _synchronize_time();
            requestBattery();
        }

        @Override
        public void onDisconnected(GattDevice device, int status) {
            super.onDisconnected(device, status);
            handler.post(() -> {
                ((TestMainActivity) view).updateConnectState(R.string.connect_state_disconnect, 3);
                // Each disconnect adds one line: the formatted current clock time, a colon, and
                // the status code. The whole accumulated text is then shown, so the view keeps
                // every disconnect seen since the presenter was created.
                logBuilder.append(DateUtils.formatClockHm(DateUtils.getNowTimeInSeconds()) + ":" + status);
                logBuilder.append("\n");
                TestMainActivity activity = (TestMainActivity) view;
                String log = logBuilder.toString();
                activity.disconnectLogText.setText(log);
            });
        }
    };

    /**
     * Adds the connection callback to the manager's listener list before connecting by the
     * entity's unique id, so the callback is in place before any state change is reported.
     */
    public final void connectDevice(DeviceInfoEntity deviceInfoEntity) {
        Log.i("test_bluetooth", "MainPresenter connectDevice deviceInfoEntity");
        DeviceConnectionManager connectionManager = DeviceConnectionManager.INSTANCE;
        ConnectionListener connectionCallback = this.connectionCallback;
        connectionManager.connectionListeners.add(connectionCallback);
        connectionManager.connectDevice(deviceInfoEntity.deviceUniqueId);
    }

    private void _synchronize_time() {
        Log.i("test_bluetooth", "MainPresenter sendTimeToDevice");
        DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
        SendMessageThreadManager.sendMessage(DeviceCommands.syncTimeRequest());
    }

    private void requestDeviceInfo() {
        DeviceConnectionManager connectionManager = DeviceConnectionManager.INSTANCE;

        Log.i("test_bluetooth", "MainPresenter requestDeviceInfo mac = " + connectionManager.getConnectedDeviceId());
        SendMessageThreadManager.sendMessage(DeviceCommands.deviceInfoRequest(connectionManager.getConnectedDeviceId()));
    }

    public void requestBattery() {
        Log.i("test_bluetooth", "MainPresenter requestBattery");
        // If this check fails, nothing is sent and the battery text keeps its previous value.
        if (CommonTools.isLoginValid()) {
            String connectedDeviceId = DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
            SendMessageThreadManager.sendMessage(DeviceCommands.batteryInfoRequest(connectedDeviceId));
        }
    }

    @Override
    public void onMessageEvent(String tag, MessageEvent messageEvent) {
        Log.i("test_bluetooth", "MainPresenter onMessageReceived serviceId = " + messageEvent.getServiceId() + ", commandId = " + messageEvent.getCommandId());
        // Only service 1 is handled: command 1 is the battery reply and command 2 the device-info
        // reply. Any other service or command is just logged by the line above.
        if (messageEvent.getServiceId() == 1) {
            switch (messageEvent.getCommandId()) {
                case 1:
                    try {
                        BatteryInfoProto.BatteryInfoResponse batteryInfoResponse = BatteryInfoProto.BatteryInfoResponse.parseFrom(messageEvent.getData());
                        Log.i("test_bluetooth", "MainPresenter handleBatteryInfo batteryInfoResponse.getBatteryPercent() = " + batteryInfoResponse.getBatteryPercent());
                        int batteryPercent = batteryInfoResponse.getBatteryPercent();
                        // A negative percent is shown as a placeholder: 85 becomes "85%", and -1
                        // becomes "--%".
                        String batteryText = batteryPercent >= 0 ? batteryPercent + "%" : "--%";
                        ((TestMainActivity) this.view).batteryText.setText(batteryText);
                    } catch (Exception e) {
                        Log.e("test_bluetooth", "MainPresenter handleBatteryInfo Exception", e);
                    }
                    break;
                case 2:
                    try {
                        DeviceInfoProto.DeviceInfoResponse deviceInfoResponse = DeviceInfoProto.DeviceInfoResponse.parseFrom(messageEvent.getData());
                        ((TestMainActivity) this.view).deviceVersionText.setText(deviceInfoResponse.getDeviceVersion());
                        // Saving the version lets PresenterDataObserver show it before the device
                        // reconnects.
                        SharedPrefsUtils.putString("device_version", deviceInfoResponse.getDeviceVersion());
                    } catch (Exception e) {
                        Log.e("test_bluetooth", "MainPresenter onMessageReceived", e);
                    }
                    break;
            }
        }
    }
}
