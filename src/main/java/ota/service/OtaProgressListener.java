/*
 * Receives a transfer's percent sent, then its single success or failure.
 */
package ota.service;

/**
 * Progress of a firmware transfer, from AmOtaService.
 */
public interface OtaProgressListener {
    void onProgress(int progress);

    void onUpgradeFinished(boolean isSuccess);
}
