/*
 * Packs each incoming message into a Bundle under node_id and message_event and sends it to a
 * Handler. handleMessage then fans it out, first to the app.link MessageBus handler and then to
 * the single listener of linkmessage.MessageBus.
 */
package link;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alnenix.health.linkmodule.MessageEvent;

import app.link.MessageBus;

/**
 * Hands each message received from the link to the main thread, where the MessageBus listeners
 * and the single-slot linkmessage.MessageBus listener get it.
 */
public class MessageTransferManager {
    /**
     * Not set here, yet dataListener dereferences it; it must be assigned before any message
     * arrives.
     */
    public MessageTransferHandler handler;

    public final DataListener dataListener = new DataListener() {
        @Override
        public void onMessage(String address, MessageEvent event) {
            Bundle bundle = new Bundle();
            bundle.putString("node_id", address);
            bundle.putParcelable("message_event", event);
            Message message = handler.obtainMessage(1);
            message.setData(bundle);
            handler.sendMessage(message);
        }
    };

    /**
     * The instance is created only when Holder is first used, which class loading makes happen
     * once and thread-safely.
     */
    public static class Holder {
        public static final MessageTransferManager INSTANCE = new MessageTransferManager();
    }

    public class MessageTransferHandler extends Handler {
        public MessageTransferHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // The same Message is passed on synchronously, so the bus handler reads the Bundle
            // that was set before sending.
            MessageBus.getInstance().handler.handleMessage(msg);
            linkmessage.MessageBus bus = linkmessage.MessageBus.instance;
            MessageEvent event = msg.getData().getParcelable("message_event");
            // The second bus has a single listener slot; a null listener or a missing event is
            // skipped.
            if (bus.listener != null && event != null) {
                bus.listener.onMessageEvent(event);
            }
        }
    }
}
