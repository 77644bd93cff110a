/*
 * Builds the bars and rows of one day's sleep chart. computeTotalDuration gives the chart's full
 * length, which is the sum of the segment durations plus 10 for each gap between segments.
 * createSleepDetailData turns one segment into stage items and createSleepSpanItem makes the gap
 * item, and each item's width is its duration divided by that length. createStatisticsSubItem
 * packs one statistics row. Colors and labels come from HealthUtils2.appContext, which must be set
 * before any item is built.
 */
package app.sleep2;

import android.util.Log;

import app.bluetooth.DateUtils;
import app.bluetooth.DeviceInfoManager;
import app.dao.StepDao;
import app.database.DatabaseLock;
import app.health.dao.SleepDetailDaoImpl;
import app.log.LogUtil;
import app.sleep.data.SleepStatisticsSubItemData;
import app.sleep.data.SleepStateItem;
import app.util.HealthUtils;
import app.util.HealthUtils2;
import app.util.LogBuilderListSize;
import app.util3.CommonTools;

import com.alnenix.health.R;

import health.entity.SleepDetailEntity;
import health.entity.SleepStatisticsEntity;

import java.util.ArrayList;
import java.util.List;

public class SleepDayDetailRepository {
    /**
     * Only the first size entries are read, so size must not exceed list.size(); a size of 0
     * returns 0. Example: durations 300, 60 and 45 give 300 + 10 + 60 + 10 + 45 = 425.
     */
    public static int computeTotalDuration(int size, List<SleepStatisticsEntity> list) {
        int totalDuration = 0;
        // This gives the same result the loop would for one entry, with no gap added.
        if (size == 1) {
            return list.get(0).sleepTotalDuration;
        }
        for (int i = 0; i < size; i++) {
            totalDuration += list.get(i).sleepTotalDuration;
            // A gap is added only between neighbours and never after the last segment, so n
            // segments get n - 1 gaps of 10.
            if (i < size - 1) {
                totalDuration += 10; // 相邻睡眠段之间的间隔
            }
        }
        return totalDuration;
    }

    // 两段睡眠之间的间隔item
    public static SleepStateItem createSleepSpanItem(SleepStatisticsEntity ssPrev, SleepStatisticsEntity ssNext, int totalDuration) {
        long endTime = ssPrev.endTime;
        long startTime = ssNext.startTime;
        // The gap length is the time difference divided by 60 and truncated; a difference of 5430
        // gives 90.
        int duration = (int) ((startTime - endTime) / 60);
        // The width is always 10 over the total, whatever the real gap, matching the 10 per gap in
        // computeTotalDuration; with a total of 425 it is about 0.0235.
        float percent = CommonTools.divideFloatsWithScale(10, totalDuration, 10);
        SleepStateItem sleepStateItem = new SleepStateItem(
                percent, -2, duration, false);
        sleepStateItem.startText = DateUtils.formatClockHmFromLong(endTime);
        sleepStateItem.endText = DateUtils.formatClockHmFromLong(startTime);
        sleepStateItem.startTime = ssPrev.startTime;
        sleepStateItem.stateCode =
                HealthUtils2.appContext.getResources().getColor(android.R.color.white, null);
        return sleepStateItem;
    }

