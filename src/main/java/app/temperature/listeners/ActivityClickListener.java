/*
 * Gives many screens one click handler class. Each constructor records an action code for the kind
 * of object it received, and onClick switches on that code to cast the stored object back and act
 * on it. Code 0 dismisses a dialog, code 1 tries to reconnect the stored Bluetooth device from the
 * connection screen, and codes 2 through 26 each run a test screen's back handling. Both fields
 * are final and set together, so the code and the object's type agree for the listener's whole
 * lifetime.
 */
package app.temperature.listeners;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.bluetooth.ui.ConnectStateActivity;
import app.link.DeviceConnectionManager;
import app.util.HealthUtils;

import com.alnenix.health.R;
import com.alnenix.health.test.cw.TestArActivity;
import com.alnenix.health.test.cw.TestInDoorRunningActivity;
import com.alnenix.health.test.cw.TestLogActivity;
import com.alnenix.health.test.cw.TestModeNormalActivity;
import com.alnenix.health.test.cw.TestOutDoorRunningActivity;
import com.alnenix.health.test.cw.TestSedentaryAndNapActivity;
import com.alnenix.health.test.cw.TestSleepActivity;
import com.alnenix.health.test.cw.TestTreadmillActivity;
import com.alnenix.health.test.self.TestShowDbRawDataActivity;
import com.alnenix.health.test.self.fakedata.TestInsertDataActivity;
import com.alnenix.health.test.self.function.TestExportDataActivity;
import com.alnenix.health.test.self.function.TestManualMeasureActivity;
import com.alnenix.health.test.self.function.TestManualMeasureHrActivity;
import com.alnenix.health.test.self.function.TestReadBackgroundConnectActivity;
import com.alnenix.health.test.self.function.TestReadDataActivity;
import com.alnenix.health.test.self.function.TestSsoidHandShakeActivity;
import com.alnenix.health.test.self.function.TestSyncBloodOxygenActivity;
import com.alnenix.health.test.self.function.TestSyncCaloriesActivity;
import com.alnenix.health.test.self.function.TestSyncDailyActivityActivity;
import com.alnenix.health.test.self.function.TestSyncHeartRateActivity;
import com.alnenix.health.test.self.function.TestSyncHrvDataActivity;
import com.alnenix.health.test.self.function.TestSyncSleepDataActivity;
import com.alnenix.health.test.self.function.TestSyncDortaNixActivity;
import com.alnenix.health.test.self.function.TestSyncTemperatureDataActivity;
import com.alnenix.health.test.self.function.TestUnboundActivity;

/**
 * Constructor overload resolution picks the action code at compile time from the argument's
 * declared type, so callers never pass the code themselves.
 */
