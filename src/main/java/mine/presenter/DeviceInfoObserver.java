/*
 * Reacts to each new DeviceInfo by filling in the device row and the firmware-update row of the
 * mine screen. It then stores the address and firmware version on the presenter, for later connect
 * clicks. When a version is known and the network is up, it asks the server whether newer firmware
 * exists. The answer goes to UpdateCheckCallback, which shows or hides the update entry.
 */
package mine.presenter;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Observer;

import app.net.ApiService;
import app.net.NetManager;
import app.net.RetrofitHolder;
import app.util.HealthUtils;

import com.alnenix.health.common.view.TwoLineItemView;
import com.alnenix.health.mine.DeviceInfo;
import com.alnenix.health.mine.MineActivity;
import com.alnenix.health.mine.view.MineDeviceItemView;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class DeviceInfoObserver implements Observer<DeviceInfo> {

    public final MinePresenter presenter;

    public DeviceInfoObserver(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(DeviceInfo deviceInfo) {

        // 刷新设备信息
        MineActivity minePage = (MineActivity) this.presenter.view;
        // The views are refreshed only for a device that has an address. The presenter fields
        // below are overwritten either way, so a blank DeviceInfo also clears the stored address
        // and version.
        if (!TextUtils.isEmpty(deviceInfo.getBlueToothAddressText())) {
            MineDeviceItemView deviceItemView = minePage.deviceItemView;
            String name = deviceInfo.getDeviceNameText();
            deviceItemView.deviceNameText.setText(name);
            String info = deviceInfo.getDeviceInfoText();
            deviceItemView.deviceInfoText.setText(info);
            int thumbId = deviceInfo.getDeviceThumbId();
            deviceItemView.deviceThumb.setImageResource(thumbId);
            String bluetoothAddress = deviceInfo.getBlueToothAddressText();
            deviceItemView.macAddressText.setText(bluetoothAddress);

            // The version is shown as the info text of the firmware-update row.
            TwoLineItemView updateDeviceView = minePage.updateDeviceItemView;
            String version = deviceInfo.getDeviceVersionText();
            updateDeviceView.infoView.setText(version);
        }
        // 获取MAC地址
        this.presenter.bluetoothAddress = deviceInfo.getBlueToothAddressText();
        // 获取版本号
        this.presenter.deviceVersion = deviceInfo.getDeviceVersionText();
        Log.i("test_bluetooth", "MinePresenter queryData deviceInfo = " + deviceInfo);
        // 请求固件最新消息
        MinePresenter presenter = this.presenter;
        Log.i("test_bluetooth", "MinePresenter checkByNet mDeviceVersion = " + presenter.deviceVersion);
        // Without a version there is no server check, and the update entry keeps whatever
        // visibility it already had.
        if (!TextUtils.isEmpty(presenter.deviceVersion)) {
            // With no network the check is skipped; the only trace is a log line.
            if (!NetManager.hasNetWork()) {
                Log.i("test_bluetooth", "MinePresenter checkByNet no net work!");
            } else {
                // The request runs on the IO scheduler and delivers on the main thread, because
                // the callback changes views. Its subscription is stored in
                // presenter.updateCallback by UpdateCheckCallback.onSubscribe.
                RetrofitHolder.instance.retrofit.create(ApiService.class)
                        .checkFileVersion(HealthUtils.getFakeToken(), "bin", presenter.deviceVersion)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new UpdateCheckCallback(presenter));
            }
        }
    }
}
