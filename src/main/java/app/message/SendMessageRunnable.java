/*
 * When run, sends its message through LinkManager's shared instance with a new
 * MessageStatusCallback and the message's priority value. If no device is connected, that callback
 * hears FAILURE at once.
 */
package app.message;

import app.bluetooth.MessageStatusCallback;
import app.link.LinkManager;

import com.alnenix.health.linkmodule.MessageEvent;

/**
 * Hands one message to the link; SendMessageThreadManager runs these in order.
 */
public class SendMessageRunnable implements Runnable {
    public final MessageEvent event;

    public SendMessageRunnable(MessageEvent event) {
        this.event = event;
    }

    @Override
    public void run() {
        LinkManager.Holder.INSTANCE.sendMessage(event, new MessageStatusCallback(), event.getPriority().value);
    }
}
