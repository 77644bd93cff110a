/*
 * Completion callback for enabling OTA notifications. It only logs the outcome, and the connection
 * argument is not kept.
 */
package app.link;

import com.alnenix.health.linkmodule.GattConnection;

public class OtaPrepareCallback implements OperationCallback<Void> {
    public OtaPrepareCallback(GattConnection connection) {
    }

    @Override
    public void onSuccess(Void result) {
        Logger2.logDebug("GattConnection", "prepareForOta onSuccess");
    }

    @Override
    public void onError(Throwable throwable, int errorCode) {
        Logger2.logErrorWithThrowable("GattConnection", "prepareForOta onError errorCode = " + errorCode, throwable);
    }
}
