/*
 * Holds the four activity target values that TargetQueryMapper fills and TargetObserver displays.
 */
package app.activitytarget;

public class ActivityTarget {
    public int steps;
    public int calories;
    public int standTimes;
    public int sportDuration;
}
