package pairdevice;

/**
 * The pair screen as PairDevicePresenter sees it; the presenter casts it back to
 * PairDeviceActivity.
 */
public interface PairView {
}
