/*
 * Handles the clicks on the test main screen; the action number chosen at construction selects the
 * behaviour. Actions 0 and 3–5 open other test screens, and action 1 reconnects the last known
 * device. Action 2 disconnects that device, action 6 asks the device to delete its log, and any
 * other value clears the app's user data. Device state comes from the activity's MainPresenter, so
 * the presenter must already exist when a click arrives.
 */
package app.test.main;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.bluetooth.PermissionDialogs;
import app.bluetooth.SendMessageThreadManager;

import app.link.DeviceConnectionManager;

import app.util.HealthUtils;

import app.util3.CommonTools;

import com.alnenix.health.R;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.TestCWProto;
import com.alnenix.health.test.cw.TestCWActivity;
import com.alnenix.health.test.hardware.TestHardWareActivity;
import com.alnenix.health.test.main.TestMainActivity;
import com.alnenix.health.test.scan.TestScanDeviceActivity;
import com.alnenix.health.test.self.TestForSelfActivity;

import health.entity.DeviceInfoEntity;

public final class MainClickListener implements View.OnClickListener {
    public final int action;
    public final TestMainActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Context context = this.activity.presenter.context;
                context.startActivity(new Intent(context, TestScanDeviceActivity.class));
                return;
            }
            case 1: {
                MainPresenter presenter = this.activity.presenter;
                // Checks run in order: no history device means only a warning is logged, and an
                // existing connection only shows a toast. With Bluetooth off, the device is
                // stashed and a dialog is shown; its two listeners are actions 0 and 1 of
                // ActionDialogListener. Only when Bluetooth is on does the presenter connect.
                if (presenter.historyDevice == null) {
                    Log.w("test_bluetooth", "MainPresenter handleReConnect mHistoryDeviceInfoEntity is null!");
                } else if (DeviceConnectionManager.INSTANCE.isConnected()) {
                    TestMainActivity mainView = (TestMainActivity) presenter.view;
                    Toast.makeText(mainView, R.string.test_already_connected, Toast.LENGTH_SHORT).show();
                } else if (!HealthUtils.isBluetoothEnabled()) {
                    // Kept so that it is clear which device the Bluetooth dialog was for; the
                    // dialog's cancel action sets it back to null.
                    presenter.pendingDevice = presenter.historyDevice;
                    TestMainActivity mainView = (TestMainActivity) presenter.view;
                    PermissionDialogs.showBluetoothDialog(mainView, new ActionDialogListener(presenter, 0), new ActionDialogListener(presenter, 1));
                } else {
                    presenter.connectDevice(presenter.historyDevice);
                }
                return;
            }
            case 2: {
                DeviceInfoEntity historyDevice = this.activity.presenter.historyDevice;
                if (historyDevice == null) {
                    Log.w("test_bluetooth", "MainPresenter handleDisConnect mHistoryDeviceInfoEntity is null!");
                } else {
                    // Disconnects by the history device's unique id, not by whatever the
                    // connection manager currently reports as connected.
                    DeviceConnectionManager.INSTANCE.disconnectDevice(historyDevice.deviceUniqueId);
                }
                return;
            }
            case 3: {
                this.activity.startActivity(new Intent(this.activity, TestCWActivity.class));
                return;
            }
            case 4: {
                this.activity.startActivity(new Intent(this.activity, TestHardWareActivity.class));
                return;
            }
            case 5: {
                this.activity.startActivity(new Intent(this.activity, TestForSelfActivity.class));
                return;
            }
            case 6: {
                TestMainActivity testMainActivity = this.activity;
                boolean isLoginValid = CommonTools.isLoginValid();
                Log.i("test_bluetooth", "TestMainActivity onCreate isConnected = " + isLoginValid);
                // The request is sent only when CommonTools.isLoginValid() passes; otherwise a
                // short toast is shown and nothing is sent.
                if (isLoginValid) {
                    // An empty delete-log request is serialized and sent as service 4, command 6.
                    byte[] byteArray = TestCWProto.TestRequestDeleteLog.newBuilder().build().toByteArray();
                    SendMessageThreadManager.sendMessage(new MessageEvent(4, 6, byteArray));
                } else {
                    Toast.makeText(testMainActivity, "设备未连接", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                // Any action above 6 lands here. clearApplicationUserData wipes the app's stored
                // data, so this button resets the app.
                TestMainActivity mainView = (TestMainActivity) this.activity.presenter.view;
                ((ActivityManager) mainView.getSystemService(Context.ACTIVITY_SERVICE)).clearApplicationUserData();
                Log.i("test_bluetooth", "MainActivity clear data!");
                return;
            }
        }
    }

    /**
     * The switch has only a default branch, so the activity is stored for every action value.
     */
    public MainClickListener(TestMainActivity activity, int action) {
        this.action = action;
        switch (action) {
            default: {
                this.activity = activity;
                return;
            }
        }
    }

}
