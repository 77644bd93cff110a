/*
 * Receiver for events that MessageBus delivers on the main thread.
 */
package app.link;

import com.alnenix.health.linkmodule.MessageEvent;

public interface MessageListener {
    void onMessageEvent(String nodeId, MessageEvent messageEvent);
}
