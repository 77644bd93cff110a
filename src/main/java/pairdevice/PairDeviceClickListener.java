/*
 * Dispatches clicks on the pairing screen by the mode it was built with. Mode 0 backs out, and
 * mode 1 opens DeviceListActivity for result with request code 1 and extra "type" set to true.
 * Mode 2 starts the binding flow through the presenter's onConnectClick. Any other value, such as
 * the 3 used by InsertDeviceObserver, finishes pairing and first opens
 * SetBirthdayAndGenderActivity when the "has_show_init_steps" preference is false.
 */
package pairdevice;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.bluetooth.SharedPrefsUtils;

import com.alnenix.health.devicelist.DeviceListActivity;
import com.alnenix.health.init.first.SetBirthdayAndGenderActivity;
import com.alnenix.health.pair.PairDeviceActivity;

import java.util.Objects;

public final class PairDeviceClickListener implements View.OnClickListener {

    public final int mode;
    public final PairDeviceActivity activity;

    public PairDeviceClickListener(PairDeviceActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        // Java matches case labels regardless of their order, so default is reached only for modes
        // other than 0, 1 and 2; each branch returns or ends the switch, so nothing falls through.
        switch (mode) {
            default:
                PairDevicePresenter pairDevicePresenter = (PairDevicePresenter) activity.presenter;
                Objects.requireNonNull(pairDevicePresenter);
                // When the flag is false or absent, the birthday and gender screen is started, and
                // the pairing screen is still closed below either way.
                if (!SharedPrefsUtils.getBoolean2("has_show_init_steps", false)) {
                    PairView pairView = pairDevicePresenter.view;
                    PairDeviceActivity pairDeviceActivity = (PairDeviceActivity) pairView;
                    Objects.requireNonNull(pairDeviceActivity);
                    Intent intent = new Intent(pairDeviceActivity, SetBirthdayAndGenderActivity.class);
                    pairDeviceActivity.startActivity(intent);
                }
                PairDeviceActivity pairDeviceActivity = (PairDeviceActivity) pairDevicePresenter.view;
                pairDeviceActivity.onBackPressed();
                Log.i("test_bluetooth", "PairDeviceActivity finishSelf");
                return;
            case 1:
                PairDeviceActivity listActivity = (PairDeviceActivity) ((PairDevicePresenter) activity.presenter).view;
                Objects.requireNonNull(listActivity);
                Intent listIntent = new Intent(listActivity, DeviceListActivity.class);
                listIntent.putExtra("type", true);
                listActivity.startActivityForResult(listIntent, 1);
                return;
            case 2:
                ((PairDevicePresenter) activity.presenter).onConnectClick();
                return;
            case 0:
                // Mode 0 only presses back, with no preference check.
                activity.onBackPressed();
        }
    }
}
