/*
 * Holds one query's start time, the observer to notify and the computed result, shared by
 * TemperatureCard and TemperatureDetailFunction.
 */
package app.temperature;

import app.bluetooth.BaseObserver;
import app.sleep3.SleepChartDataSet;

public class TemperatureQueryState {
    public BaseObserver<SleepChartDataSet> callback;
    /**
     * null until TemperatureDetailFunction.apply has run.
     */
    public SleepChartDataSet result;
    public final long startTime;

    public TemperatureQueryState(long startTime,BaseObserver<SleepChartDataSet> callback) {
        this.startTime = startTime;
        this.callback = callback;
    }
}
