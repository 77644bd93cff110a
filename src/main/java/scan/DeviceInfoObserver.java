/*
 * Switches the main screen between its bound-device and empty-device layouts each time a
 * device-info value arrives. A non-null entity stores its unique id in DeviceInfoManager and on
 * the shared ScanPresenter, then pauses any running scan before the layout changes. A null entity
 * shows the scan view instead, and opens the login screen when no token is stored. The presenter's
 * view is cast to MainActivity, so that view must be a MainActivity.
 */
package scan;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import app.bluetooth.DeviceInfoManager;
import app.bluetooth.SharedPrefsUtils;
import app.util.HealthUtils;

import com.alnenix.health.R;
import com.alnenix.health.account.login.LoginActivity;
import com.alnenix.health.init.first.SetBirthdayAndGenderActivity;
import com.alnenix.health.main.MainActivity;

import health.entity.DeviceInfoEntity;

public class DeviceInfoObserver implements Observer<DeviceInfoEntity> {
    public final ScanPresenter presenter;

    public DeviceInfoObserver(ScanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(DeviceInfoEntity deviceInfoEntity) {
        int i;
        boolean z;
        Log.i("test_bluetooth", "MainPresenter queryData deviceInfoEntity = " + deviceInfoEntity);
        // i and z both end up meaning only "entity is non-null"; z picks between the two branches
        // below.
        if (deviceInfoEntity != null) {
            i = 1;
        } else {
            i = 0;
        }
        if (i != 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            // The id is saved and the scan paused before any view changes, so a scan in progress
            // stops once a device is known; pauseScan does nothing when no scan is running.
            DeviceInfoManager.updateDeviceMac(deviceInfoEntity.deviceUniqueId);
            this.presenter.deviceId = deviceInfoEntity.deviceUniqueId;
            this.presenter.pauseScan();
        }
        MainActivity mainActivity = (MainActivity) this.presenter.view;
        View decorView = mainActivity.getWindow().getDecorView();
        // 8192 is View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; OR-ing keeps the flags already set, and
        // this runs on both branches.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
        if (z) {
            boolean showExport;
            // A missing has_show_init_steps key reads as false, which starts the birthday and
            // gender screen and keeps the export button hidden.
            if (!SharedPrefsUtils.getBoolean2("has_show_init_steps", false)) {
                mainActivity.startActivity(new Intent(mainActivity, SetBirthdayAndGenderActivity.class));
                showExport = false;
            } else {
                showExport = true;
            }
            mainActivity.emptyDeviceView.setVisibility(View.GONE);
            mainActivity.contentView.setVisibility(View.VISIBLE);
            mainActivity.navigationView.setVisibility(View.VISIBLE);
            View findViewById = mainActivity.findViewById(R.id.export_btn);
            // findViewById returns null when the layout has no export button, so visibility is
            // only set when the button exists.
            if (findViewById != null) {
                if (showExport) {
                    findViewById.setVisibility(View.VISIBLE);
                } else {
                    findViewById.setVisibility(View.GONE);
                }
            }
        } else {
            // With no bound device and no login token, the login screen opens over the
            // empty-device view.
            if (TextUtils.isEmpty(HealthUtils.getToken())) {
                mainActivity.startActivity(new Intent(mainActivity, LoginActivity.class));
            }
            mainActivity.emptyDeviceView.setVisibility(View.VISIBLE);
            mainActivity.contentView.setVisibility(View.GONE);
            mainActivity.navigationView.setVisibility(View.GONE);
            View findViewById2 = mainActivity.findViewById(R.id.export_btn);
            if (findViewById2 != null) {
                findViewById2.setVisibility(View.GONE);
            }
        }
    }
}
