/*
 * Receives the last stored device record for MainPresenter and makes it the presenter's history
 * device. It then switches the screen between the device-info and no-device layouts. A real record
 * also shows the cached firmware version and starts a connection at once.
 */
package app.test.main;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Observer;

import app.bluetooth.LogUtils;
import app.bluetooth.SharedPrefsUtils;

import app.util.HealthUtils;

import com.alnenix.health.test.main.TestMainActivity;

import health.entity.DeviceInfoEntity;

public class PresenterDataObserver implements Observer {
    public final MainPresenter presenter;

    public PresenterDataObserver(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(Object o) {
        DeviceInfoEntity deviceInfoEntity = (DeviceInfoEntity) o;
        Log.i("test_bluetooth", "MainPresenter initData deviceInfoEntity = " + deviceInfoEntity);
        if (deviceInfoEntity == null) {
            Log.i("test_bluetooth", "MainPresenter initData deviceInfoEntity is null!");
            // A null record is replaced by a placeholder with a fake user id and unique id "-1".
            // This keeps presenter.historyDevice non-null, while "-1" marks it as "no device".
            deviceInfoEntity = new DeviceInfoEntity();
            deviceInfoEntity.ssoid = HealthUtils.getFakeUserId();
            deviceInfoEntity.deviceUniqueId = "-1";
        }
        presenter.historyDevice = deviceInfoEntity;
        String string = deviceInfoEntity.deviceUniqueId;
        // The device counts as real only when its id is non-null and not "-1"; for example, a
        // placeholder or an entity with a null id goes to the no-device branch.
        boolean bl = string != null && !TextUtils.equals(string, "-1");
        if (bl) {
            TestMainActivity testMainActivity = (TestMainActivity) presenter.view;
            String string2 = deviceInfoEntity.deviceName;
            String string3 = deviceInfoEntity.deviceUniqueId;
            testMainActivity.deviceInfoLayout.setVisibility(android.view.View.VISIBLE);
            testMainActivity.deviceNameText.setText(string2);
            testMainActivity.deviceMacText.setText(string3);
            testMainActivity.noDeviceLayout.setVisibility(android.view.View.GONE);
            // Reads the version saved from the last device-info reply, defaulting to an empty
            // string when none has been saved.
            String version = SharedPrefsUtils.getString2("device_version", "");
            LogUtils.logWithTag("MainPresenter initData version = ", version, "test_bluetooth");
            ((TestMainActivity) presenter.view).deviceVersionText.setText(version);
            // Connects straight away using the record just stored, without going through the
            // Bluetooth-enabled check that the reconnect button makes.
            presenter.connectDevice(presenter.historyDevice);
        } else {
            ((TestMainActivity) presenter.view).deviceInfoLayout.setVisibility(android.view.View.GONE);
            ((TestMainActivity) presenter.view).noDeviceLayout.setVisibility(android.view.View.VISIBLE);
        }
    }
}