    /**
     * 创建"浅睡/深睡/REM/醒"的item集合
     */
    public static List<SleepStateItem> createSleepDetailData(SleepStatisticsEntity ss, int totalDuration) {
        boolean filter;
        // sleepType 1 reads stage rows from the database; any other type is drawn as a single nap
        // item.
        if (ss.sleepType == 1) {// 夜间睡眠
            String clientDataId = ss.clientDataId;
            StepDao stepDao = StepDao.Holder.instance;
            List<SleepDetailEntity> sleepDetailEntityList;
            // The DAO is queried while holding DatabaseLock.LOCK, so the read cannot overlap other
            // code synchronized on the same lock.
            synchronized (DatabaseLock.LOCK) {
                String userId = HealthUtils.getFakeUserId();
                String deviceMac = DeviceInfoManager.getDeviceMac();
                sleepDetailEntityList = ((SleepDetailDaoImpl) stepDao.database.getSleepDetailDao())
                        .querySleepDetails(userId, deviceMac, clientDataId);
            }
            Log.i("test_bluetooth", "SleepDayDetailRepository createSleepDetailData size = " + sleepDetailEntityList.size());
            Log.i("test_bluetooth", "SleepDayDetailRepository createSleepDetailData sleepDetailEntityList = " + sleepDetailEntityList);
            List<SleepStateItem> list = new ArrayList<>(0);
            int size = sleepDetailEntityList.size();
            // A night segment with no stored rows yields an empty list rather than a placeholder
            // item.
            if (size <= 0) {
                return list;
            }

            LogUtil.logValues("SleepDayDetailRepository translateToSleepStateItemList size = ", size,
                    ", wholeDayDuration = ", totalDuration, "test_bluetooth");

            // The first row's duration and start are kept so that the first drawn item can begin
            // where the segment's rows begin.
            int duration2 = sleepDetailEntityList.get(0).duration;
            long startTime2 = sleepDetailEntityList.get(0).startTime;
            list = new ArrayList<SleepStateItem>(size);
            // i walks every row, while index stays 0 until the first row with a drawn stage is
            // met, so the start adjustment happens once.
            for (int index = 0, i = 0; i < sleepDetailEntityList.size(); i++) {
                SleepDetailEntity e = sleepDetailEntityList.get(i);
                // 浅睡/深睡/REM/醒
                filter = e.sleepState == 1
                        || e.sleepState == 2
                        || e.sleepState == 3
                        || e.sleepState == 12;
                // Rows with any other stage value are skipped and produce no item.
                if (filter) {
                    long startTime = e.startTime;
                    int duration = e.duration;
                    // 睡眠段开始做适当的调整
                    if (index == 0) {
                        // If the first drawn row is not row 0, it takes on row 0's duration and
                        // start. Example: row 0 is another stage lasting 4 from T0 and row 1 is
                        // light for 20, so the item lasts 24 from T0; any rows between 0 and i add
                        // nothing.
                        duration += i > 0 ? duration2 : 0;
                        index++;
                        startTime = startTime2;
                    }
                    // Rows whose duration is 0 after any adjustment are dropped; index was already
                    // bumped, so the adjustment is not carried over to the next row.
                    if (duration == 0) {
                        continue;
                    }
                    // The width is the row's share of the chart length; for example, 24 over 425
                    // is about 0.0565.
                    float itemWidth = CommonTools.divideFloatsWithScale(
                            duration, totalDuration, 10);
                    SleepStateItem sleepStateItem = new SleepStateItem(
                            itemWidth, e.sleepState, duration, true);
                    sleepStateItem.startText = DateUtils.formatClockHmFromLong(startTime);
                    // The end comes from the row itself, while the start may have been moved back
                    // to the first row's start.
                    sleepStateItem.endText = DateUtils.formatClockHmFromLong(e.endTime);
                    sleepStateItem.startTime = startTime;
                    // 浅睡/深睡/REM/醒
                    sleepStateItem.stateCode =
                            e.sleepState == 1 ? HealthUtils2.appContext.getResources().getColor(R.color.sleep_type_light_color, null) :
                                    e.sleepState == 2 ? HealthUtils2.appContext.getResources().getColor(R.color.theme_textColor, null) :
                                            e.sleepState == 3 ? HealthUtils2.appContext.getResources().getColor(R.color.sleep_type_awake_color, null) :
                                                    e.sleepState == 12 ? HealthUtils2.appContext.getResources().getColor(R.color.sleep_type_rem_color, null) :
                                                            HealthUtils2.appContext.getResources().getColor(android.R.color.white, null);
                    // The label formats e.duration, the row's own length, so for a first item that
                    // took on row 0's duration the label can be shorter than its width implies.
                    sleepStateItem.stateName =
                            e.sleepState == 1 ? HealthUtils2.appContext.getResources().getString(R.string.sleep_type_seg_prefix,
                                    HealthUtils2.appContext.getResources().getString(R.string.sleep_type_light),
                                    DateUtils.formatMinutesEnglish(e.duration)) :
                                    e.sleepState == 2 ? HealthUtils2.appContext.getResources().getString(R.string.sleep_type_seg_prefix,
                                            HealthUtils2.appContext.getResources().getString(R.string.sleep_type_deep),
                                            DateUtils.formatMinutesEnglish(e.duration)) :
                                            e.sleepState == 3 ? HealthUtils2.appContext.getResources().getString(R.string.sleep_type_seg_prefix,
                                                    HealthUtils2.appContext.getResources().getString(R.string.sleep_type_awake),
                                                    DateUtils.formatMinutesEnglish(e.duration)) :
                                                    e.sleepState == 12 ? HealthUtils2.appContext.getResources().getString(R.string.sleep_type_seg_prefix,
                                                            HealthUtils2.appContext.getResources().getString(R.string.sleep_type_rem),
                                                            DateUtils.formatMinutesEnglish(e.duration)) : "";
                    list.add(sleepStateItem);
                }
            }

            LogBuilderListSize.logListSize((ArrayList) list,
                    new StringBuilder("SleepDayDetailRepository translateToSleepStateItemList list.size = "),
                    "test_bluetooth");
            return list;
        } else {// 小睡
            List<SleepStateItem> list = new ArrayList<>(1);
            // A nap counts sleep plus wake time, so the item covers the whole segment; for
            // example, 40 asleep and 5 awake gives 45, with a width of 45 over the chart length.
            int duration = ss.sleepTotalDuration + ss.totalWakeUpDuration;
            float itemWidth = CommonTools.divideFloatsWithScale(duration, totalDuration, 10);
            SleepStateItem sleepStateItem = new SleepStateItem(
                    itemWidth, -1, duration, true);
            sleepStateItem.stateCode =
                    HealthUtils2.appContext.getResources().getColor(R.color.sleep_type_little_color, null);
            sleepStateItem.startText = DateUtils.formatClockHmFromLong(ss.startTime);
            sleepStateItem.endText = DateUtils.formatClockHmFromLong(ss.endTime);
            sleepStateItem.startTime = ss.startTime;
            sleepStateItem.stateName =
            HealthUtils2.appContext.getResources().getString(R.string.sleep_type_seg_prefix,
                    HealthUtils2.appContext.getResources().getString(R.string.sleep_type_nap),
                    DateUtils.formatMinutesEnglish(duration));
            list.add(sleepStateItem);
            return list;
        }
    }

    /**
     * @param percentage              百分比
     * @param percentageBarLengthDays float值
     * @param sleepTypeDisplayText    标题
     * @param sleepTypeDuration       时间的单位是 "分钟"
     */
    public static SleepStatisticsSubItemData createStatisticsSubItem(int percentage, float percentageBarLengthDays,
                                                                     String sleepTypeDisplayText, int sleepTypeDuration, String percentText) {
        // Copies the arguments into a new row as given; only the duration is turned into text,
        // through DateUtils.formatMinutesEnglish.
        Log.i("test_bluetooth", "SleepDayDetailRepository createSleepStatisticsSubItemData duration = " + sleepTypeDuration);
        SleepStatisticsSubItemData sleepStatisticsSubItemData = new SleepStatisticsSubItemData();
        sleepStatisticsSubItemData.percentValue = percentage;
        sleepStatisticsSubItemData.percent = percentageBarLengthDays;
        sleepStatisticsSubItemData.title = sleepTypeDisplayText;
        sleepStatisticsSubItemData.durationText = DateUtils.formatMinutesEnglish(sleepTypeDuration);
        sleepStatisticsSubItemData.percentText = percentText;
        return sleepStatisticsSubItemData;
    }
}
