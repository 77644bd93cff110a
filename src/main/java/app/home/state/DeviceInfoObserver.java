/*
 * Feeds device info from LiveData into the state presenter. Each value is stored on the presenter,
 * and the device view is redrawn only for a non-null value.
 */
package app.home.state;

import android.util.Log;

import androidx.lifecycle.Observer;

import health.entity.DeviceInfoEntity;

public class DeviceInfoObserver implements Observer {
    public final StatePresenter presenter;

    public DeviceInfoObserver(StatePresenter statePresenter) {
        this.presenter = statePresenter;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object info) {
        DeviceInfoEntity deviceInfoEntity = (DeviceInfoEntity) info;
        Log.i("test_bluetooth", "StatePresenter queryData deviceInfoEntity = " + deviceInfoEntity);
        StatePresenter statePresenter = this.presenter;
        // The field is assigned even for null, so clearing erases the stored info but leaves the
        // view as it was.
        statePresenter.deviceInfo = deviceInfoEntity;
        if (deviceInfoEntity != null) {
            statePresenter.updateDeviceInfoView();
        }
    }
}
