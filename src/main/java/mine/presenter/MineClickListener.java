/*
 * One click handler shared by the rows of the mine screen; the type given at construction picks
 * what a click does. Most actions open another screen, going through the presenter's context or
 * view. One action connects the bound device, or first asks about Bluetooth. Another starts the
 * app update check.
 */
package mine.presenter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.bluetooth.PermissionDialogs;
import app.connect.ConnectDeviceClickListener;
import app.util.HealthUtils;

import com.alnenix.health.mine.MineActivity;
import com.alnenix.health.notification.NotificationSettingActivity;
import com.alnenix.health.ota.net.OtaActivity;
import com.alnenix.health.personinfo.main.PersonInfoActivity;
import com.alnenix.health.setting.health.HealthSettingActivity;
import com.alnenix.health.setting.more.MoreSettingActivity;
import com.alnenix.health.test.main.TestMainActivity;
import com.alnenix.health.test.self.function.TestExportDataActivity;

public final class MineClickListener implements View.OnClickListener {

    /**
     * 0 goes back; 1 opens personal info; 2 connects the device; 3 opens health settings; 4 opens
     * notification settings; 5 opens firmware update; 6 checks for an app update; 7 opens more
     * settings; 8 opens the test screen; anything else opens data export.
     */
    public final int type;
    public final MineActivity activity;

    public MineClickListener(MineActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                activity.onBackPressed();
                return;
            case 1: {
                // Several cases cast the activity's presenter to MinePresenter, and the
                // presenter's view to MineActivity. Wiring this listener to another presenter type
                // would throw ClassCastException on click.
                Context context = ((MinePresenter) this.activity.presenter).context;
                context.startActivity(new Intent(context, PersonInfoActivity.class));
                return;
            }
            case 2: {
                MinePresenter presenter = (MinePresenter) this.activity.presenter;
                // With Bluetooth off, a dialog is shown instead. It pairs a do-nothing listener
                // with a ConnectDeviceClickListener for the same presenter, and nothing is
                // connected yet.
                if (!HealthUtils.isBluetoothEnabled()) {
                    Log.i("test_bluetooth", "ConnectDeviceManager handleConnectDeviceViewClick");
                    MineActivity activity2 = (MineActivity) presenter.view;
                    PermissionDialogs.showConnectDeviceDialog(activity2, NoopDialogClickListener.DEFAULT,
                            new ConnectDeviceClickListener(presenter));
                } else {
                    // The address comes from the last DeviceInfo seen by DeviceInfoObserver. If
                    // none arrived yet it is null, and connectDevice returns early.
                    presenter.connectDevice(presenter.bluetoothAddress);
                }
                return;
            }
            case 3: {
                Context activity2 = (MineActivity) ((MinePresenter) this.activity.presenter).view;
                activity2.startActivity(new Intent(activity2, HealthSettingActivity.class));
                return;
            }
            case 4: {
                MinePresenter presenter = (MinePresenter) this.activity.presenter;
                Context activity2 = (MineActivity) presenter.view;
                activity2.startActivity(new Intent(activity2, NotificationSettingActivity.class));
                return;
            }
            case 5: {
                Context activity2 = (MineActivity) ((MinePresenter) this.activity.presenter).view;
                activity2.startActivity(new Intent(activity2, OtaActivity.class));
                return;
            }
            case 6:
                ((MinePresenter) this.activity.presenter).checkAppUpdate();
                return;
            case 7: {
                Context context = ((MinePresenter) this.activity.presenter).context;
                context.startActivity(new Intent(context, MoreSettingActivity.class));
                return;
            }
            case 8: {
                MineActivity activity = this.activity;
                activity.startActivity(new Intent(activity, TestMainActivity.class));
                return;
            }
            // Any type outside 0 to 8, including negative values, ends up here.
            default: {
                MineActivity activity = this.activity;
                activity.startActivity(new Intent(activity, TestExportDataActivity.class));
                return;
            }
        }
    }
}
