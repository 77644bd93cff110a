/*
 * Turns heart-rate history packets from the device into stored detail records and daily
 * statistics, and tracks where the next sync should resume. It plugs into PacketDataFetcher by
 * supplying packet parsing, the stored resume time and the start time for the next packet, and it
 * registers itself as the key matcher so each parsed packet passed to handlePackageData reaches
 * matches. matches converts item offsets to absolute seconds, computes max, min, sum and count
 * over valid readings, merges them with the day's stored statistics, and writes details and
 * statistics together under the database lock. It then saves the last item time plus one as the
 * resume point that getStoredStartTime reads back.
 */
package app.health.fetch;

import android.util.Log;

import app.bluetooth.DateUtils;
import app.bluetooth.DeviceInfoManager;
import app.bluetooth2.KeyMatcher;
import app.bluetooth2.SyncTimeStore;
import app.dao.RecordRepository;
import app.database.DatabaseLock;
import app.dao.BatchInsertTask;
import app.health.dao.HeartRateDaoImpl;
import app.util.HealthUtils;
import app.util.HealthUtils2;
import app.util.LogInfoInt;
import app.util.LogInfoLong;

import com.google.protobuf.InvalidProtocolBufferException;
import com.alnenix.health.proto.HeartRateProto;

import health.entity.HeartRateEntity;
import health.entity.HeartRateStatisticsEntity;

import java.util.ArrayList;
import java.util.List;

public class HeartRateDataFetcher extends PacketDataFetcher<HeartRateProto.HeartRateData> implements KeyMatcher {
    public HeartRateDataFetcher(int serviceId, int packetCommandId, int detailCommandId) {
        super(serviceId, packetCommandId, detailCommandId);
        // Assigned under this object's monitor, the same one handlePackageData holds when it reads
        // keyMatcher.
        synchronized (this) {
            this.keyMatcher = this;
        }
    }

    /**
     * Gives the absolute time in seconds of the packet's last item, as start time plus the last
     * offset in 300-second steps. Example: start 1000 and last offset 3 give 1000 + 900 = 1900.
     */
    public final long getLastDataItemTime(HeartRateProto.HeartRateData heartRateData) {
        int startTime = heartRateData.getStartTime();
        Log.i("test_bluetooth", "HeartRateDataFetcher getLastDataItemTime 1 startTime = " + startTime);
        if (heartRateData.getDataList() == null) {
            Log.i("test_bluetooth", "HeartRateDataFetcher getLastDataItemTime dataList is null!");
            return (long) startTime;
        }
        int dataCount = heartRateData.getDataCount();
        LogInfoInt.logInfo("HeartRateDataFetcher getLastDataItemTime dataList size = ", dataCount, "test_bluetooth");
        // With a null or empty item list the packet's own start time counts as its last time, so
        // resuming still moves one second past it.
        if (dataCount <= 0) {
            return (long) startTime;
        }
        // each time offset step is 300 seconds
        int timeOffset = (heartRateData.getData(dataCount - 1).getTimeOffset() * 300) + startTime;
        LogInfoInt.logInfo("HeartRateDataFetcher getLastDataItemTime 2 startTime = ", timeOffset, "test_bluetooth");
        return (long) timeOffset;
    }

    /**
     * Resumes one second after the previous packet's last item; the index is not used. The base
     * class calls this only for an index above 0 with a non-null previous packet.
     */
    @Override
    public long getNextStartTime(HeartRateProto.HeartRateData heartRateData, int index) {
        return getLastDataItemTime(heartRateData) + 1;
    }

