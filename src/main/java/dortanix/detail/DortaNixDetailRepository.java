/*
 * Turns one stored workout record into the rows of the detail screen through androidx
 * Function.apply, which casts its input to DortaNixEntity. apply builds a StatisticsItem whose
 * headline depends on sportType, then fillHeartRateLineChartItem queries heart rate records
 * between the workout's start and end time, and fillCaloriesItem parses comma-separated values
 * from extraData. Each fill method converts its samples into chart entries on a 300-second grid
 * through a static translate helper. Each fill method appends its chart item even when it has no
 * data, so a non-null record always yields three rows.
 */
package dortanix.detail;

import android.text.TextUtils;
import android.util.Log;

import app.bluetooth.DateUtils;
import app.dao.RecordRepository;
import androidx.arch.core.util.Function;
import app.health.calories.CaloriesDetailTools;
import app.link.LineChartData;
import app.sport.doing.SportInfo;
import app.util.BuildStringIntLong;
import app.util.ConcatStringLongInteger;
import app.util.HealthUtils2;
import app.util.LogBuilderInt;
import app.util3.CommonTools;

import com.github.mikephil.charting.data.Entry;
import com.alnenix.health.R;

import health.entity.HeartRateEntity;
import health.entity.DortaNixEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import dortanix.detail.bean.CaloriesChartItem;
import dortanix.detail.bean.HeartRateChartItem;
import dortanix.detail.bean.DortaNixItem;
import dortanix.detail.bean.StatisticsItem;

/**
 * Maps one DortaNixEntity to list items in a fixed order: statistics, then the heart rate
 * chart, then the calories chart. A null entity gives an empty list.
 */
public class DortaNixDetailRepository implements Function {

