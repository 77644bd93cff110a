/*
 * Turns the stored sleep sessions for one day into the list of display models for the day's sleep
 * page, and hands that list to the caller's observer. The sessions come from
 * CommonTools.loadSleepStatistics for dayOffset and dayTime. A single mapping function walks the
 * sessions in list order. For each one it adds up durations and heart-rate figures, queries
 * heart-rate, temperature and HRV records for that session's time window, and builds a per-session
 * breakdown and timeline items. After the walk it builds a score summary, a heart-rate record with
 * a segmented line chart, an HRV record with its own chart and a temperature chart set. The chain
 * subscribes on the io scheduler and delivers the finished list on the Android main thread.
 */
package app.sleep.day;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import android.util.Log;

import app.health.hrv.HrvAxisLabels;

import app.chart.axis.EmptyAxis;
import app.bluetooth.BaseObserver;
import app.bluetooth.DateUtils;
import app.chart.LineChartData;
import app.chart.SegDataItem;
import app.dao.BloodOxygenDao;
import app.dao.ItemDao;
import app.dao.RecordRepository;
import app.goal.GoalStatus;
import app.health.heartrate.ChartPoint;
import app.health.heartrate.HorizontalCoordinateItem;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.model.RecordInfo;
import app.model2.DayRecord;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import app.sleep.SleepDayEntry;
import app.sleep.data.SleepStateItem;
import app.sleep.data.LittleSleepStatisticsData;
import app.sleep.data.SleepStatisticsBase;
import app.sleep.data.SleepStatisticsData;
import app.sleep.data.SleepStatisticsRequest;
import app.sleep.data.SleepStatisticsResult;
import app.sleep2.SleepDayDetailRepository;
import app.sleep3.SleepChartDataSet;
import app.ui.LineChartTools;
import app.util.BuildStringIntLong;
import app.util.BuildStringLong;
import app.util.HealthUtils;
import app.util.LogBuilderListSize;
import app.util3.CommonTools;
import health.constants.HealthConstants;
import health.entity.HeartRateEntity;
import health.entity.HrvDetailEntity;
import health.entity.SleepStatisticsEntity;
import health.entity.TemperatureEntity;
import sleep.day.SleepDayData;

import com.alnenix.health.common.view.FourPiecesData;
import com.alnenix.health.R;
import com.alnenix.health.sleep.day.StartAndEndTimeData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Query parameters live in public mutable fields, so callers set both before calling
 * querySleepData. dayOffset is read again inside the mapper when it runs. Its value at mapping
 * time is the one stored in the result's count, and it decides whether the score header entry is
 * added.
 */
public class SleepDayRepository {
    public int dayOffset;
    public long dayTime;

