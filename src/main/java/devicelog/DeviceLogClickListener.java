/*
 * Handles the device log screen buttons by writing straight into the activity's public fields
 * rather than through methods.
 */
package devicelog;

import android.view.View;

import app.bluetooth.SendMessageThreadManager;
import app.bluetooth.ui.LogTools;

import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.TestHardWareProto;
import com.alnenix.health.test.self.log.TestRequestDeviceLogActivity;

/**
 * Buttons of the device log screen. Action 0 goes back; any other action starts a new copy: a new
 * file name and writer, then the log packet request (service 3, command 3), whose reply gives the
 * package total.
 */
public final class DeviceLogClickListener implements View.OnClickListener {
    public final int action;
    public final TestRequestDeviceLogActivity activity;

    public DeviceLogClickListener(TestRequestDeviceLogActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;
            default:
                // Closing the previous writer first flushes and releases the old file before the
                // fields point to a new copy.
                if (activity.logWriter != null) {
                    activity.logWriter.close();
                }
                // A fresh DeviceLogWriter opens no file until its first write. The new name must
                // therefore be in fileName and the writer in place before any log data for this
                // copy arrives.
                activity.fileName = LogTools.newLogFileName();
                activity.logWriter = new DeviceLogWriter();
                activity.logFileNameTv.setText(activity.fileName);
                // The request carries no fields; only its service and command numbers tell the
                // device what to send.
                byte[] data = TestHardWareProto.LogSyncPacketRequest.newBuilder().build().toByteArray();
                SendMessageThreadManager.sendMessage(new MessageEvent(3, 3, data));
                break;
        }
    }
}
