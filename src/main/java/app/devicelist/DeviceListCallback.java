package app.devicelist;

/**
 * The device list screen as DeviceListPresenter sees it.
 */
public interface DeviceListCallback {
}
