/*
 * Turns a list of daily sleep statistics into four display models for a span of day slots. For
 * each day it parses the stored score, or rebuilds a missing score from that day's sleep records
 * under the database lock. It also sums the stage, heart rate, HRV and on-bed figures. From those
 * sums it builds a weekly summary, a score line chart, a per-slot day list, stage averages, a
 * heart rate chart, an HRV chart and a chart entry holder. The slot count and first slot time come
 * from SollaLixParams, and slot i sits at firstDataTime + 86400 * i. Days whose score was rebuilt
 * are handed to a background insert task once the list is built.
 */
package app.sollalix;

import android.text.TextUtils;
import android.util.Log;


import app.bluetooth.BackgroundExecutor;
import app.bluetooth.DateUtils;
import app.bluetooth.DeviceInfoManager;

import io.reactivex.rxjava3.functions.Function;

import app.database.DatabaseLock;

import app.health.dao.SleepStatisticsDaoImpl;

import app.health.heartrate.ChartPoint;
import app.health.heartrate.HorizontalCoordinateItem;
import app.health.heartrate.LineChartData;

import app.health.hrv.HrvAxisLabels;

import app.health.repository.SleepStatisticsRepository;

import chart.entry.ChartEntryResult;

import app.model.RecordInfo;

import app.model3.BaseModel;

import app.model4.DeviceRecord;

import app.sleep.data.SleepStatisticsData;

import app.sleep.day.SleepUtilsKt;

import app.sleep2.SleepDayDetailRepository;

import app.sleep4.SleepDay;
import app.sleep4.SleepSegment;
import app.sleep4.SollaLix;
import app.sleep4.SollaLixInsertTask;

import app.ui.LineChartTools;
import app.ui.PercentLevels;

import app.util.BuildStringIntLong;
import app.util.ConcatStringLongInteger;
import app.util.HealthUtils;
import app.util.LogBuilderListSize;

import app.util3.CommonTools;

import app.chart.axis.EmptyAxis;

import chart.ChartDrawableProvider;

import chart.entry.ChartEntryHolder;

import com.alnenix.health.common.view.FourPiecesData;
import com.alnenix.health.R;

import health.entity.HeartRateEntity;
import health.entity.HrvDetailEntity;
import health.entity.SleepDayStatisticsEntity;
import health.entity.SleepStatisticsEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * Maps one week of daily sleep statistics to a list for display. The list holds a SollaLix, a
 * BaseModel, a DeviceRecord and a ChartEntryHolder, in that order. A null or empty input gives an
 * empty list.
 */
public class SollaLixDataMapper implements Function<Object, Object> {
    /**
     * Supplies the day window: totalItemCount is the number of slots, and firstDataTime is the
     * first slot in the same unit as each entity's dayTime, because slots are matched to dayTime
     * by exact equality.
     */
    public final SollaLixParams repository;