    @Override
    public Object apply(Object o) {
        // A wrong input type throws ClassCastException here, before the null check.
        DortaNixEntity dortaNixEntity = (DortaNixEntity) o;
        Log.i("test_bluetooth", "DortaNixDetailRepository queryDortaNixDetail dortaNixEntity = " + dortaNixEntity);
        ArrayList<DortaNixItem> dataList = new ArrayList<>(4);
        if (dortaNixEntity != null) {
            // sportType 5 puts the step count in the headline with the steps unit; every other
            // value puts the distance there with the kilometre unit, and the two branches also
            // differ in the second row's centre and right cells.
            switch (dortaNixEntity.sportType) {
                case 5:
                    StatisticsItem statisticsItem = new StatisticsItem();
                    long startTime = dortaNixEntity.startTime;
                    long endTime = dortaNixEntity.endTime;
                    String startTimeYMD = DateUtils.formatDateSlashes(startTime);
                    String startTimeHM = DateUtils.formatClockHm(startTime);
                    String endHM = DateUtils.formatClockHmFromLong(endTime);
                    // The date line is the start date, a space, then the wavy_line string
                    // formatted with the start and end clock times.
                    String date = startTimeYMD + " " + HealthUtils2.appContext.getString(R.string.wavy_line, startTimeHM, endHM);
                    statisticsItem.date = date;
                    statisticsItem.value = String.valueOf(dortaNixEntity.steps);
                    statisticsItem.unit = HealthUtils2.appContext.getString(R.string.steps_unit_raw);
                    // The intensity text is the heart_rate_suffix string filled with
                    // averageHeartRate.
                    statisticsItem.exerciseIntensity = HealthUtils2.appContext.getString(R.string.heart_rate_suffix, String.valueOf(dortaNixEntity.averageHeartRate));
                    statisticsItem.firstLeft = new SportInfo(HealthUtils2.appContext.getString(R.string.distance),
                            String.valueOf(dortaNixEntity.distance));
                    statisticsItem.firstCenter = new SportInfo(HealthUtils2.appContext.getString(R.string.duration),
                            String.valueOf(dortaNixEntity.duration));
                    statisticsItem.firstRight = new SportInfo(HealthUtils2.appContext.getString(R.string.cost),
                            String.valueOf(dortaNixEntity.calories));

                    statisticsItem.secondLeft = new SportInfo(HealthUtils2.appContext.getString(R.string.average_suffix,
                            HealthUtils2.appContext.getString(R.string.home_heart_rate_card_title)),
                            String.valueOf(dortaNixEntity.maxHeartRate));
                    statisticsItem.secondCenter = new SportInfo(HealthUtils2.appContext.getString(R.string.step_frequency),
                            String.valueOf(dortaNixEntity.trackData));
                    statisticsItem.secondRight = new SportInfo(HealthUtils2.appContext.getString(R.string.stride),
                            String.valueOf(dortaNixEntity.pace));
                    dataList.add(statisticsItem);
                    break;
                default:
                    StatisticsItem runStatisticsItem = new StatisticsItem();
                    // startTime and endTime reuse the locals declared in the case 5 block, which
                    // share the switch's scope; Java lets them be used here because they are
                    // assigned first.
                    startTime = dortaNixEntity.startTime;
                    endTime = dortaNixEntity.endTime;
                    String runStartTimeYMD = DateUtils.formatDateSlashes(startTime);
                    String runStartTimeHM = DateUtils.formatClockHm(startTime);
                    String runEndHM = DateUtils.formatClockHmFromLong(endTime);
                    String runDate = runStartTimeYMD + " " + HealthUtils2.appContext.getString(R.string.wavy_line, runStartTimeHM, runEndHM);
                    runStatisticsItem.date = runDate;
                    runStatisticsItem.value = String.valueOf(dortaNixEntity.distance);
                    runStatisticsItem.unit = HealthUtils2.appContext.getString(R.string.kilometre);
                    runStatisticsItem.exerciseIntensity = HealthUtils2.appContext.getString(R.string.heart_rate_suffix, String.valueOf(dortaNixEntity.averageHeartRate));
                    runStatisticsItem.firstLeft = new SportInfo(HealthUtils2.appContext.getString(R.string.distance),
                            String.valueOf(dortaNixEntity.distance));
                    runStatisticsItem.firstCenter = new SportInfo(HealthUtils2.appContext.getString(R.string.duration),
                            String.valueOf(dortaNixEntity.duration));
                    runStatisticsItem.firstRight = new SportInfo(HealthUtils2.appContext.getString(R.string.cost),
                            String.valueOf(dortaNixEntity.calories));
                    runStatisticsItem.secondLeft = new SportInfo(HealthUtils2.appContext.getString(R.string.average_suffix,
                            HealthUtils2.appContext.getString(R.string.home_heart_rate_card_title)),
                            String.valueOf(dortaNixEntity.maxHeartRate));
                    runStatisticsItem.secondCenter = new SportInfo(HealthUtils2.appContext.getString(R.string.average_velocity),
                            String.valueOf(dortaNixEntity.speed));
                    runStatisticsItem.secondRight = new SportInfo(HealthUtils2.appContext.getString(R.string.average_pace),
                            String.valueOf(dortaNixEntity.climb));
                    dataList.add(runStatisticsItem);
                    break;
            }

            // The charts are added only for a non-null record, after the statistics item, so their
            // positions in the list are fixed.
            fillHeartRateLineChartItem(dataList, dortaNixEntity);
            fillCaloriesItem(dataList, dortaNixEntity);
        }
        return dataList;
    }

