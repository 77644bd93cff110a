/*
 * Sends outgoing device messages on one background thread, so they go out in the order they were
 * queued; a single process-wide instance is created when the class loads.
 */
package app.bluetooth;

import android.util.Log;

import app.message.SendMessageRunnable;
import com.alnenix.health.linkmodule.MessageEvent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 说明：发送消息线程管理类，保证发送顺序
 */
public class SendMessageThreadManager {
    public ExecutorService executor;

    public static SendMessageThreadManager instance;
    static {
        instance = new SendMessageThreadManager();
    }

    public SendMessageThreadManager() {
        this.executor = Executors.newSingleThreadExecutor();
    }

    public static void execute(Runnable command) {
        instance.executor.execute(command);
    }

    public static void sendMessage(MessageEvent me) {
        // Logs the service and command ids on the caller's thread before queueing, so me must not
        // be null.
        Log.i("test_bluetooth", "SendMessageThreadManager sendMessage serviceId: "
                + me.getServiceId() + ", commandId: " + me.getCommandId());
        SendMessageRunnable sendMessageRunnable = new SendMessageRunnable(me);
        instance.executor.execute(sendMessageRunnable);
    }
}
