/*
 * Plain data holder for one day of sleep: a score, a nap flag, four stage durations in minutes, a
 * sync flag and a date string.
 */
package app.sleep4;

public class SleepDay {
    public boolean hasNap;
    public int score;
    public Interval lightStage;
    public Interval deepStage;
    public Interval remStage;
    public Interval awakeStage;
    public boolean synced;
    public String date;

    /**
     * Only a minute count is kept for each stage.
     */
    public static class Interval {
        public int minutes;
    }
}
