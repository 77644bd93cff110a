/*
 * Turns each received sport-record packet into a stored sport record plus an updated per-sport
 * running-total row, then moves the sync cursor past it. parseData decodes the bytes into a
 * DortaNixItem, and the base class hands it to matches, because the constructor registers this
 * object as its key matcher. matches fills the record from the item and from heart-rate records
 * stored between its start and end times, merges it into the statistics row for its sport type,
 * and writes both in one transaction under DatabaseLock.LOCK. The cursor
 * "last_sync_sport_record_time" is set to the item's end time plus one; getStoredStartTime reads
 * it back and getNextStartTime computes the same value for paging.
 */
package app.health.fetch;

import com.google.gson.Gson;

import android.util.Log;

import app.bluetooth.AppUtils;
import app.bluetooth.DateUtils;
import app.bluetooth.DeviceInfoManager;
import app.bluetooth2.KeyMatcher;
import app.bluetooth2.SyncTimeStore;
import app.database.DatabaseLock;
import app.dao.ExportTask;
import app.dao.RecordRepository;
import app.dao.DortaNixRepository;
import app.dao.WeightDao;
import app.health.dao.DortaNixStatisticsDaoImpl;
import app.link.DeviceConnectionManager;
import app.sport.CaloriesDetailList;
import app.sport.HeartRateZoneList;
import app.sport.PaceDetailList;
import app.util.BuildStringLong;
import app.util.HealthUtils;
import app.util.HealthUtils2;
import app.util.LogInfoInt;
import app.util.LogInfoLong;
import app.util3.CommonTools;

import com.google.protobuf.InvalidProtocolBufferException;
import com.alnenix.health.proto.DortaNixProto;

import health.entity.HeartRateEntity;
import health.entity.DortaNixEntity;
import health.entity.DortaNixStatisticsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Fetcher for sport records. It parses one DortaNixItem per packet, stores it, and updates the
 * running totals for its sport type.
 */
public class DortaNixDataFetcher extends PacketDataFetcher implements KeyMatcher {
    /**
     * Passes the three ints to PacketDataFetcher unchanged, then installs itself as keyMatcher
     * under its own monitor so the base class routes each parsed item to matches.
     */
    public DortaNixDataFetcher(int i, int i2, int i3) {
        super(i, i2, i3);
        synchronized (this) {
            this.keyMatcher = this;
        }
    }

