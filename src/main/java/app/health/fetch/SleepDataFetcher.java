/*
 * Turns each received sleep packet into a session statistics row, one detail row per sleep
 * segment, a merged per-day sleep summary and, when temperatures exist, a per-day temperature row,
 * written together in one transaction. matches first derives the session's start, end, day and
 * type from the segments' states, then uses that start-to-end window to aggregate stored
 * heart-rate, HRV and temperature readings into the session row, and finally merges the session
 * into the day row for its dayTime. The cursor "last_sync_sleep_data_time" holds the session's end
 * time; getStoredStartTime and getNextStartTime both add 60 to an end time to form the next
 * request start. The constructor registers this object as its own key matcher, so the base class
 * calls matches with each parsed packet.
 */
package app.health.fetch;

import android.text.TextUtils;
import android.util.Log;

import app.bluetooth.AppUtils;
import app.bluetooth.DateUtils;
import app.bluetooth.DeviceInfoManager;
import app.bluetooth2.KeyMatcher;
import app.bluetooth2.SyncTimeStore;
import app.database.DatabaseLock;
import app.dao.BloodOxygenDao;
import app.dao.HeartRateDao;
import app.dao.ItemDao;
import app.dao.ProfileDao;
import app.dao.RecordRepository;
import app.dao.SleepDao;
import app.dao.SyncTask;
import app.health.dao.SleepDayStatisticsDaoImpl;
import app.link.DeviceConnectionManager;
import app.util.BuildStringLong;
import app.util.HealthUtils;
import app.util.HealthUtils2;
import app.util.LogInfoInt;
import app.util3.CommonTools;

import com.google.protobuf.InvalidProtocolBufferException;
import com.alnenix.health.proto.SleepDataProto;

