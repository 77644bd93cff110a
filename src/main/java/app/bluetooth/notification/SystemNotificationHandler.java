/*
 * Decodes a SystemNotification message from the event bytes. Only type 1 is acted on: its four
 * values are passed in order to LowBatteryManager, and every other type is only logged.
 */
package app.bluetooth.notification;

import android.util.Log;

import app.battery.LowBatteryManager;

import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.SystemNotificationProto;

/**
 * Handles the device's system notification (service 1, command 12). Type 1 carries the battery
 * state: level, charge finished, charging and sleeping.
 */
public class SystemNotificationHandler {
    public static void handleMessage(MessageEvent event) {
        try {
            SystemNotificationProto.SystemNotification notification =
                    SystemNotificationProto.SystemNotification.parseFrom(event.getData());
            Log.i("test_bluetooth", "SystemNotificationHandler handleMessage type = " + notification.getType());
            if (notification.getType() == 1) {
                LowBatteryManager.handleBatteryState(notification.getValue0(), notification.getValue1(),
                        notification.getValue2(), notification.getValue3());
            }
        } catch (Exception e) {
            // Any parse or handling exception is logged and swallowed, so a bad message never
            // reaches the caller.
            Log.e("test_bluetooth", "SystemNotificationHandler handleMessage Exception", e);
        }
    }
}
