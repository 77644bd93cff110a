/*
 * Process-wide singleton that delivers MessageEvents to registered listeners on the main thread.
 * The listener list and each delivery are guarded by the bus's own lock.
 */
package app.link;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alnenix.health.linkmodule.MessageEvent;

import java.util.ArrayList;
import java.util.List;

public class MessageBus {
    public static volatile MessageBus instance;

    public List<MessageListener> listeners = new ArrayList<>();

    public MainThreadDispatcher handler = new MainThreadDispatcher(Looper.getMainLooper());

    /**
     * Double-checked locking; the volatile field makes sure other threads see a fully built
     * instance.
     */
    public static MessageBus getInstance() {
        if (instance == null) {
            synchronized (MessageBus.class) {
                if (instance == null) {
                    instance = new MessageBus();
                }
            }
        }
        return instance;
    }

    public synchronized void addListener(MessageListener listener) {
        listeners.add(listener);
    }

    public synchronized void removeListener(MessageListener listener) {
        listeners.remove(listener);
    }

    public final class MainThreadDispatcher extends Handler {

        public MainThreadDispatcher(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only message 1 carrying a bundle is handled. Events with a null message_event are
            // dropped, while a null node_id is passed through.
            if (msg.what == 1) {
                Bundle bundle = msg.getData();
                if (bundle == null) return;

                String nodeId = bundle.getString("node_id");
                MessageEvent messageEvent = bundle.getParcelable("message_event");

                synchronized (MessageBus.this) {
                    if (messageEvent != null) {
                        // Iterating over a copy lets a listener add or remove listeners during its
                        // callback. The lock is reentrant on this thread, so that does not break
                        // the loop.
                        for (MessageListener listener : new ArrayList<>(listeners)) {
                            listener.onMessageEvent(nodeId, messageEvent);
                        }
                    }
                }
            }
        }
    }
}