public final class ActivityClickListener implements View.OnClickListener {
    // selects the click behaviour, set by the constructor that matches the target's type
    public final int action;
    /**
     * Held as Object so one field can carry every supported type; onClick relies on the action
     * code to know which cast is valid.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each branch returns right after acting, so no case falls through into the next.
        switch (this.action) {
            // Used for dialog close buttons, such as the close icon in the temperature alert
            // dialog, which only hides the dialog and saves nothing.
            case 0:
                ((AlertDialog) this.target).dismiss();
                return;
            case 1: {
                // The checks below run in a fixed order, and the first one that matches shows a
                // short toast and stops. A reconnect is attempted only when no link is up, a
                // device id is stored and Bluetooth is on.
                ConnectStateActivity activity = (ConnectStateActivity) this.target;
                // The connection manager is a single static instance, so this screen reads and
                // reconnects the same link that the rest of the app uses.
                DeviceConnectionManager manager = DeviceConnectionManager.INSTANCE;
                // Logs the stored device id before any check, so it is written even when the click
                // ends in a toast.
                Log.i("test_bluetooth", "BaseActivity handleReConnect Tools.sMac = " + manager.getConnectedDeviceId());
                if (manager.isConnected()) {
                    Toast.makeText(activity, R.string.test_already_connected, Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(manager.getConnectedDeviceId())) {
                    Toast.makeText(activity, R.string.no_device, Toast.LENGTH_SHORT).show();
                    return;
                } else if (!HealthUtils.isBluetoothEnabled()) {
                    Toast.makeText(activity, R.string.no_bluetooth, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Reconnects to the same id that passed the empty check above; nothing in this
                    // handler reports the outcome to the user.
                    manager.connectDevice(manager.getConnectedDeviceId());
                    return;
                }
            }
            // Cases 2 through 25 share one shape: cast the target to the screen type its
            // constructor accepted and call onBackPressed, which runs that screen's normal back
            // handling.
            case 2: {
                // The cast holds for any listener built by the TestArActivity constructor, since
                // that constructor is the only one that sets code 2.
                TestArActivity activity = (TestArActivity) this.target;
                activity.onBackPressed();
                return;
            }
            case 3: {
                TestInDoorRunningActivity activity = (TestInDoorRunningActivity) this.target;
                activity.onBackPressed();
                return;
            }
            case 4: {
                TestLogActivity activity = (TestLogActivity) this.target;
                activity.onBackPressed();
                return;
            }
            case 5: {
                TestModeNormalActivity activity = (TestModeNormalActivity) this.target;
                activity.onBackPressed();
                return;
            }
            case 6: {
                TestOutDoorRunningActivity activity = (TestOutDoorRunningActivity) this.target;
                activity.onBackPressed();
                return;
            }
            case 7: {
                TestSedentaryAndNapActivity activity = (TestSedentaryAndNapActivity) this.target;
                activity.onBackPressed();
                return;
            }
            case 8: {
                TestSleepActivity activity = (TestSleepActivity) this.target;
                activity.onBackPressed();
                return;
            }
            case 9: {
                TestTreadmillActivity activity = (TestTreadmillActivity) this.target;
                activity.onBackPressed();
                return;
            }
            case 10: {
                TestShowDbRawDataActivity activity = (TestShowDbRawDataActivity) this.target;
                activity.onBackPressed();
                return;
            }
            case 11: {
                TestInsertDataActivity activity = (TestInsertDataActivity) this.target;
                activity.onBackPressed();
                return;
            }
            case 12: {
                TestExportDataActivity activity = (TestExportDataActivity) this.target;
                activity.onBackPressed();
                return;
            }
            case 13: {
                TestManualMeasureActivity activity = (TestManualMeasureActivity) this.target;
                activity.onBackPressed();
                return;
            }
            case 14: {
                TestManualMeasureHrActivity activity = (TestManualMeasureHrActivity) this.target;
                activity.onBackPressed();
                return;
            }
            case 15: {
                TestReadBackgroundConnectActivity activity = (TestReadBackgroundConnectActivity) this.target;
                activity.onBackPressed();
                return;
            }
            case 16: {
                TestReadDataActivity activity = (TestReadDataActivity) this.target;
                activity.onBackPressed();
                return;
            }
            case 17: {
                TestSsoidHandShakeActivity activity = (TestSsoidHandShakeActivity) this.target;
                activity.onBackPressed();
                return;
            }
            case 18: {
                TestSyncBloodOxygenActivity activity = (TestSyncBloodOxygenActivity) this.target;
                activity.onBackPressed();
                return;
            }
            case 19: {
                TestSyncCaloriesActivity activity = (TestSyncCaloriesActivity) this.target;
                activity.onBackPressed();
                return;
            }
            case 20: {
                TestSyncDailyActivityActivity activity = (TestSyncDailyActivityActivity) this.target;
                activity.onBackPressed();
                return;
            }
            case 21: {
                TestSyncHeartRateActivity activity = (TestSyncHeartRateActivity) this.target;
                activity.onBackPressed();
                return;
            }
            case 22: {
                TestSyncHrvDataActivity activity = (TestSyncHrvDataActivity) this.target;
                activity.onBackPressed();
                return;
            }
            case 23: {
                TestSyncSleepDataActivity activity = (TestSyncSleepDataActivity) this.target;
                activity.onBackPressed();
                return;
            }
            case 24: {
                TestSyncDortaNixActivity activity = (TestSyncDortaNixActivity) this.target;
                activity.onBackPressed();
                return;
            }
            case 25: {
                TestSyncTemperatureDataActivity activity = (TestSyncTemperatureDataActivity) this.target;
                activity.onBackPressed();
                return;
            }
            // Reached only by code 26, which the TestUnboundActivity constructor sets. Every
            // constructor assigns a code from 0 to 26, and codes 0 to 25 have their own cases, so
            // no other value arrives here. A constructor with a new code therefore needs its own
            // case, or it would land in this cast.
            default: {
                TestUnboundActivity activity = (TestUnboundActivity) this.target;
                activity.onBackPressed();
                return;
            }
        }
    }

    /**
     * Wraps any AlertDialog; a click calls dismiss on it.
     */
    public ActivityClickListener(AlertDialog target) {
        this.action = 0;
        this.target = target;
    }

