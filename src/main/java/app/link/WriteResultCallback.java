/*
 * Logs each write result, then forwards the same success value or error and code, unchanged, to
 * the wrapped callback, which must not be null.
 */
package app.link;

import com.alnenix.health.linkmodule.GattDevice;

public class WriteResultCallback implements OperationCallback<Void> {
    public final OperationCallback callback;

    public WriteResultCallback(GattDevice gattDevice, OperationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Void result) {
        Logger2.logInfo("GattDevice", "onSuccess: write success");
        callback.onSuccess(result);
    }

    @Override
    public void onError(Throwable throwable, int errorCode) {
        Logger2.logError("GattDevice", "onError: wrte error " + errorCode);
        callback.onError(throwable, errorCode);
    }
}
