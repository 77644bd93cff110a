/*
 * Handles the buttons of the device-info writing screen using an index fixed at construction.
 * Index 0 goes back, 1 writes device info to the connected device, and any other index asks the
 * device for its stored info. Both device actions first check CommonTools.isLoginValid and show a
 * not-connected toast if it fails. Writing reads the colour, size and model values stored on the
 * activity, plus the typed serial number. It packs them into a WriteDeviceInfoRequest protobuf and
 * queues it through SendMessageThreadManager. Reading queues a device-info request built for the
 * connected device id.
 */
package ui.hardwaretest;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.bluetooth.SendMessageThreadManager;
import app.command.DeviceCommands;
import app.link.DeviceConnectionManager;
import app.util3.CommonTools;

import com.alnenix.health.R;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.WriteDeviceInfoProto;
import com.alnenix.health.test.hardware.TestWriteDeviceInfoActivity;

public final class WriteDeviceInfoClickListener implements View.OnClickListener {

    public WriteDeviceInfoClickListener(TestWriteDeviceInfoActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    public final TestWriteDeviceInfoActivity activity;
    public final int index;

    @Override
    public final void onClick(View it) {
        switch (index) {
            case 0:
                activity.onBackPressed();
                return;

            case 1: {
                TestWriteDeviceInfoActivity target = activity;
                Log.i("test_health", "TestWriteDeviceInfoActivity handleWriteToDeviceBtnClick");
                if (!CommonTools.isLoginValid()) {
                    Toast.makeText(target, R.string.not_connected, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    String message;
                    // A negative colour or size counts as not chosen. Colour is checked first, so
                    // if neither is picked only the colour toast appears.
                    if (target.colorIndex < 0) {
                        message = "未选择设备颜色";
                        Toast.makeText(target, message, Toast.LENGTH_SHORT).show();
                        return;
                    } else if (target.sizeValue < 0) {
                        message = "未选择设备尺寸";
                        Toast.makeText(target, message, Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        String sn;
                        // getText may return null. Both null and empty text fall through to the
                        // missing-SN toast, because TextUtils.isEmpty accepts both.
                        if (target.serialNumberEdit.getText() == null) {
                            sn = null;
                        } else {
                            sn = target.serialNumberEdit.getText().toString();
                        }

                        if (!TextUtils.isEmpty(sn)) {
                            int color = target.colorIndex;
                            int size = target.sizeValue;
                            // The model value is sent as stored, with no negative check like the
                            // ones on colour and size.
                            int model = target.modelIndex;
                            byte[] request = WriteDeviceInfoProto.WriteDeviceInfoRequest.newBuilder().setDeviceColor(color).setDeviceSize(size).setDeviceSn(sn).setDeviceModel(model).build().toByteArray();
                            // The serialized request bytes go into a MessageEvent with the numbers
                            // 3 and 9. The success toast is shown right after sendMessage returns;
                            // no device reply is checked first.
                            SendMessageThreadManager.sendMessage(new MessageEvent(3, 9, request));
                            message = "成功写入设备";
                            Toast.makeText(target, message, Toast.LENGTH_SHORT).show();
                        } else {
                            message = "未输入SN";
                            Toast.makeText(target, message, Toast.LENGTH_SHORT).show();
                        }

                        return;
                    }
                }
            }

            // Every index other than 0 and 1 reads info from the device.
            default: {
                TestWriteDeviceInfoActivity target = activity;
                Log.i("test_health", "TestWriteDeviceInfoActivity handleReadFromDeviceBtnClick");
                if (!CommonTools.isLoginValid()) {
                    Toast.makeText(target, R.string.not_connected, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The connected device id is logged and then passed to
                    // DeviceCommands.deviceInfoRequest to build the read request.
                    String mac = DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
                    String logMessage = "TestWriteDeviceInfoActivity handleReadFromDeviceBtnClick mac = " + mac;
                    Log.i("test_health", logMessage);
                    SendMessageThreadManager.sendMessage(DeviceCommands.deviceInfoRequest(mac));
                }
            }
        }
    }

}
