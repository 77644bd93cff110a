/*
 * Click listener for the airplane-mode test screen, whose action code fixed at construction picks
 * what a click does: code 0 backs out of the activity, and any other code logs and queues an
 * airplane-mode request built with argument 1 through SendMessageThreadManager.
 */
package selftest;

import android.util.Log;
import android.view.View;

import app.bluetooth.SendMessageThreadManager;
import app.command.DeviceCommands;

import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.test.self.function.TestSyncAirplaneModeActivity;

public final class AirplaneModeClickListener implements View.OnClickListener {
    /**
     * Only 0 is special-cased, so every other value, negative ones included, sends the request.
     */
    public final int action;
    public final TestSyncAirplaneModeActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.onBackPressed();
                break;
            default:
                String message = "TestSyncAirplaneModeActivity sendMsg";
                Log.i("test_health", message);
                MessageEvent msg = DeviceCommands.airplaneModeRequest(1);
                SendMessageThreadManager.sendMessage(msg);
                break;
        }
    }

    public AirplaneModeClickListener(TestSyncAirplaneModeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
