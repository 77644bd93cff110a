/*
 * Carries one deferred callback delivery as a Runnable, so a caller can post it to a Handler;
 * BluetoothClient posts replies to the main thread this way. The constructor chosen sets type: the
 * reply constructor gives 0, the Throwable one gives 1 and the Response one gives 2, and run casts
 * target, first and second to match.
 */
package app.bluetooth;

import com.alnenix.health.linkmodule.MessageEvent;

import app.bluetooth2.ResultCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

public final class TypedRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object first;
    public final Object second;

    @Override // java.lang.Runnable
    public final void run() {
        // 0: deliver a received reply; 1: report a failure; otherwise: deliver a response unless canceled
        switch (this.type) {
            case 0: {
                SendRequest request = (SendRequest) this.target;
                // Status 1, carrying the original request event together with the received reply.
                ResultCallback.MsgResult result = new ResultCallback.MsgResult(1, request.event, (MessageEvent) this.first);
                result.deviceMac = (String) this.second;
                request.callback.onResult(result);
                break;
            }
            case 1: {
                Call call = (Call) this.target;
                ((Callback) this.first).onFailure(call, (Throwable) this.second);
                break;
            }
            default: {
                Call call = (Call) this.target;
                Callback callback = (Callback) this.first;
                Response response = (Response) this.second;
                // Cancellation is checked when the runnable runs, so a call cancelled after its
                // response arrived still ends in onFailure with an IOException.
                if (call.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, response);
                }
                break;
            }
        }
    }

    public TypedRunnable(SendRequest request, MessageEvent event, String source) {
        this.type = 0;
        this.target = request;
        this.first = event;
        this.second = source;
    }

    /**
     * Which of this and the next constructor is chosen depends on the static type of the third
     * argument.
     */
    public TypedRunnable(Call call, Callback callback, Response response) {
        this.type = 2;
        this.target = call;
        this.first = callback;
        this.second = response;
    }

    public TypedRunnable(Call call, Callback callback, Throwable error) {
        this.type = 1;
        this.target = call;
        this.first = callback;
        this.second = error;
    }
}
