/*
 * Watches the connection that AlarmCheckTask starts, through a single shared instance. On connect
 * it sends the system-notification message and passes a successful reply to
 * SystemNotificationHandler. It then disconnects if the app is in the background. A 50-second
 * main-looper fallback runs the same disconnect check. The first reply or disconnection
 * unregisters the listener, and isRegistered is shared with AlarmCheckTask to stop double
 * registration.
 */
package app.battery;

import android.app.ActivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import app.bluetooth.DeviceInfoManager;
import app.bluetooth2.ResultCallback;
import app.link.ConnectionListener;
import app.link.DeviceConnectionManager;
import app.link.Logger2;
import app.bluetooth.notification.SystemNotificationHandler;
import app.task.TaskRunner;
import app.util.HealthUtils2;
import app.util3.CommonTools;

import com.alnenix.health.linkmodule.GattDevice;

import java.util.Iterator;

public class ConnectStateManager {

    /**
     * Being volatile makes writes from AlarmCheckTask and from listener callbacks visible across
     * threads.
     */
    public volatile boolean isRegistered;

    public final ConnectionListener connectListener = new ConnectionListener() {
        @Override
        public void onConnected(GattDevice gattDevice) {
            super.onConnected(gattDevice);

            Log.i("test_bluetooth", "ConnectStateManager onConnected");

            // Receives the device's reply and moves the follow-up work onto TaskRunner, so the
            // reply path itself only logs, queues and unregisters.
            ResultCallback callback = new ResultCallback() {
                @Override
                public void onResult(MsgResult result) {
                    Log.i("test_bluetooth", "ConnectStateManager onConnected result = " + result);

                    TaskRunner.execute(new Runnable() {
                        @Override
                        public void run() {
                            boolean isSuccess = result.isSuccess();

                            Log.i("test_bluetooth", "ConnectStateManager onConnected isSuccess = " + isSuccess);

                            DeviceConnectionManager.instance.isConnected();

                            if (isSuccess) {
                                SystemNotificationHandler.handleMessage(result.respMsg);
                            }

                            // 断开连接
                            disconnectIfBackground(ConnectStateManager.this, "onConnected");
                        }
                    });
                    // Unregisters after queuing the task, so the listener is removed on the first
                    // reply, whether it succeeded or failed.
                    InstanceHolder.instance.unregister();
                }
            };

            LowBatteryManager.sendMessageToDevice(callback);

            // Removing any pending what=1 message first keeps a single fallback timer. A second
            // onConnected restarts the countdown instead of adding another.
            handler.removeMessages(1);

            Message message = handler.obtainMessage(1);

            // The check runs again 50000 ms (50 s) later, whether or not a reply has arrived by
            // then.
            handler.sendMessageDelayed(message, 50000L);
        }

        @Override
        public void onConnecting(GattDevice gattDevice) {
            super.onConnecting(gattDevice);

            Log.i("test_bluetooth", "ConnectStateManager onConnecting");
        }

        @Override
        public void onDeviceConnectionStateChange(GattDevice gattDevice, int prevState, int newState) {
            super.onDeviceConnectionStateChange(gattDevice, prevState, newState);

            Log.i("test_bluetooth", "ConnectStateManager onDeviceConnectionStateChange");
        }

        @Override
        public void onDisconnected(GattDevice gattDevice, int reason) {
            super.onDisconnected(gattDevice, reason);

            Log.i("test_bluetooth", "ConnectStateManager onDisconnected");

            // A disconnect removes the listener as well, so the next AlarmCheckTask run has to
            // register it again.
            InstanceHolder.instance.unregister();
        }
    };

    /**
     * Bound to the main looper, so handleMessage runs on the main thread. Every message runs the
     * check regardless of its what value.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {

            disconnectIfBackground(ConnectStateManager.this, "handleMessage");
        }
    };

    // Forces a disconnect of the current device when the app is not in the foreground
    public static void disconnectIfBackground(ConnectStateManager manager, String from) {
        Iterator<ActivityManager.RunningAppProcessInfo> iterator = ((ActivityManager) HealthUtils2.appContext.getSystemService("activity"))
                .getRunningAppProcesses().iterator();
        boolean isAppPageShow = false;
        // Looks for the process named com.alnenix.health and stops at the first match. If that
        // process is not found, isAppPageShow stays false.
        while (iterator.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = iterator.next();
            if (!"com.alnenix.health".equals(info.processName)) {
                continue;
            }
            int importance = info.importance;
            // 100 and 200 are RunningAppProcessInfo.IMPORTANCE_FOREGROUND and IMPORTANCE_VISIBLE,
            // so a visible but unfocused app still counts as shown.
            if (importance == 100 || importance == 200) {
                isAppPageShow = true;
            }
            break;
        }

        DeviceConnectionManager connectionManager = DeviceConnectionManager.instance;
        boolean isConnected = connectionManager.isConnected();
        Log.i("test_bluetooth", "ConnectStateManager " + from + " isAppPageShow = " + isAppPageShow + ", isConnected = " + isConnected);

        // Disconnects only when the app is neither foreground nor visible and the link is up.
        if (!isAppPageShow && isConnected) {
            String address = DeviceInfoManager.getDeviceMac();
            Logger2.info("DeviceConnectionManager",
                    "DeviceConnectionManager disconnectDeviceForce mCanDisconnect = " + connectionManager.canDisconnect);
            if (address == null) {
                Logger2.warn("DeviceConnectionManager", "DeviceConnectionManager disconnectDeviceForce deviceInfo == null");
            } else {
                GattDevice device = connectionManager.currentDevice;
                // Disconnects only when the current device exists and CommonTools.equalsNonEmpty
                // matches its address to the stored MAC.
                if (device != null && CommonTools.equalsNonEmpty(address, device.getAddress())) {
                    connectionManager.currentDevice.disconnectInternal(201, true);
                }
            }
        }
    }

    /**
     * Holder class whose static field is created when InstanceHolder is first accessed, giving one
     * shared manager.
     */
    public static class InstanceHolder {

        public static final ConnectStateManager instance = new ConnectStateManager();
    }

    /**
     * A second call finds isRegistered false and does nothing beyond logging.
     */
    public void unregister() {
        Log.i("test_bluetooth", "ConnectStateManager unRegister");

        if (isRegistered) {
            isRegistered = false;

            DeviceConnectionManager.instance.connectionListeners.remove(connectListener);
        }
    }
}
