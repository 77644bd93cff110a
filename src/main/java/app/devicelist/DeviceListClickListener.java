/*
 * Click handler for the device list screen, with a type chosen at construction. Type 0 acts as the
 * back button. Any other type treats the clicked view as a device row. It reads the device and
 * scan record, parses the record into two ints passed as colour and size, and then either returns
 * them to the caller as the activity result or opens pairing. In both cases it finishes the list
 * activity.
 */
package app.devicelist;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.util3.CommonTools;

import com.alnenix.health.devicelist.DeviceListActivity;
import com.alnenix.health.devicelist.DeviceListItemView;

import java.util.Objects;

public final class DeviceListClickListener implements View.OnClickListener {

    public final int type;
    public final DeviceListActivity activity;

    public DeviceListClickListener(DeviceListActivity deviceListActivity, int type) {
        this.type = type;
        this.activity = deviceListActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ComponentActivity componentActivity = this.activity;
                int defaultValue = DeviceListActivity.DEFAULT_VALUE;
                // Type 0 delegates to the activity's back handling.
                componentActivity.onBackPressed();
                return;
            }
            default: {
                DeviceListPresenter presenter = this.activity.presenter;
                Objects.requireNonNull(presenter);
                Log.i("test_bluetooth", "DeviceListPresenter handleDeviceItemClick");
                // Other types need the clicked view to be a DeviceListItemView, or the cast
                // throws.
                DeviceListItemView itemView = (DeviceListItemView) view;
                BluetoothDevice device = itemView.getData();
                ScanRecord scanRecord = itemView.getScanRecord();
                String deviceName = device.getName();
                String deviceMac = device.getAddress();
                // Index 0 is sent as the colour and index 1 as the size, so the parsed array must
                // hold at least two entries.
                int[] deviceInfo = CommonTools.parseScanRecordDevice(scanRecord);
                // The presenter's returnResult flag chooses between answering the caller and
                // opening the pairing screen.
                if (presenter.returnResult) {
                    Intent intent = new Intent();
                    intent.putExtra("device_name", deviceName);
                    intent.putExtra("device_mac", deviceMac);
                    intent.putExtra("device_color", deviceInfo[0]);
                    intent.putExtra("device_size", deviceInfo[1]);
                    Activity resultActivity = (DeviceListActivity) presenter.activity;
                    Objects.requireNonNull(resultActivity);
                    // -1 is Activity.RESULT_OK; the result must be set before finish so the caller
                    // receives it.
                    resultActivity.setResult(-1, intent);
                } else {
                    CommonTools.openPairDevice(presenter.context, deviceName, deviceMac, deviceInfo[0], deviceInfo[1]);
                }
                Activity activity = (DeviceListActivity) presenter.activity;
                Objects.requireNonNull(activity);
                // The list closes after either branch.
                activity.finish();
                return;
            }
        }
    }
}
