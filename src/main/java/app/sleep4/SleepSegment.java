/*
 * Holds the length in minutes and a validity flag for one piece of sleep.
 */
package app.sleep4;

public class SleepSegment {
    public int durationMinutes;
    public boolean valid;

    /**
     * startTime is accepted here but is not stored in any field.
     */
    public SleepSegment(int durationMinutes, long startTime, boolean valid) {
        this.durationMinutes = durationMinutes;
        this.valid = valid;
    }
}
