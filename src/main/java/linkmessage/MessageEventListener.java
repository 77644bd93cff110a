/*
 * Callback for one MessageEvent at a time, stored in MessageBus.listener.
 */
package linkmessage;

import com.alnenix.health.linkmodule.MessageEvent;

public interface MessageEventListener {
    void onMessageEvent(MessageEvent event);
}
