/*
 * Send-status callback that only logs each status it receives and returns null from asBinder.
 */
package app.bluetooth;

import android.os.IBinder;
import android.util.Log;

import app.link.SendStatusCallback;
import com.alnenix.health.linkmodule.Status;

public class MessageStatusCallback implements SendStatusCallback {

    @Override
    public void logSendStatus(Status status) {
        Log.i("test_bluetooth", "SendMessageThreadManager sendMessage status = " + status);
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
