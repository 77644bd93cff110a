/*
 * Adapts app.link.MessageListener: a default method forwards the inherited onMessageEvent callback
 * to onMessageReceived, the only method implementers write.
 */
package link;

import com.alnenix.health.linkmodule.MessageEvent;

/**
 * A MessageBus listener under the name and method the hardware test screens use.
 */
public interface LinkMessageListener extends app.link.MessageListener {
    void onMessageReceived(String nodeId, MessageEvent messageEvent);

    @Override
    default void onMessageEvent(String nodeId, MessageEvent messageEvent) {
        onMessageReceived(nodeId, messageEvent);
    }
}
