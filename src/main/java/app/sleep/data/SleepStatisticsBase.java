/*
 * Shared base fields for statistics entries: a sleep type code and a title.
 */
package app.sleep.data;

public class SleepStatisticsBase {
    public int mSleepType;
    public String mTitle;
}
