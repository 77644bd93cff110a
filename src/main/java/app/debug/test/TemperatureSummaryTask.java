/*
 * Emits one string with temperature text for two adjacent windows: the 86400 units ending at
 * startTime, and startTime to endTime. Each window is queried through
 * RecordFormatter.queryTemperatureText and preceded by its formatted start time.
 */
package app.debug.test;

import app.bluetooth.DateUtils;

public class TemperatureSummaryTask implements app.rx3.SourceFunction<String> {
    public final long startTime;
    public final long endTime;

    public TemperatureSummaryTask(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void subscribe(app.rx3.Emitter<String> emitter) {
        // For example, startTime 200000 gives a first window from 113600 to 200000; an empty
        // window contributes an empty string after its header.
        String value1 = RecordFormatter.queryTemperatureText(startTime - 86400, startTime);
        String value2 = RecordFormatter.queryTemperatureText(startTime, endTime);
        String result = DateUtils.formatDateTimeSlash((int) (startTime - 86400)) + "\n"
                + "体温:\n" + value1
                + DateUtils.formatDateTimeSlash((int) (startTime)) + "\n"
                + "体温:\n" + value2;
        app.rx3.Emitter<String> createEmitter = emitter;
        createEmitter.emitNext(result);
        createEmitter.emitComplete();
    }

}
