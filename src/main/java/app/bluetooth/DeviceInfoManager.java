/*
 * Keeps the connected device's MAC in shared preferences and asks the connected device for its
 * info through the Bluetooth client.
 */
package app.bluetooth;

import android.util.Log;

import app.command.DeviceCommands;
import app.link.DeviceConnectionManager;
import com.alnenix.health.linkmodule.MessageEvent;

/**
 * 说明：设备通用信息管理类
 */
public class DeviceInfoManager {

    public static String getDeviceMac() {
        // Null when no MAC has been stored yet.
        String deviceMac = SharedPrefsUtils.getString2("device_mac", null);
        LogUtils.logWithTag("DeviceInfoManager getDeviceMac mac = ", deviceMac, "test_bluetooth");
        return deviceMac;
    }

    public static void requestDeviceInfo() {
        Log.i("test_bluetooth", "DeviceInfoManager requestDeviceInfo");
        // The request targets the currently connected device id, and the SendRequest carries no
        // callback.
        MessageEvent me = DeviceCommands.deviceInfoRequest(DeviceConnectionManager.instance.getConnectedDeviceId());
        BluetoothClient.Singleton.INSTANCE.sendMessage(new SendRequest(me, null));
    }

    public static void updateDeviceMac(String mac) {
        Log.i("test_bluetooth", "DeviceInfoManager updateDeviceMac mac = " + mac);
        SharedPrefsUtils.putString("device_mac", mac);
    }
}
