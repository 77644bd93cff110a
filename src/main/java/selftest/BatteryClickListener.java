/*
 * Handles clicks on the battery test screen: action 0 goes through the activity's back handling,
 * while every other action code logs, reads the connected device id from the
 * DeviceConnectionManager singleton, and queues a battery-info request for that id through
 * SendMessageThreadManager.
 */
package selftest;

import android.util.Log;
import android.view.View;

import app.bluetooth.SendMessageThreadManager;
import app.command.DeviceCommands;
import app.link.DeviceConnectionManager;

import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.test.self.function.TestSyncBatteryActivity;

public final class BatteryClickListener implements View.OnClickListener {
    public final int action;
    public final TestSyncBatteryActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.onBackPressed();
                break;
            default:
                String message = "TestSyncBatteryActivity sendMsg";
                Log.i("test_health", message);
                DeviceConnectionManager deviceManager = DeviceConnectionManager.INSTANCE;
                // The device id is read when the click happens rather than stored, so the request
                // carries the id reported at the moment of the press.
                MessageEvent msg = DeviceCommands.batteryInfoRequest(deviceManager.getConnectedDeviceId());
                SendMessageThreadManager.sendMessage(msg);
                break;
        }
    }

    public BatteryClickListener(TestSyncBatteryActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