    /**
     * Stores one packet and always reports success: every path that returns gives true, so a false
     * result from handlePackageData never comes from this class. The string argument is not read.
     */
    @Override
    public boolean matches(Object obj, String str) {
        HeartRateProto.HeartRateData heartRateData = (HeartRateProto.HeartRateData) obj;
        Log.i("test_bluetooth", "HeartRateMcuManager saveHeartRateDataToDb name = " + Thread.currentThread().getName());
        if (heartRateData == null) {
            Log.w("test_bluetooth", "HeartRateMcuManager saveHeartRateData heartRateData is null!");
            return true;
        } else {
            List<HeartRateProto.HeartRateItem> list = heartRateData.getDataList();
            int validCount = 0;
            int size;
            if (list == null) {
                size = 0;
            } else {
                size = list.size();
            }
            LogInfoInt.logInfo("HeartRateMcuManager saveHeartRateData heartRateData size = ", size, "test_bluetooth");
            // An empty packet writes nothing but still reaches the resume-time update below.
            if (size > 0) {
                int startTime = heartRateData.getStartTime();
                // Keeps a detail entity for every item, valid or not; only valid readings feed the
                // statistics.
                ArrayList arrayList = new ArrayList(list.size());
                int sum = 0;
                long maxTime = 0;
                long minTime = 0;
                int min = 0;
                int max = 0;
                for (HeartRateProto.HeartRateItem next : list) {
                    HeartRateEntity entity = HealthUtils.createHeartRateDetailEntity(1, (next.getTimeOffset() * 300) + startTime, next.getHeartRate());
                    arrayList.add(entity);
                    if (HealthUtils2.isValidHeartRate(entity.heartRate)) {
                        // min starts at 0, so the first valid reading seeds it. Example: valid
                        // readings 70, 65, 80 give min 65, max 80, sum 215 and count 3.
                        if (min <= 0) {
                            min = entity.heartRate;
                            minTime = entity.dataTime;
                        } else {
                            int value = entity.heartRate;
                            if (min > value) {
                                minTime = entity.dataTime;
                                min = value;
                            }
                        }
                        int heartRate = entity.heartRate;
                        if (max < heartRate) {
                            maxTime = entity.dataTime;
                            max = heartRate;
                        }
                        validCount++;
                        sum += heartRate;
                    }
                }
                // Only when at least one reading is valid does anything get written, details
                // included; this also keeps validCount above zero for the average division below.
                if (validCount > 0) {
                    // Statistics rows are keyed by the start of the day containing the packet's
                    // start time.
                    long dayStartFromSeconds = DateUtils.getDayStartFromSeconds(startTime);
                    RecordRepository heartRateDao = RecordRepository.Holder.instance;
                    List<HeartRateStatisticsEntity> records;
                    // The read uses the same DatabaseLock.LOCK as the insert below.
                    synchronized (DatabaseLock.LOCK) {
                        String userId = HealthUtils.getFakeUserId();
                        String deviceMac = DeviceInfoManager.getDeviceMac();
                        records = ((HeartRateDaoImpl) heartRateDao.database.getHeartRateStatisticsDao()).findRecords(userId, deviceMac, dayStartFromSeconds);
                    }
                    // The cast requires findRecords to return an ArrayList; any other List type
                    // throws ClassCastException here.
                    ArrayList<HeartRateStatisticsEntity> statisticsList = (ArrayList) records;
                    int count = statisticsList.size();
                    LogInfoInt.logInfo("HeartRateDbTools updateStatistics statisticsEntityList.size = ", count, "test_bluetooth");
                    if (count > 0) {
                        // statistics types: 1 max, 2 min, 3 average, 4 sum, 5 count
                        for (HeartRateStatisticsEntity statistics : statisticsList) {
                            int type = statistics.type;
                            if (type == 1) {
                                int value = statistics.heartRate;
                                if (max < value) {
                                    maxTime = (int) statistics.dataTime;
                                    max = value;
                                }
                            } else if (type == 2) {
                                int value = statistics.heartRate;
                                if (min > value) {
                                    minTime = (int) statistics.dataTime;
                                    min = value;
                                }
                            } else if (type == 4) {
                                sum += statistics.heartRate;
                            } else if (type == 5) {
                                validCount += statistics.heartRate;
                            }
                        }
                    }
                    // Rows are built in type order 1 to 5, and the average, sum and count rows
                    // carry -1 as their time.
                    ArrayList arrayList2 = new ArrayList(5);
                    arrayList2.add(HealthUtils.createHeartRateEntity(1, max, maxTime, dayStartFromSeconds));
                    arrayList2.add(HealthUtils.createHeartRateEntity(2, min, minTime, dayStartFromSeconds));
                    arrayList2.add(HealthUtils.createHeartRateEntity(3, sum / validCount, -1L, dayStartFromSeconds));
                    arrayList2.add(HealthUtils.createHeartRateEntity(4, sum, -1L, dayStartFromSeconds));
                    arrayList2.add(HealthUtils.createHeartRateEntity(5, validCount, -1L, dayStartFromSeconds));
                    Log.i("test_bluetooth", "HeartRateDbTools updateStatistics newStatisticsEntityList = " + arrayList2);
                    RecordRepository miscDao = RecordRepository.Holder.instance;
                    synchronized (DatabaseLock.LOCK) {
                        // Details and statistics go through one BatchInsertTask inside a single
                        // database transaction.
                        miscDao.database.runInTransaction(new BatchInsertTask(miscDao, arrayList, arrayList2));
                    }
                }
                Log.i("test_bluetooth", "HeartRateMcuManager saveHeartRateDataToDb end");
            }
        }
        // One second past the last item, so the next range request begins after data already
        // stored; it is saved even when no readings were valid.
        long lastDataItemTime = getLastDataItemTime(heartRateData) + 1;
        LogInfoLong.logInfoLong("HeartRateDataFetcher saveNextDataStartTime nextDataStartTime = ", lastDataItemTime, "test_bluetooth");
        SyncTimeStore.putSyncTime("last_sync_heart_rate_time", lastDataItemTime);
        return true;
    }

    /**
     * Read by sendPacketRequest when no start time is set; 0 is returned before any sync has been
     * saved.
     */
    @Override
    public long getStoredStartTime() {
        return SyncTimeStore.getSyncTime("last_sync_heart_rate_time", 0L);
    }

    /**
     * Malformed bytes raise InvalidProtocolBufferException, which the base class counts as a parse
     * failure.
     */
    @Override
    public HeartRateProto.HeartRateData parseData(byte[] bytes) throws InvalidProtocolBufferException {
        return HeartRateProto.HeartRateData.parseFrom(bytes);
    }
}
