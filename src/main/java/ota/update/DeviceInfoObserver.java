/*
 * Shows the connected device's firmware version on the local update screen whenever the observed
 * device-info value changes. It reaches the screen by casting the presenter's view to the
 * activity.
 */
package ota.update;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.alnenix.health.ota.local.LocalUpdateActivity;

import health.entity.DeviceInfoEntity;

public class DeviceInfoObserver implements Observer<Object> {
    public final LocalUpdatePresenter presenter;

    public DeviceInfoObserver(LocalUpdatePresenter localUpdatePresenter) {
        this.presenter = localUpdatePresenter;
    }

    @Override
    public void onChanged(Object obj) {
        // A null value is allowed and clears the version label to an empty string.
        DeviceInfoEntity deviceInfoEntity = (DeviceInfoEntity) obj;
        Log.i("test_bluetooth", "LocalUpdatePresenter initData deviceInfoEntity = " + deviceInfoEntity);
        ((LocalUpdateActivity) this.presenter.view).versionView.setText(deviceInfoEntity != null ? deviceInfoEntity.deviceVersion : "");
    }
}
