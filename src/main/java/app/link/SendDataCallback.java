/*
 * Logs the outcome of a data write, then passes the same result or error, unchanged, to the
 * wrapped callback, which must not be null.
 */
package app.link;

import com.alnenix.health.linkmodule.GattDevice;

public class SendDataCallback implements OperationCallback<Void> {
    public final OperationCallback callback;

    public SendDataCallback(GattDevice gattDevice, OperationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Void result) {
        Logger2.logInfo("GattDevice", "sendData onSuccess: write success");
        callback.onSuccess(result);
    }

    @Override
    public void onError(Throwable throwable, int errorCode) {
        Logger2.logError("GattDevice", "sendData onError: wrte error " + errorCode);
        callback.onError(throwable, errorCode);
    }
}
