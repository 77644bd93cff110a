/*
 * Click handler for the device-info test screen: action 0 goes back, and any other action logs,
 * takes the connected device id from DeviceConnectionManager and queues a device-info request for
 * that id through SendMessageThreadManager.
 */
package selftest;

import android.util.Log;
import android.view.View;

import app.bluetooth.SendMessageThreadManager;
import app.command.DeviceCommands;
import app.link.DeviceConnectionManager;

import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.test.self.function.TestSyncDeviceInfoActivity;

public final class DeviceInfoClickListener implements View.OnClickListener {
    public final int action;
    public final TestSyncDeviceInfoActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.onBackPressed();
                break;
            default:
                String message = "TestSyncDeviceInfoActivity sendMsg";
                Log.i("test_health", message);
                DeviceConnectionManager deviceManager = DeviceConnectionManager.INSTANCE;
                // The id is fetched on each click, so a device connected after the listener was
                // created is still the one addressed.
                MessageEvent msg = DeviceCommands.deviceInfoRequest(deviceManager.getConnectedDeviceId());
                SendMessageThreadManager.sendMessage(msg);
                break;
        }
    }

    public DeviceInfoClickListener(TestSyncDeviceInfoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
