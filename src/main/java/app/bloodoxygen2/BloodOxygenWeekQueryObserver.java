/*
 * Turns the two blood oxygen sources gathered in a BloodOxygenWeekMediatorLiveData into one list
 * for display. It reacts only when the mediator emits true, which happens once both source bits
 * are set in resultCount. It then resets that count, folds the automatic statistics into a line
 * chart and a summary item, appends the manual measurements, and hands the list to
 * repository.listener.onDataLoaded.
 */
package app.bloodoxygen2;

import android.util.Log;

import androidx.lifecycle.Observer;

import bloodoxygen.BloodOxygenStatisticsItem;
import app.health.heartrate.LineChartData;
import app.util.HealthUtils;
import app.util.LogInfoInt;
import app.util3.CommonTools;

import com.alnenix.health.R;

import health.entity.BloodOxygenStatisticsEntity;
import health.entity.ManualBloodOxygenEntity;

import java.util.ArrayList;
import java.util.List;

public class BloodOxygenWeekQueryObserver implements Observer {
    public final BloodOxygenWeekRepository repository;
    public final BloodOxygenWeekMediatorLiveData mediator;

    public BloodOxygenWeekQueryObserver(BloodOxygenWeekRepository bloodOxygenWeekRepository, BloodOxygenWeekMediatorLiveData bloodOxygenWeekMediatorLiveData) {
        repository = bloodOxygenWeekRepository;
        mediator = bloodOxygenWeekMediatorLiveData;
    }

    @Override
    public void onChanged(Object finishObj) {
        Boolean finish = (Boolean) finishObj;
        Log.i("test_bluetooth", "BloodOxygenWeekRepository queryData finish = " + finish
                + ", thread.name = " + Thread.currentThread().getName());
        // A false emission means only one source has reported so far; nothing is delivered.
        if (finish) {
            int lowestValue = 0;
            // Resetting makes the next delivery wait for both sources again; the stored lists
            // themselves are kept.
            mediator.resultCount = 0;
            // Resulting order: chart data, statistics item, then manual entries.
            List<Object> dataList = new ArrayList<>(10);
            List<BloodOxygenStatisticsEntity> allReadinessList = mediator.autoMeasureList;
            if (allReadinessList != null && allReadinessList.size() > 0) {
                int size = allReadinessList.size();
                LogInfoInt.logInfo("BloodOxygenWeekRepository translateTo size = ", size, "test_bluetooth");
                if (size > 0) {
                    BloodOxygenStatisticsItem statisticsItem = new BloodOxygenStatisticsItem();
                    ArrayList<ManualBloodOxygenEntity> chartPoints = new ArrayList<>();
                    int highestValue = 0;
                    int valueSum = 0;
                    int valueCount = 0;
                    int averageValue = 0;
                    // Each entity carries one figure chosen by dataType: 1 is the highest, 2 the
                    // lowest, 3 a chart point, 4 a sum and 5 a count. Other types are ignored.
                    for (BloodOxygenStatisticsEntity entity : allReadinessList) {
                        int value = CommonTools.parseIntSafe(entity.value);
                        int dataType = entity.dataType;
                        if (dataType == 1) {
                            if (highestValue < value) {
                                highestValue = value;
                            }
                        } else if (dataType == 2) {
                            // A lowest of 0 means unset. Only positive values compete, so zeros
                            // from unparsable text are skipped.
                            if (value > 0 && (lowestValue <= 0 || lowestValue > value)) {
                                lowestValue = value;
                            }
                        } else if (dataType == 3) {
                            ManualBloodOxygenEntity point = new ManualBloodOxygenEntity();
                            point.bloodOxygen = value;
                            point.dataTime = entity.dayTime;
                            chartPoints.add(point);
                            // The last type-3 value becomes the fallback average when no sum is
                            // present.
                            averageValue = value;
                        } else if (dataType == 4) {
                            valueSum += value;
                        } else if (dataType == 5) {
                            valueCount += value;
                        }
                    }
                    // The range text needs both bounds. For example, lowest 92 and highest 99 go
                    // through horizontal_line, and that result is wrapped in percent_prefix.
                    if (lowestValue > 0 && highestValue > 0) {
                        statisticsItem.ratioText = CommonTools.appContext.getResources()
                                .getString(R.string.percent_prefix,
                                CommonTools.appContext.getString(R.string.horizontal_line, String.valueOf(lowestValue), String.valueOf(highestValue)));
                    }
                    if (valueSum > 0) {
                        // Integer division, e.g. sum 485 over count 5 gives 97. This replaces the
                        // fallback from the chart points.
                        averageValue = valueSum / valueCount;
                    }
                    if (averageValue > 0) {
                        statisticsItem.percentText = CommonTools.appContext.getResources().getString(R.string.percent_prefix, String.valueOf(averageValue));
                    }
                    // Chart and summary are added only when there are statistics; 86400 is one day
                    // in seconds.
                    dataList.add(HealthUtils.toLineChartData(repository.weekStartTime, repository.dayCount, chartPoints, 86400));
                    dataList.add(statisticsItem);
                }
            }
            List<ManualBloodOxygenEntity> manualMeasureList = mediator.manualMeasureList;
            if (manualMeasureList != null && manualMeasureList.size() > 0) {
                // Manual entries are appended even when there are no automatic statistics.
                dataList.addAll(mediator.manualMeasureList);
            }
            // With neither source holding data, the listener receives an empty list.
            repository.listener.onDataLoaded(dataList);
        }
    }
}
