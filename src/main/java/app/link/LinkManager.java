/*
 * Routes link traffic for the current device through one Processor per device address, created on
 * first use. dispatch passes only code 2 values to that address's receiver and ignores every other
 * code. sendMessage reads the current device from DeviceConnectionManager and hands the message to
 * that device's sender. Holder exposes the LinkManager that DeviceConnectionManager owns, which is
 * the one SendMessageRunnable uses.
 */
package app.link;

import com.alnenix.health.linkmodule.GattDevice;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.linkmodule.Status;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Carries messages over the current device's link, through one Processor per device address:
 * received bytes (code 2) are joined into messages, sent messages are cut into packets.
 */
public class LinkManager {
    public static volatile LinkManager instance;
    public LinkCallback listener;
    public final Map<String, Processor> processors = new ConcurrentHashMap<>();

    public LinkManager(int flags) {
    }

    public static class Holder {
        /**
         * The value is read when Holder is first used, so DeviceConnectionManager's linkManager
         * must already be set by then.
         */
        public static final LinkManager INSTANCE = DeviceConnectionManager.INSTANCE.linkManager;
    }

    public Processor getProcessor(String address) {
        // computeIfAbsent on a ConcurrentHashMap creates at most one Processor per address, even
        // when threads call at the same time.
        return processors.computeIfAbsent(address, Processor::new);
    }

    public void dispatch(int code, String address, byte[] value) {
        if (code == 2) {
            getProcessor(address).receiver.receive(value);
        }
    }

    /**
     * The callback, when given, hears FAILURE at once without a connected device, else the result
     * of writing the message's last packet. Messages go out in call order whatever their priority.
     */
    public void sendMessage(MessageEvent event, SendStatusCallback callback, int priority) {
        GattDevice device = DeviceConnectionManager.INSTANCE.currentDevice;
        // A device object that exists but has connected false is treated the same as no device at
        // all.
        if (device == null || !device.connected) {
            Logger2.logWarning("LinkManager", "sendMessage: not connected, " + event);
            if (callback != null) {
                callback.logSendStatus(Status.FAILURE);
            }
            return;
        }
        getProcessor(device.getAddress()).sender.send(device, event, callback);
    }
}
