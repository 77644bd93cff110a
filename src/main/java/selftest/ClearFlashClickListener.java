/*
 * Positive-button handler of the clear-flash confirmation dialog built by
 * FunctionMenuClickListener. It closes the dialog first, then checks CommonTools.isLoginValid().
 * If that passes, it serializes a RequestClearFlash protobuf and queues it as a MessageEvent;
 * otherwise it shows a short toast on the activity.
 */
package selftest;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.bluetooth.SendMessageThreadManager;
import app.util3.CommonTools;

import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.TestHardWareProto;
import com.alnenix.health.test.self.function.TestFunctionActivity;

public class ClearFlashClickListener implements View.OnClickListener {
    public final TestFunctionActivity activity;
    public final AlertDialog dialog;

    public ClearFlashClickListener(TestFunctionActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the check, so it closes on both the send path and the
        // toast path.
        this.dialog.dismiss();
        boolean isConnected = CommonTools.isLoginValid();
        Log.i("test_bluetooth", "TestFunctionActivity onCreate isConnected = " + isConnected);
        if (isConnected) {
            // The request is built with no fields set, and its serialized bytes become the
            // MessageEvent payload.
            TestHardWareProto.RequestClearFlash requestClearFlash = TestHardWareProto.RequestClearFlash.newBuilder().build();
            byte[] bytes = requestClearFlash.toByteArray();
            SendMessageThreadManager.sendMessage(new MessageEvent(3, 8, bytes));
            return;
        }
        Toast.makeText(this.activity, "设备未连接", Toast.LENGTH_SHORT).show();
    }
}
