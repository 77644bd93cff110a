/*
 * Gets FAILURE when no device is connected or the last packet's write fails, and SUCCESS
 * otherwise.
 */
package app.link;

import android.os.IInterface;

import com.alnenix.health.linkmodule.Status;

/**
 * Told whether a message was handed to the link.
 */
public interface SendStatusCallback extends IInterface {
    void logSendStatus(Status status);
}
