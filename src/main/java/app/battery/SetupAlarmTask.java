/*
 * Logs, then hands the low-battery alarm setup to HealthUtils2.setupLowBatteryAlarm.
 */
package app.battery;

import android.util.Log;

import app.util.HealthUtils2;

public class SetupAlarmTask implements Runnable{
    @Override
    public void run() {
        Log.i("test_bluetooth", "LowBatteryManager setupLowBatteryAlarmManager");
        HealthUtils2.setupLowBatteryAlarm();
    }
}
