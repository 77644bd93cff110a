/*
 * Builds the device row model for the mine screen from the most recent stored device. It takes the
 * lastDevice LiveData from an activity-scoped DeviceInfoViewModel and maps each emitted entity to
 * a DeviceInfo. The mapped stream is observed with the activity's lifecycle, so the observer only
 * gets values while the activity is active.
 */
package mine.presenter;

import android.util.Log;

import androidx.arch.core.util.Function;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;

import app.ui.DeviceInfoViewModel;
import app.util3.CommonTools;

import com.alnenix.health.R;
import com.alnenix.health.mine.DeviceInfo;

import health.entity.DeviceInfoEntity;

public class MineRepository {

    public static void loadDeviceInfo(FragmentActivity lifecycleOwner, Observer<DeviceInfo> observer) {
        // Transformations.map runs the function again on every lastDevice emission. The ViewModel
        // comes from the activity's own store, so other users of the same activity share it.
        Transformations.map(
                (new ViewModelProvider(lifecycleOwner)).get(DeviceInfoViewModel.class).lastDevice,
                new Function<DeviceInfoEntity, DeviceInfo>() {

                    @Override
                    public DeviceInfo apply(DeviceInfoEntity obj) {
                        DeviceInfoEntity deviceInfoEntity = obj;
                        Log.i("test_bluetooth", "MineRepository queryData deviceInfoEntity = " + deviceInfoEntity);
                        DeviceInfo deviceInfo = new DeviceInfo();
                        // A null entity still yields an empty DeviceInfo, so observers never
                        // receive null. DeviceInfoObserver then skips the view refresh, because
                        // the address is empty.
                        if (deviceInfoEntity != null) {
                            // The name is a fixed string, not read from the entity.
                            deviceInfo.setDeviceNameText("Example Ring Gen 1");
                            deviceInfo.setDeviceInfoText(CommonTools.getDeviceColorSizeText(
                                    deviceInfoEntity.deviceColor,
                                    deviceInfoEntity.deviceSize));
                            int deviceColor = deviceInfoEntity.deviceColor;
                            int imageResId;
                            // Color codes 1, 2 and 4 have their own thumbnails; 3, 0 and any other
                            // value fall back to black.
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
                            // The entity's deviceUniqueId serves as the Bluetooth address that
                            // later connect calls use.
                            deviceInfo.setBlueToothAddressText(deviceInfoEntity.deviceUniqueId);
                            deviceInfo.setDeviceVersionText(deviceInfoEntity.deviceVersion);
                            deviceInfo.setSN(deviceInfoEntity.deviceSN);
                        }
                        return deviceInfo;
                    }
                }).observe(lifecycleOwner, observer);
    }
}
