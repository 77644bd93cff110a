package app.ota;

/**
 * Receives the result of a firmware download; DownloadFileWriter casts it to OtaPresenter.
 */
public interface DownloadCallback {
}
