/*
 * Extends the sleep day entry with a public label and a chart data field.
 */
package app.model3;

import app.health.heartrate.LineChartData;
import app.sleep.SleepDayEntry;

public class BaseModel extends SleepDayEntry {
    public String label;
    public LineChartData handler;

    public BaseModel(int deepMinutes) {
        super(deepMinutes);
    }
}
