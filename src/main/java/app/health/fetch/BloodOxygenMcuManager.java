/*
 * Reads blood-oxygen packets, stores each reading and folds the readings into per-day statistics,
 * then records where the next sync starts. Each item's time is the packet's startTime plus its
 * offset in half-hour steps. matches, installed as the keyMatcher, builds the detail entities and
 * collects max, min, sum and count over the positive readings. It merges these with the stored
 * statistics for the same day, read under DatabaseLock.LOCK, and writes details and statistics in
 * one transaction.
 */
package app.health.fetch;

import android.util.Log;

import app.bluetooth.AppUtils;
import app.bluetooth.DateUtils;
import app.bluetooth.DeviceInfoManager;
import app.bluetooth2.KeyMatcher;
import app.bluetooth2.SyncTimeStore;
import app.dao.DatabaseAccess;
import app.dao.SummaryRepository;
import app.dao.TableInsertTask;
import app.database.DatabaseLock;
import app.health.dao.BloodOxygenStatisticsDaoImpl;
import app.link.DeviceConnectionManager;
import app.util.HealthUtils;
import app.util.HealthUtils2;
import app.util.LogInfoInt;
import app.util.LogInfoLong;
import app.util3.CommonTools;

import com.google.protobuf.InvalidProtocolBufferException;
import com.alnenix.health.proto.BloodOxygenProto;

import health.entity.BloodOxygenStatisticsEntity;
import health.entity.ManualBloodOxygenEntity;

import java.util.ArrayList;
import java.util.List;

public class BloodOxygenMcuManager extends PacketDataFetcher implements KeyMatcher {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public BloodOxygenMcuManager(int i, int i2, int i3) {
        super(i, i2, i3);
        synchronized (this) {
            this.keyMatcher = this;
        }
    }

    @Override
    public Object parseData(byte[] bArr) throws InvalidProtocolBufferException {
        return BloodOxygenProto.BloodOxygenData.parseFrom(bArr);
    }

    @Override
    public long getNextStartTime(Object obj, int i) {
        // The next start is one second after the newest reading, so that reading is not requested
        // again.
        return getLastDataItemTime((BloodOxygenProto.BloodOxygenData) obj) + 1;
    }

    @Override
    public long getStoredStartTime() {
        return SyncTimeStore.getSyncTime("last_sync_blood_oxygen_time", 0L);
    }

    public final long getLastDataItemTime(BloodOxygenProto.BloodOxygenData data) {
        int startTime = data.getStartTime();
        Log.i("test_bluetooth", "BloodOxygenDataFetcher getLastDataItemTime 1 startTime = " + startTime);
        List<BloodOxygenProto.BloodOxygenItem> dataList = data.getDataList();
        if (dataList == null) {
            Log.i("test_bluetooth", "BloodOxygenDataFetcher getLastDataItemTime dataList is null!");
            // With no items, startTime itself is returned, so the next start becomes startTime +
            // 1.
            return startTime;
        }
        int size = dataList.size();
        LogInfoInt.logInfo("BloodOxygenDataFetcher getLastDataItemTime dataList size = ", size, "test_bluetooth");
        if (size <= 0) {
            return startTime;
        }
        // Offsets count half hours: 30 * 60 = 1800 seconds each. Example: startTime 1000000 with a
        // last offset of 3 gives 1005400. The arithmetic is int.
        int timeOffset = startTime + (data.getData(size - 1).getTimeOffset() * 30 * 60);
        LogInfoInt.logInfo("BloodOxygenDataFetcher getLastDataItemTime 2 startTime = ", timeOffset, "test_bluetooth");
        return timeOffset;
    }

