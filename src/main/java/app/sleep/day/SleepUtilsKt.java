/*
 * Builds sample heart-rate and sleep records and writes them through the repository and DAO
 * singletons. It fills a sleep chart data set with temperature points, scores a night from its
 * statistics and maps that score to a comment style. The rest are small helpers for ranges,
 * collections, Okio streams and errors. The sample writers, the chart filler and the scorer read
 * and write nothing shared except the database and the chart data set passed in.
 */
package app.sleep.day;

import android.text.TextUtils;
import android.util.Log;

import app.util.HealthUtils2;

import com.alnenix.health.R;

import app.health.dao.HeartRateDaoContract;

import health.entity.HeartRateEntity;
import health.entity.SleepDetailEntity;
import health.entity.SleepStatisticsEntity;
import health.entity.TemperatureEntity;
import health.entity.TemperatureStatisticsEntity;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.reflect.KClass;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

import app.bluetooth.AppUtils;
import app.bluetooth.DateUtils;
import app.util.HealthUtils;
import app.dao.HeartRateDao;
import app.dao.LocationDao;
import app.dao.RecordRepository;
import app.dao.StepDao;
import app.database.DatabaseLock;
import app.log.LogUtils;
import app.sleep3.SleepChartDataSet;
import app.link.DeviceConnectionManager;
import chart.entry.ChartEntryResult;
import chart.ChartDrawableProvider;
import app.goal.GoalStatus;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class SleepUtilsKt {

    /**
     * 插入一天的测试心率记录
     */
    public static void insertTemperatureRecords(int timeInSeconds) {
        // Builds 24 * 12 = 288 heart-rate entities, one every 5 minutes, so they cover the 24
        // hours from timeInSeconds. Each rate is 60 plus a truncated random value below 41, so it
        // falls in 60..100 inclusive.
        ArrayList<HeartRateEntity> heartRateEntityList = new ArrayList<>(24 * 12);
        for (int index = 0; index < 24 * 12; index++) {
            HeartRateEntity heartRateEntity = HealthUtils.createHeartRateDetailEntity(
                    1, timeInSeconds + index * 5 * 60, 60 + (int) (Math.random() * 41)
            );
            // Only indices 3, 5 and 6 get state 0, and only 19, 20 and 21 get state 4. Every other
            // entity keeps the state that createHeartRateDetailEntity gave it.
            if (index == 3 || index == 5 || index == 6) {
                heartRateEntity.state = 0;
            } else if (index == 19 || index == 20 || index == 21) {
                heartRateEntity.state = 4;
            }
            heartRateEntityList.add(heartRateEntity);
        }
        RecordRepository recordRepository = RecordRepository.Holder.instance;
        // The whole batch is inserted while holding DatabaseLock.LOCK, so it cannot interleave
        // with other code that locks the same object.
        synchronized (DatabaseLock.LOCK) {
            recordRepository.database.getHeartRateDaoContract().insert(heartRateEntityList);
        }
    }

    /**
     * 生成并保存一天的睡眠数据
     */
    public static void saveSleepDayData(int timeInSeconds) {
        //每日的详情
        SleepStatisticsEntity sleepStatisticsEntity = new SleepStatisticsEntity();
        // Fills a night record that runs from 19:00 on the day before timeInSeconds to 07:00 on
        // the day of timeInSeconds. Its clientId is kept so the detail segments built below can
        // point back to it.
        sleepStatisticsEntity.ssoid = HealthUtils.getFakeUserId();
        sleepStatisticsEntity.deviceUniqueId = DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
        String clientId = AppUtils.randomUuid();
        sleepStatisticsEntity.clientDataId = clientId;
        sleepStatisticsEntity.syncStatus = 0;
        sleepStatisticsEntity.timezone = DateUtils.getTimeZoneOffsetMinutes();
        /**
         * 设置19点为睡觉开始时间
         */
        int startTimeInSeconds = DateUtils.getTodayHourTimeInSeconds(timeInSeconds - 24 * 60 * 60, 19);
        /**
         * 设置7点为睡觉结束时间
         */
        int endTimeInSeconds = DateUtils.getTodayHourTimeInSeconds(timeInSeconds, 7);
        sleepStatisticsEntity.startTime = startTimeInSeconds;
        sleepStatisticsEntity.endTime = endTimeInSeconds;
        sleepStatisticsEntity.dayTime = timeInSeconds;
        sleepStatisticsEntity.sleepType = 1;
        sleepStatisticsEntity.recordType = 1;
        // Durations are in minutes. For a 12-hour night the span is 43200 s, so total = 720 - 2 =
        // 718, deep = light = 43200 / 3 / 60 = 240 and REM = 720 - 240 - 240 - 2 = 238. Deep,
        // light and REM therefore add up to the total, and the 2 wake minutes make up the full
        // span.
        sleepStatisticsEntity.sleepTotalDuration = (endTimeInSeconds - startTimeInSeconds) / 60 - 2;

        sleepStatisticsEntity.totalDeepSleepDuration = (endTimeInSeconds - startTimeInSeconds) / 3 / 60;
        sleepStatisticsEntity.totalLightSleepDuration = (endTimeInSeconds - startTimeInSeconds) / 3 / 60;
        sleepStatisticsEntity.totalWakeUpDuration = 2;
        sleepStatisticsEntity.totalWakeUpTimes = 1;
        sleepStatisticsEntity.totalRemDuration = (endTimeInSeconds - startTimeInSeconds) / 60 - (endTimeInSeconds - startTimeInSeconds) / 3 / 60 - (endTimeInSeconds - startTimeInSeconds) / 3 / 60 - 2;


        sleepStatisticsEntity.averageHeartRate = 65;
        sleepStatisticsEntity.minimumSleepHeartRate = 60;
        // Each extreme time is a fixed offset from the night start. For example, the minimum heart
        // rate is placed 3 hours after 19:00, at 22:00.
        sleepStatisticsEntity.minimumSleepHeartRateTime = startTimeInSeconds + 3 * 60 * 60;
        sleepStatisticsEntity.highestSleepHeartRate = 80;
        sleepStatisticsEntity.highestSleepHeartRateTime = startTimeInSeconds + 5 * 60 * 60;

        sleepStatisticsEntity.restingHeartRate = 61;
        sleepStatisticsEntity.averageHrv = 150;

        sleepStatisticsEntity.minHrv = 141;
        sleepStatisticsEntity.minHrvTime = startTimeInSeconds + 2 * 60 * 60;
        sleepStatisticsEntity.maxHrv = 160;
        sleepStatisticsEntity.maxHrvTime = (int) (startTimeInSeconds + (2.5 * 60 * 60));
        sleepStatisticsEntity.minTemperature = "36";
        sleepStatisticsEntity.minTemperatureTime = startTimeInSeconds + 4 * 60 * 60;
        sleepStatisticsEntity.maxTemperature = "37";
        sleepStatisticsEntity.maxTemperatureTime = (int) (startTimeInSeconds + 4.5 * 60 * 60);
        // The night statistics record is passed to insertLocation before any of its segments are
        // written.
        LocationDao.Holder.instance.insertLocation(sleepStatisticsEntity);

        // Gives the same instant as endTimeInSeconds, so the last segment ends exactly where the
        // record ends.
        int newEndTimeInSeconds = DateUtils.getTodayHourTimeInSeconds(timeInSeconds, 7);
        ArrayList<SleepDetailEntity> sleepPastDetailEntityList = new ArrayList<>(8);
        // Builds eight contiguous segments, each one ending where the next begins. They run from
        // 19:00 the previous day to 07:00 with minute lengths 60, 240, 60, 119, 2, 60, 119 and 60,
        // which add up to the record's 720-minute span. The 19:00 and 20:00 points use the
        // previous day, and the points from 00:00 on use the day of timeInSeconds.
        sleepPastDetailEntityList.add(createSleepSegment(clientId, DateUtils.getTodayHourMinuteTimeInSeconds(timeInSeconds - 24 * 60 * 60, 19, 0),
                DateUtils.getTodayHourMinuteTimeInSeconds(timeInSeconds - 24 * 60 * 60, 20, 0), 1));
        sleepPastDetailEntityList.add(createSleepSegment(clientId, DateUtils.getTodayHourMinuteTimeInSeconds(timeInSeconds - 24 * 60 * 60, 20, 0),
                DateUtils.getTodayHourMinuteTimeInSeconds(timeInSeconds, 0, 0), 2));
        sleepPastDetailEntityList.add(createSleepSegment(clientId, DateUtils.getTodayHourMinuteTimeInSeconds(timeInSeconds, 0, 0),
                DateUtils.getTodayHourMinuteTimeInSeconds(timeInSeconds, 1, 0), 1));
        sleepPastDetailEntityList.add(createSleepSegment(clientId, DateUtils.getTodayHourMinuteTimeInSeconds(timeInSeconds, 1, 0),
                DateUtils.getTodayHourMinuteTimeInSeconds(timeInSeconds, 2, 59), 12));
        sleepPastDetailEntityList.add(createSleepSegment(clientId, DateUtils.getTodayHourMinuteTimeInSeconds(timeInSeconds, 2, 59),
                DateUtils.getTodayHourMinuteTimeInSeconds(timeInSeconds, 3, 1), 3));
        sleepPastDetailEntityList.add(createSleepSegment(clientId, DateUtils.getTodayHourMinuteTimeInSeconds(timeInSeconds, 3, 1),
                DateUtils.getTodayHourMinuteTimeInSeconds(timeInSeconds, 4, 1), 1));
        sleepPastDetailEntityList.add(createSleepSegment(clientId, DateUtils.getTodayHourMinuteTimeInSeconds(timeInSeconds, 4, 1),
                DateUtils.getTodayHourMinuteTimeInSeconds(timeInSeconds, 6, 0), 12));
        sleepPastDetailEntityList.add(createSleepSegment(clientId, DateUtils.getTodayHourMinuteTimeInSeconds(timeInSeconds, 6, 0),
                newEndTimeInSeconds, 1));

        // Segments are written only after their parent record, and each one carries the parent's
        // clientId in extraInfo.
        StepDao.Holder.instance.insertSteps(sleepPastDetailEntityList);

        //设置一天里面的小睡
        //每日的详情
        SleepStatisticsEntity sleepShortDetailEntity = new SleepStatisticsEntity();
        // Builds a second record for a nap from 12:00 to 13:00 on the day of timeInSeconds, with
        // its own clientId and sleepType and recordType 2.
        sleepShortDetailEntity.ssoid = HealthUtils.getFakeUserId();
        sleepShortDetailEntity.deviceUniqueId = DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
        String clientShortId = AppUtils.randomUuid();
        sleepShortDetailEntity.clientDataId = clientShortId;
        sleepShortDetailEntity.syncStatus = 0;
        sleepShortDetailEntity.timezone = DateUtils.getTimeZoneOffsetMinutes();
        /**
         * 设置12点为小睡开始时间
         */
        int startShortTimeInSeconds = DateUtils.getTodayHourTimeInSeconds(timeInSeconds, 12);
        /**
         * 设置13点为小睡结束时间
         */
        int endShortTimeInSeconds = DateUtils.getTodayHourTimeInSeconds(timeInSeconds, 13);
        sleepShortDetailEntity.startTime = startShortTimeInSeconds;
        sleepShortDetailEntity.endTime = endShortTimeInSeconds;
        sleepShortDetailEntity.dayTime = timeInSeconds;
        sleepShortDetailEntity.sleepType = 2;
        sleepShortDetailEntity.recordType = 2;
        // For the 60-minute nap, deep = 60 / 5 = 12, light = 60 * 2 / 5 = 24 and REM = 60 - 12 -
        // 24 - 2 = 22. Unlike the night record, the total here keeps the 2 wake minutes, so 12 +
        // 24 + 22 + 2 = 60.
        sleepShortDetailEntity.sleepTotalDuration = (endShortTimeInSeconds - startShortTimeInSeconds) / 60;

        sleepShortDetailEntity.totalDeepSleepDuration = (endShortTimeInSeconds - startShortTimeInSeconds) / 60 / 5;
        sleepShortDetailEntity.totalLightSleepDuration = (endShortTimeInSeconds - startShortTimeInSeconds) / 60 * 2 / 5;
        sleepShortDetailEntity.totalWakeUpDuration = 2;
        sleepShortDetailEntity.totalWakeUpTimes = 1;
        sleepShortDetailEntity.totalRemDuration = (endShortTimeInSeconds - startShortTimeInSeconds) / 60 - (endShortTimeInSeconds - startShortTimeInSeconds) / 60 / 5
                - (endShortTimeInSeconds - startShortTimeInSeconds) / 60 * 2 / 5 - 2;

        sleepShortDetailEntity.averageHeartRate = 65;
        sleepShortDetailEntity.minimumSleepHeartRate = 60;
        sleepShortDetailEntity.minimumSleepHeartRateTime = startShortTimeInSeconds + 5 * 60;
        sleepShortDetailEntity.highestSleepHeartRate = 80;
        sleepShortDetailEntity.highestSleepHeartRateTime = startShortTimeInSeconds + 10 * 60;

        sleepShortDetailEntity.restingHeartRate = 61;
        sleepShortDetailEntity.averageHrv = 150;

        sleepShortDetailEntity.minHrv = 141;
        sleepShortDetailEntity.minHrvTime = startShortTimeInSeconds + 20 * 60;
        sleepShortDetailEntity.maxHrv = 160;
        sleepShortDetailEntity.maxHrvTime = startShortTimeInSeconds + 25 * 60;
        sleepShortDetailEntity.minTemperature = "36";
        sleepShortDetailEntity.minTemperatureTime = startShortTimeInSeconds + 30 * 60;
        sleepShortDetailEntity.maxTemperature = "37";
        sleepShortDetailEntity.maxTemperatureTime = startShortTimeInSeconds + 35 * 60;
        LocationDao.Holder.instance.insertLocation(sleepShortDetailEntity);

        int newEndShortTimeInSeconds = DateUtils.getTodayHourTimeInSeconds(timeInSeconds, 13);
        ArrayList<SleepDetailEntity> sleepShortDetailEntityList = new ArrayList<>(5);
        // Five contiguous nap segments of 12, 12, 22, 2 and 12 minutes cover 12:00 to 13:00 and
        // link to clientShortId.
        sleepShortDetailEntityList.add(createSleepSegment(clientShortId, DateUtils.getTodayHourMinuteTimeInSeconds(timeInSeconds, 12, 0),
                DateUtils.getTodayHourMinuteTimeInSeconds(timeInSeconds, 12, 12), 1));
        sleepShortDetailEntityList.add(createSleepSegment(clientShortId, DateUtils.getTodayHourMinuteTimeInSeconds(timeInSeconds, 12, 12),
                DateUtils.getTodayHourMinuteTimeInSeconds(timeInSeconds, 12, 24), 2));
        sleepShortDetailEntityList.add(createSleepSegment(clientShortId, DateUtils.getTodayHourMinuteTimeInSeconds(timeInSeconds, 12, 24),
                DateUtils.getTodayHourMinuteTimeInSeconds(timeInSeconds, 12, 46), 12));
        sleepShortDetailEntityList.add(createSleepSegment(clientShortId, DateUtils.getTodayHourMinuteTimeInSeconds(timeInSeconds, 12, 46),
                DateUtils.getTodayHourMinuteTimeInSeconds(timeInSeconds, 12, 48), 3));
        sleepShortDetailEntityList.add(createSleepSegment(clientShortId, DateUtils.getTodayHourMinuteTimeInSeconds(timeInSeconds, 12, 48),
                newEndShortTimeInSeconds, 1));

        StepDao.Holder.instance.insertSteps(sleepShortDetailEntityList);
    }

    /**
     * Builds one stage segment for the given time range and state.
     */
    public static SleepDetailEntity createSleepSegment(String clientId, int startTimeInSeconds, int endTimeInSeconds, int type) {
        SleepDetailEntity detailEntity = new SleepDetailEntity();
        detailEntity.ssoid = HealthUtils.getFakeUserId();
        detailEntity.deviceUniqueId = DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
        // Each segment gets its own clientId. The parent record's id goes in extraInfo (sleep_statics_client_data_id), which
        // links the segments to it.
        detailEntity.clientDataId = AppUtils.randomUuid();
        detailEntity.syncStatus = 0;
        detailEntity.extraInfo = clientId;
        detailEntity.startTime = startTimeInSeconds;
        detailEntity.endTime = endTimeInSeconds;
        detailEntity.sleepState = type;
        // Duration is in whole minutes, truncated by integer division. For example, a 90-second
        // segment is stored as 1.
        detailEntity.duration = (endTimeInSeconds - startTimeInSeconds) / 60;
        return detailEntity;
    }

    /**
     * 填充睡眠期间的体温图表数据
     */
    public static void fillSleepTemperatureData(SleepChartDataSet sleepChartDataSet, long startTime,
                                                long endTime, String startTimeString, String endTimeString, long timestamp) {
        sleepChartDataSet.startLabel = startTimeString;
        sleepChartDataSet.endLabel = endTimeString;
        // The previous day's statistics are looked up by the timestamp one day earlier. The
        // current day's statistics use timestamp itself.
        long morningTimestamp = timestamp - 24 * 60 * 60; //前一天时间戳

        TemperatureStatisticsEntity lastPeriodTemperatureEntity = HeartRateDao.Holder.instance.findById(morningTimestamp);
        TemperatureStatisticsEntity currentPeriodTemperatureEntity = HeartRateDao.Holder.instance.findById(timestamp);
        Log.i("test_bluetooth", "SleepDayTemperatureRepository createSleepTemperatureData lastDayZeroTimeInSeconds = " + morningTimestamp
                + ", dayZeroTimeInSeconds = " + timestamp + ", lastTemperatureStatisticsEntity = " + lastPeriodTemperatureEntity
                + ", dayTemperatureStatisticsEntity = " + currentPeriodTemperatureEntity);


        // A missing statistics entity counts as 0. A present entity whose temperature string is
        // not a number makes Float.parseFloat throw.
        float lastTemperatureInCelsius = lastPeriodTemperatureEntity == null ? 0f
                : Float.parseFloat(lastPeriodTemperatureEntity.temperature);
        float dayTemperatureInCelsius = currentPeriodTemperatureEntity == null ? 0f
                : Float.parseFloat(currentPeriodTemperatureEntity.temperature);

        float temperatureChanged = 0f;
        if (lastPeriodTemperatureEntity != null && currentPeriodTemperatureEntity != null) {
            // Float.toString turns each float into its short decimal text before the BigDecimal is
            // built, so binary rounding noise does not enter the subtraction. FLOOR rounds toward
            // negative infinity, so 36.55 - 36.6 = -0.05 becomes -0.1.
            BigDecimal b1 = new BigDecimal(Float.toString(dayTemperatureInCelsius));
            BigDecimal b2 = new BigDecimal(Float.toString(lastTemperatureInCelsius));
            temperatureChanged = b1.subtract(b2).setScale(1, RoundingMode.FLOOR).floatValue();
        }
        // The change text is set before the stage check below, so it is filled in even when there
        // are no readings. It shows 0.0 whenever either day's statistics are missing.
        sleepChartDataSet.temperatureChangeText = HealthUtils2.appContext.getString(R.string.temperature_change_prefix, String.valueOf(temperatureChanged));
        sleepChartDataSet.temperatureChange = temperatureChanged;

        List<TemperatureEntity> temperatureDetailEntityList = sleepChartDataSet.stages; //获取当前日期的数据
        int temperatureDetailEntityListSize = temperatureDetailEntityList == null ? 0 : temperatureDetailEntityList.size();
        Log.i("test_bluetooth", "SleepDayTemperatureRepository createSleepTemperatureData temperatureDetailEntityList.size = " + temperatureDetailEntityListSize
                + ", wholeDaySleepStartTime = " + startTime + ", wholeDaySleepEndTime = " + endTime
                + ", temperatureDetailEntityList = " + temperatureDetailEntityList);
        // Without readings the method returns here and leaves the entries, entry set and
        // chartStartTime as they were.
        if (temperatureDetailEntityListSize <= 0) {
            return;
        }
        // A base of 0 (no previous-day statistics, or a stored value of zero) switches the chart
        // to absolute temperatures. In this branch the min/max change fields and baseTemperature
        // are not set.
        if (lastTemperatureInCelsius == 0) {
            HashMap<Long, String> timeTemperatureMap = new HashMap<>(temperatureDetailEntityListSize);

            for (TemperatureEntity temperatureDetailEntity : temperatureDetailEntityList) {
                Long timeInSeconds = temperatureDetailEntity.dataTime;
                String value = temperatureDetailEntity.temperature;
                // An empty or null value is charted as a reading of 0, as in the branch below.
                // FLOOR keeps one decimal, so 36.58 becomes 36.5. If two entries share a time, the
                // later one wins.
                timeTemperatureMap.put(timeInSeconds, new BigDecimal(TextUtils.isEmpty(value) ? "0" : value).setScale(1, RoundingMode.FLOOR).toString());
            }
            long startSleepTimeInSeconds = startTime;
            // Both branches move the chart start to a 30-minute grid point using the minute value
            // of startTime. The bucket count is the number of whole 30-minute slots in the sleep
            // span, so 8 h 20 min gives 30000 / 1800 = 16 and the remainder is dropped.
            int startDayTimeInSeconds = DateUtils.getMinuteFromTime(startSleepTimeInSeconds);
            long wholeDayStartTimeInSecond = alignToInterval(startDayTimeInSeconds, startSleepTimeInSeconds);
            sleepChartDataSet.chartStartTime = wholeDayStartTimeInSecond;
            int maxRecordTimeBucketCount = (int) ((endTime - startTime) / 1800L);
            ChartEntryResult lineChartData = ChartDrawableProvider.buildChartEntries(wholeDayStartTimeInSecond, maxRecordTimeBucketCount,
                    timeTemperatureMap, 1800);
            sleepChartDataSet.entries = lineChartData.entries;
            sleepChartDataSet.entrySet = lineChartData.entrySet;
            sleepChartDataSet.relativeTemperature = false;
            return;
        }

        // Relative branch: each point is the reading minus the previous-day base, floored to one
        // decimal. For example, with a base of 36.5, a reading of 36.87 charts as 0.3.
        HashMap<Long, String> timeTemperatureMap = new HashMap<>(temperatureDetailEntityListSize);
        long minTemperatureTimeInSeconds = 0L; //最小温度变化的监测时间
        long maxTemperatureTimeInSeconds = 0L; //最大温度变化的监测时间
        // Starting the minimum at Float.MAX_VALUE and the maximum at -Float.MAX_VALUE lets the
        // first reading set both. Because the comparisons are strict, a repeated extreme keeps the
        // time of its first occurrence.
        float minTemperatureInCelsius = Float.MAX_VALUE;
        float maxTemperatureInCelsius = -Float.MAX_VALUE;
        for (TemperatureEntity temperatureDetailEntity : temperatureDetailEntityList) {
            float temperatureChangeInCelsius;


            String degreeInCelsius = temperatureDetailEntity.temperature; //返回体温温度
            if (TextUtils.isEmpty(degreeInCelsius)) {
                // An empty reading becomes minus the base, for example -36.5, without being
                // floored. It also takes part in the min/max search.
                temperatureChangeInCelsius = -lastTemperatureInCelsius;
            } else {
                BigDecimal currentTemperatureDecimal = new BigDecimal(degreeInCelsius);
                BigDecimal lastTemperatureDecimal = new BigDecimal(Float.toString(lastTemperatureInCelsius));
                temperatureChangeInCelsius = currentTemperatureDecimal.subtract(lastTemperatureDecimal).setScale(1, RoundingMode.FLOOR).floatValue();
            }
            if (minTemperatureInCelsius > temperatureChangeInCelsius) {
                minTemperatureTimeInSeconds = temperatureDetailEntity.dataTime;
                minTemperatureInCelsius = temperatureChangeInCelsius;
            }
            if (maxTemperatureInCelsius < temperatureChangeInCelsius) {
                maxTemperatureTimeInSeconds = temperatureDetailEntity.dataTime;
                maxTemperatureInCelsius = temperatureChangeInCelsius;
            }
            timeTemperatureMap.put(temperatureDetailEntity.dataTime, String.valueOf(temperatureChangeInCelsius));
        }

        long startSleepTimeInSeconds = startTime;
        int startDayTimeInSeconds = DateUtils.getMinuteFromTime(startSleepTimeInSeconds);
        long wholeDayStartTimeInSecond = alignToInterval(startDayTimeInSeconds, startSleepTimeInSeconds);
        sleepChartDataSet.chartStartTime = wholeDayStartTimeInSecond;
        int maxRecordTimeBucketCount = (int) ((endTime - startTime) / 1800L);
        ChartEntryResult lineChartData = ChartDrawableProvider.buildChartEntries(wholeDayStartTimeInSecond, maxRecordTimeBucketCount,
                timeTemperatureMap, 1800);

        sleepChartDataSet.entries = lineChartData.entries; //添加数据
        sleepChartDataSet.entrySet = lineChartData.entrySet; //置位数据

        sleepChartDataSet.minTemperatureChange = String.valueOf(minTemperatureInCelsius);
        DateUtils.formatClockHmFromLong(minTemperatureTimeInSeconds);
        sleepChartDataSet.maxTemperatureChange = String.valueOf(maxTemperatureInCelsius);
        DateUtils.formatClockHmFromLong(maxTemperatureTimeInSeconds);
        // Records the previous-day value the charted changes were measured from, and marks the
        // data as relative.
        sleepChartDataSet.baseTemperature = lastTemperatureInCelsius;
        sleepChartDataSet.relativeTemperature = true;
    }


    /**
     * Starts from 100 and subtracts four capped deductions: duration (35), deep-sleep share (25),
     * late start (25) and minimum heart rate (20). Those caps add up to 105, so the result ranges
     * from -5 to 100.
     */
    public static int calculateSleepScore(SleepStatisticsEntity sleepDayReport) {
        // 计算睡眠时长扣分，最高35分
        int reduceBySleepDuration;
        if (sleepDayReport.sleepTotalDuration < 7 * 60) {
            // For a total under 420 minutes, one point is taken per full 15 minutes short, and a
            // remainder over 5 adds one more. For example, 398 min is 22 short, which is 1
            // remainder 7, so 2 points. 400 min is 20 short, which is 1 remainder 5, so 1 point.
            reduceBySleepDuration = (7 * 60 - sleepDayReport.sleepTotalDuration) % 15 > 5 ? (7 * 60 - sleepDayReport.sleepTotalDuration) / 15 + 1 : (7 * 60 - sleepDayReport.sleepTotalDuration) / 15;
            reduceBySleepDuration = Math.min(reduceBySleepDuration, 35); // 最高35分
        } else if (sleepDayReport.sleepTotalDuration <= 8 * 60) {
            reduceBySleepDuration = 0;
        } else {
            // Above 480 minutes the unit is 20 minutes, with the same round-up when the remainder
            // is over 5. For example, 530 min is 50 over, which is 2 remainder 10, so 3 points.
            reduceBySleepDuration = (sleepDayReport.sleepTotalDuration - 8 * 60) % 20 > 5 ? (sleepDayReport.sleepTotalDuration - 8 * 60) / 20 + 1 : (sleepDayReport.sleepTotalDuration - 8 * 60) / 20;
            reduceBySleepDuration = Math.min(reduceBySleepDuration, 35); // 最高35分
        }

        // 计算深度睡眠占比扣分（占比不足25%时，每少1%扣1分）
        int reduceByDeepSleepDuration;
        // The percentage is computed in float and truncated, so 100 deep out of 430 total gives
        // 23, which costs 2 points. With a total of 0, a positive deep value casts to
        // Integer.MAX_VALUE and costs nothing. A deep value of 0 gives NaN, which casts to 0 and
        // costs the full 25.
        int deepSleepPercentage = (int) ((float) sleepDayReport.totalDeepSleepDuration * 100 / sleepDayReport.sleepTotalDuration);
        if (deepSleepPercentage >= 25) {
            reduceByDeepSleepDuration = 0;
        } else {
            // The cap only matters when the percentage is negative, since 25 - p is at most 25
            // whenever p is 0 or more.
            reduceByDeepSleepDuration = Math.min((25 - deepSleepPercentage), 25); // 最高25分
        }

        long startSleepTime = sleepDayReport.startTime;
        long dayTime = sleepDayReport.dayTime;// timestamp
        // Uses the default time zone. The instant one day before dayTime gets its hour set to 23,
        // and its minutes and seconds are kept. For example, a dayTime at local midnight gives
        // 23:00 on the previous evening.
        Calendar dateTime = Calendar.getInstance();
        dateTime.setTimeInMillis((dayTime - 60 * 60 * 24) * 1000L);
        dateTime.set(Calendar.HOUR_OF_DAY, 23);
        long latestSleepTime = dateTime.getTimeInMillis() / 1000;
        LogUtils.appendAndLog(new StringBuilder("SleepScoreManager calculateReduceForSleepTime dayTime = ").append(dayTime)
                .append(", latestStartTime = "), latestSleepTime, "test_bluetooth");

        // 计算入睡时间异常扣分（首次睡眠时间异常）
        int reduceBySleepTime;
        // A start at or before that limit costs nothing.
        if (startSleepTime <= latestSleepTime) {
            reduceBySleepTime = 0;
        } else {
            // Both times are in seconds and the difference is taken in minutes, so one point is
            // taken per full 30 minutes past the latest start, and a remainder over 10 rounds up.
            // For example, 100 min late is 3 remainder 10, giving 3 points, and 105 min late
            // gives 4. The result is capped at 25.
            reduceBySleepTime = (int) ((startSleepTime - latestSleepTime) / 60);
            reduceBySleepTime = reduceBySleepTime % 30 > 10 ? (reduceBySleepTime / 30 + 1) : reduceBySleepTime / 30;
            reduceBySleepTime = Math.max(reduceBySleepTime, 0);
            reduceBySleepTime = Math.min(reduceBySleepTime, 25); //最多25分
        }

        // 计算最低心率异常扣分
        int reduceByMinimumHeartRate;
        // One point per bpm below 45 or above 60, capped at 20. For example, 38 costs 7 and 72
        // costs 12, while 45..60 costs 0.
        int minimumHeartRate = sleepDayReport.minimumSleepHeartRate; //最小心率
        if (minimumHeartRate < 45) {
            reduceByMinimumHeartRate = 45 - minimumHeartRate;
            reduceByMinimumHeartRate = Math.min(reduceByMinimumHeartRate, 20);
        } else if (minimumHeartRate > 60) {
            reduceByMinimumHeartRate = minimumHeartRate - 60;
            reduceByMinimumHeartRate = Math.min(reduceByMinimumHeartRate, 20);
        } else {
            reduceByMinimumHeartRate = 0;
        }

        // 最终评分，初始100分减去各项扣分
        Log.i("test_bluetooth", "SleepScoreManager calculateScore reduceBySleepDuration = " + reduceBySleepDuration
                + ", reduceByDeepSleepDuration = " + reduceByDeepSleepDuration + ", reduceBySleepTime = " + reduceBySleepTime
                + ", reduceByMinimumHeartRate = " + reduceByMinimumHeartRate);
        return 100 - reduceBySleepDuration - reduceByDeepSleepDuration - reduceBySleepTime - reduceByMinimumHeartRate;
    }

    /**
     * Bands: above 85 is first level, 76..85 second, 65..75 third and below 65 fourth. Each int
     * falls in exactly one band, so every result has a background, an icon and text set.
     */
    public static GoalStatus getSleepScoreLevel(int sleepScore) {
        GoalStatus sleepCommentPresentation = new GoalStatus(1);
        String message = "";
        if (sleepScore > 85) {
            sleepCommentPresentation.backgroundRes = R.drawable.sleep_score_comment_level_first;
            sleepCommentPresentation.iconRes = R.drawable.icon_level_first;
            message = HealthUtils2.appContext.getString(R.string.sleep_comment_good);
        } else if (sleepScore <= 85 && sleepScore >= 76) {
            sleepCommentPresentation.backgroundRes = R.drawable.sleep_score_comment_level_second;
            sleepCommentPresentation.iconRes = R.drawable.icon_level_second;
            message = HealthUtils2.appContext.getString(R.string.sleep_comment_not_bad);
        } else if (sleepScore <= 75 && sleepScore >= 65) {
            sleepCommentPresentation.backgroundRes = R.drawable.sleep_score_comment_level_third;
            sleepCommentPresentation.iconRes = R.drawable.icon_level_third;
            message = HealthUtils2.appContext.getString(R.string.sleep_comment_just_so_so);
        } else if (sleepScore < 65) {
            sleepCommentPresentation.backgroundRes = R.drawable.sleep_score_comment_level_fourth;
            sleepCommentPresentation.iconRes = R.drawable.icon_level_fourth;
            message = HealthUtils2.appContext.getString(R.string.not_reach_goal);
        }
        sleepCommentPresentation.text = message;
        return sleepCommentPresentation;
    }

    /**
     * 时间坐标轴有效点, 时间戳转换
     */
    public static long alignToInterval(int dayTime, long wholeDayStartSleepTime) {
        // dayTime is the minute value and wholeDayStartSleepTime the instant to adjust. Minutes of
        // 0 or less, exactly 30, or 60 and above return the time unchanged. Minutes 1..29 go to
        // minute 30 and 31..59 go to minute 60 through DateUtils.setMinuteOfTime, so 23:10 becomes
        // 23:30.
        if (dayTime <= 0) {
            return wholeDayStartSleepTime;
        }
        if (dayTime == 30) { // 30分钟整数, 半
            return wholeDayStartSleepTime;
        }
        if (dayTime >= 1 && dayTime < 30) {
            dayTime = 30;
            return DateUtils.setMinuteOfTime(wholeDayStartSleepTime, dayTime);
        }
        if (dayTime > 30 && dayTime < 60) {
            dayTime = 60;
            return DateUtils.setMinuteOfTime(wholeDayStartSleepTime, dayTime);
        }
        return wholeDayStartSleepTime;
    }


    public static <K, V> Map<K, V> toSingletonMap(Map<? extends K, ? extends V> $this$toSingletonMap) {
        // Takes the first entry in the map's iteration order. An empty map makes next() throw
        // NoSuchElementException. The result is an immutable one-entry map.
        Map.Entry<? extends K, ? extends V> entry = $this$toSingletonMap.entrySet().iterator().next();
        Map<K, V> singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        return singletonMap;
    }

    /**
     * The upper end is exclusive. When to is Integer.MIN_VALUE, to - 1 would wrap to
     * Integer.MAX_VALUE, so the shared empty range is returned instead.
     */
    public static final IntRange until(int $this$until, int to) {
        if (to <= Integer.MIN_VALUE) {
            return IntRange.Companion.getEMPTY();
        } else {
            return new IntRange($this$until, to - 1);
        }
    }

    /**
     * Opens the file for appending, creating it if it does not exist. It throws
     * FileNotFoundException if the file cannot be opened, and the caller must close the returned
     * sink.
     */
    public static final Sink appendingSink(File file) throws FileNotFoundException {
        FileOutputStream sink;
        sink = new FileOutputStream(file, true);
        return Okio.sink(sink);
    }

    public static final BufferedSink buffer(Sink sink) {
        return Okio.buffer(sink);
    }

    public static final BufferedSource buffer(Source source) {
        return Okio.buffer(source);
    }

    public static final Source source(InputStream inputStream) {
        return Okio.source(inputStream);
    }

    public static final IntProgression downTo(final int $this$downTo, final int to) {
        // Counts down by 1 from the receiver to to, both ends included. If to is greater than the
        // receiver, the progression is empty.
        return IntProgression.Companion.fromClosedRange($this$downTo, to, -1);
    }

    public static final <T> Class<T> getJavaObjectType(KClass<T> kClass) {
        // The cast throws ClassCastException for a KClass that is not a
        // ClassBasedDeclarationContainer. Only primitive classes are swapped for their wrapper,
        // for example int to Integer.class, and any other class is returned as it is.
        Class javaClass = ((ClassBasedDeclarationContainer) kClass).getJClass();
        if (javaClass.isPrimitive()) {
            String name = javaClass.getName();
            if (name != null) {
                // The switch narrows by hash code, and each case then checks the name with equals,
                // because different strings can share a hash code.
                switch (name.hashCode()) {
                    case -1325958191:
                        if (name.equals("double")) {
                            javaClass = Double.class;
                        }
                        break;
                    case 104431:
                        if (name.equals("int")) {
                            javaClass = Integer.class;
                        }
                        break;
                    case 3039496:
                        if (name.equals("byte")) {
                            javaClass = Byte.class;
                        }
                        break;
                    case 3052374:
                        if (name.equals("char")) {
                            javaClass = Character.class;
                        }
                        break;
                    case 3327612:
                        if (name.equals("long")) {
                            javaClass = Long.class;
                        }
                        break;
                    case 3625364:
                        if (name.equals("void")) {
                            javaClass = Void.class;
                        }
                        break;
                    case 64711720:
                        if (name.equals("boolean")) {
                            javaClass = Boolean.class;
                        }
                        break;
                    case 97526364:
                        if (name.equals("float")) {
                            javaClass = Float.class;
                        }
                        break;
                    case 109413500:
                        if (name.equals("short")) {
                            javaClass = Short.class;
                        }
                }
            }
        }
        return javaClass;
    }

    /**
     * Returns true only when the error has a cause and its message contains "getsockname failed".
     * A null message or a missing cause gives false.
     */
    public static final boolean isAndroidGetsocknameError(AssertionError $this$isAndroidGetsocknameError) {
        if ($this$isAndroidGetsocknameError.getCause() != null) {
            String message = $this$isAndroidGetsocknameError.getMessage();
            boolean matches;
            if (message != null) {
                matches = message.contains("getsockname failed");
            } else {
                matches = false;
            }

            if (matches) {
                return true;
            }
        }

        return false;
    }

    /**
     * Rethrows VirtualMachineError (such as OutOfMemoryError), ThreadDeath and LinkageError. Any
     * other throwable returns normally, so the caller can go on to handle it.
     */
    public static void rethrowFatal(Throwable $this$rethrowFatal) {
        if ($this$rethrowFatal instanceof VirtualMachineError) {
            VirtualMachineError error = (VirtualMachineError) $this$rethrowFatal;
            throw error;
        } else if ($this$rethrowFatal instanceof ThreadDeath) {
            ThreadDeath threadDeath = (ThreadDeath) $this$rethrowFatal;
            throw threadDeath;
        } else if ($this$rethrowFatal instanceof LinkageError) {
            LinkageError linkageError = (LinkageError) $this$rethrowFatal;
            throw linkageError;
        }
    }

    /**
     * Always throws, so callers can use it where a counter would overflow int.
     */
    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Returns true for index 0, the last index and indices 7, 14 and 21. For example, 24 points
     * give 0, 7, 14, 21 and 23. With exactly 7 points every index counts.
     */
    public static boolean isSleepBoundary(int index, int pointCount) {
        // 共7个点时全部视为边界，否则首尾及第7、14、21个点为边界
        if (pointCount == 7) {
            return true;
        }
        return index == 0 ||
                index == pointCount - 1 ||
                index == 7 ||
                index == 14 ||
                index == 21;
    }

    /**
     * 返回不小于该值的2的幂
     */
    public static int ceilingPowerOfTwo(int $this$ceilingPowerOfTwo) {
        // For n = 5: n - 1 = 4 has 29 leading zeros, and 1 << 3 = 8, while n = 8 also gives 8. n
        // of 0 or 1 gives 1, because Java masks a shift by 32 to 0. Values above 2^30 give
        // Integer.MIN_VALUE.
        return 1 << (32 - Integer.numberOfLeadingZeros($this$ceilingPowerOfTwo - 1));
    }

    /**
     * 根据期望元素个数计算 HashMap 的初始容量，负数原样返回
     */
    public static final int expandCapacity(int expectedSize) {
        // Non-negative sizes of 3 or more are divided by HashMap's default 0.75 load factor and
        // bumped by 1, so 12 gives 17 and 12 entries fit without a resize. Sizes 0..2 just add 1.
        // Sizes of 2^30 or more give Integer.MAX_VALUE.
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        } else {
            return expectedSize < 1073741824 ? (int) (expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE;
        }
    }

    /**
     * Wraps the socket's streams through Okio. The caller owns the socket and closing it.
     */
    public static final Sink sink(Socket socket) throws IOException {
        return Okio.sink(socket);
    }

    public static final Source source(Socket socket) throws IOException {
        return Okio.source(socket);
    }

    public static final <T> List<T> listOf(T element) {
        // The list is immutable, so set or add throws UnsupportedOperationException.
        List<T> singletonList = Collections.singletonList(element);
        return singletonList;
    }

    public static final IntProgression step(IntProgression $this$step, int step) {
        // The step must be positive, or IllegalArgumentException is thrown. For example, 10 downTo
        // 1 with step 3 yields 10, 7, 4, 1, and fromClosedRange adjusts the last element to one
        // the step actually reaches.
        boolean positive = step > 0;
        Integer boxedStep = step;
        if (!positive) {
            throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + '.');
        } else {
            int currentStep = $this$step.getStep();
            // The new step takes the sign of the current step, while the step passed in must be
            // positive.
            return IntProgression.Companion.fromClosedRange($this$step.getFirst(), $this$step.getLast(), currentStep > 0 ? step : -step);
        }
    }

    /**
     * Returns a new mutable list of the non-null elements in their original order. An empty or
     * all-null array gives an empty list.
     */
    public static final <T> List<T> listOfNotNull(T... elements) {
        List<T> destination = new ArrayList<>();
        int count = elements.length;

        for (int index = 0; index < count; ++index) {
            T element;
            element = elements[index];
            if (element != null) {
                destination.add(element);
            }
        }

        return destination;
    }

    public static final <T> List<T> optimizeReadOnlyList(List<? extends T> $this$optimizeReadOnlyList) {
        // Size 0 becomes the shared empty list and size 1 an immutable singleton. Larger lists are
        // returned as given, without a copy.
        switch ($this$optimizeReadOnlyList.size()) {
            case 0:
                $this$optimizeReadOnlyList = Collections.emptyList();
                break;
            case 1:
                $this$optimizeReadOnlyList = listOf($this$optimizeReadOnlyList.get(0));
        }

        return (List<T>) $this$optimizeReadOnlyList;
    }

    public static Sink sink(File file, boolean append, int mask, Object marker) throws FileNotFoundException {
        // 未传入 append 时默认覆盖写入
        boolean appendToFile = (mask & 1) != 0 ? false : append;
        FileOutputStream stream = new FileOutputStream(file, appendToFile);
        return Okio.sink(stream);
    }
}
