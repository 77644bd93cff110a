/*
 * Observes device info and keeps the OTA presenter's stored device version, and the version text
 * shown on screen, in step with it.
 */
package app.ota;

import android.util.Log;

import androidx.lifecycle.Observer;


import health.entity.DeviceInfoEntity;

public class DeviceInfoObserver implements Observer {
    public final OtaPresenter presenter;

    public DeviceInfoObserver(OtaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(Object o) {
        DeviceInfoEntity deviceInfoEntity = (DeviceInfoEntity) o;
        Log.i("test_bluetooth", "OtaPresenter initData deviceInfoEntity = " + deviceInfoEntity);
        if (deviceInfoEntity != null) {
            OtaPresenter presenter = this.presenter;
            presenter.deviceVersion = deviceInfoEntity.deviceVersion;
            // The initialized flag makes checkVersion run only for the first non-null update;
            // later updates just store and show the version.
            if (!presenter.initialized) {
                presenter.initialized = true;
                presenter.checkVersion(presenter.deviceVersion);
            }
        }
        // This also runs when the update is null, so the screen re-shows the last stored version.
        this.presenter.view.deviceVersionText.setText(this.presenter.deviceVersion);
    }
}