    private void fillHeartRateLineChartItem(ArrayList<DortaNixItem> dataList,
                                            DortaNixEntity dortaNixEntity) {
        // The query's result has to be a non-null ArrayList, as the cast and the size call
        // require; the first record becomes the grid origin, so the earliest sample needs to come
        // first for later samples to get non-negative x values.
        ArrayList<HeartRateEntity> heartRateDetailEntities = (ArrayList<HeartRateEntity>) RecordRepository.Holder.instance.queryRecordsSorted(
                dortaNixEntity.startTime, dortaNixEntity.endTime);
        int size = heartRateDetailEntities.size();
        Log.i("test_bluetooth", "DortaNixDetailRepository fillHeartRateLineChartItem size = " + size + ", heartRateDetailEntities = " +
                heartRateDetailEntities);
        HeartRateChartItem heartRateChartItem = new HeartRateChartItem();
        // With no records the chart item is still added, empty, so the list keeps its three rows.
        if (size <= 0) {
            dataList.add(heartRateChartItem);
            return;
        }
        HealthUtils2.appContext.getString(R.string.heart_rate_suffix,
                String.valueOf(dortaNixEntity.maxHeartRate));
        HealthUtils2.appContext.getString(R.string.heart_rate_suffix, String.valueOf(dortaNixEntity.totalCalories));
        CaloriesDetailTools.getVerticalCoordinateArray(dortaNixEntity.totalCalories);

        // The record count is passed as totalItemCount, so the grid has exactly one slot per
        // record, starting at the first record's time.
        LineChartData lineChartData = translateHeartRateToEntryList(heartRateDetailEntities, heartRateDetailEntities.get(0).dataTime,
                size);
        Log.i("test_bluetooth", "DortaNixDetailRepository fillHeartRateLineChartItem lineChartData.getEntryList() = " + lineChartData.entryList);
        dataList.add(heartRateChartItem);
    }

    /**
     * Builds chart entries for a fixed grid of totalItemCount slots 300 seconds apart and fills
     * each slot from the sample whose dataTime equals the slot time exactly. Example: samples at
     * 1000, 1300 and 1900 with rates 80, 4 and 90 give slots 1000, 1300 and 1600; x is 0, 5 and
     * 10; the first slot shows 80, the second holds 4 hidden, the third is empty at y -1, and the
     * 1900 sample matches no slot and is dropped.
     */
    private static LineChartData translateHeartRateToEntryList(List<HeartRateEntity> heartRateDetailEntities,
                                                               long firstDataTime, int totalItemCount) {
        int size = heartRateDetailEntities.size();
        Log.i("test_bluetooth", BuildStringIntLong.build("HeartRateTools translateToEntryList size = ", size,
                ", firstDataTime = ", firstDataTime).append(" , totalItemCount = ").append(totalItemCount).toString());
        LineChartData lineChartData;
        // Empty input gives empty entry lists instead of null ones.
        if (size <= 0) {
            lineChartData = new LineChartData(9);
            lineChartData.entryList = new ArrayList<>(size);
            lineChartData.entrySet = new HashSet<>();
            return lineChartData;
        }
        HashMap<Long, Integer> heartRateMap = new HashMap<>(size);
        // A sample whose dataTime is repeated overwrites the earlier one in the map, so the last
        // sample with a given time wins.
        for (HeartRateEntity heartRateEntity : heartRateDetailEntities) {
            LogBuilderInt.logBuilderInt(new StringBuilder("HeartRateTools translateToEntryList currentIndexDataTime dataTime = ")
                    .append(heartRateEntity.dataTime).append(", heartRate = "), heartRateEntity.heartRate, "test_bluetooth");
            int heartRate = heartRateEntity.heartRate;
            // values 0, 1, 2, 3 and 5 are left out of the chart
            if (heartRate != 0 && heartRate != 1 && heartRate != 2 && heartRate != 3 && heartRate != 5) {
                heartRateMap.put(heartRateEntity.dataTime, heartRateEntity.heartRate);
            }
        }
        ArrayList<Entry> entryList = new ArrayList<>(totalItemCount);
        // entrySet gathers only the entries that will be drawn, while entryList holds one entry
        // per slot, shown or not.
        HashSet<Entry> entrySet = new HashSet<>(size);
        // one point every 300 seconds, x is minutes since the first sample
        for (int i = 0; i < totalItemCount; i++) {
            long dataTime = i * 300 + firstDataTime;
            Entry entry = new Entry();
            // The difference is always a multiple of 300, so dividing by 60 gives whole minutes, 5
            // per slot.
            entry.setX((dataTime - firstDataTime) / 60L);
            Integer value = heartRateMap.get(dataTime);
            Log.i("test_bluetooth", ConcatStringLongInteger.concat("HeartRateTools translateToEntryList currentIndexDataTime = ",
                    dataTime, ", value = ", value));
            // A slot with no matching sample, whether absent or filtered out above, gets y -1 and
            // is marked as having no value and not visible.
            if (value == null) {
                entry.setY(-1.0F);
                entry.hasValue = false;
                entry.visible = false;
            } else {
                boolean visible = false;
                entry.setY(value.intValue());
                entry.hasValue = true;
                // a value of 4 is kept but not shown
                if (value.intValue() != 4) {
                    visible = true;
                }
                entry.visible = visible;
                if (visible) {
                    entrySet.add(entry);
                }
            }
            entryList.add(entry);
        }
        lineChartData = new LineChartData(9);
        lineChartData.entryList = entryList;
        lineChartData.entrySet = entrySet;
        Log.i("test_bluetooth", "HeartRateTools translateToEntryList size = " + entryList.size() + ", list = " + entryList);
        return lineChartData;
    }

