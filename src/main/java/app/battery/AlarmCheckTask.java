/*
 * Connects to the stored device and starts watching the link, but only when
 * CommonTools.isLoginValid() returns false and at least one of the three daily battery alerts is
 * still unmarked for today. It then registers ConnectStateManager's listener so the reply to the
 * message sent on connect can be handled.
 */
package app.battery;

import android.text.TextUtils;
import android.util.Log;

import app.bluetooth.DeviceInfoManager;
import app.link.DeviceConnectionManager;
import app.util3.CommonTools;

public class AlarmCheckTask implements Runnable {

    @Override
    public void run() {
        boolean isConnected = CommonTools.isLoginValid();

        Log.i("test_bluetooth", "LowBatteryManager handleLowBatteryAlarmManager isConnected = " + isConnected);
        // The rest of the task runs only when isLoginValid() returns false.
        if (isConnected) return;

        // The task skips only when all three keys are marked for today. If any one of them is
        // still pending, it goes on to connect.
        if (LowBatteryManager.hasNotifiedToday("last_low_battery_notification_time_10")
                && LowBatteryManager.hasNotifiedToday("last_low_battery_notification_time_20")
                && LowBatteryManager.hasNotifiedToday("last_charge_finished_time")) {
            Log.w("test_bluetooth", "LowBatteryManager handleLowBatteryAlarmManager has alert");
            return;
        }

        String address = DeviceInfoManager.getDeviceMac();

        if (TextUtils.isEmpty(address)) {
            Log.w("test_bluetooth", "LowBatteryManager handleLowBatteryAlarmManager address is empty!");
            return;
        }

        Log.i("test_bluetooth", "LowBatteryManager handleLowBatteryAlarmManager");

        DeviceConnectionManager connectionManager = DeviceConnectionManager.instance;
        connectionManager.connectDevice(address);

        ConnectStateManager stateManager = ConnectStateManager.InstanceHolder.instance;
        Log.i("test_bluetooth", "ConnectStateManager register");
        // isRegistered keeps repeated runs from adding the same listener twice.
        // ConnectStateManager.unregister clears the flag and removes the listener again.
        if (!stateManager.isRegistered) {
            stateManager.isRegistered = true;
            connectionManager.connectionListeners.add(stateManager.connectListener);
        }
    }
}
