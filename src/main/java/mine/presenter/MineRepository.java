package mine.presenter;

import android.util.Log;

import androidx.fragment.app.o_2;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.s_2;
import androidx.lifecycle.z_2;

import app.ui.DeviceInfoViewModel;
import app.util3.CommonTools;

import com.alnenix.health.R;
import com.alnenix.health.mine.DeviceInfo;

import health.entity.DeviceInfoEntity;

public class MineRepository {

    public static void loadDeviceInfo(o_2 lifecycleOwner, s_2<DeviceInfo> observer) {
        z_2.a(
                (new b0_2(lifecycleOwner)).a(DeviceInfoViewModel.class).lastDevice,
                new k.a_2() {

                    @Override
                    public Object a(Object obj) {
                        DeviceInfoEntity deviceInfoEntity = (DeviceInfoEntity) obj;
                        Log.i("test_bluetooth", "MineRepository queryData deviceInfoEntity = " + deviceInfoEntity);
                        DeviceInfo deviceInfo = new DeviceInfo();
                        if (deviceInfoEntity != null) {
                            deviceInfo.setDeviceNameText("Example Ring Gen 1");
                            deviceInfo.setDeviceInfoText(CommonTools.getDeviceColorSizeText(
                                    deviceInfoEntity.deviceColor,
                                    deviceInfoEntity.deviceSize));
                            int deviceColor = deviceInfoEntity.deviceColor;
                            int imageResId;
                            switch (deviceColor) {
                                case 1:
                                    imageResId = R.drawable.icon_device_thumb_golden;
                                    break;
                                case 2:
                                    imageResId = R.drawable.icon_device_thumb_silvery;
                                    break;
                                case 4:
                                    imageResId = R.drawable.icon_device_thumb_rose;
                                    break;
                                default:
                                    imageResId = R.drawable.icon_device_thumb_black;
                                    break;
                            }
                            deviceInfo.setDeviceThumbId(imageResId);
                            deviceInfo.setBlueToothAddressText(deviceInfoEntity.deviceUniqueId);
                            deviceInfo.setDeviceVersionText(deviceInfoEntity.deviceVersion);
                            deviceInfo.setSN(deviceInfoEntity.deviceSN);
                        }
                        return deviceInfo;
                    }
                }).e(lifecycleOwner, observer);
    }
}
