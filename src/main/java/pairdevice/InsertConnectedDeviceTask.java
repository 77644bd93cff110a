/*
 * Creates or refreshes the local record of a just-bound device, then emits it once. The record is
 * looked up by MAC, or built with a placeholder user id if none exists. It is stamped with the
 * device name and the last connection time in seconds, stored through insertSummary and passed to
 * DeviceInfoManager. SaveBindObserver subscribes to it on an io scheduler.
 */
package pairdevice;

import android.util.Log;

import app.bluetooth.DeviceInfoManager;
import app.dao.SummaryDao;
import app.database.DatabaseLock;
import app.health.dao.DeviceInfoDaoImpl;
import app.rx3.Emitter;
import app.rx3.SourceFunction;
import app.util.HealthUtils;

import health.entity.DeviceInfoEntity;

import java.util.Objects;

public class InsertConnectedDeviceTask implements SourceFunction<DeviceInfoEntity> {

    public final String deviceMac;
    public final String deviceName;

    public InsertConnectedDeviceTask(String str, String str2) {
        this.deviceMac = str;
        this.deviceName = str2;
    }

    @Override
    public void subscribe(Emitter<DeviceInfoEntity> emitter) {
        SummaryDao summaryDao = SummaryDao.Holder.instance;
        String str = this.deviceMac;
        Objects.requireNonNull(summaryDao);
        DeviceInfoEntity info = null;
        // Only the lookup runs under the shared DatabaseLock; insertSummary below is called
        // outside this block.
        synchronized (DatabaseLock.LOCK) {
            info = ((DeviceInfoDaoImpl) summaryDao.database.getDeviceInfoDao()).findByUniqueId(str);
        }
        // No existing record means a new entity keyed by the MAC, with ssoid taken from
        // HealthUtils.getFakeUserId.
        if (info == null) {
            DeviceInfoEntity deviceInfoEntity2 = new DeviceInfoEntity();
            deviceInfoEntity2.ssoid = HealthUtils.getFakeUserId();
            deviceInfoEntity2.deviceUniqueId = this.deviceMac;
            info = deviceInfoEntity2;
        }
        // Milliseconds are divided down to whole seconds and narrowed to int; for example
        // 1700000000123 ms becomes 1700000000. The value wraps negative once the seconds exceed
        // Integer.MAX_VALUE.
        int currentTimeMillis = (int) (System.currentTimeMillis() / 1000);
        String str2 = this.deviceName;
        info.deviceName = str2;
        info.lastConnectedTime = currentTimeMillis;
        summaryDao.insertSummary(info);
        // The MAC is handed to DeviceInfoManager before the device info request is issued.
        DeviceInfoManager.updateDeviceMac(this.deviceMac);
        Log.d("test_bluetooth", "DevicePairRepository insertConnectedDevice deviceInfoEntity = " + info);
        DeviceInfoManager.requestDeviceInfo();
        // Exactly one item is emitted and then the stream completes; InsertDeviceObserver reacts
        // to that single item.
        emitter.emitNext(info);
        emitter.emitComplete();
    }
}
