package scan;

/**
 * The screen that ScanPresenter and ScanDeviceManager drive; main.MainActivity is the one that
 * implements it.
 */
public interface MainView {
}