    @Override
    public boolean matches(Object obj, String str) {
        BloodOxygenProto.BloodOxygenData data = (BloodOxygenProto.BloodOxygenData) obj;
        Log.i("test_bluetooth", "BloodOxygenMcuManager saveBloodOxygenDataToDb name = " + Thread.currentThread().getName());
        if (data == null) {
            Log.w("test_bluetooth", "BloodOxygenMcuManager saveBloodOxygenDataToDb bloodOxygenData is null!");
            // Null data returns true without touching the stored sync time.
            return true;
        } else {
            List<BloodOxygenProto.BloodOxygenItem> dataList = data.getDataList();
            int size = dataList == null ? 0 : dataList.size();
            LogInfoInt.logInfo("BloodOxygenMcuManager saveBloodOxygenDataToDb bloodOxygenData size = ", size, "test_bluetooth");
            if (size > 0) {
                int startTime = data.getStartTime();
                ArrayList arrayList = new ArrayList(dataList.size());
                // Running statistics: j is the time of the max, j2 the time of the min, i the
                // count, i2 the sum, i3 the max and i4 the min. A value of 0 in i3 or i4 means no
                // reading has been seen yet.
                long j = 0;
                long j2 = 0;
                int i = 0;
                int i2 = 0;
                int i3 = 0;
                int i4 = 0;

                // Every item, including zero readings, becomes a detail entity with type 1 and
                // syncStatus 0. Only positive readings feed the statistics.
                for (BloodOxygenProto.BloodOxygenItem next : dataList) {
                    int timeOffset = startTime + (next.getTimeOffset() * 30 * 60);
                    int bloodOxygen = next.getBloodOxygen();
                    ManualBloodOxygenEntity bloodOxygenDetailEntity = new ManualBloodOxygenEntity();
                    bloodOxygenDetailEntity.ssoid = HealthUtils.getFakeUserId();
                    bloodOxygenDetailEntity.deviceUniqueId = DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
                    bloodOxygenDetailEntity.clientDataId = AppUtils.randomUuid();
                    bloodOxygenDetailEntity.syncStatus = 0;
                    bloodOxygenDetailEntity.type = 1;
                    bloodOxygenDetailEntity.dataTime = (long) timeOffset;
                    bloodOxygenDetailEntity.bloodOxygen = bloodOxygen;
                    Log.i("test_bluetooth", "BloodOxygenDbTools createBloodOxygenDetailEntity bloodOxygenDetailEntity = " + bloodOxygenDetailEntity);
                    arrayList.add(bloodOxygenDetailEntity);
                    int i5 = bloodOxygenDetailEntity.bloodOxygen;
                    if (i5 > 0) {
                        // The first positive reading seeds the min. Later readings replace it only
                        // when strictly lower, so a tie keeps the earlier time.
                        if (i4 <= 0) {
                            j2 = bloodOxygenDetailEntity.dataTime;
                            i4 = i5;
                        } else if (i4 > i5) {
                            j2 = bloodOxygenDetailEntity.dataTime;
                            i4 = i5;
                        }
                        // The max works the same way. It is replaced only by a strictly higher
                        // reading, so the first time the max occurs is kept.
                        if (i3 <= 0) {
                            j = bloodOxygenDetailEntity.dataTime;
                            i3 = i5;
                        } else if (i3 < i5) {
                            j = bloodOxygenDetailEntity.dataTime;
                            i3 = i5;
                        }
                        // Example: readings 97, 0, 95, 99 give count 3, sum 291, max 99 and min
                        // 95.
                        i++;
                        i2 += i5;
                    }
                }
                // If no reading was positive, nothing is written: neither the detail entities
                // built above nor the statistics. The sync time below is still advanced.
                if (i > 0)
                {
                    // Every reading of the packet is filed under the day that contains startTime,
                    // whatever its offset.
                    long startTimeLong = DateUtils.getDayStartFromSeconds(startTime);
                    DatabaseAccess databaseAccess = DatabaseAccess.Holder.instance;
                    List<BloodOxygenStatisticsEntity> arrayList2;
                    // Stored statistics are looked up by user id, device MAC and day start.
                    synchronized (DatabaseLock.LOCK) {
                        String ssoid = HealthUtils.getFakeUserId();
                        String deviceMac = DeviceInfoManager.getDeviceMac();
                        arrayList2 = ((BloodOxygenStatisticsDaoImpl) databaseAccess.database.getBloodOxygenStatisticsDao()).getBloodOxygenStatistics(ssoid, deviceMac, startTimeLong);
                    }
                    int size2 = arrayList2.size();
                    LogInfoInt.logInfo("BloodOxygenDbTools updateStatistics statisticsEntityList.size = ", size2, "test_bluetooth");
                    if (size2 > 0)
                    {
                        // Merge with the statistics already stored for the same day
                        for (BloodOxygenStatisticsEntity next2 : arrayList2) {
                            // Merge rules by dataType: 1 (max) and 2 (min) are replaced by a
                            // stored value that is more extreme, 4 (sum) and 5 (count) are added,
                            // and 3 (average) is ignored because it is recomputed. Example: a
                            // stored sum of 190 and count of 2, plus the new 291 and 3, give 481
                            // and 5.
                            switch (next2.dataType) {
                                case 1:
                                    int parseIntSafe = CommonTools.parseIntSafe(next2.value);
                                    if (i3 < parseIntSafe) {
                                        j = next2.dataTime;
                                        i3 = parseIntSafe;
                                        break;
                                    } else {
                                        break;
                                    }
                                case 2:
                                    int parseIntSafe2 = CommonTools.parseIntSafe(next2.value);
                                    if (i4 > parseIntSafe2) {
                                        j2 = next2.dataTime;
                                        i4 = parseIntSafe2;
                                        break;
                                    } else {
                                        break;
                                    }
                                case 4:
                                    i2 += CommonTools.parseIntSafe(next2.value);
                                    break;
                                case 5:
                                    i += CommonTools.parseIntSafe(next2.value);
                                    break;
                            }
                        }
                    }
                    // Five records are built in type order 1 to 5. Max and min carry their reading
                    // times, while average, sum and count use -1 as the time.
                    ArrayList arrayList3 = new ArrayList(5);
                    arrayList3.add(HealthUtils2.createRecord(1, String.valueOf(i3), j, startTimeLong));
                    arrayList3.add(HealthUtils2.createRecord(2, String.valueOf(i4), j2, startTimeLong));
                    // The average uses integer division, so 481 / 5 gives 96. The zero check
                    // guards against division by zero.
                    arrayList3.add(HealthUtils2.createRecord(3, String.valueOf(i == 0 ? 0 : i2 / i), -1, startTimeLong));
                    arrayList3.add(HealthUtils2.createRecord(4, String.valueOf(i2), -1, startTimeLong));
                    arrayList3.add(HealthUtils2.createRecord(5, String.valueOf(i), -1, startTimeLong));
                    Log.i("test_bluetooth", "BloodOxygenDbTools updateStatistics newStatisticsEntityList = " + arrayList3);
                    SummaryRepository summaryRepository = SummaryRepository.Holder.instance;
                    synchronized (DatabaseLock.LOCK) {
                        // The detail entities and the five statistics records are inserted in one
                        // transaction, while holding the same lock used for the read.
                        summaryRepository.database.runInTransaction(new TableInsertTask(summaryRepository, arrayList, arrayList3));
                    }
                }
                Log.i("test_bluetooth", "BloodOxygenMcuManager saveBloodOxygenDataToDb end");
            }
        }
        // The next start is one second past the newest reading. It is stored even when every
        // reading was zero.
        long j3 = getLastDataItemTime(data) + 1;
        LogInfoLong.logInfoLong("BloodOxygenDataFetcher saveNextDataStartTime nextDataStartTime = ", j3, "test_bluetooth");
        SyncTimeStore.putSyncTime("last_sync_blood_oxygen_time", j3);
        return true;
    }
}
