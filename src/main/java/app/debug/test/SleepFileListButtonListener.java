/*
 * Handles the buttons of the sleep file name list screen. Index 0 goes back, and every other index
 * logs, then sends a RequestSleepFileNameList message serialised to bytes through
 * SendMessageThreadManager.
 */
package app.debug.test;

import android.util.Log;
import android.view.View;

import app.bluetooth.SendMessageThreadManager;

import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.TestHardWareProto;
import com.alnenix.health.test.self.TestRequestSleepFileNameListActivity;

/** Click listener for the buttons of TestRequestSleepFileNameListActivity */
public final class SleepFileListButtonListener implements View.OnClickListener {
    public final int buttonIndex;
    public final TestRequestSleepFileNameListActivity activity;

    public SleepFileListButtonListener(TestRequestSleepFileNameListActivity activity, int index) {
        buttonIndex = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (buttonIndex) {
            case 0:
                activity.onBackPressed();
                break;
            default:

                Log.i("test_health","TestRequestSleepFileNameListActivity sendMsg");
                // No fields are set on the builder, so the request carries no values; each click
                // sends another request.
                TestHardWareProto.RequestSleepFileNameList req = TestHardWareProto.RequestSleepFileNameList.newBuilder()
                        .build();
                byte[] data2 = req.toByteArray();
                SendMessageThreadManager.sendMessage(new MessageEvent(3, 7, data2));
                break;
        }
    }
}
