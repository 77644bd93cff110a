package app.home.state;

import health.entity.DeviceInfoEntity;

/**
 * Holds what the home page shows about the bound device; the title bar opens MineActivity with
 * the battery and charging state kept here.
 */
public class StatePresenter {
    public StateFragment fragment;
    public DeviceInfoEntity deviceInfo;
    // -1 until the device reports its battery.
    public int battery = -1;
    public int chargingState;

    public StatePresenter(StateFragment fragment) {
        this.fragment = fragment;
    }

    public void updateDeviceInfoView() {
        fragment.titleBarView.tipsText.setText(BatteryTextFormatter.getBatteryText(battery));
    }
}
