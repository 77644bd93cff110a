/*
 * Reads HRV packets, stores each nonzero reading as an HrvDetailEntity and advances the stored
 * sync time. Each item's time is the packet's startTime plus its offset multiplied by the packet
 * interval. When the interval is zero or negative, 300 seconds is used instead. matches, installed
 * as the keyMatcher, does the saving. getLastDataItemTime gives the resume point.
 */
package app.health.fetch;

import android.util.Log;

import app.bluetooth.AppUtils;
import app.bluetooth2.KeyMatcher;
import app.bluetooth2.SyncTimeStore;
import app.dao.ItemDao;
import app.link.DeviceConnectionManager;
import app.util.HealthUtils;
import app.util.LogInfoInt;
import app.util.LogInfoLong;

import com.google.protobuf.InvalidProtocolBufferException;
import com.alnenix.health.proto.HrvDataProto;

import health.entity.HrvDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class HrvMcuManager extends PacketDataFetcher implements KeyMatcher {
    public HrvMcuManager(int i, int i2, int i3) {
        super(i, i2, i3);
        synchronized (this) {
            this.keyMatcher = this;
        }
    }

    @Override
    public Object parseData(byte[] bArr) throws InvalidProtocolBufferException {
        return HrvDataProto.HrvData.parseFrom(bArr);
    }

    @Override
    public long getNextStartTime(Object obj, int i) {
        // The next start is one second after the newest item. It is computed in int and then
        // widened to long.
        return (long) (getLastDataItemTime((HrvDataProto.HrvData) obj) + 1);
    }

    @Override
    public long getStoredStartTime() {
        // Returns 0 when no HRV sync time has been saved.
        return SyncTimeStore.getSyncTime("last_sync_hrv_time", 0L);
    }

    public final int getLastDataItemTime(HrvDataProto.HrvData hrvData) {
        int startTime = hrvData.getStartTime();
        List<HrvDataProto.HrvDataItem> dataList = hrvData.getDataList();
        if (dataList == null) {
            Log.i("test_bluetooth", "HRVDataFetcher getLastDataItemTime dataList is null!");
            // With a null or empty list the packet's startTime is returned, so the next start is
            // startTime + 1.
            return startTime;
        }
        int size = dataList.size();
        LogInfoInt.logInfo("HRVDataFetcher getLastDataItemTime dataList size = ", size, "test_bluetooth");
        if (size <= 0) {
            return startTime;
        }
        int interval = hrvData.getInterval();
        if (interval <= 0) {
            // Uses the same 300-second fallback as matches, so stored item times and the resume
            // point stay consistent.
            interval = 300;
        }
        // Example: startTime 1000000, an interval of 0 (treated as 300) and a last offset of 12
        // give 1003600.
        int timeOffset = startTime + (hrvData.getData(size - 1).getTimeOffset() * interval);
        LogInfoInt.logInfo("HRVDataFetcher getLastDataItemTime result = ", timeOffset, "test_bluetooth");
        return timeOffset;
    }

    @Override
    public boolean matches(Object obj, String str) {
        HrvDataProto.HrvData hrvData = (HrvDataProto.HrvData) obj;
        Log.i("test_bluetooth", "HrvMcuManager saveHrvData name = " + Thread.currentThread().getName());
        if (hrvData == null) {
            Log.w("test_bluetooth", "HrvMcuManager saveHrvData hrvData is null!");
            // Null data returns true without changing the stored sync time.
            return true;
        } else {
            List<HrvDataProto.HrvDataItem> dataList = hrvData.getDataList();
            int size = dataList == null ? 0 : dataList.size();
            LogInfoInt.logInfo("HrvMcuManager saveHrvData hrvData size = ", size, "test_bluetooth");
            if (size > 0) {
                int interval = hrvData.getInterval();
                if (interval <= 0) {
                    interval = 300;
                }
                int startTime = hrvData.getStartTime();
                ArrayList arrayList = new ArrayList(dataList.size());
                for (HrvDataProto.HrvDataItem next : dataList) {
                    int timeOffset = startTime + (next.getTimeOffset() * interval);
                    Log.i("test_bluetooth", "HRVPbTools createHrvDetailEntity dataTime = " + timeOffset + ", hrv = " + next.getHrv());
                    // Items without an HRV value are skipped
                    HrvDetailEntity createHrvDetailEntity;
                    // The zero check drops the entity, but the item's offset still counts toward
                    // the resume point through the last item.
                    if (next.getHrv() == 0) {
                        createHrvDetailEntity = null;
                    } else {
                        createHrvDetailEntity = new HrvDetailEntity();
                        createHrvDetailEntity.ssoid = HealthUtils.getFakeUserId();
                        createHrvDetailEntity.deviceUniqueId = DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
                        createHrvDetailEntity.clientDataId = AppUtils.randomUuid();
                        createHrvDetailEntity.syncStatus = 0;
                        createHrvDetailEntity.dataTime = timeOffset;
                        createHrvDetailEntity.hrv = next.getHrv();
                    }
                    if (createHrvDetailEntity != null) {
                        arrayList.add(createHrvDetailEntity);
                    }
                }
                Log.i("test_bluetooth", "HRVDataFetcher saveHrvData list = " + arrayList);
                // This is called even when every item was zero and the list is empty.
                ItemDao.Holder.instance.insertItems(arrayList);
            }
        }
        // The next start is stored after every non-null packet, including one with no items.
        int iLastDataItemTime = getLastDataItemTime(hrvData) + 1;
        LogInfoLong.logInfoLong("HRVDataFetcher saveNextDataStartTime nextDataStartTime = ", (long) iLastDataItemTime, "test_bluetooth");
        SyncTimeStore.putSyncTime("last_sync_hrv_time", (long) iLastDataItemTime);
        return true;
    }
}