    public SollaLixDataMapper(SollaLixParams repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object in) {
        // The raw cast means any input other than a List throws ClassCastException, while a null
        // input takes the empty-result path below.
        List sleepDayStatisticsEntityList = (List) in;
        SollaLixParams repository = this.repository;
        Objects.requireNonNull(repository);
        Log.i("test_bluetooth", "SollaLixRepository translateToBaseSleepDataList sleepDayStatisticsEntityList = " + sleepDayStatisticsEntityList);
        int listSize;
        if (sleepDayStatisticsEntityList == null) {
            listSize = 0;
        } else {
            listSize = sleepDayStatisticsEntityList.size();
        }
        Log.i("test_bluetooth", "SollaLixRepository translateToBaseSleepDataList sleepDayStatisticsEntityList.size = " + listSize);
        // The capacity of 4 matches the four models added when there is data.
        ArrayList<Object> list = new ArrayList<>(4);
        if (listSize > 0) {
            // totalItemCount sets how many slots every chart and the day list have, while size
            // (the entity count) is the divisor of every average, so days with no entity do not
            // lower the averages.
            int totalItemCount = repository.totalItemCount;
            long firstDataTime = repository.firstDataTime;
            SollaLix sollaLix = new SollaLix(1);
            BaseModel baseModel = new BaseModel(2);
            DeviceRecord deviceRecord = new DeviceRecord(3);
            ChartEntryHolder chartEntryHolder = new ChartEntryHolder(4);
            int size = sleepDayStatisticsEntityList.size();
            HashMap<Long, Integer> scoreMap = new HashMap<>();
            // The maps are keyed by dayTime, so an entity with a duplicate dayTime replaces the
            // earlier one in entityMap, yet both are still added into every running total.
            HashMap<Long, SleepDayStatisticsEntity> entityMap = new HashMap<>(totalItemCount);
            ArrayList<HeartRateEntity> heartRateList = new ArrayList<>(totalItemCount);
            ArrayList<HrvDetailEntity> hrvList = new ArrayList<>(totalItemCount);
            HashMap<Long, String> primaryDataMap = new HashMap<>(totalItemCount);
            HashMap<Long, String> secondaryDataMap = new HashMap<>(totalItemCount);
            ArrayList<SleepDayStatisticsEntity> recalculatedList = new ArrayList<>(size);
            long heartRateSum = 0L;
            int totalScore = 0;
            int totalDeepSleep = 0;
            // minScore and maxScore start at 0, so maxScore only rises for positive scores and
            // minScore only falls for negative ones.
            int minScore = 0;
            int totalSleepDuration = 0;
            int heartRateCount = 0;
            int totalRem = 0;
            int totalAwake = 0;
            int maxScore = 0;
            int maxOnBedDuration = 0;
            int totalLightSleep = 0;
            // A value of 0 means no resting heart rate has been seen yet; see the selection below.
            int minRestingHeartRate = 0;
            int totalOnBedDuration = 0;
            int maxHrv = 0;
            // The day entity's fields hold the columns SleepDataFetcher fills by position: awake minutes in
            // deepSleepDuration, deep in wakeUpDuration, light in remDuration, REM in lightSleepDuration,
            // the lowest (resting) heart rate in wakeUpTimes, the average in minimumHeartRate, the heart
            // rate count in maximumHeartRate and their sum in minimumHeartRateTime.
            for (SleepDayStatisticsEntity sleepDayStatisticsEntity : (List<SleepDayStatisticsEntity>) sleepDayStatisticsEntityList) {
                int parsedScore = CommonTools.parseIntSafe(sleepDayStatisticsEntity.score);
                Log.i("test_bluetooth", "" + String.join("", "SollaLixSleepRepository calculateScore score = ", String.valueOf(parsedScore),
                        ", sleepDayStatisticsEntity.getTotalSleepDuration() = ") + sleepDayStatisticsEntity.totalSleepDuration);
                SleepSegment sleepSegment;
                // A score is rebuilt only when the stored one parses to 0 or less and the day has
                // some sleep; a day with no sleep keeps its parsed score, usually 0.
                if (parsedScore <= 0 && sleepDayStatisticsEntity.totalSleepDuration > 0) {
                    // No stored score: recalculate it from the day's sleep records
                    long dataTime = sleepDayStatisticsEntity.dayTime;
                    SleepStatisticsRepository statisticsRepository = SleepStatisticsRepository.Holder.INSTANCE;
                    Objects.requireNonNull(statisticsRepository);
                    List<SleepStatisticsEntity> statisticsList;
                    // The query runs while holding DatabaseLock.LOCK and is keyed by the current
                    // user id, the device MAC and this day's time.
                    synchronized (DatabaseLock.LOCK) {
                        String userId = HealthUtils.getUserId();
                        String deviceId = DeviceInfoManager.getDeviceMac();
                        statisticsList = ((SleepStatisticsDaoImpl) statisticsRepository.database.getSleepStatisticsDao()).getSleepStatisticsByDay(userId, deviceId, dataTime);
                    }
                    ArrayList<SleepStatisticsEntity> statisticsArrayList = (ArrayList) statisticsList;
                    int statisticsCount = statisticsArrayList.size();
                    int lowestHeartRate = 0;
                    SleepStatisticsEntity firstNightSleep = null;
                    int deepSleepSum = 0;
                    int otherSleepCount = 0;
                    int sleepDurationSum = 0;
                    for (int index = 0; index < statisticsCount; index++) {
                        SleepStatisticsEntity statistics = statisticsArrayList.get(index);
                        // Records of sleepType 1 are merged into one night: sleep minus wake time
                        // is summed, deep sleep is summed, and the start and end times come from
                        // the first such record. Every other type only counts toward
                        // otherSleepCount.
                        if (statistics.sleepType == 1) {
                            if (firstNightSleep == null) {
                                firstNightSleep = statistics;
                            }
                            sleepDurationSum = sleepDurationSum + statistics.sleepTotalDuration - statistics.totalWakeUpDuration;
                            deepSleepSum += statistics.totalDeepSleepDuration;
                            int heartRate = statistics.minimumSleepHeartRate;
                            // Keeps the lowest positive heart rate; for example, rates 0, 58 and
                            // 52 give 0, then 58, then 52, because a zero reading never replaces a
                            // value or sets one.
                            if (heartRate > 0 && (lowestHeartRate <= 0 || lowestHeartRate > heartRate)) {
                                lowestHeartRate = heartRate;
                            }
                        } else {
                            otherSleepCount++;
                        }
                    }
                    int nightSleepScore;
                    if (firstNightSleep != null) {
                        SleepStatisticsEntity mergedStatistics = new SleepStatisticsEntity();
                        mergedStatistics.sleepTotalDuration = sleepDurationSum;
                        mergedStatistics.totalDeepSleepDuration = deepSleepSum;
                        mergedStatistics.startTime = firstNightSleep.startTime;
                        mergedStatistics.minimumSleepHeartRate = lowestHeartRate;
                        mergedStatistics.endTime = firstNightSleep.endTime;
                        nightSleepScore = SleepUtilsKt.calculateSleepScore(mergedStatistics);
                    } else {
                        // Without any type-1 record the night part is 0, so the score comes only
                        // from the other records.
                        nightSleepScore = 0;
                    }
                    // Every other sleep record adds 5 points, capped at 100
                    int calculatedScore = otherSleepCount * 5 + nightSleepScore;
                    // Example: 2 other records and a night score of 93 give 10 + 93 = 103, which
                    // is capped to 100.
                    if (calculatedScore > 100) {
                        calculatedScore = 100;
                    }
                    // The flag passed as true here and false below is what valid reports later, so
                    // only rebuilt days are written back and queued.
                    sleepSegment = new SleepSegment(calculatedScore, sleepDayStatisticsEntity.dayTime, true);
                } else {
                    sleepSegment = new SleepSegment(parsedScore, sleepDayStatisticsEntity.dayTime, false);
                }
                int dayScore = sleepSegment.durationMinutes;
                if (sleepSegment.valid) {
                    // Writing the score back into the entity lets the chart loop further down,
                    // which parses entity.score again, plot rebuilt days. The same entities later
                    // go to the insert task.
                    sleepDayStatisticsEntity.score = String.valueOf(dayScore);
                    recalculatedList.add(sleepDayStatisticsEntity);
                }
                if (maxScore < dayScore) {
                    maxScore = dayScore;
                }
                if (minScore > dayScore) {
                    minScore = dayScore;
                }
                totalScore += dayScore;
                int sleepDuration = sleepDayStatisticsEntity.totalSleepDuration;
                totalSleepDuration += sleepDuration;
                // On-bed time is sleep plus the awake column; for example, 420 + 30 = 450 minutes.
                // The largest daily value becomes maxOnBedDuration.
                int onBedDuration = sleepDuration + sleepDayStatisticsEntity.deepSleepDuration;
                totalOnBedDuration += onBedDuration;
                if (maxOnBedDuration < onBedDuration) {
                    maxOnBedDuration = onBedDuration;
                }
                // The first day's value is taken as it is, even when it is 0. After that only a
                // smaller positive value replaces it, so 0, 61, 0, 57 ends at 57.
                if (minRestingHeartRate <= 0) {
                    minRestingHeartRate = sleepDayStatisticsEntity.wakeUpTimes;
                } else {
                    int restingHeartRate = sleepDayStatisticsEntity.wakeUpTimes;
                    if (restingHeartRate > 0 && minRestingHeartRate > restingHeartRate) {
                        minRestingHeartRate = restingHeartRate;
                    }
                }
                scoreMap.put(sleepDayStatisticsEntity.dayTime, dayScore);
                totalAwake += sleepDayStatisticsEntity.deepSleepDuration;
                totalLightSleep += sleepDayStatisticsEntity.remDuration;
                totalRem += sleepDayStatisticsEntity.lightSleepDuration;
                totalDeepSleep += sleepDayStatisticsEntity.wakeUpDuration;
                entityMap.put(sleepDayStatisticsEntity.dayTime, sleepDayStatisticsEntity);
                // The count and sum of heart rate readings are summed across days so the weekly
                // figure is weighted by readings. For example, day A (100 readings, sum 6000) and
                // day B (300, sum 16800) give 22800 / 400 = 57, not the mean of 60 and 56.
                heartRateCount += sleepDayStatisticsEntity.maximumHeartRate;
                heartRateSum += sleepDayStatisticsEntity.minimumHeartRateTime;
                HeartRateEntity heartRateEntity = new HeartRateEntity();
                // Each day's heart rate point uses that day's average column, and the chart
                // builder matches it to a slot by dataTime.
                heartRateEntity.heartRate = sleepDayStatisticsEntity.minimumHeartRate;
                heartRateEntity.dataTime = sleepDayStatisticsEntity.dayTime;
                heartRateList.add(heartRateEntity);
                int hrv = sleepDayStatisticsEntity.averageHrv;
                if (maxHrv < hrv) {
                    maxHrv = hrv;
                }
                HrvDetailEntity hrvDetailEntity = new HrvDetailEntity();
                hrvDetailEntity.hrv = hrv;
                hrvDetailEntity.dataTime = sleepDayStatisticsEntity.dayTime;
                hrvList.add(hrvDetailEntity);
            }
            RecordInfo summary = new RecordInfo();
            summary.label = HealthUtils.context.getString(R.string.sleep_week_sleep_title);
            // Integer division truncates, and days that keep a score of 0 still count; for
            // example, a total of 545 over 7 entities gives 77.
            int averageScore = totalScore / size;
            summary.summary = String.valueOf(averageScore);
            summary.detail = SleepUtilsKt.getSleepScoreLevel(averageScore);
            FourPiecesData statisticsResult = new FourPiecesData();
            statisticsResult.b = DateUtils.formatMinutesEnglish(totalSleepDuration / size);
            statisticsResult.a = HealthUtils.context.getString(R.string.sleep_week_sleep_duration_title);
            statisticsResult.d = DateUtils.formatMinutesEnglish(totalOnBedDuration / size);
            statisticsResult.c = HealthUtils.context.getString(R.string.sleep_week_sleep_on_bed_duration_title);
            // Sleep efficiency is total sleep over total on-bed time, both summed over the
            // entities; for example, 2940 of 3150 minutes.
            statisticsResult.f = CommonTools.formatPercentOfTwo(totalSleepDuration, totalOnBedDuration);
            statisticsResult.e = HealthUtils.context.getString(R.string.sleep_week_sleep_efficiency_title);
            statisticsResult.h = HealthUtils.formatHeartRateEn(minRestingHeartRate);
            statisticsResult.g = HealthUtils.context.getString(R.string.resting_heart_rate);
            summary.constraints = statisticsResult;
            sollaLix.summary = summary;
            int entityCount = sleepDayStatisticsEntityList.size();
            Log.i("test_bluetooth", BuildStringIntLong.build("ScoreTools translateToLineChartData size = ", entityCount, ", firstDataTime = ", firstDataTime)
                    .append(" , totalItemCount = ").append(totalItemCount).toString());
            LineChartData lineChartData = new LineChartData();
            lineChartData.mTotalCount = totalItemCount;
            if (entityCount <= 0) {
                lineChartData.mPointItemList = null;
                lineChartData.mVerticalCoordinateArray = PercentLevels.INSTANCE;
            } else {
                HashMap<Long, Integer> chartValueMap = new HashMap<>(entityCount);
                int maxChartValue = 0;
                for (SleepDayStatisticsEntity sleepDayStatisticsEntity2 : (List<SleepDayStatisticsEntity>) sleepDayStatisticsEntityList) {
                    Log.i("test_bluetooth", "ScoreTools translateToLineChartData currentIndexDataTime sleepDayStatisticsEntity = " + sleepDayStatisticsEntity2);
                    // The score is parsed again from the entity, so it includes scores written
                    // back above. Only positive values are plotted, and a slot without one is left
                    // as a gap.
                    int parsedValue = CommonTools.parseDecimalToInt(sleepDayStatisticsEntity2.score);
                    if (parsedValue > 0) {
                        chartValueMap.put(sleepDayStatisticsEntity2.dayTime, parsedValue);
                        if (maxChartValue < parsedValue) {
                            maxChartValue = parsedValue;
                        }
                    }
                }
                ArrayList<ChartPoint> chartPoints = new ArrayList<>(totalItemCount);
                ArrayList<HorizontalCoordinateItem> horizontalCoordinateItems = new ArrayList<>(totalItemCount);
                for (int index = 0; index < totalItemCount; index++) {
                    // The slot time must equal an entity's dayTime exactly for a point to appear;
                    // for example, index 3 looks up firstDataTime + 259200.
                    long currentDataTime = 86400 * index + firstDataTime;
                    Integer value = chartValueMap.get(currentDataTime);
                    Log.i("test_bluetooth", ConcatStringLongInteger.concat("ScoreTools translateToLineChartData currentIndexDataTime = ", currentDataTime, ", value = ", value));
                    // An empty label string means no axis label at this index, while a point can
                    // still be added for it.
                    String horizontalCoordinateText = LineChartTools.getHorizontalCoordinateText(totalItemCount, index, currentDataTime);
                    if (!TextUtils.isEmpty(horizontalCoordinateText)) {
                        horizontalCoordinateItems.add(new HorizontalCoordinateItem(horizontalCoordinateText, index));
                    }
                    if (value != null) {
                        chartPoints.add(new ChartPoint(value.intValue(), index, currentDataTime));
                    }
                }
                LogBuilderListSize.logListSize(horizontalCoordinateItems, new StringBuilder("ScoreTools translateToLineChartData currentIndexDataTime horizontalCoordinateItemList = "), "test_bluetooth");
                lineChartData.mPointItemList = chartPoints;
                lineChartData.mVerticalCoordinateArray = PercentLevels.INSTANCE;
                lineChartData.mHorizontalCoordinateItemList = horizontalCoordinateItems;
            }
            sollaLix.scoreChartData = lineChartData;
            sollaLix.maxOnBedDuration = maxOnBedDuration;
            ArrayList<SleepDay> sleepDays = new ArrayList<>(7);
            // Every slot gets a SleepDay even without data; hasNap tells whether an entity matched
            // the slot's time.
            for (int index = 0; index < totalItemCount; index++) {
                long dayDataTime = 86400 * index + firstDataTime;
                // synced comes only from the slot's position within totalItemCount and does not
                // depend on whether the slot has data.
                boolean isSleepBoundary = SleepUtilsKt.isSleepBoundary(index, totalItemCount);
                SleepDay sleepDay;
                if (entityMap.containsKey(dayDataTime)) {
                    SleepDayStatisticsEntity dayEntity = entityMap.get(dayDataTime);
                    sleepDay = new SleepDay();
                    long dataTime = dayEntity.dayTime;
                    sleepDay.hasNap = true;
                    int sleepDuration = dayEntity.totalSleepDuration;
                    int awakeDuration = dayEntity.deepSleepDuration;
                    // score gets the on-bed sum used for onBedDuration above, whose largest value
                    // is stored in maxOnBedDuration.
                    sleepDay.score = sleepDuration + awakeDuration;
                    SleepDay.Interval awake = new SleepDay.Interval();
                    awake.minutes = awakeDuration;
                    sleepDay.awakeStage = awake;
                    SleepDay.Interval light = new SleepDay.Interval();
                    light.minutes = dayEntity.remDuration;
                    sleepDay.lightStage = light;
                    SleepDay.Interval rem = new SleepDay.Interval();
                    rem.minutes = dayEntity.lightSleepDuration;
                    sleepDay.remStage = rem;
                    SleepDay.Interval deep = new SleepDay.Interval();
                    deep.minutes = dayEntity.wakeUpDuration;
                    sleepDay.deepStage = deep;
                } else {
                    sleepDay = new SleepDay();
                    sleepDay.hasNap = false;
                }
                sleepDay.synced = isSleepBoundary;
                // The date text comes from the same label call as the chart axis, so it may be
                // empty for some indices.
                sleepDay.date = LineChartTools.getHorizontalCoordinateText(totalItemCount, index, dayDataTime);
                sleepDays.add(sleepDay);
            }
            sollaLix.days = sleepDays;
            // This is the denominator for the stage ratios below: the largest of the four stage
            // daily averages.
            int max = Math.max(Math.max(totalAwake, totalLightSleep), Math.max(totalRem, totalDeepSleep)) / size;
            SleepStatisticsData sleepStatisticsData = new SleepStatisticsData();
            // The awake item gets a ratio of 0.0f, and only REM, light and deep are divided by
            // max. For example, averages of light 250, REM 90 and deep 80 with awake 40 give max
            // 250, so light is the full share and REM and deep are smaller fractions of it.
            int averageAwake = totalAwake / size;
            sleepStatisticsData.mAwakeItemData = SleepDayDetailRepository.createStatisticsSubItem(HealthUtils.context.getColor(R.color.sleep_type_awake_color), 0.0f,
                    HealthUtils.context.getString(R.string.day_average_sleep_wakeup), averageAwake, "");
            int averageRem = totalRem / size;
            sleepStatisticsData.mRemItemData = SleepDayDetailRepository.createStatisticsSubItem(HealthUtils.context.getColor(R.color.sleep_type_rem_color), CommonTools.divideIntsRoundDown(averageRem, max),
                    HealthUtils.context.getString(R.string.day_average_rem_deep), averageRem, "");
            int averageLight = totalLightSleep / size;
            sleepStatisticsData.mLightSleepItemData = SleepDayDetailRepository.createStatisticsSubItem(HealthUtils.context.getColor(R.color.sleep_type_light_color), CommonTools.divideIntsRoundDown(averageLight, max),
                    HealthUtils.context.getString(R.string.day_average_sleep_light), averageLight, "");
            int averageDeep = totalDeepSleep / size;
            sleepStatisticsData.mDeepSleepItemData = SleepDayDetailRepository.createStatisticsSubItem(HealthUtils.context.getColor(R.color.theme_textColor), CommonTools.divideIntsRoundDown(averageDeep, max),
                    HealthUtils.context.getString(R.string.day_average_sleep_deep), averageDeep, "");
            sollaLix.stageInfo = sleepStatisticsData;
            list.add(sollaLix);
            // The count check avoids dividing by zero when no day reported heart rate readings,
            // and shows 0 instead.
            baseModel.label = HealthUtils.formatHeartRateEn(heartRateCount > 0 ? (int) (heartRateSum / heartRateCount) : 0);
            // The heart rate chart uses the same first slot, slot count and 86400 step as the
            // score chart, so the x positions match.
            baseModel.handler = HealthUtils.translateToLineChartData(firstDataTime, totalItemCount, heartRateList, 86400);
            // The HRV title shows the highest daily average HRV over the entities, not a weekly
            // mean.
            deviceRecord.name = HealthUtils.context.getString(R.string.hrv_suffix, String.valueOf(maxHrv));
            int hrvCount = hrvList.size();
            Log.i("test_bluetooth", BuildStringIntLong.build("HrvTools translateToLineChartData size = ", hrvCount, ", firstDataTime = ", firstDataTime)
                    .append(" , totalItemCount = ").append(totalItemCount).toString());
            LineChartData hrvChartData = new LineChartData();
            hrvChartData.mTotalCount = totalItemCount;
            if (hrvCount <= 0) {
                hrvChartData.mPointItemList = null;
                hrvChartData.mVerticalCoordinateArray = EmptyAxis.EMPTY;
            } else {
                HashMap<Long, Integer> hrvValueMap = new HashMap<>(hrvCount);
                int maxHrvValue = 0;
                for (HrvDetailEntity hrvDetailEntity : hrvList) {
                    Log.i("test_bluetooth", "" + new StringBuilder("HrvTools translateToLineChartData currentIndexDataTime dataTime = ")
                            .append(hrvDetailEntity.dataTime).append(", hrv = ") + hrvDetailEntity.hrv);
                    // HRV values of 0 or less are left out, so those slots show as gaps and do not
                    // affect the axis maximum.
                    if (hrvDetailEntity.hrv > 0) {
                        hrvValueMap.put(hrvDetailEntity.dataTime, hrvDetailEntity.hrv);
                        int hrv = hrvDetailEntity.hrv;
                        if (maxHrvValue < hrv) {
                            maxHrvValue = hrv;
                        }
                    }
                }
                ArrayList<ChartPoint> hrvPoints = new ArrayList<>(totalItemCount);
                ArrayList<HorizontalCoordinateItem> hrvCoordinateItems = new ArrayList<>(totalItemCount);
                for (int index = 0; index < totalItemCount; index++) {
                    long currentDataTime = 86400 * index + firstDataTime;
                    Integer value = hrvValueMap.get(currentDataTime);
                    Log.i("test_bluetooth", ConcatStringLongInteger.concat("HrvTools translateToLineChartData currentIndexDataTime = ", currentDataTime, ", value = ", value));
                    String horizontalCoordinateText = LineChartTools.getHorizontalCoordinateText(totalItemCount, index, currentDataTime);
                    if (!TextUtils.isEmpty(horizontalCoordinateText)) {
                        hrvCoordinateItems.add(new HorizontalCoordinateItem(horizontalCoordinateText, index));
                    }
                    if (value != null) {
                        hrvPoints.add(new ChartPoint(value.intValue(), index, currentDataTime));
                    }
                }
                LogBuilderListSize.logListSize(hrvCoordinateItems, new StringBuilder("HrvTools translateToLineChartData currentIndexDataTime horizontalCoordinateItemList = "), "test_bluetooth");
                hrvChartData.mPointItemList = hrvPoints;
                // Unlike the score chart's fixed PercentLevels axis, the HRV axis is built from
                // the largest plotted value.
                hrvChartData.mVerticalCoordinateArray = LineChartTools.buildVerticalCoordinates(maxHrvValue, 4, HrvAxisLabels.INSTANCE);
                hrvChartData.mHorizontalCoordinateItemList = hrvCoordinateItems;
            }
            deviceRecord.config = hrvChartData;
            chartEntryHolder.timestamp = firstDataTime;
            // Which map supplies the entries also sets selected; both calls share firstDataTime,
            // totalItemCount and the 86400 step used by every chart here.
            if (primaryDataMap.size() > 0) {
                chartEntryHolder.label = String.valueOf(1.1754944E-38f);
                chartEntryHolder.selected = true;
                ChartEntryResult entryResult = ChartDrawableProvider.buildChartEntries(firstDataTime, totalItemCount, primaryDataMap, 86400);
                chartEntryHolder.entries = (ArrayList) entryResult.entries;
                chartEntryHolder.entrySet = (HashSet) entryResult.entrySet;
            } else {
                chartEntryHolder.selected = false;
                ChartEntryResult entryResult = ChartDrawableProvider.buildChartEntries(firstDataTime, totalItemCount, secondaryDataMap, 86400);
                chartEntryHolder.entries = (ArrayList) entryResult.entries;
                chartEntryHolder.entrySet = (HashSet) entryResult.entrySet;
            }
            // SollaLix was added first, so the final order is SollaLix, BaseModel, DeviceRecord,
            // ChartEntryHolder.
            list.add(baseModel);
            list.add(deviceRecord);
            list.add(chartEntryHolder);
            // The insert task is queued only when at least one day was rebuilt, and the list is
            // returned without waiting for that write.
            if (recalculatedList.size() > 0) {
                BackgroundExecutor.execute(new SollaLixInsertTask(recalculatedList));
            }
        }
        return list;
    }
}
