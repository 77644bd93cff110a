/*
 * Statistics entry that adds a duration text. Its toString prints the sleep type and duration text
 * but leaves out the inherited title.
 */
package app.sleep.data;

public class LittleSleepStatisticsData extends SleepStatisticsBase {
    public String mDurationText;

    @Override
    public String toString() {
        return "LittleSleepStatisticsData{" +
                "mSleepType=" + mSleepType +
                ", mDurationText='" + mDurationText + '\'' +
                '}';
    }
}
