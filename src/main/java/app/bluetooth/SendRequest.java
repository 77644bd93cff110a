/*
 * Bundles a message for BluetoothClient with its reply callback and its wait time in milliseconds;
 * a null callback means no reply is awaited or timed.
 */
package app.bluetooth;

import com.alnenix.health.linkmodule.MessageEvent;

import app.bluetooth2.ResultCallback;

public class SendRequest {
    public final ResultCallback callback;
    public final MessageEvent event;
    public final int timeoutMillis;

    public SendRequest(MessageEvent messageEvent, int timeoutMillis, ResultCallback resultCallback) {
        this.event = messageEvent;
        this.callback = resultCallback;
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * Uses the default wait of 8000 ms, which is 8 seconds.
     */
    public SendRequest(MessageEvent messageEvent, ResultCallback resultCallback) {
        this.event = messageEvent;
        this.callback = resultCallback;
        this.timeoutMillis = 8000;
    }
}
