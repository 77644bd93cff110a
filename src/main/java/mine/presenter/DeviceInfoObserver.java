package mine.presenter;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.s_2;

import app.net.ApiService;
import app.net.NetManager;
import app.net.RetrofitHolder;
import app.util.HealthUtils;

import com.alnenix.health.common.view.TwoLineItemView;
import com.alnenix.health.mine.DeviceInfo;
import com.alnenix.health.mine.MineActivity;
import com.alnenix.health.mine.view.MineDeviceItemView;

public class DeviceInfoObserver implements s_2 {

    public final MinePresenter presenter;

    public DeviceInfoObserver(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void e(Object obj) {
        DeviceInfo deviceInfo = (DeviceInfo) obj;

        // 刷新设备信息
        MineActivity minePage = (MineActivity) this.presenter.view;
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
        if (!TextUtils.isEmpty(presenter.deviceVersion)) {
            if (!NetManager.hasNetwork()) {
                Log.i("test_bluetooth", "MinePresenter checkByNet no net work!");
            } else {
                RetrofitHolder.instance.retrofit.b(ApiService.class)
                        .checkDeviceFileVersion(HealthUtils.getFakeToken(), "bin", presenter.deviceVersion)
                        .g(pa.a_2.c)
                        .e(aa.a_2.a())
                        .a(new UpdateCheckCallback(presenter));
            }
        }
    }
}
