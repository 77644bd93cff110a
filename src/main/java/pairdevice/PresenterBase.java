package pairdevice;

/**
 * The presenter of the pair screen as PairDeviceActivity holds it.
 */
public interface PresenterBase {
}
