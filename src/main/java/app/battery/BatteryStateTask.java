/*
 * Holds one battery reading. When run, it decides whether to send the system-notification message
 * to the device, and only one threshold branch can fire.
 */
package app.battery;

import android.util.Log;

public class BatteryStateTask implements Runnable {

    public final int chargingState;
    public final int chargeFinishedState;
    public final int batteryLevel;

    public BatteryStateTask(int chargingState,
                            int chargeFinishedState,
                            int currentCapacity) {
        this.chargingState = chargingState;
        this.chargeFinishedState = chargeFinishedState;
        this.batteryLevel = currentCapacity;
    }

    @Override
    public void run() {

        Log.i("test_bluetooth", "LowBatteryManager handeBattery " +
                "chargingState = " + chargingState +
                ", chargeFinishedState = " + chargeFinishedState +
                ", currentCapacity = " + batteryLevel);

        // 正在充电
        if (chargingState == 1) return;

        // Branches are checked in order: level at or below 10, then at or below 20, then charge
        // finished. For example, level 8 with charge finished takes only the first branch. This
        // task only reads the daily keys and never writes them.
        if (batteryLevel <= 10) {
            if (LowBatteryManager.hasNotifiedToday("last_low_battery_notification_time_10")) return;

            LowBatteryManager.sendMessageToDevice(null);
            return;
        }

        // A level from 11 to 20 lands here. A level above 20 falls through to the charge-finished
        // check.
        if (batteryLevel <= 20) {
            if (LowBatteryManager.hasNotifiedToday("last_low_battery_notification_time_20")) return;

            LowBatteryManager.sendMessageToDevice(null);
            return;
        }

        // 充满电
        if (chargeFinishedState == 1) {

            if (LowBatteryManager.hasNotifiedToday("last_charge_finished_time")) return;

            LowBatteryManager.sendMessageToDevice(null);
        }
    }
}
