package pairdevice;

/**
 * Receives the results of the bind check and save; the observers cast it to PairDevicePresenter.
 */
public interface BindResultHandler {
}