import health.entity.HeartRateEntity;
import health.entity.HrvDetailEntity;
import health.entity.SleepDayStatisticsEntity;
import health.entity.SleepDetailEntity;
import health.entity.SleepStatisticsEntity;
import health.entity.TemperatureEntity;
import health.entity.TemperatureStatisticsEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SleepDataFetcher extends PacketDataFetcher implements KeyMatcher {
    /**
     * Passes the three ints to PacketDataFetcher unchanged and, under its own monitor, makes this
     * object the key matcher that receives parsed packets.
     */
    public SleepDataFetcher(int i, int i2, int i3) {
        super(i, i2, i3);
        synchronized (this) {
            this.keyMatcher = this;
        }
    }

    /**
     * Every path returns true; the cursor moves only when a session with a positive end time was
     * built.
     */
    @Override
    public boolean matches(Object data, String key) {
        SleepDataProto.SleepData sleepData = (SleepDataProto.SleepData) data;
        Log.i("test_bluetooth", "SleepDataFetcher saveSleepData name = " + Thread.currentThread().getName());
        SleepStatisticsEntity sleepStatisticsEntity = null;

        // A null packet is only logged, so nothing is stored and the cursor stays where it was.
        if (sleepData == null) {
            Log.w("test_bluetooth", "SleepDataFetcher saveSleepData sleepData is null!");
        } else {
            SleepStatisticsEntity sleepStatisticsEntity2 = new SleepStatisticsEntity();
            String fakeUserId = HealthUtils.getFakeUserId();
            sleepStatisticsEntity2.ssoid = fakeUserId;
            sleepStatisticsEntity2.deviceUniqueId = DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
            sleepStatisticsEntity2.clientDataId = AppUtils.randomUuid();
            sleepStatisticsEntity2.syncStatus = 0;
            sleepStatisticsEntity2.timezone = DateUtils.getTimeZoneOffsetMinutes();
            sleepStatisticsEntity2.sleepTotalDuration = sleepData.getTotalDuration();
            sleepStatisticsEntity2.totalDeepSleepDuration = sleepData.getDeepSleepDuration();
            sleepStatisticsEntity2.totalLightSleepDuration = sleepData.getLightSleepDuration();
            sleepStatisticsEntity2.totalRemDuration = sleepData.getRemSleepDuration();
            sleepStatisticsEntity2.totalWakeUpDuration = sleepData.getWakeSleepDuration();
            List<SleepDataProto.SleepDataItem> dataList = sleepData.getDataList();
            // With an empty segment list no rows are written and sleepStatisticsEntity stays null,
            // so the cursor is not moved.
            int size = dataList == null ? 0 : dataList.size();
            LogInfoInt.logInfo("SleepMcuManager saveData size = ", size, "test_bluetooth");

            if (size > 0) {
                ArrayList arrayList = new ArrayList(size);
                int wakeTime = 0;
                for (int i = 0; i < size; ++i) {
                    SleepDataProto.SleepDataItem sleepDataItem = dataList.get(i);
                    int state = sleepDataItem.getState();
                    LogInfoInt.logInfo("SleepMcuManager saveData sleepState = ", state, "test_bluetooth");
                    // Segments in state 6 or 7 are skipped entirely: no detail row, no effect on
                    // the session times or on the wake count.
                    if (state != 6 && state != 7) {
                        int sleepState = sleepDataItem.getState();
                        // State 0 sets the session start; state 4 or 14 sets the session end and
                        // algorithmType (1 for 4, 2 for 14). If several such segments occur, the
                        // last one wins.
                        if (sleepState != 0) {
                            if (sleepState == 4 || sleepState == 14) {
                                sleepStatisticsEntity2.algorithmType = sleepState == 4 ? 1 : 2;
                                sleepStatisticsEntity2.endTime = sleepDataItem.getStartTime();
                            }
                        }
                        else {
                            sleepStatisticsEntity2.startTime = sleepDataItem.getStartTime();
                        }

                        long startTime = sleepDataItem.getStartTime();
                        long endTime = startTime;

                        // A segment ends where the next list item starts, even if that item is
                        // later skipped; the last item and any state 4 or 14 item get zero length.
                        // E.g. an item at 1000 followed by one at 1600 lasts 600, stored as 10
                        // minutes.
                        if (i != size - 1 && state != 4 && state != 14) {
                            endTime = dataList.get(i + 1).getStartTime();
                        }
                        int min = (int) ((endTime - startTime) / 60L);
                        // Each detail row carries the session's clientDataId in extraInfo, which
                        // links the details to their session row.
                        String clientDataId = sleepStatisticsEntity2.clientDataId;
                        SleepDetailEntity sleepDetailEntity = new SleepDetailEntity();
                        sleepDetailEntity.ssoid = HealthUtils.getFakeUserId();
                        sleepDetailEntity.deviceUniqueId = DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
                        sleepDetailEntity.clientDataId = AppUtils.randomUuid();
                        sleepDetailEntity.syncStatus = 0;
                        sleepDetailEntity.extraInfo = clientDataId;
                        sleepDetailEntity.sleepState = sleepDataItem.getState();
                        // The long times are narrowed to int for the detail row.
                        sleepDetailEntity.startTime = (int) startTime;
                        sleepDetailEntity.duration = min;
                        sleepDetailEntity.endTime = (int) endTime;
                        arrayList.add(sleepDetailEntity);
                        // Wake count grows by one for each state-3 segment lasting at least one
                        // whole minute; e.g. state-3 segments of 5, 0 and 2 minutes give 2.
                        int wakeCount = wakeTime;
                        if (sleepDataItem.getState() == 3) {
                            wakeCount = wakeTime;
                            if (min > 0) {
                                wakeCount = wakeTime + 1;
                            }
                        }
                        wakeTime = wakeCount;
                    }
                }
                sleepStatisticsEntity2.totalWakeUpTimes = wakeTime;
                long dayTime = sleepStatisticsEntity2.startTime;
                long temperatureId = sleepStatisticsEntity2.endTime;
                int remId = sleepStatisticsEntity2.sleepTotalDuration;
                int hourFromTime = DateUtils.getHourFromTime(dayTime);
                int hourFromTime2 = DateUtils.getHourFromTime(temperatureId);
                boolean isSameDay = DateUtils.getDayStartFromSecondsLong(dayTime) == DateUtils.getDayStartFromSecondsLong(temperatureId);
                int temperatureIdString;
                // sleepType is 2 only when start and end fall on the same day, the start hour is
                // at least 10 and the end hour at most 20; otherwise it is 1.
                if (isSameDay && hourFromTime >= 10 && hourFromTime2 <= 20) {
                    temperatureIdString = 2;
                } else {
                    temperatureIdString = 1;
                }
                int temperatureIdLong;
                // dayTime for type 2 is the start's day; for type 1 on one day it is the next day
                // when the start hour is past 10, else the same day; across days it is the end's
                // day. E.g. 23:00 on day D to 07:00 on D+1 gives D+1, and 21:00 to 23:00 on D
                // gives D+1.
                if (temperatureIdString == 2) {
                    temperatureIdLong = (int) DateUtils.getDayStartFromSecondsLong(dayTime);
                } else if (isSameDay) {
                    if (hourFromTime > 10) {
                        temperatureIdLong = (int) DateUtils.getDayStartFromSecondsLong(dayTime) + 86400;
                    } else {
                        temperatureIdLong = (int) DateUtils.getDayStartFromSecondsLong(dayTime);
                    }
                } else {
                    temperatureIdLong = (int) DateUtils.getDayStartFromSecondsLong(temperatureId);
                }
                // A total duration above 60 forces type 1, but dayTime was already chosen with the
                // earlier type; e.g. a same-day 13:00 to 15:00 session with total 120 keeps day D
                // yet becomes type 1.
                if (remId > 60) {
                    temperatureIdString = 1;
                }

                sleepStatisticsEntity2.dayTime = temperatureIdLong;
                sleepStatisticsEntity2.sleepType = temperatureIdString;

                StringBuilder logBuilder = BuildStringLong.buildString("SleepMcuManager fillDayTime startTime = ", dayTime, ", endTime = ");
                logBuilder.append(temperatureId);
                logBuilder.append(", sleepType = ");
                logBuilder.append(temperatureIdString);
                logBuilder.append(", dayTime = ");
                logBuilder.append(temperatureIdLong);
                Log.i("test_bluetooth", logBuilder.toString());
                long dayHeartRate = sleepStatisticsEntity2.startTime;
                long temperatureIdValue = sleepStatisticsEntity2.endTime;
                Log.i("test_bluetooth", "SleepHeartRateUtils fillSleepHeartRate startTime = " + dayHeartRate + ", endTime = " + temperatureIdValue);
                // Heart-rate records within the session window; the cast requires the repository
                // to return an ArrayList.
                List<HeartRateEntity> queryRecordsSorted = RecordRepository.Holder.instance.queryRecordsSorted(dayHeartRate, temperatureIdValue);
                ArrayList<HeartRateEntity> arrayList2 = (ArrayList) queryRecordsSorted;
                int size2 = arrayList2.size();
                Log.i("test_bluetooth", "SleepHeartRateUtils fillSleepHeartRate heartRateDetailEntitySize = " + size2 + ", heartRateDetailEntityList = " + queryRecordsSorted);
                if (size2 > 0) {
                    HashMap<Integer, Integer> hashMap = new HashMap<>();
                    long maxHeartRateTime = 0;
                    long minHeartRateTime = 0;
                    int validCount = 0;
                    int minHeartRate = 0;
                    int heartRateSum = 0;
                    int maxHeartRate = 0;
                    for (HeartRateEntity entity : arrayList2) {
                        // Only readings that pass isValidHeartRate feed the sum, count, extremes
                        // and frequency map.
                        if (HealthUtils2.isValidHeartRate(entity.heartRate)) {
                            ++validCount;
                            int entityHeartRate = entity.heartRate;
                            heartRateSum += entityHeartRate;
                            // The strict comparison keeps the time of the first reading that hit
                            // the highest value.
                            if (maxHeartRate < entityHeartRate) {
                                maxHeartRate = entityHeartRate;
                                maxHeartRateTime = entity.dataTime;
                            }
                            // Zero marks the minimum as unset, so the first valid reading seeds
                            // it; later ones replace it only when strictly lower, keeping the
                            // earliest time of the lowest value.
                            if (minHeartRate == 0) {
                                minHeartRate = entityHeartRate;
                                minHeartRateTime = entity.dataTime;
                            } else if (minHeartRate > entityHeartRate) {
                                minHeartRateTime = entity.dataTime;
                                minHeartRate = entityHeartRate;
                            }
                            int value = 0;
                            if (hashMap.containsKey(entity.heartRate)) {
                                Integer entityValue = hashMap.get(entity.heartRate);
                                value = entityValue == null ? 0 : entityValue.intValue();
                            }
                            // Frequency map of heart rate to number of valid readings, used for
                            // the mode below.
                            hashMap.put(entity.heartRate, value + 1);
                        }
                    }
                    // Integer average; e.g. valid 60, 62 and 62 give sum 184, count 3 and average
                    // 61, and the mode below is 62 with count 2.
                    int averageHeartRate = validCount == 0 ? 0 : heartRateSum / validCount;
                    sleepStatisticsEntity2.averageHeartRate = averageHeartRate;
                    sleepStatisticsEntity2.heartRateCount = validCount;
                    sleepStatisticsEntity2.heartRateSum = heartRateSum;
                    sleepStatisticsEntity2.minimumSleepHeartRate = minHeartRate;
                    sleepStatisticsEntity2.minimumSleepHeartRateTime = minHeartRateTime;
                    sleepStatisticsEntity2.highestSleepHeartRate = maxHeartRate;
                    sleepStatisticsEntity2.highestSleepHeartRateTime = maxHeartRateTime;
                    // Most frequent heart rate; on equal counts the lower heart rate wins
                    int modeHeartRate = 0;
                    int largestCount = 0;
                    for (Map.Entry<Integer, Integer> mapEntry : hashMap.entrySet()) {
                        int key_ = mapEntry.getKey();
                        int value = mapEntry.getValue();
                        // Counts are at least one, so largestCount is 0 only for the first entry;
                        // the tie rule makes the result independent of HashMap order, e.g. 58 and
                        // 60 both seen 3 times give 58.
                        if (largestCount == 0 || largestCount < value) {
                            modeHeartRate = key_;
                            largestCount = value;
                        } else if (largestCount == value && key_ < modeHeartRate) {
                            modeHeartRate = key_;
                        }
                    }

                    int[] zBaselineSleepHeartRateData = {modeHeartRate, largestCount};
                    sleepStatisticsEntity2.thisTimeBaselineSleepHeartRate = zBaselineSleepHeartRateData[0];
                    sleepStatisticsEntity2.thisTimeBaselineSleepHeartRateCount = zBaselineSleepHeartRateData[1];
                }
                long base_time1 = sleepStatisticsEntity2.startTime;
                long base_time2 = sleepStatisticsEntity2.endTime;
                Log.i("test_bluetooth", "SleepHrvUtils fillHrv startTime = " + base_time1 + ", endTime = " + base_time2);
                // HRV readings in the session window, all of them with no validity filter; the sum
                // is kept in a long before the integer mean is taken.
                List<HrvDetailEntity> queryItems = ItemDao.Holder.instance.queryItems(base_time1, base_time2);
                ArrayList<HrvDetailEntity> arrayList3 = (ArrayList) queryItems;
                int size3 = arrayList3.size();
                LogInfoInt.logInfo("SleepHrvUtils fillHrv size = ", size3, "test_bluetooth");
                if (size3 > 0) {
                    long hrvSum = 0;
                    long minHrvTime = 0;
                    long maxHrvTime = 0;
                    int maxHrv = 0;
                    int minHrv = 0;
                    for (HrvDetailEntity hrvDetailEntity : arrayList3) {
                        int hrv = hrvDetailEntity.hrv;
                        hrvSum += (long) hrv;
                        if (maxHrv < hrv) {
                            maxHrvTime = hrvDetailEntity.dataTime;
                            maxHrv = hrv;
                        }
                        // Zero marks the minimum as unset, so a zero reading is replaced by the
                        // next reading; e.g. 30, 45 and 40 give sum 115, mean 38, minimum 30 and
                        // maximum 45.
                        if (minHrv == 0) {
                            minHrv = hrv;
                            minHrvTime = hrvDetailEntity.dataTime;
                        } else if (minHrv > hrv) {
                            minHrv = hrv;
                            minHrvTime = hrvDetailEntity.dataTime;
                        }
                    }
                    // The integer mean, sum, count, minimum with its time and maximum with its
                    // time are written into the session row's fields in this order.
                    sleepStatisticsEntity2.sleepSegmentCount = (int) (hrvSum / size3);
                    sleepStatisticsEntity2.sleepCycleDuration = hrvSum;
                    sleepStatisticsEntity2.sleepCycleCount = size3;
                    sleepStatisticsEntity2.sleepQuality = minHrv;
                    sleepStatisticsEntity2.sleepLatency = minHrvTime;
                    sleepStatisticsEntity2.sleepEfficiency = maxHrv;
                    sleepStatisticsEntity2.sleepOnsetTime = maxHrvTime;
                }
                long base_time = sleepStatisticsEntity2.startTime;
                long temperatureIdLong2 = sleepStatisticsEntity2.endTime;

                Log.i("test_bluetooth", "SleepTemperatureUtils fillSleepTemperature startTime = " + base_time + ", endTime = " + temperatureIdLong2);

                // Temperatures are stored as strings and parsed here; a non-numeric value throws
                // NumberFormatException, which ends the save before any row is written.
                List<TemperatureEntity> queryAll = BloodOxygenDao.Holder.instance.queryAll(base_time, temperatureIdLong2);
                ArrayList<TemperatureEntity> arrayList4 = (ArrayList) queryAll;
                int size4 = arrayList4.size();
                LogInfoInt.logInfo("SleepTemperatureUtils fillSleepTemperature temperatureSize = ", size4, "test_bluetooth");
                float lowestTemperature = 0.0f;
                if (size4 > 0) {
                    float maxFloat = 0.0f;
                    long highestTime = 0;
                    long lowestTime = 0;
                    float minFloat = 0.0f;
                    for (TemperatureEntity temperatureEntity : arrayList4) {
                        float fFloat = Float.parseFloat(temperatureEntity.temperature);
                        // maxFloat accumulates the sum through addFloats, minFloat tracks the
                        // highest value and its time, and lowestTemperature the lowest, with 0
                        // meaning unset.
                        maxFloat = CommonTools.addFloats(maxFloat, fFloat);
                        if (minFloat < fFloat) {
                            highestTime = temperatureEntity.dataTime;
                            minFloat = fFloat;
                        }
                        if (lowestTemperature == 0.0f) {
                            lowestTime = temperatureEntity.dataTime;
                            lowestTemperature = fFloat;
                        } else if (lowestTemperature > fFloat) {
                            lowestTime = temperatureEntity.dataTime;
                            lowestTemperature = fFloat;
                        }
                    }

                    sleepStatisticsEntity2.sleepSource = String.valueOf(lowestTemperature);
                    sleepStatisticsEntity2.sleepEndTime = lowestTime;
                    sleepStatisticsEntity2.wakeUpSource = String.valueOf(minFloat);
                    sleepStatisticsEntity2.bedTime = highestTime;
                    // The average stored here is derived by the helper from the running sum and
                    // the reading count.
                    sleepStatisticsEntity2.bedTimeSource = String.valueOf(CommonTools.divideFloorToTwoDecimals(maxFloat, size4));
                    sleepStatisticsEntity2.sleepStage = size4;
                    sleepStatisticsEntity2.sleepRemark = String.valueOf(maxFloat);

                    Log.i("test_bluetooth", "SleepTemperatureUtils fillSleepTemperature minimumSleepTemperatureTime = " + lowestTime + ", highestSleepTemperatureTime = " + highestTime);
                }
                long longg = sleepStatisticsEntity2.dayTime;
                String temperatureIdString2 = sleepStatisticsEntity2.sleepSource;
                TemperatureStatisticsEntity entity2 = null;
                // The per-day temperature row is built only when the lowest temperature was filled
                // in above; otherwise entity2 stays null for the transaction.
                if (!TextUtils.isEmpty(temperatureIdString2)) {
                    TemperatureStatisticsEntity temperatureStatisticsEntity = HeartRateDao.Holder.instance.findById(longg);
                    Log.i("test_bluetooth", "SleepTemperatureUtils getNewTemperatureStatisticsEntity temperatureStatisticsEntity = " + temperatureStatisticsEntity + ", minimumSleepTemperature = " + temperatureIdString2);
                    // A missing or empty day row gets a new entry; an existing one is replaced
                    // only when its stored value is greater, so the day keeps its lowest
                    // temperature, and if it is not greater entity2 stays null.
                    if (temperatureStatisticsEntity == null || TextUtils.isEmpty(temperatureStatisticsEntity.temperature)) {
                        TemperatureStatisticsEntity newTemperatureStatisticsEntity = new TemperatureStatisticsEntity();
                        newTemperatureStatisticsEntity.ssoid = HealthUtils.getFakeUserId();
                        newTemperatureStatisticsEntity.deviceUniqueId = DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
                        newTemperatureStatisticsEntity.clientDataId = AppUtils.randomUuid();
                        newTemperatureStatisticsEntity.syncStatus = 0;
                        newTemperatureStatisticsEntity.temperature = temperatureIdString2;
                        newTemperatureStatisticsEntity.dayTime = longg;
                        newTemperatureStatisticsEntity.type = 1;
                        entity2 = newTemperatureStatisticsEntity;
                    } else if (CommonTools.isGreaterDecimal(temperatureStatisticsEntity.temperature, temperatureIdString2)) {
                        temperatureStatisticsEntity.temperature = temperatureIdString2;
                        temperatureStatisticsEntity.type = 1;
                        entity2 = temperatureStatisticsEntity;
                    }
                }

                ProfileDao profileDao = ProfileDao.Holder.instance;
                long dayIdLong = sleepStatisticsEntity2.dayTime;
                Objects.requireNonNull(profileDao);

                SleepDayStatisticsEntity dayEntity;
                // The day row is looked up by user id, device MAC and dayTime while holding the
                // shared database lock.
                synchronized (DatabaseLock.LOCK) {
                    String userId2 = HealthUtils.getFakeUserId();
                    String deviceMac = DeviceInfoManager.getDeviceMac();
                    dayEntity = ((SleepDayStatisticsDaoImpl) profileDao.database.getSleepDayStatisticsDao()).getSleepDayStatistics(userId2, deviceMac, dayIdLong);
                }

                // A new day row copies the session's figures as-is, pairing each day field with
                // the session field named on its line.
                if (dayEntity == null) {
                    SleepDayStatisticsEntity newEntity = new SleepDayStatisticsEntity();
                    newEntity.ssoid = HealthUtils.getFakeUserId();
                    newEntity.deviceUniqueId = DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
                    newEntity.clientDataId = AppUtils.randomUuid();
                    newEntity.syncStatus = 0;
                    newEntity.dayTime = sleepStatisticsEntity2.dayTime;
                    newEntity.timezone = sleepStatisticsEntity2.timezone;
                    newEntity.totalSleepDuration = sleepStatisticsEntity2.sleepTotalDuration;
                    newEntity.deepSleepDuration = sleepStatisticsEntity2.totalWakeUpDuration;
                    newEntity.lightSleepDuration = sleepStatisticsEntity2.totalRemDuration;
                    newEntity.remDuration = sleepStatisticsEntity2.totalLightSleepDuration;
                    newEntity.wakeUpDuration = sleepStatisticsEntity2.totalDeepSleepDuration;
                    newEntity.wakeUpTimes = sleepStatisticsEntity2.minimumSleepHeartRate;
                    newEntity.maximumHeartRate = sleepStatisticsEntity2.heartRateCount;
                    newEntity.minimumHeartRate = sleepStatisticsEntity2.averageHeartRate;
                    newEntity.minimumHeartRateTime = sleepStatisticsEntity2.heartRateSum;
                    newEntity.hrvCount = sleepStatisticsEntity2.sleepCycleCount;
                    newEntity.hrvSum = sleepStatisticsEntity2.sleepCycleDuration;
                    newEntity.averageHrv = sleepStatisticsEntity2.sleepSegmentCount;
                    newEntity.startTime = sleepStatisticsEntity2.sleepSource;
                    newEntity.sleepType = sleepStatisticsEntity2.sleepRemark;
                    newEntity.endTime = sleepStatisticsEntity2.bedTimeSource;
                    newEntity.algorithmType = sleepStatisticsEntity2.sleepStage;
                    dayEntity = newEntity;
                } else {

                    // Merging into an existing day row adds the durations, then rebuilds the
                    // average from the merged count and sum; e.g. stored 100 readings summing 6000
                    // plus 50 summing 3100 give 150, 9100 and 60, and a merged count of 0 gives 0.
                    dayEntity.totalSleepDuration += sleepStatisticsEntity2.sleepTotalDuration;
                    dayEntity.deepSleepDuration += sleepStatisticsEntity2.totalWakeUpDuration;
                    dayEntity.lightSleepDuration += sleepStatisticsEntity2.totalRemDuration;
                    dayEntity.remDuration += sleepStatisticsEntity2.totalLightSleepDuration;
                    dayEntity.wakeUpDuration += sleepStatisticsEntity2.totalDeepSleepDuration;

                    int newHeartRateCount = dayEntity.maximumHeartRate + sleepStatisticsEntity2.heartRateCount;
                    long heartRateSum = dayEntity.minimumHeartRateTime + sleepStatisticsEntity2.heartRateSum;
                    dayEntity.maximumHeartRate = newHeartRateCount;
                    dayEntity.minimumHeartRateTime = heartRateSum;
                    dayEntity.minimumHeartRate = newHeartRateCount != 0 ? (int) (heartRateSum / newHeartRateCount) : 0;

                    int mergedLightSleep = dayEntity.wakeUpTimes;
                    int baselineHeartRate = sleepStatisticsEntity2.minimumSleepHeartRate;
                    // Positive values merge by minimum; a non-positive value on either side yields
                    // the other, e.g. stored 0 and new 55 give 55, stored 52 and new 55 give 52,
                    // stored 52 and new 0 give 52.
                    if (mergedLightSleep <= 0 || baselineHeartRate <= 0) {
                        if (mergedLightSleep <= 0) {
                            mergedLightSleep = baselineHeartRate;
                        }
                    } else {
                        mergedLightSleep = Math.min(mergedLightSleep, baselineHeartRate);
                    }
                    dayEntity.wakeUpTimes = mergedLightSleep;

                    // HRV count and sum are merged and the average rebuilt the same way, with 0
                    // when the merged count is 0.
                    int newHrvCount = dayEntity.hrvCount + sleepStatisticsEntity2.sleepCycleCount;
                    long newTotalHrvDuration = dayEntity.hrvSum + sleepStatisticsEntity2.sleepCycleDuration;
                    dayEntity.hrvCount = newHrvCount;
                    dayEntity.hrvSum = newTotalHrvDuration;
                    dayEntity.averageHrv = newHrvCount != 0 ? (int) (newTotalHrvDuration / newHrvCount) : 0;

                    // Keeps the lower of the two lowest temperatures: the session value replaces
                    // the stored one only when the stored one is greater.
                    dayEntity.startTime = CommonTools.isGreaterDecimal(dayEntity.startTime, sleepStatisticsEntity2.sleepSource) ?
                            sleepStatisticsEntity2.sleepSource : dayEntity.startTime;

                    // Temperature counts are added, and the sum strings are added with BigDecimal,
                    // falling back to whichever side is non-empty or 0; the average is then
                    // rebuilt from the merged sum and count. E.g. stored "73.0" over 2 plus new
                    // "36.5" over 1 gives 109.5 over 3.
                    int newSleepTime = dayEntity.algorithmType + sleepStatisticsEntity2.sleepStage;
                    String existingSleepType = dayEntity.sleepType;
                    String newSleepType = sleepStatisticsEntity2.sleepRemark;
                    float mergedSleepType = (TextUtils.isEmpty(existingSleepType) || TextUtils.isEmpty(newSleepType)) ?
                            (!TextUtils.isEmpty(existingSleepType) ? new BigDecimal(existingSleepType).floatValue() :
                                    (!TextUtils.isEmpty(newSleepType) ? new BigDecimal(newSleepType).floatValue() : 0.0f)) :
                            new BigDecimal(existingSleepType).add(new BigDecimal(newSleepType)).floatValue();

                    dayEntity.endTime = String.valueOf(CommonTools.divideFloorToTwoDecimals(mergedSleepType, newSleepTime));
                    dayEntity.algorithmType = newSleepTime;
                    dayEntity.sleepType = String.valueOf(mergedSleepType);
                }
                Log.i("test_bluetooth", "SleepMcuManager saveData sleepDayStatisticsEntity = " + dayEntity + ", \n sleepStatisticsEntity = " + sleepStatisticsEntity2 + ", sleepDetailEntityList = " + arrayList);
                SleepDao instance = SleepDao.Holder.instance;
                // SyncTask writes the day row, session row, detail rows and the optional
                // temperature row in one database transaction.
                instance.database.runInTransaction(new SyncTask(instance, dayEntity, sleepStatisticsEntity2, arrayList, entity2));
                sleepStatisticsEntity = sleepStatisticsEntity2;
            }
        }
        // The cursor advances only when a positive end time was set, which in the loop above comes
        // from a state 4 or 14 segment.
        if (sleepStatisticsEntity != null && sleepStatisticsEntity.endTime > 0) {
            SyncTimeStore.putSyncTime("last_sync_sleep_data_time", sleepStatisticsEntity.endTime);
        }
        return true;
    }

    @Override
    public long getStoredStartTime() {
        // Resumes 60 after the stored session end, e.g. 5000 gives 5060; with nothing stored the
        // start is 0.
        long syncTime = SyncTimeStore.getSyncTime("last_sync_sleep_data_time", 0L);
        long start = 60;
        if (syncTime > 0) {
            start = syncTime + start;
        }
        else {
            start = 0;
        }
        return start;
    }

    /**
     * Uses the first state 4 or 14 segment's start time, whereas matches keeps the last one; with
     * none found the result is -1 plus 60, i.e. 59. packetIndex is not used.
     */
    @Override
    public long getNextStartTime(Object obj, int packetIndex) {
        SleepDataProto.SleepData sleepData = (SleepDataProto.SleepData) obj;
        int size = 0;
        List<SleepDataProto.SleepDataItem> dataList = sleepData.getDataList();
        if (dataList != null) {
            size = dataList.size();
        }

        LogInfoInt.logInfo("SleepMcuManager getSleepEndTime size = ", size, "test_bluetooth");
        long result = -1;

        if (size > 0) {
            Iterator<SleepDataProto.SleepDataItem> it = dataList.iterator();

            while (true) {
                if (it.hasNext()) {
                    SleepDataProto.SleepDataItem item = it.next();
                    if (item.getState() == 4 || item.getState() == 14) {
                        result = item.getStartTime();
                        break;
                    }
                } else {
                    break;
                }
            }

        }
        return result + 60L;
    }

    @Override
    public Object parseData(byte[] data) throws InvalidProtocolBufferException {
        // Decodes the raw packet into a SleepData message; malformed bytes raise
        // InvalidProtocolBufferException to the caller.
        return SleepDataProto.SleepData.parseFrom(data);
    }
}
