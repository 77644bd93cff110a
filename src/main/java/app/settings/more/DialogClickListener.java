/*
 * Handles confirm clicks for three device dialogs on the more-settings screen, chosen by the
 * action code. Code 0 unbinds the device, 1 sends the ship-mode request from the shutdown dialog,
 * and any other code turns on airplane mode. Unbind and ship mode show a toast instead of acting
 * when no device is connected, and unbind also requires network. The unbind result goes through
 * UnbindResultCallback on the io scheduler, then UnbindSubscriber on the main thread. The button
 * index is not read, so every button this is attached to behaves the same.
 */
package app.settings.more;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import app.bluetooth.BluetoothClient;
import app.bluetooth.DeviceInfoManager;
import app.bluetooth.SendMessageThreadManager;
import app.bluetooth.SendRequest;
import app.bluetooth.SharedPrefsUtils;
import app.command.DeviceCommands;
import app.link.DeviceConnectionManager;
import app.net.ApiService;
import app.net.NetManager;
import app.net.RetrofitHolder;
import app.util.HealthUtils;

import com.alnenix.health.R;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.ShipModeProto;
import com.alnenix.health.setting.more.MoreSettingActivity;

import java.util.Objects;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final MoreSettingPresenter presenter;

    public DialogClickListener(MoreSettingPresenter moreSettingPresenter, int i) {
        this.action = i;
        this.presenter = moreSettingPresenter;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                MoreSettingPresenter unbindPresenter = this.presenter;
                Objects.requireNonNull(unbindPresenter);
                // Connection is checked before network, so with neither one the user sees only the
                // connect-device toast.
                if (!DeviceConnectionManager.INSTANCE.isConnected()) {
                    MoreSettingActivity unbindActivity = (MoreSettingActivity) unbindPresenter.activity;
                    Objects.requireNonNull(unbindActivity);
                    Toast.makeText(unbindActivity, R.string.connect_device_first, Toast.LENGTH_SHORT).show();
                } else if (!NetManager.hasNetWork()) {
                    MoreSettingActivity unbindActivity2 = (MoreSettingActivity) unbindPresenter.activity;
                    Objects.requireNonNull(unbindActivity2);
                    Toast.makeText(unbindActivity2, R.string.no_network, Toast.LENGTH_SHORT).show();
                } else {
                    RetrofitHolder retrofitHolder = RetrofitHolder.instance;
                    String accountId = HealthUtils.getAccountId();
                    String deviceMac = DeviceInfoManager.getDeviceMac();
                    // unbind on the server, then clean up locally and report the result on the main thread
                    retrofitHolder.retrofit.create(ApiService.class).unbindDevice(accountId, deviceMac).subscribeOn(Schedulers.io()).doOnNext(new UnbindResultCallback(unbindPresenter)).observeOn(AndroidSchedulers.mainThread()).subscribe(new UnbindSubscriber(unbindPresenter));
                }
                return;
            case 1:
                MoreSettingPresenter moreSettingPresenter = this.presenter;
                Objects.requireNonNull(moreSettingPresenter);
                if (!DeviceConnectionManager.INSTANCE.isConnected()) {
                    MoreSettingActivity moreSettingActivity = (MoreSettingActivity) moreSettingPresenter.activity;
                    Objects.requireNonNull(moreSettingActivity);
                    Toast.makeText(moreSettingActivity, R.string.connect_device_first, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Ship mode is requested by setting sw to 1; the encoded protobuf bytes become the
                // payload of the MessageEvent.
                ShipModeProto.ShipModeRequest.Builder newBuilder = ShipModeProto.ShipModeRequest.newBuilder();
                newBuilder.setSw(1);
                MessageEvent event = new MessageEvent(1, 10, newBuilder.build().toByteArray());
                BluetoothClient bluetoothClient = BluetoothClient.Singleton.INSTANCE;
                // The request is handed to the shared BluetoothClient and this branch returns
                // without waiting for any reply.
                bluetoothClient.sendMessage(new SendRequest(event, null));
                return;
            // Unlike the other two branches, airplane mode skips the connection check.
            default:
                MoreSettingPresenter moreSettingPresenter2 = this.presenter;
                Objects.requireNonNull(moreSettingPresenter2);
                Log.i("test_bluetooth", "MoreSettingPresenter handleOpenAirplaneMode");
                SendMessageThreadManager.sendMessage(DeviceCommands.airplaneModeRequest(1));
                // The flag is stored as on right after the command is queued, without waiting for
                // a device reply. MoreSettingPresenter.updateAirplaneView reads it to lock the
                // switch on while login is not valid.
                SharedPrefsUtils.putBoolean("is_airplane_mode_on", true);
                return;
        }
    }
}
