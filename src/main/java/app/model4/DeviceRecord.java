/*
 * Sleep day entry that also carries a name and a line-chart config, built from a day count.
 */
package app.model4;

import app.health.heartrate.LineChartData;
import app.sleep.SleepDayEntry;

public class DeviceRecord extends SleepDayEntry {

    public String name;
    public LineChartData config;

    public DeviceRecord(int days) {
        super(days);
    }
}
