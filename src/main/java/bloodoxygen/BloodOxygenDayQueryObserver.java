/*
 * Turns the mediator's completion signal into the rows the day screen shows. On true it resets
 * resultCount and builds the list in a fixed order: an optional line chart from automatic
 * measurements, an optional statistics summary, then every manual measurement. The list goes to
 * the repository callback. False values are only logged.
 */
package bloodoxygen;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.health.heartrate.LineChartData;
import app.util.HealthUtils;
import app.util.HealthUtils2;
import app.util.LogInfoInt;
import app.util3.CommonTools;

import com.alnenix.health.R;

import health.entity.BloodOxygenStatisticsEntity;

import java.util.ArrayList;
import java.util.List;

public class BloodOxygenDayQueryObserver implements Observer {
    public final BloodOxygenDayRepository repository;
    public final BloodOxygenDayMediatorLiveData mediator;

    public BloodOxygenDayQueryObserver(BloodOxygenDayRepository repository,
                                       BloodOxygenDayMediatorLiveData mediator) {
        this.repository = repository;
        this.mediator = mediator;
    }

    @Override
    public void onChanged(Object resultItem) {
        Boolean finish = (Boolean) resultItem;
        Log.i("test_bluetooth",
                "BloodOxygenDayRepository queryBloodOxygenDayData finish = " + finish
                        + ", thread.name = " + Thread.currentThread().getName());
        if (finish) {
            // Resetting first means the next round needs all three results again before another
            // list is built.
            this.mediator.resultCount = 0;

            List<Object> items = new ArrayList<>(10);

            // The chart is built only when at least one automatic measurement exists, so a day
            // without them has no chart row.
            if (this.mediator.autoMeasureList != null && this.mediator.autoMeasureList.size() > 0) {
                LineChartData lineChartData = HealthUtils
                        .toLineChartData(this.repository.startTime + 60,
                                49,
                                this.mediator.autoMeasureList,
                                30 * 60);
                items.add(lineChartData);
            }

            List<BloodOxygenStatisticsEntity> statisticsList = this.mediator.statisticsList;
            int size;
            if (statisticsList == null) {
                size = 0;
            } else {
                size = statisticsList.size();
            }
            LogInfoInt.logInfo("BloodOxygenDayRepository translateTo size = ", size, "test_bluetooth");

            BloodOxygenStatisticsItem statisticsItem;
            if (size <= 0) {
                statisticsItem = null;
            } else {
                statisticsItem = new BloodOxygenStatisticsItem();
                int rangeStart = 0;
                int rangeEnd = 0;
                int percentValue = 0;
                // types 2 and 1 give the two ends of the range, type 3 a single value
                for (BloodOxygenStatisticsEntity entity : statisticsList) {
                    // Each entity's value is parsed to an int; a later entity of the same dataType
                    // overwrites an earlier one.
                    int value = CommonTools.parseIntSafe(entity.value);
                    int type = entity.dataType;
                    if (type == 1) {
                        rangeEnd = value;
                    } else if (type == 2) {
                        rangeStart = value;
                    } else if (type == 3) {
                        percentValue = value;
                    }
                }

                // Both ends must be positive, so a missing or zero end leaves ratioText null. For
                // example, start 95 and end 99 go through horizontal_line and then percent_prefix.
                if (rangeStart > 0 && rangeEnd > 0) {
                    statisticsItem.ratioText = HealthUtils2.appContext.getResources()
                            .getString(R.string.percent_prefix,
                                    HealthUtils2.appContext.getString(R.string.horizontal_line,
                                            String.valueOf(rangeStart), String.valueOf(rangeEnd)));
                }

                // A zero or missing type-3 value leaves percentText null, but the item is still
                // added.
                if (percentValue > 0) {
                    statisticsItem.percentText = HealthUtils2.appContext.getResources()
                            .getString(R.string.percent_prefix, String.valueOf(percentValue));
                }
            }

            // The statistics row is added whenever any statistics entity exists, even if both
            // texts stayed null.
            if (statisticsItem != null) {
                items.add(statisticsItem);
            }

            if (this.mediator.manualMeasureList != null && this.mediator.manualMeasureList.size() > 0) {
                items.addAll(this.mediator.manualMeasureList);
            }

            // The callback gets an empty list when none of the three results had data.
            this.repository.callback.onDataLoaded(items);
        }
    }
}