    /**
     * Every return gives true, whether the item was stored or was null.
     */
    @Override
    public boolean matches(Object data, String key) {
        Log.i("test_bluetooth", "DortaNixMcuEventManager saveDortaNixData name = " + Thread.currentThread().getName());

        DortaNixProto.DortaNixItem dortaNixItem = (DortaNixProto.DortaNixItem) data;
        // A null item is only logged: nothing is stored and the sync cursor is not advanced,
        // because this branch returns before the cursor update.
        if (dortaNixItem == null) {
            Log.w("test_bluetooth", "DortaNixMcuEventManager saveDortaNixData dortaNixData is null!");
            return true;
        } else {
            DortaNixEntity dortaNixEntity = new DortaNixEntity();
            dortaNixEntity.ssoid = HealthUtils.getFakeUserId();
            dortaNixEntity.deviceUniqueId = DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
            dortaNixEntity.clientDataId = AppUtils.randomUuid();
            dortaNixEntity.syncStatus = 0;
            dortaNixEntity.sportType = dortaNixItem.getType();
            dortaNixEntity.startTime = dortaNixItem.getStartTime();
            dortaNixEntity.endTime = dortaNixItem.getEndTime();
            dortaNixEntity.timezone = DateUtils.getTimeZoneOffsetMinutes();
            // Duration is the plain int difference of the item's times, e.g. start 1000 and end
            // 1600 give 600; it is also the divisor for speed below.
            dortaNixEntity.duration = dortaNixItem.getEndTime() - dortaNixItem.getStartTime();
            dortaNixEntity.steps = dortaNixItem.getSteps();
            // Distance and calories are kept as decimal strings, the form the string-decimal
            // helpers expect when the running totals are merged.
            dortaNixEntity.distance = Float.toString(dortaNixItem.getDistance());
            dortaNixEntity.calories = Float.toString(dortaNixItem.getCalories());
            dortaNixEntity.averageHeartRate = dortaNixItem.getStrengthLevel();
            long startTime = dortaNixEntity.startTime;
            long endTime = dortaNixEntity.endTime;
            // Heart-rate records inside the record's time window; the cast below requires the
            // repository to return an ArrayList.
            List<HeartRateEntity> queryRecordsSorted = RecordRepository.Holder.instance.queryRecordsSorted(startTime, endTime);

            Log.i("test_bluetooth", BuildStringLong.buildString("DortaNixMcuEventManager fill startTime = ", startTime, ", endTime = ").append(endTime).append(", list = ").append(queryRecordsSorted).toString());
            ArrayList<HeartRateEntity> heartRateEntities = (ArrayList) queryRecordsSorted;
            int size = heartRateEntities.size();
            // With no heart-rate records in the window, both heart-rate fields keep their
            // defaults.
            if (size > 0) {
                int sum = 0;
                int max = 0;
                int validCount = 0;
                for (HeartRateEntity heartRateEntity : heartRateEntities) {
                    // Only readings that pass isValidHeartRate count; e.g. valid 60, 80 and 91
                    // give sum 231, count 3, integer average 77 and peak 91.
                    if (HealthUtils2.isValidHeartRate(heartRateEntity.heartRate)) {
                        int heartRate = heartRateEntity.heartRate;
                        sum += heartRate;
                        validCount++;
                        if (max < heartRate) {
                            max = heartRate;
                        }
                    }
                }
                // Like the heart rate sync, the average is of the valid readings only.
                dortaNixEntity.maxHeartRate = validCount == 0 ? 0 : sum / validCount;
                dortaNixEntity.totalCalories = max;
            }
            dortaNixEntity.trackData = Float.toString(dortaNixItem.getAverageStepFrequency());
            dortaNixEntity.pace = Float.toString(dortaNixItem.getAverageStride());
            // Speed is distance over duration, computed by the helper with scale argument 10 and
            // stored as a string.
            dortaNixEntity.speed = Float.toString(CommonTools.divideFloatsWithScale(dortaNixItem.getDistance(), dortaNixEntity.duration, 10));
            dortaNixEntity.climb = Float.toString(dortaNixItem.getAveragePace());
            List<DortaNixProto.HeartRateZoneItem> heartRateZoneItemList = dortaNixItem.getHeartRateZoneItemList();
            // Zone, calorie and pace lists are each wrapped and serialized by Gson into a
            // string field.
            dortaNixEntity.heartRateZone = new Gson().toJson(new HeartRateZoneList(heartRateZoneItemList));

            List<DortaNixProto.CaloriesDetailItem> caloriesDetailItemList = dortaNixItem.getCaloriesDetailItemList();
            dortaNixEntity.extraData = new Gson().toJson(new CaloriesDetailList(caloriesDetailItemList));

            List<DortaNixProto.PaceDetailItem> paceDetailItemList = dortaNixItem.getPaceDetailItemList();
            dortaNixEntity.sportName = new Gson().toJson(new PaceDetailList(paceDetailItemList));
            WeightDao weightDao = WeightDao.Holder.instance;
            int sportType = dortaNixEntity.sportType;
            Objects.requireNonNull(weightDao);
            DortaNixStatisticsEntity findRecord;
            // The statistics row is keyed by user id, the device MAC from DeviceInfoManager (not
            // the connected-device id used on the record) and sport type; the read holds the
            // shared database lock.
            synchronized (DatabaseLock.LOCK) {
                String fakeUserId = HealthUtils.getFakeUserId();

                String myDeviceId = DeviceInfoManager.getDeviceMac();
                findRecord = ((DortaNixStatisticsDaoImpl) weightDao.database.getDortaNixStatisticsDao()).findRecord(fakeUserId, myDeviceId, sportType);
            }
            // The first record of a sport type seeds the row with count 1 and each total and
            // maximum equal to this record's value.
            if (findRecord == null) {
                DortaNixStatisticsEntity dortaNixStatisticsEntity = new DortaNixStatisticsEntity();
                dortaNixStatisticsEntity.ssoid = HealthUtils.getFakeUserId();
                dortaNixStatisticsEntity.deviceUniqueId = DeviceInfoManager.getDeviceMac();
                dortaNixStatisticsEntity.timezone = 0;
                dortaNixStatisticsEntity.sportType = dortaNixEntity.sportType;
                dortaNixStatisticsEntity.totalCount = 1L;
                dortaNixStatisticsEntity.totalDistance = dortaNixEntity.distance;
                dortaNixStatisticsEntity.maxDistance = dortaNixEntity.distance;
                dortaNixStatisticsEntity.totalSteps = String.valueOf(dortaNixEntity.steps);
                dortaNixStatisticsEntity.maxSteps = String.valueOf(dortaNixEntity.steps);
                dortaNixStatisticsEntity.totalCalories = dortaNixEntity.calories;
                dortaNixStatisticsEntity.maxCalories = dortaNixEntity.calories;
                dortaNixStatisticsEntity.totalDuration = null;
                findRecord = dortaNixStatisticsEntity;
            } else {
                // An existing row is merged in place: count goes up by one (e.g. 4 to 5), totals
                // are added and maxima taken with the decimal-string helpers; timezone is reset to
                // 0 in both branches.
                findRecord.timezone = 0;
                findRecord.totalCount = 1 + findRecord.totalCount;
                findRecord.totalDistance = CommonTools.addDecimalStrings(findRecord.totalDistance, dortaNixEntity.distance);
                findRecord.maxDistance = CommonTools.maxDecimalString(findRecord.maxDistance, dortaNixEntity.distance);
                findRecord.totalSteps = CommonTools.addDecimalStrings(findRecord.totalSteps, String.valueOf(dortaNixEntity.steps));
                findRecord.maxSteps = CommonTools.maxDecimalString(findRecord.maxSteps, String.valueOf(dortaNixEntity.steps));
                // calories is already a String, so String.valueOf passes its text through
                // unchanged.
                findRecord.totalCalories = CommonTools.addDecimalStrings(findRecord.totalCalories, String.valueOf(dortaNixEntity.calories));
                findRecord.maxCalories = CommonTools.maxDecimalString(findRecord.maxCalories, String.valueOf(dortaNixEntity.calories));

            }
            Log.i("test_bluetooth", "DortaNixMcuEventManager saveDortaNixData dortaNixEntity = " + dortaNixEntity + ", dortaNixStatisticsEntity = " + findRecord);
            DortaNixRepository dortaNixRepository = DortaNixRepository.Holder.instance;
            Objects.requireNonNull(dortaNixRepository);
            synchronized (DatabaseLock.LOCK) {
                // ExportTask saves the record and the statistics row inside one database
                // transaction while the shared lock is held.
                dortaNixRepository.database.runInTransaction(new ExportTask(dortaNixRepository, dortaNixEntity, findRecord));
            }
        }

        // The next sync starts one past this record's end time, e.g. end 1600 gives 1601, so the
        // same record is not requested again.
        long next_stamp = getLastDataItemTime(dortaNixItem) + 1L;

        LogInfoLong.logInfoLong("DortaNixDataFetcher saveNextDataStartTime nextDataStartTime = ", next_stamp, "test_bluetooth");
        SyncTimeStore.putSyncTime("last_sync_sport_record_time", next_stamp);
        return true;
    }

    @Override
    public long getStoredStartTime() {
        // Returns the cursor saved by matches, or 0 when none has been stored yet.
        return SyncTimeStore.getSyncTime("last_sync_sport_record_time", 0L);
    }

    @Override
    public long getNextStartTime(Object obj, int packetIndex) {
        // Same end-time-plus-one rule as the cursor in matches; packetIndex is not used.
        return getLastDataItemTime((DortaNixProto.DortaNixItem) obj) + 1L;
    }

    @Override
    public Object parseData(byte[] bArr) throws InvalidProtocolBufferException {
        return DortaNixProto.DortaNixItem.parseFrom(bArr);
    }

    /**
     * Returns the item's end time widened to long, whatever the local variable is called.
     */
    public final long getLastDataItemTime(DortaNixProto.DortaNixItem dortaNixItem) {

        int startTime = dortaNixItem.getEndTime();

        LogInfoInt.logInfo("DortaNixDataFetcher getLastDataItemTime startTime = ", startTime, "test_bluetooth");
        return startTime;
    }
}
