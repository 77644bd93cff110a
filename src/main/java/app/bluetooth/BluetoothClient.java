/*
 * Sends messages to the linked device in order through one background thread and matches replies
 * to the requests waiting for them. sendMessage queues a SendRequest and keeps a SendThread alive;
 * that thread passes each request to sendMsgInner, which registers a TimeoutTask under the
 * request's service and command ids before sending. A reply arriving in onMessageEvent takes the
 * oldest task for its ids, cancels its timeout and delivers the result on the main thread. If the
 * timeout fires first, the task removes itself and reports status 3. pendingCallbacks is the lock
 * that all three paths share.
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.bluetooth2.GuardedExecutorService;
import app.bluetooth2.NamedThreadFactory;
import app.bluetooth2.ResultCallback;
import app.bluetooth2.ThreadPools;
import app.link.LinkManager;
import app.link.MessageBus;
import app.link.MessageEventListener;
import app.util3.CommonTools;

import com.alnenix.health.linkmodule.MessageEvent;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BluetoothClient implements MessageEventListener {
    public final Handler mainHandler;
    /**
     * Each key is serviceId and commandId joined as strings, so service 2 with command 5 gives
     * "25"; each list holds its waiting requests oldest first.
     */
    public final Map<String, LinkedList<TimeoutTask>> pendingCallbacks;
    public final LinkedBlockingQueue<SendRequest> sendQueue;
    /**
     * Guarded by this object's monitor in sendMessage, and replaced there when it has stopped or
     * died.
     */
    public SendThread sendThread;

    public static class Singleton {
        public static BluetoothClient INSTANCE = new BluetoothClient();
    }

    public class SendThread extends Thread {
        /**
         * The flag is volatile so that a false written by sendMessage on another thread is seen by
         * the loop.
         */
        public volatile boolean running;

        private SendThread() {
            this.running = true;
        }

        @Override // java.lang.Thread, java.lang.Runnable
        public void run() {
            // take() blocks until a request is queued; an interrupt ends the loop, which is how
            // sendMessage retires an old thread.
            while (this.running) {
                try {
                    BluetoothClient.sendMsgInner(BluetoothClient.this, BluetoothClient.this.sendQueue.take());
                } catch (InterruptedException e) {
                    Log.e("test_bluetooth", "BTClient SendMsgThread InterruptedException", e);
                    break;
                }
            }
        }
    }

    private BluetoothClient() {
        ThreadPoolExecutor sharedExecutor = ThreadPools.CACHED_POOL;
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(), new NamedThreadFactory());
        executor.allowCoreThreadTimeOut(true);
        new GuardedExecutorService("BTClient", executor, true);
        this.sendQueue = new LinkedBlockingQueue<>();
        this.pendingCallbacks = new HashMap();
        // Callbacks and timeout tasks all run on the main looper.
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Registers for incoming link messages so that onMessageEvent can match replies.
        MessageBus.getInstance().addListener(this);
    }

    public static void sendMsgInner(BluetoothClient client, final SendRequest sendRequest) {
        Objects.requireNonNull(client);
        // Without a valid login nothing is sent, and a waiting caller gets status 4 on the main
        // thread.
        if (!CommonTools.isLoginValid()) {
            if (sendRequest.callback != null) {
                client.mainHandler.post(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        sendRequest.callback.onResult(new ResultCallback.MsgResult(4, sendRequest.event, null));
                    }
                });
                return;
            }
            return;
        }
        if (sendRequest.callback != null) {
            // The task is registered before the message goes out, so that even a fast reply finds
            // it.
            synchronized (client.pendingCallbacks) {
                String str = String.valueOf(sendRequest.event.getServiceId()) + sendRequest.event.getCommandId();
                LinkedList<TimeoutTask> linkedList = client.pendingCallbacks.get(str);
                if (linkedList == null) {
                    linkedList = new LinkedList<>();
                    client.pendingCallbacks.put(str, linkedList);
                }
                TimeoutTask timeoutTask = new TimeoutTask(sendRequest, linkedList);
                linkedList.add(timeoutTask);
                // If no reply arrives within timeoutMillis, the task runs and reports status 3.
                client.mainHandler.postDelayed(timeoutTask, sendRequest.timeoutMillis);
            }
        }
        Log.i("test_bluetooth", "BTClient sendMsgInner callbackMsg.msgEvent = " + sendRequest.event);
        LinkManager.Holder.INSTANCE.sendMessage(sendRequest.event, null, sendRequest.event.getPriority().value);
    }

    public final RequestHandle sendMessage(final SendRequest sendRequest) {
        if (BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            // The request is queued before the thread check, so a newly started thread finds it
            // already waiting.
            this.sendQueue.add(sendRequest);
            synchronized (this) {
                SendThread sendThread = this.sendThread;
                // A new thread is started when none exists or the current one has stopped; the old
                // one is flagged and interrupted so that only the new one keeps taking from the
                // queue.
                if (sendThread == null || !(sendThread.running && this.sendThread.isAlive())) {
                    if (this.sendThread != null) {
                        this.sendThread.running = false;
                        this.sendThread.interrupt();
                    }
                    this.sendThread = new SendThread();
                    this.sendThread.start();
                }
            }
        } else if (sendRequest.callback != null) {
            this.mainHandler.post(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    sendRequest.callback.onResult(new ResultCallback.MsgResult(4, sendRequest.event, null));
                }
            });
        }
        return new RequestHandle(this, sendRequest);
    }

    public static class TimeoutTask implements Runnable {
        public final SendRequest request;
        public final List<TimeoutTask> pendingList;

        public TimeoutTask(SendRequest sendRequest, List<TimeoutTask> list) {
            this.request = sendRequest;
            this.pendingList = list;
        }

        @Override // java.lang.Runnable
        public void run() {
            // Removes itself, so a late reply cannot match this request. It then reports status 3
            // only if no reply took the entry first.
            boolean removed;
            synchronized (Singleton.INSTANCE.pendingCallbacks) {
                removed = this.pendingList.remove(this);
            }
            if (removed) {
                Log.i("test_bluetooth", "BTClient TimeOutMsg run callbackMsg.msgEvent = " + this.request.event);
                this.request.callback.onResult(new ResultCallback.MsgResult(3, this.request.event, null));
            }
        }
    }

    @Override // app.link.MessageEventListener
    public void onMessageEvent(String str, MessageEvent messageEvent) {
        Log.i("test_bluetooth", "BTClient onMessageReceived messageEvent = " + messageEvent);
        synchronized (this.pendingCallbacks) {
            LinkedList<TimeoutTask> linkedList = this.pendingCallbacks.get(String.valueOf(messageEvent.getServiceId()) + messageEvent.getCommandId());
            if (linkedList != null && linkedList.size() > 0) {
                // Replies match in FIFO order: the oldest waiting request for these ids gets this
                // reply.
                TimeoutTask timeoutTask = linkedList.removeFirst();
                // The timeout is cancelled under the same lock that the timeout task takes, so
                // each request is reported once, either as a reply or as a timeout.
                this.mainHandler.removeCallbacks(timeoutTask);
                if (timeoutTask.request != null) {
                    // str becomes the result's deviceMac in TypedRunnable.
                    this.mainHandler.post(new TypedRunnable(timeoutTask.request, messageEvent, str));
                }
            }
        }
    }
}
