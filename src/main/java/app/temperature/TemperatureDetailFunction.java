/*
 * Turns the day's temperature records into the chart data set the card shows. apply stores the
 * list as stages, adds a single segment from startTime to startTime plus 86400, and lets
 * SleepUtilsKt.fillSleepTemperatureData fill the chart fields. It then sets hasValue and value
 * from the records. The result is written into the shared queryState before it is returned, and
 * that is where setPosition reads it.
 */
package app.temperature;

import android.util.Log;

import app.sleep3.SleepChartDataSet;

import com.alnenix.health.sleep.day.StartAndEndTimeData;

import app.sleep.day.SleepUtilsKt;

import health.entity.TemperatureEntity;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class TemperatureDetailFunction implements Function<List<TemperatureEntity>, SleepChartDataSet> {
    public final TemperatureQueryState queryState;

    public TemperatureDetailFunction(TemperatureQueryState state){
        this.queryState = state;
    }

    @Override
    public SleepChartDataSet apply(List<TemperatureEntity> temperatureEntityList) {
        Log.i("test_bluetooth", "TemperatureCardRepository queryTemperatureDetailData");
        long startTime = queryState.startTime;
        long endTime = queryState.startTime + 86400;
        SleepChartDataSet result = new SleepChartDataSet(4);
        result.stages = temperatureEntityList;

        ArrayList<StartAndEndTimeData> sleepSegments = new ArrayList<>(1);
        // Exactly one segment, covering the whole queried window.
        sleepSegments.add(new StartAndEndTimeData(queryState.startTime,endTime));
        result.sleepSegments = sleepSegments;

        SleepUtilsKt.fillSleepTemperatureData(result, startTime, endTime,"","", queryState.startTime);
        // The card shows the day's latest reading.
        for (TemperatureEntity entity : temperatureEntityList) {
            // Records with a null or empty temperature are skipped, and each later usable one
            // overwrites value. For example, temperatures "36.5", "", "36.8" give value 36.8 with
            // hasValue true. A non-numeric string makes parseFloat throw NumberFormatException,
            // which ends the stream with onError.
            if (entity.temperature != null && !entity.temperature.isEmpty()) {
                result.hasValue = true;
                result.value = Float.parseFloat(entity.temperature);
            }
        }
        // Written on the io thread and read later on the main thread by setPosition.
        queryState.result = result;
        return queryState.result;
    }
}
