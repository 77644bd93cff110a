package app.bluetooth;

import com.alnenix.health.linkmodule.MessageEvent;

import app.bluetooth2.ResultCallback;

import hb.g_2$b_2$a;

import java.io.IOException;

/**
 * One Runnable for three posted jobs. The constructor fixes type, and run() casts the untyped
 * fields back accordingly.
 */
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
                // A reply is delivered with status 1, unlike the 3 and 4 used on the timeout and
                // refusal paths. source is the sender string from the listener.
                ResultCallback.MsgResult result = new ResultCallback.MsgResult(1, request.event, (MessageEvent) this.first);
                result.source = (String) this.second;
                request.callback.onResult(result);
                break;
            }
            case 1: {
                g_2$b_2$a call = (g_2$b_2$a) this.target;
                ((hb.d_2) this.first).b(call.this$0, (Throwable) this.second);
                break;
            }
            default: {
                g_2$b_2$a call = (g_2$b_2$a) this.target;
                hb.d_2 callback = (hb.d_2) this.first;
                hb.v_2 response = (hb.v_2) this.second;
                // Checked when the runnable runs, not when it was posted. A cancel in between
                // turns the response into an IOException("Canceled") failure.
                if (call.this$0.c.isCanceled()) {
                    callback.b(call.this$0, new IOException("Canceled"));
                } else {
                    callback.a(call.this$0, response);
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
     * Type 2 is handled by the default branch of run().
     */
    public TypedRunnable(g_2$b_2$a call, hb.d_2 callback, hb.v_2 response) {
        this.type = 2;
        this.target = call;
        this.first = callback;
        this.second = response;
    }

    public TypedRunnable(g_2$b_2$a call, hb.d_2 callback, Throwable error) {
        this.type = 1;
        this.target = call;
        this.first = callback;
        this.second = error;
    }
}
