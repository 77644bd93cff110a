/*
 * Click handler for the user-info test screen: action 0 goes back, and any other action logs and
 * queues a user-info request built from the activity's current age, weight and height fields.
 */
package selftest;

import android.util.Log;
import android.view.View;

import app.bluetooth.SendMessageThreadManager;
import app.command.DeviceCommands;

import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.test.self.function.TestSyncUserInfoActivity;

public final class UserInfoClickListener implements View.OnClickListener {
    public final int action;
    public final TestSyncUserInfoActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.onBackPressed();
                break;
            default:
                String message = "SyncUserInfoActivity sendMsg";
                Log.i("test_health", message);
                // The fields are read at click time, so whatever values the activity holds when
                // the button is pressed are sent; the second and fifth arguments are passed as 0.
                MessageEvent msg = DeviceCommands.userInfoRequest(this.activity.age, 0, this.activity.weight, this.activity.height, 0);
                SendMessageThreadManager.sendMessage(msg);
                break;
        }
    }

    public UserInfoClickListener(TestSyncUserInfoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
