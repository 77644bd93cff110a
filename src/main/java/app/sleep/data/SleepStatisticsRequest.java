/*
 * Request entry carrying title, date and source texts. Its constructor always passes 5 to the
 * SleepDayEntry constructor.
 */
package app.sleep.data;

import app.sleep.SleepDayEntry;

public class SleepStatisticsRequest extends SleepDayEntry {
    public String titleText;
    public String dateText;
    public String sourceText;

    public SleepStatisticsRequest() {
        super(5);
    }
}