    /**
     * The calories text in extraData holds one value per 300-second slot from the workout start;
     * empty or null text yields an empty chart item.
     */
    private void fillCaloriesItem(ArrayList<DortaNixItem> dataList, DortaNixEntity dortaNixEntity) {
        CaloriesChartItem caloriesChartItem = new CaloriesChartItem();
        String caloriesStringList = dortaNixEntity.extraData;
        Log.i("test_bluetooth", "DortaNixDetailRepository fillCaloriesItem caloriesDetail = " + caloriesStringList);
        if (TextUtils.isEmpty(caloriesStringList)) {
            dataList.add(caloriesChartItem);
            return;
        }
        // max starts at 0, so if no value is positive it stays 0; for "12.5,30,8" it ends at 30.
        float max = 0f;
        // String.split drops trailing empty pieces, so "12.5,30," yields two values, while an
        // empty piece in the middle still reaches parseFloatSafe.
        String[] split = caloriesStringList.split(",");
        ArrayList<Float> caloriesList = new ArrayList<>();
        for (String caloriesStr : split) {
            float calories = CommonTools.parseFloatSafe(caloriesStr);
            if (max < calories) {
                max = calories;
            }
            caloriesList.add(calories);
        }
        CaloriesDetailTools.getVerticalCoordinateArray(max);

        // The start time of the workout is the grid origin here, unlike the heart rate chart,
        // which starts at its first sample.
        translateCaloriesToEntryList(caloriesList, dortaNixEntity.startTime);
        dataList.add(caloriesChartItem);
    }

    /**
     * Every value becomes a visible entry in order, with no lookup by time. Example: [12.5, 30, 8]
     * gives points (0, 12.5), (5, 30) and (10, 8), and all three go into both entryList and
     * entrySet.
     */
    private static LineChartData translateCaloriesToEntryList(List<Float> caloriesList, long firstDataTime) {
        int size = caloriesList.size();
        Log.i("test_bluetooth", BuildStringIntLong.build("CaloriesTools translateToEntryList size = ", size,
                ", firstDataTime = ", firstDataTime).append(" , caloriesList = ").append(caloriesList).toString());
        LineChartData lineChartData;
        if (size <= 0) {
            lineChartData = new LineChartData(9);
            lineChartData.entryList = new ArrayList<>(size);
            lineChartData.entrySet = new HashSet<>();
            return lineChartData;
        }
        ArrayList<Entry> entryList = new ArrayList<>(size);
        HashSet<Entry> entrySet = new HashSet<>(size);
        // one point every 300 seconds, x is minutes since the start
        for (int i = 0; i < size; i++) {
            // Slot i lies i * 300 seconds after firstDataTime, so x equals i * 5 minutes.
            long dataTime = i * 300 + firstDataTime;
            Entry entry = new Entry();
            entry.setX((dataTime - firstDataTime) / 60L);
            Log.i("test_bluetooth", "CaloriesTools translateToEntryList currentIndexDataTime = " + dataTime);
            entry.setY(caloriesList.get(i));
            entry.hasValue = true;
            entry.visible = true;
            entrySet.add(entry);
            entryList.add(entry);
        }
        lineChartData = new LineChartData(9);
        lineChartData.entryList = entryList;
        lineChartData.entrySet = entrySet;
        Log.i("test_bluetooth", "CaloriesTools translateToEntryList size = " + entryList.size() + ", list = " + entryList);
        return lineChartData;
    }
}