    /**
     * Returns nothing directly; baseObserver receives the mapped list. When no sessions load, the
     * list is empty. Otherwise it holds, in this order: a score header (only when dayOffset is 1),
     * the statistics result, the heart-rate day record, the HRV record and the temperature chart
     * set.
     */
    public void querySleepData(BaseObserver<List<SleepDayEntry>> baseObserver) {
        Observable first = CommonTools.loadSleepStatistics(dayOffset, dayTime);
        Function<List<SleepStatisticsEntity>, List<SleepDayEntry>> resultMapper = new Function<List<SleepStatisticsEntity>, List<SleepDayEntry>>() {
            @Override
            public List<SleepDayEntry> apply(List<SleepStatisticsEntity> sleepStatisticsEntityList) {
                Log.i("test_bluetooth", "SleepDayRepository translateToBaseSleepDataList sleepStatisticsEntityList = " + sleepStatisticsEntityList);
                // A null session list is treated like an empty one, so the mapper returns an empty
                // list instead of throwing.
                int size = sleepStatisticsEntityList == null ? 0 : sleepStatisticsEntityList.size();
                Log.i("test_bluetooth", "SleepDayRepository translateToBaseSleepDataList sleepStatisticsEntityList.size = " + size);
                List<SleepDayEntry> baseSleepDataList = new ArrayList<>(4);
                if (size > 0) {
                    // The first session's start and the last session's end frame the whole day.
                    // They bound the header texts and both chart grids further down, so the span
                    // only covers every session when the list arrives ordered by time.
                    SleepStatisticsEntity firstSleepStatisticsEntity = sleepStatisticsEntityList.get(0);
                    long wholeDaySleepStartTime = firstSleepStatisticsEntity.startTime;
                    String startTimeText = HealthUtils.appContext.getString(R.string.sleep_start_time_prefix, DateUtils.formatClockHmFromLong(wholeDaySleepStartTime));
                    long wholeDaySleepEndTime = sleepStatisticsEntityList.get(size - 1).endTime;
                    String endTimeText = HealthUtils.appContext.getString(R.string.sleep_end_time_prefix, DateUtils.formatClockHmFromLong(wholeDaySleepEndTime));

                    Log.i("test_bluetooth", BuildStringLong.build("SleepDayRepository querySleepData wholeDaySleepStartTime = ", wholeDaySleepStartTime, ", wholeDaySleepEndTime = ").append(wholeDaySleepEndTime).toString());
                    DayRecord dayRecord = new DayRecord(2);

                    SleepChartDataSet sleepChartDataSet = new SleepChartDataSet(4);
                    SleepDayData sleepHrvData = new SleepDayData(3);
                    SleepStatisticsResult sleepStatisticsResult = new SleepStatisticsResult(1);
                    // Computed once before the loop and passed to every detail and span item, so
                    // all timeline items are measured against the same total.
                    int totalDuration = SleepDayDetailRepository.computeTotalDuration(size, sleepStatisticsEntityList);
                    int totalSleepDuration = 0;
                    ArrayList<StartAndEndTimeData> timeDataList = new ArrayList<>(size);
                    List<SleepStatisticsBase> dataSource = new ArrayList<>(size);
                    List<SleepStateItem> stateItemList = new ArrayList(30);

                    int totalHeartRateCount = 0;
                    long totalHeartRate = 0;
                    int chartMinimumSleepHeartRate = 0;
                    int highestSleepHeartRate = 0;
                    List<List<HeartRateEntity>> heartRateEntityListList = new ArrayList<>(10);

                    List<TemperatureEntity> temperatureEntityList = new ArrayList<>(size);

                    // These three track the baseline heart rate. The baseline comes from the
                    // session with the highest baseline count; on a tie, the lower baseline wins.
                    int lowestMinimumSleepHeartRate = 0;
                    int lowestResultingSleepHeartRate = 0;
                    int highestResultingSleepHeartRateCount = 0;

                    int totalSleepCycleCount = 0;
                    long totalSleepCycleDuration = 0;
                    int maxTotalSleepQuality = 0;
                    int sleepEfficiency = 0;
                    List<List<HrvDetailEntity>> hrvDetailEntityListList = new ArrayList<>(100);

                    // Time on bed and time asleep are kept apart. Their ratio becomes the
                    // efficiency figure, and asleep time drives the summary duration.
                    int totalTimeOnBed = 0;
                    int lightTotalSleepDuration = 0;
                    int deepTotalSleepDuration = 0;
                    int naps = 0;
                    SleepStatisticsEntity lastLatestSleepStatisticsEntity = null;
                    for (int i = 0; i < size; i++) {
                        SleepStatisticsEntity latestSleepStatisticsEntity = sleepStatisticsEntityList.get(i);

                        long startTime = latestSleepStatisticsEntity.startTime;
                        long endTime = latestSleepStatisticsEntity.endTime;
                        // Asleep time is the session length minus its wake time. For example, 480
                        // total with 30 awake adds 450 here and 480 to time on bed.
                        totalSleepDuration += (latestSleepStatisticsEntity.sleepTotalDuration - latestSleepStatisticsEntity.totalWakeUpDuration);
                        totalTimeOnBed += latestSleepStatisticsEntity.sleepTotalDuration;

                        int testMinimumSleepHeartRate = latestSleepStatisticsEntity.minimumSleepHeartRate;
                        // Keeps the smallest positive minimum across all sessions, naps included.
                        // A value of zero or below is skipped, and the first positive value is
                        // taken as is. For example, minimums 0, 58, 52 leave 52.
                        if (testMinimumSleepHeartRate > 0
                                && (chartMinimumSleepHeartRate <= 0 || chartMinimumSleepHeartRate > testMinimumSleepHeartRate)) {
                            chartMinimumSleepHeartRate = testMinimumSleepHeartRate;
                        }

                        int testHighestSleepHeartRate = latestSleepStatisticsEntity.highestSleepHeartRate;
                        // Highest heart rate across all sessions; it starts at 0, so a day with no
                        // positive values reports 0.
                        if (highestSleepHeartRate < testHighestSleepHeartRate) {
                            highestSleepHeartRate = testHighestSleepHeartRate;
                        }

                        int testHeartRateSum = latestSleepStatisticsEntity.heartRateCount;
                        totalHeartRateCount += testHeartRateSum;

                        long testHeartRate = latestSleepStatisticsEntity.heartRateSum;
                        totalHeartRate += testHeartRate;

                        int testHighestResultingSleepHeartRateCount = latestSleepStatisticsEntity.thisTimeBaselineSleepHeartRateCount;
                        // Example: counts 5 (baseline 60), 5 (baseline 55) and 3 (baseline 50)
                        // give 55. The first session beats the initial count of 0, the second ties
                        // and lowers the value, and the third has a smaller count and is ignored.
                        // If every count is 0, the baseline stays 0.
                        if (highestResultingSleepHeartRateCount < testHighestResultingSleepHeartRateCount) {
                            lowestResultingSleepHeartRate = latestSleepStatisticsEntity.thisTimeBaselineSleepHeartRate;
                            highestResultingSleepHeartRateCount = testHighestResultingSleepHeartRateCount;
                        } else if (highestResultingSleepHeartRateCount == testHighestResultingSleepHeartRateCount) {
                            int testLowestResultingSleepHeartRate = latestSleepStatisticsEntity.thisTimeBaselineSleepHeartRate;
                            if (lowestResultingSleepHeartRate > testLowestResultingSleepHeartRate) {
                                lowestResultingSleepHeartRate = testLowestResultingSleepHeartRate;
                            }
                        }

                        // Only non-empty query results are added. A group's index therefore counts
                        // sessions that had readings, not session positions, and that index later
                        // selects the chart segment for each reading.
                        List<HeartRateEntity> heartRateEntityList = RecordRepository.Holder.instance.queryRecordsSorted(startTime, endTime);
                        if (heartRateEntityList.size() > 0) {
                            heartRateEntityListList.add(heartRateEntityList);
                        }

                        // Readings for every session are flattened into one list, with no grouping
                        // by session, before it becomes the chart set's stages.
                        List<TemperatureEntity> queryTempList = BloodOxygenDao.Holder.instance.queryAll(startTime, endTime);
                        if (queryTempList.size() > 0) {
                            temperatureEntityList.addAll(queryTempList);
                        }

                        // Cycle counts and durations are summed over all sessions so that one
                        // average cycle duration can be derived after the loop.
                        int testSleepCycleCount = latestSleepStatisticsEntity.sleepCycleCount;
                        long testSleepCycleDuration = latestSleepStatisticsEntity.sleepCycleDuration;
                        totalSleepCycleCount += testSleepCycleCount;
                        totalSleepCycleDuration += testSleepCycleDuration;

                        int testMaxTotalSleepQuality = latestSleepStatisticsEntity.sleepQuality;
                        // Despite the running name, this keeps the smallest positive sleepQuality:
                        // the first positive value is taken, and later ones replace it only when
                        // lower. Zero or negative qualities are skipped.
                        if (testMaxTotalSleepQuality > 0
                                && (maxTotalSleepQuality <= 0 || maxTotalSleepQuality > testMaxTotalSleepQuality)) {
                            maxTotalSleepQuality = testMaxTotalSleepQuality;
                        }

                        int testSleepEfficiency = latestSleepStatisticsEntity.sleepEfficiency;
                        // Keeps the largest sleepEfficiency of any session; it stays 0 if none is
                        // positive.
                        if (sleepEfficiency < testSleepEfficiency) {
                            sleepEfficiency = testSleepEfficiency;
                        }

                        List<HrvDetailEntity> queryRecordList = ItemDao.Holder.instance.queryItems(latestSleepStatisticsEntity.startTime, latestSleepStatisticsEntity.endTime);
                        if (queryRecordList.size() > 0) {
                            hrvDetailEntityListList.add(queryRecordList);
                        }

                        String sleepStartTimeText = DateUtils.formatClockHmFromLong(latestSleepStatisticsEntity.startTime);
                        String sleepEndTimeText = DateUtils.formatClockHmFromLong(latestSleepStatisticsEntity.endTime);
                        String sleepDurationText = DateUtils.formatMinutesEnglish(latestSleepStatisticsEntity.sleepTotalDuration);

                        SleepStatisticsBase sleepStatisticsData;

                        // Type 1 sessions get the full stage breakdown with awake, light, deep and
                        // REM items. Any other type gets the short form titled with the nap
                        // string, which shows only the duration and a start-to-end range.
                        if (latestSleepStatisticsEntity.sleepType == 1) {
                            SleepStatisticsData statisticsData = new SleepStatisticsData();
                            sleepStatisticsData = statisticsData;
                            statisticsData.mAwakeItemData = SleepDayDetailRepository.createStatisticsSubItem(HealthUtils.appContext.getColor(R.color.sleep_type_awake_color),
                                    0f, HealthUtils.appContext.getString(R.string.sleep_type_awake), latestSleepStatisticsEntity.totalWakeUpDuration,
                                    HealthUtils.appContext.getString(R.string.times_prefix, latestSleepStatisticsEntity.totalWakeUpTimes));

                            // The stage shares are divided by asleep time, not time on bed, so
                            // wake time does not dilute them.
                            int effectiveSeconds = (latestSleepStatisticsEntity.sleepTotalDuration - latestSleepStatisticsEntity.totalWakeUpDuration);
                            float lightSleepPercent = CommonTools.divideIntsToFloat(latestSleepStatisticsEntity.totalLightSleepDuration, effectiveSeconds);
                            statisticsData.mLightSleepItemData = SleepDayDetailRepository.createStatisticsSubItem(HealthUtils.appContext.getColor(R.color.sleep_type_light_color),
                                    lightSleepPercent, HealthUtils.appContext.getString(R.string.sleep_type_light), latestSleepStatisticsEntity.totalLightSleepDuration,
                                    CommonTools.formatPercent(lightSleepPercent));

                            float deepSleepPercent = CommonTools.divideIntsToFloat(latestSleepStatisticsEntity.totalDeepSleepDuration, effectiveSeconds);

                            // The percentages are compared against 100f, so they are on a 0–100
                            // scale. The sum is kept before any clamping and is reused for the REM
                            // decision below.
                            float calculateAddResult = CommonTools.addFloats(lightSleepPercent, deepSleepPercent);

                            // Deep is trimmed so that light plus deep is exactly 100. For example,
                            // light 60 and deep 45 sum to 105, so deep becomes 40. The trim
                            // happens only when both shares are positive.
                            if (deepSleepPercent > 0 && lightSleepPercent > 0 && calculateAddResult > 100f) {
                                deepSleepPercent = CommonTools.subtractFloats(100f, lightSleepPercent);
                            }
                            statisticsData.mDeepSleepItemData = SleepDayDetailRepository.createStatisticsSubItem(HealthUtils.appContext.getColor(R.color.theme_textColor),
                                    deepSleepPercent, HealthUtils.appContext.getString(R.string.sleep_type_deep), latestSleepStatisticsEntity.totalDeepSleepDuration,
                                    CommonTools.formatPercent(deepSleepPercent));
                            float remSleepPercent;

                            // This test uses the untrimmed light-plus-deep sum. In the 60 + 45
                            // example the sum is 105, so REM is forced to 0 even though deep was
                            // trimmed to 40.
                            if (calculateAddResult >= 100f) {
                                remSleepPercent = 0f;
                            } else {

                                remSleepPercent = CommonTools.divideIntsToFloat(latestSleepStatisticsEntity.totalRemDuration, effectiveSeconds);
                                // REM is trimmed to fill the remainder. For example, light 50 and
                                // deep 30 sum to 80, so a REM share of 25 becomes 20.
                                if (remSleepPercent > 0 && CommonTools.addFloats(calculateAddResult, remSleepPercent) > 100f) {
                                    remSleepPercent = CommonTools.subtractFloats(100f, calculateAddResult);
                                }
                            }
                            statisticsData.mRemItemData = SleepDayDetailRepository.createStatisticsSubItem(HealthUtils.appContext.getColor(R.color.sleep_type_rem_color),
                                    remSleepPercent, HealthUtils.appContext.getString(R.string.sleep_type_rem), latestSleepStatisticsEntity.totalRemDuration,
                                    CommonTools.formatPercent(remSleepPercent));

                            // The main-sleep title combines the sleep label, the formatted
                            // duration and the session's start and end clock times.
                            sleepStatisticsData.mTitle = HealthUtils.appContext.getString(R.string.sleep_prefix, HealthUtils.appContext.getString(R.string.bottom_nav_sleep), sleepDurationText, sleepStartTimeText, sleepEndTimeText);
                            sleepStatisticsData.mSleepType = latestSleepStatisticsEntity.sleepType;
                            Log.i("test_bluetooth", "SleepDayDetailRepository createSleepStatisticsData sleepStatisticsData = " + sleepStatisticsData);
                        } else {
                            LittleSleepStatisticsData littleSleepStatisticsData = new LittleSleepStatisticsData();
                            sleepStatisticsData = littleSleepStatisticsData;
                            littleSleepStatisticsData.mDurationText = HealthUtils.appContext.getString(R.string.wavy_line, sleepStartTimeText, sleepEndTimeText);
                            sleepStatisticsData.mTitle = HealthUtils.appContext.getString(R.string.little_sleep_prefix, HealthUtils.appContext.getString(R.string.sleep_type_nap), sleepDurationText);
                            sleepStatisticsData.mSleepType = latestSleepStatisticsEntity.sleepType;
                            Log.i("test_bluetooth", "SleepDayDetailRepository createSleepStatisticsData sleepStatisticsData = " + sleepStatisticsData);
                        }
                        // One breakdown per session, in session order, becomes the result's sub
                        // items.
                        dataSource.add(sleepStatisticsData);

                        // Timeline items are appended in sequence: each session's detail items,
                        // then a span item for the gap before the next session. The last session
                        // has no trailing span.
                        List<SleepStateItem> sleepDetailDataList = SleepDayDetailRepository.createSleepDetailData(latestSleepStatisticsEntity, totalDuration);
                        stateItemList.addAll(sleepDetailDataList);

                        if (i < size - 1) {
                            SleepStatisticsEntity nextLatestSleepStatisticsEntity = sleepStatisticsEntityList.get(i + 1);
                            SleepStateItem sleepSpanDataItem = SleepDayDetailRepository.createSleepSpanItem(latestSleepStatisticsEntity, nextLatestSleepStatisticsEntity, totalDuration);
                            stateItemList.add(sleepSpanDataItem);
                        }

                        if (latestSleepStatisticsEntity.sleepType == 1) {
                            // Only the first type 1 session is kept; its start time and dayTime
                            // seed the synthetic entity used for scoring.
                            if (lastLatestSleepStatisticsEntity == null) {

                                lastLatestSleepStatisticsEntity = latestSleepStatisticsEntity;
                            }
                            // This sum holds asleep time for type 1 sessions, not light-stage
                            // time. It becomes the synthetic entity's total duration, so naps do
                            // not count toward the main score's duration.
                            lightTotalSleepDuration += (latestSleepStatisticsEntity.sleepTotalDuration - latestSleepStatisticsEntity.totalWakeUpDuration);
                            deepTotalSleepDuration += latestSleepStatisticsEntity.totalDeepSleepDuration;

                            int minimumSleepHeartRate = latestSleepStatisticsEntity.minimumSleepHeartRate;
                            // Same positive-minimum rule as above, but only over type 1 sessions;
                            // this value feeds the score, while the chart and resting figure use
                            // the all-session minimum.
                            if (minimumSleepHeartRate > 0
                                    && (lowestMinimumSleepHeartRate <= 0 || lowestMinimumSleepHeartRate > minimumSleepHeartRate)) {
                                lowestMinimumSleepHeartRate = minimumSleepHeartRate;
                            }
                        } else {
                            naps++;
                        }
                        timeDataList.add(new StartAndEndTimeData(startTime, endTime));
                    }
                    Log.i("test_bluetooth", "SleepDayDetailRepository createSleepDetailData sleepStateItemList = " + stateItemList);
                    sleepStatisticsResult.stateItems = stateItemList;
                    sleepStatisticsResult.subItems = dataSource;
                    RecordInfo recordInfo = new RecordInfo();
                    // Fields are filled as label/value pairs: a/b asleep duration, c/d time on
                    // bed, e/f asleep-to-bed ratio, g/h resting heart rate from the all-session
                    // minimum.
                    FourPiecesData constraints = new FourPiecesData();
                    constraints.a = HealthUtils.appContext.getString(R.string.sleep_duration);
                    constraints.b = DateUtils.formatMinutesEnglish(totalSleepDuration);
                    constraints.c = HealthUtils.appContext.getString(R.string.on_bed_duration);
                    constraints.d = DateUtils.formatMinutesEnglish(totalTimeOnBed);
                    constraints.e = HealthUtils.appContext.getString(R.string.sleep_efficiency_duration);
                    constraints.f = CommonTools.formatPercentOfTwo(totalSleepDuration, totalTimeOnBed);
                    constraints.g = HealthUtils.appContext.getString(R.string.resting_heart_rate);
                    constraints.h = HealthUtils.formatHeartRateEn(chartMinimumSleepHeartRate);
                    recordInfo.constraints = constraints;
                    // selectedIndex carries asleep time here. The score header later formats it
                    // back into a duration text.
                    recordInfo.selectedIndex = totalSleepDuration;
                    int totalSleepScore = 0;
                    if (lastLatestSleepStatisticsEntity != null) {

                        // A synthetic entity merges all type 1 sessions, so calculateSleepScore
                        // scores them as one sleep. With no type 1 session there is no base score,
                        // and only nap points count.
                        SleepStatisticsEntity testSleepStatisticsEntity = new SleepStatisticsEntity();
                        testSleepStatisticsEntity.sleepTotalDuration = lightTotalSleepDuration;
                        testSleepStatisticsEntity.totalDeepSleepDuration = deepTotalSleepDuration;
                        testSleepStatisticsEntity.startTime = lastLatestSleepStatisticsEntity.startTime;
                        testSleepStatisticsEntity.minimumSleepHeartRate = lowestMinimumSleepHeartRate;
                        testSleepStatisticsEntity.dayTime = lastLatestSleepStatisticsEntity.dayTime;
                        totalSleepScore += SleepUtilsKt.calculateSleepScore(testSleepStatisticsEntity);
                    }
                    // Each nap adds 5 points, capped at 100. For example, a base of 88 with 3 naps
                    // gives 103, which is stored as 100.
                    totalSleepScore += (naps * 5);
                    if (totalSleepScore > 100) {
                        totalSleepScore = 100;
                    }
                    recordInfo.summary = String.valueOf(totalSleepScore);
                    // The level is used both in the record and as the date text of the score
                    // header below.
                    GoalStatus sleepScoreLevel = recordInfo.detail = SleepUtilsKt.getSleepScoreLevel(totalSleepScore);
                    sleepStatisticsResult.dataSource = recordInfo;

                    // Integer average over every counted reading in all sessions. For example, a
                    // sum of 32400 over 540 readings gives 60; zero readings give 0 instead of
                    // dividing by zero.
                    dayRecord.averageHeartRate = totalHeartRateCount == 0 ? 0 : (int) (totalHeartRate / totalHeartRateCount);
                    dayRecord.minimumHeartRate = chartMinimumSleepHeartRate;
                    dayRecord.highestHeartRate = highestSleepHeartRate;
                    dayRecord.baselineHeartRate = lowestResultingSleepHeartRate;

                    // The same timeDataList instance goes into the day record, the chart set and
                    // the HRV record, so changing it through one of them changes all three.
                    dayRecord.startAndEndTimes = timeDataList;
                    dayRecord.heartRateGroups = heartRateEntityListList;

                    sleepChartDataSet.sleepSegments = timeDataList;
                    sleepChartDataSet.stages = temperatureEntityList;

                    // Average cycle duration with integer division. For example, 4 cycles
                    // totalling 362 give 90; no cycles give 0.
                    sleepHrvData.sleepDuration = totalSleepCycleCount == 0 ? 0 : (int) (totalSleepCycleDuration / totalSleepCycleCount);
                    sleepHrvData.sleepScore = maxTotalSleepQuality;
                    sleepHrvData.endMinute = sleepEfficiency;
                    sleepHrvData.startAndEndTimes = timeDataList;
                    sleepHrvData.segmentGroups = hrvDetailEntityListList;

                    sleepStatisticsResult.startText = startTimeText;
                    sleepStatisticsResult.endText = endTimeText;
                    // dayOffset is copied into count when the mapper runs, not when querySleepData
                    // was called.
                    sleepStatisticsResult.count = dayOffset;

                    // The score header is added only for offset 1 and always goes first in the
                    // list, ahead of the statistics result.
                    if (dayOffset == 1) {
                        SleepStatisticsRequest sleepStatisticsRequest = new SleepStatisticsRequest();
                        sleepStatisticsRequest.titleText = recordInfo.summary;
                        sleepStatisticsRequest.dateText = sleepScoreLevel.text;
                        sleepStatisticsRequest.sourceText = DateUtils.formatMinutesEnglish(recordInfo.selectedIndex);
                        baseSleepDataList.add(sleepStatisticsRequest);
                    }
                    baseSleepDataList.add(sleepStatisticsResult);

                    // The text fields are filled only after the numeric fields above are final,
                    // because each text is formatted from its number.
                    dayRecord.averageHeartRateText = HealthUtils.formatHeartRateEn(dayRecord.averageHeartRate);
                    dayRecord.minimumHeartRateText = HealthUtils.formatHeartRateEn(dayRecord.minimumHeartRate);
                    dayRecord.baselineHeartRateText = HealthUtils.formatHeartRateEn(dayRecord.baselineHeartRate);
                    dayRecord.highestHeartRateText = HealthUtils.formatHeartRateEn(dayRecord.highestHeartRate);

                    List<List<HeartRateEntity>> heartRateEntityGroupList = dayRecord.heartRateGroups;
                    Log.i("test_bluetooth", "SleepDayHeartRateRepository createSleepHeartRateData size = " + (heartRateEntityGroupList == null ? 0 : heartRateEntityGroupList.size()) + ", list = " + heartRateEntityGroupList);
                    // The chart grid runs from the aligned start to the aligned end in steps of
                    // 300. A reading is plotted only when its dataTime equals a grid value
                    // exactly, so readings must share this alignment and unit.
                    long startTimeSeconds = DateUtils.getMinuteFromTime(wholeDaySleepStartTime);
                    startTimeSeconds = HealthUtils.shiftTimeForward(startTimeSeconds, wholeDaySleepStartTime);
                    long endTimeSeconds = DateUtils.getMinuteFromTime(wholeDaySleepEndTime);
                    endTimeSeconds = HealthUtils.shiftTimeBack(endTimeSeconds, wholeDaySleepEndTime);
                    Log.i("test_bluetooth", BuildStringLong.build("SleepDayHeartRateRepository createSleepHeartRateData firstHeartRateTime = ", startTimeSeconds,
                            ", endHeartRateTime = ").append(endTimeSeconds).append(", wholeDaySleepStartTime = ").append(wholeDaySleepStartTime)
                            .append(", wholeDaySleepEndTime = ").append(wholeDaySleepEndTime).toString());
                    List<HorizontalCoordinateItem> horizontalCoordinateItemList = CommonTools.buildTwoItemList(startTimeText, endTimeText);
                    // one chart item for every 300 seconds between first and last time
                    int heartRateItemCount = (int) ((endTimeSeconds - startTimeSeconds) / 300L) + 1;
                    int heartRateGroupCount = heartRateEntityGroupList == null ? 0 : heartRateEntityGroupList.size();
                    Log.i("test_bluetooth", BuildStringIntLong.build("HeartRateSegLineChartTools translateToSegLineChartData size = ", heartRateGroupCount,
                            ", firstDataTime = ", startTimeSeconds).append(" , totalItemCount = ").append(heartRateItemCount).toString());
                    LineChartData heartRateSegLineChartData = new LineChartData();
                    heartRateSegLineChartData.mTotalCount = heartRateItemCount;
                    // With no heart-rate groups the chart keeps its total count but has no points
                    // and uses the empty axis; no horizontal items are set in this branch.
                    if (heartRateGroupCount <= 0) {
                        heartRateSegLineChartData.mPointItemList = null;
                        heartRateSegLineChartData.mVerticalCoordinateArray = EmptyAxis.EMPTY;
                    } else {
                        HashMap<Long, SegDataItem> heartRateItemMap = new HashMap<>(heartRateGroupCount);
                        int maxHeartRate = 0;
                        for (int groupIndex = 0; groupIndex < heartRateGroupCount; groupIndex++) {
                            for (HeartRateEntity heartRateEntity : heartRateEntityGroupList.get(groupIndex)) {
                                Log.i("test_bluetooth", "" + new StringBuilder("HeartRateSegLineChartTools translateToSegLineChartData currentIndexDataTime dataTime = ")
                                        .append(heartRateEntity.dataTime).append(", heartRate = ") + heartRateEntity.heartRate);
                                if (HealthUtils.isValidHeartRate(heartRateEntity.heartRate)) {
                                    // Readings are keyed by exact dataTime, so a later group
                                    // overwrites an earlier one at the same time. Invalid heart
                                    // rates are skipped and do not affect the maximum.
                                    heartRateItemMap.put(heartRateEntity.dataTime, new SegDataItem(groupIndex, heartRateEntity.heartRate));
                                    int heartRate = heartRateEntity.heartRate;
                                    if (maxHeartRate < heartRate) {
                                        maxHeartRate = heartRate;
                                    }
                                }
                            }
                        }
                        // One point list per group, so gaps between sessions show as breaks
                        // between segments, not as a joined line.
                        List<List<ChartPoint>> heartRateSegmentList = new ArrayList<>(heartRateGroupCount);
                        for (int groupIndex = 0; groupIndex < heartRateGroupCount; groupIndex++) {
                            heartRateSegmentList.add(new ArrayList<>());
                        }
                        for (int itemIndex = 0; itemIndex < heartRateItemCount; itemIndex++) {
                            long itemTime = itemIndex * 300 + startTimeSeconds;
                            SegDataItem segDataItem = heartRateItemMap.get(itemTime);
                            Log.i("test_bluetooth", "HeartRateSegLineChartTools translateToSegLineChartData currentIndexDataTime = "
                                    + itemTime + ", segDataItem = " + segDataItem);
                            if (segDataItem != null) {
                                // Each point keeps its grid index as its x position and goes into
                                // the segment of the group it came from.
                                heartRateSegmentList.get(segDataItem.mListIndex).add(new ChartPoint(segDataItem.mValue, itemIndex, itemTime));
                            }
                        }
                        StringBuilder builder = new StringBuilder("HeartRateSegLineChartTools translateToSegLineChartData currentIndexDataTime horizontalCoordinateItemList = ");
                        LogBuilderListSize.logListSize((ArrayList<HorizontalCoordinateItem>) horizontalCoordinateItemList, builder, "test_bluetooth");
                        heartRateSegLineChartData.mPointItemList = heartRateSegmentList;
                        // The axis top is the first step that covers the maximum, with half of it
                        // as the second mark. For example, a maximum of 130 gives {160, 80}. Above
                        // 300 the maximum itself is used: 351 gives {351, 176}.
                        heartRateSegLineChartData.mVerticalCoordinateArray = maxHeartRate <= 100 ? new int[]{100, 50}
                                : maxHeartRate <= 120 ? new int[]{120, 60}
                                : maxHeartRate <= 160 ? new int[]{160, 80}
                                : maxHeartRate <= 180 ? new int[]{180, 90}
                                : maxHeartRate <= 240 ? new int[]{240, 120}
                                : maxHeartRate <= 300 ? new int[]{300, 150} : new int[]{maxHeartRate, maxHeartRate - maxHeartRate / 2};
                        heartRateSegLineChartData.mHorizontalCoordinateItems = horizontalCoordinateItemList;
                    }
                    dayRecord.heartRateLineChartData = heartRateSegLineChartData;
                    baseSleepDataList.add(dayRecord);

                    // The three HRV texts all use the same suffix format, applied to the average
                    // cycle duration, the smallest positive quality and the highest efficiency.
                    String title = HealthUtils.appContext.getString(R.string.hrv_suffix, String.valueOf(sleepHrvData.sleepDuration));
                    sleepHrvData.dateText = title;
                    sleepHrvData.startTimeText = HealthUtils.appContext.getString(R.string.hrv_suffix, String.valueOf(sleepHrvData.sleepScore));
                    sleepHrvData.endTimeText = HealthUtils.appContext.getString(R.string.hrv_suffix, String.valueOf(sleepHrvData.endMinute));

                    List<List<HrvDetailEntity>> hrvDetailEntityGroupList = sleepHrvData.segmentGroups;
                    Log.i("test_bluetooth", "SleepHrvRepository createSleepHrvData hrvDetailEntityList.size = " + (hrvDetailEntityGroupList == null ? 0 : hrvDetailEntityGroupList.size()) + ", hrvDetailEntityList = " + hrvDetailEntityGroupList);
                    // The HRV grid repeats the heart-rate grid math on the same whole-day bounds,
                    // so both charts have the same item count and x positions.
                    long firstHrvTime = DateUtils.getMinuteFromTime(wholeDaySleepStartTime);
                    firstHrvTime = HealthUtils.shiftTimeForward(firstHrvTime, wholeDaySleepStartTime);
                    long endHrvTime = DateUtils.getMinuteFromTime(wholeDaySleepEndTime);
                    endHrvTime = HealthUtils.shiftTimeBack(endHrvTime, wholeDaySleepEndTime);
                    int hrvItemCount = (int) ((endHrvTime - firstHrvTime) / 300L) + 1;
                    List<HorizontalCoordinateItem> borderTextList = CommonTools.buildTwoItemList(startTimeText, endTimeText);
                    int hrvGroupCount = 0;
                    if (hrvDetailEntityGroupList != null) {
                        hrvGroupCount = hrvDetailEntityGroupList.size();
                    }
                    Log.i("test_bluetooth", BuildStringIntLong.build("HrvTools translateToSegLineChartData size = ", hrvGroupCount, ", firstDataTime = ", firstHrvTime)
                            .append(" , totalItemCount = ").append(hrvItemCount).toString());
                    LineChartData hrvSegLineChartData = new LineChartData();
                    hrvSegLineChartData.mTotalCount = hrvItemCount;
                    if (hrvGroupCount <= 0) {
                        hrvSegLineChartData.mPointItemList = null;
                        hrvSegLineChartData.mVerticalCoordinateArray = EmptyAxis.EMPTY;
                    } else {
                        HashMap<Long, SegDataItem> hrvItemMap = new HashMap<>(hrvGroupCount);
                        int maxHrv = 0;
                        for (int groupIndex = 0; groupIndex < hrvGroupCount; groupIndex++) {
                            for (HrvDetailEntity hrvDetailEntity : hrvDetailEntityGroupList.get(groupIndex)) {
                                Log.i("test_bluetooth", "" + new StringBuilder("HrvTools translateToSegLineChartData currentIndexDataTime dataTime = ")
                                        .append(hrvDetailEntity.dataTime).append(", hrv = ") + hrvDetailEntity.hrv);
                                // Only positive HRV values are plotted and counted toward the axis
                                // maximum. As with heart rate, later groups overwrite earlier ones
                                // at the same dataTime.
                                if (hrvDetailEntity.hrv > 0) {
                                    hrvItemMap.put(hrvDetailEntity.dataTime, new SegDataItem(groupIndex, hrvDetailEntity.hrv));
                                    int hrv = hrvDetailEntity.hrv;
                                    if (maxHrv < hrv) {
                                        maxHrv = hrv;
                                    }
                                }
                            }
                        }
                        List<List<ChartPoint>> hrvSegmentList = new ArrayList<>(hrvGroupCount);
                        for (int groupIndex = 0; groupIndex < hrvGroupCount; groupIndex++) {
                            hrvSegmentList.add(new ArrayList<>());
                        }
                        for (int itemIndex = 0; itemIndex < hrvItemCount; itemIndex++) {
                            long itemTime = itemIndex * 300 + firstHrvTime;
                            SegDataItem segDataItem = hrvItemMap.get(itemTime);
                            Log.i("test_bluetooth", "HrvTools translateToSegLineChartData currentIndexDataTime = " + itemTime
                                    + ", segDataItem = " + segDataItem);
                            if (segDataItem != null) {
                                hrvSegmentList.get(segDataItem.mListIndex).add(new ChartPoint(segDataItem.mValue, itemIndex, itemTime));
                            }
                        }
                        StringBuilder builder = new StringBuilder("HrvTools translateToSegLineChartData currentIndexDataTime horizontalCoordinateItemList = ");
                        LogBuilderListSize.logListSize((ArrayList<HorizontalCoordinateItem>) borderTextList, builder, "test_bluetooth");
                        hrvSegLineChartData.mPointItemList = hrvSegmentList;
                        // The axis is derived from the HRV maximum through the shared helper with
                        // HrvAxisLabels, not from the fixed steps used for heart rate.
                        hrvSegLineChartData.mVerticalCoordinateArray = LineChartTools.buildVerticalCoordinates(maxHrv, 2, HrvAxisLabels.INSTANCE);
                        hrvSegLineChartData.mHorizontalCoordinateItems = borderTextList;
                    }
                    sleepHrvData.sleepStatus = hrvSegLineChartData;
                    baseSleepDataList.add(sleepHrvData);
                    // The temperature chart set already holds the session ranges and the readings.
                    // It is completed with the whole-day bounds, their texts and the first
                    // session's dayTime, then appended last.
                    SleepUtilsKt.fillSleepTemperatureData(sleepChartDataSet, wholeDaySleepStartTime, wholeDaySleepEndTime, startTimeText, endTimeText, firstSleepStatisticsEntity.dayTime);
                    baseSleepDataList.add(sleepChartDataSet);
                }
                // The list is empty when no sessions loaded; otherwise it holds four or five
                // entries in the fixed order described on the method.
                return baseSleepDataList;
            }
        };
        // The mapper runs several DAO queries per session. It is handed to runOn with
        // Schedulers.io(), and the observer receives the mapped list.
        first.map(resultMapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver);
    }

}
