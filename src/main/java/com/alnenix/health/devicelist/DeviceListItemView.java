/*
 * A list row that binds its name and MAC text views after inflation. It also holds the
 * BluetoothDevice and ScanRecord that the row's binder assigns, which the getters return.
 */
package com.alnenix.health.devicelist;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alnenix.health.R;

public class DeviceListItemView extends FrameLayout {

  public TextView nameText;
  public TextView macText;
  public BluetoothDevice device;
  public ScanRecord scanRecord;
  public DeviceListItemView(Context context) {
    super(context);
  }

  public DeviceListItemView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();

    // These stay null until the layout has finished inflating.
    nameText = findViewById(R.id.name_tv);
    macText = findViewById(R.id.mac_tv);
  }

  public BluetoothDevice getData() {
    return device;
  }

  public ScanRecord getScanRecord() {
    return scanRecord;
  }
}
