/*
 * Click handler for the device-time test screen: action 0 goes back, and any other action logs,
 * queues the request returned by DeviceCommands.syncTimeRequest() and shows the device_time string
 * as a short toast.
 */
package selftest;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.bluetooth.SendMessageThreadManager;
import app.command.DeviceCommands;
import app.link.DeviceConnectionManager;

import com.alnenix.health.R;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.test.self.function.TestSyncDeviceTimeActivity;

public final class DeviceTimeClickListener implements View.OnClickListener {
    public final int action;
    public final TestSyncDeviceTimeActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.onBackPressed();
                break;
            default:
                String message = "TestSyncDeviceTimeActivity sendMsg";
                Log.i("test_health", message);
                DeviceConnectionManager deviceManager = DeviceConnectionManager.INSTANCE;
                deviceManager.getConnectedDeviceId();
                MessageEvent msg = DeviceCommands.syncTimeRequest();
                SendMessageThreadManager.sendMessage(msg);
                // The toast appears right after the request is queued, not after any reply, so it
                // does not confirm that the device accepted the time.
                Toast.makeText(this.activity, R.string.device_time, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    public DeviceTimeClickListener(TestSyncDeviceTimeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
