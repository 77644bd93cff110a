/*
 * Handles the confirm button of the shutdown dialog: it closes the dialog and checks the login
 * state again. If the login is valid, it sends a ShipModeRequest with sw set to 1 through
 * SendMessageThreadManager; otherwise it shows a toast saying the device is not connected.
 */
package app.debug.test;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.bluetooth.SendMessageThreadManager;
import app.util3.CommonTools;

import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.ShipModeProto;
import com.alnenix.health.test.self.TestForSelfActivity;

public class ShipModeConfirmListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final TestForSelfActivity activity;

    public ShipModeConfirmListener(TestForSelfActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The state is read again at click time because it may have changed while the dialog was
        // open.
        boolean isConnected = CommonTools.isLoginValid();
        Log.i("test_bluetooth", "TestForSelfActivity onCreate isConnected = " + isConnected);
        if (isConnected) {
            // 发送消息到模块设备
            int mode = 1;
            ShipModeProto.ShipModeRequest req = ShipModeProto.ShipModeRequest.newBuilder()
                    .setSw(mode)
                    .build();

            byte[] data2 = req.toByteArray();
            SendMessageThreadManager.sendMessage(new MessageEvent(1, 10, data2));
        } else {
            Toast.makeText(activity, "设备未连接", Toast.LENGTH_SHORT).show();
        }
    }
}
