/*
 * Callback for one reassembled message, keyed by the address of the device that sent it.
 */
package link;

import com.alnenix.health.linkmodule.MessageEvent;

/**
 * Receives each whole message the link reassembles from a device's notifications.
 */
public interface DataListener {
    void onMessage(String address, MessageEvent event);
}