    /**
     * Codes 2 to 25 follow the same order as the case labels in onClick, one code per test screen
     * type; changing a number here means changing the matching case.
     */
    public ActivityClickListener(TestArActivity target) {
        this.action = 2;
        this.target = target;
    }

    public ActivityClickListener(TestInDoorRunningActivity target) {
        this.action = 3;
        this.target = target;
    }

    public ActivityClickListener(TestLogActivity target) {
        this.action = 4;
        this.target = target;
    }

    public ActivityClickListener(TestModeNormalActivity target) {
        this.action = 5;
        this.target = target;
    }

    public ActivityClickListener(TestOutDoorRunningActivity target) {
        this.action = 6;
        this.target = target;
    }

    public ActivityClickListener(TestSedentaryAndNapActivity target) {
        this.action = 7;
        this.target = target;
    }

    public ActivityClickListener(TestSleepActivity target) {
        this.action = 8;
        this.target = target;
    }

    public ActivityClickListener(TestTreadmillActivity target) {
        this.action = 9;
        this.target = target;
    }

    public ActivityClickListener(TestShowDbRawDataActivity target) {
        this.action = 10;
        this.target = target;
    }

    public ActivityClickListener(TestInsertDataActivity target) {
        this.action = 11;
        this.target = target;
    }

    public ActivityClickListener(TestExportDataActivity target) {
        this.action = 12;
        this.target = target;
    }

    public ActivityClickListener(TestManualMeasureActivity target) {
        this.action = 13;
        this.target = target;
    }

    public ActivityClickListener(TestManualMeasureHrActivity target) {
        this.action = 14;
        this.target = target;
    }

    public ActivityClickListener(TestReadBackgroundConnectActivity target) {
        this.action = 15;
        this.target = target;
    }

    public ActivityClickListener(TestReadDataActivity target) {
        this.action = 16;
        this.target = target;
    }

    public ActivityClickListener(TestSsoidHandShakeActivity target) {
        this.action = 17;
        this.target = target;
    }

    public ActivityClickListener(TestSyncBloodOxygenActivity target) {
        this.action = 18;
        this.target = target;
    }

    public ActivityClickListener(TestSyncCaloriesActivity target) {
        this.action = 19;
        this.target = target;
    }

    public ActivityClickListener(TestSyncDailyActivityActivity target) {
        this.action = 20;
        this.target = target;
    }

    public ActivityClickListener(TestSyncHeartRateActivity target) {
        this.action = 21;
        this.target = target;
    }

    public ActivityClickListener(TestSyncHrvDataActivity target) {
        this.action = 22;
        this.target = target;
    }

    public ActivityClickListener(TestSyncSleepDataActivity target) {
        this.action = 23;
        this.target = target;
    }

    public ActivityClickListener(TestSyncDortaNixActivity target) {
        this.action = 24;
        this.target = target;
    }

    public ActivityClickListener(TestSyncTemperatureDataActivity target) {
        this.action = 25;
        this.target = target;
    }

    /**
     * Code 26 has no case label of its own and is handled by the default branch.
     */
    public ActivityClickListener(TestUnboundActivity target) {
        this.action = 26;
        this.target = target;
    }

    /**
     * Code 1 is the only action that does more than close something; it drives the reconnect
     * checks in onClick.
     */
    public ActivityClickListener(ConnectStateActivity target) {
        this.action = 1;
        this.target = target;
    }
}
