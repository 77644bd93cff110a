/*
 * OtaPresenter passes both kinds of event on to AmOtaService.
 */
package app.link;

/**
 * Receives the OTA service's notifications and write results from DeviceConnectionManager.
 */
public interface OtaDataListener {
    void onOtaCmdResponse(byte[] data);

    void onGattWriteComplete(int status);
}
