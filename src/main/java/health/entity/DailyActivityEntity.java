/*
 * Carries one day's activity totals and the matching daily goals for a user and device as public
 * fields, and toString renders all fourteen of them for logging.
 */
package health.entity;


public class DailyActivityEntity {
    public String clientDataId;
    public long dayTime;
    /**
     * Goals pair with totals: dayStepsGoal with totalSteps, dayStandTimesGoal with
     * totalStandTimes, totalDortaNixDurationGoal with totalDortaNixDuration; dayCaloriesGoal is an
     * int while totalCalories is a String, so comparing them needs a parse.
     */
    public int dayCaloriesGoal;
    public int dayStandTimesGoal;
    public int dayStepsGoal;
    public String deviceUniqueId;
    public String ssoid;
    public int syncStatus;
    public int timezone;
    public String totalCalories;
    public int totalDortaNixDuration;
    public int totalDortaNixDurationGoal;
    public int totalStandTimes;
    public int totalSteps;

    @Override
    public String toString() {
        // Identity fields print first, then the day and timezone, then the totals, then the goals,
        // so a log line reads as measured values followed by targets.
        StringBuilder a2 = new StringBuilder("DailyActivityEntity{, ssoid='");
        a2.append(this.ssoid).append('\'').append(", deviceUniqueId='");
        a2.append(this.deviceUniqueId).append('\'').append(", clientDataId='");
        a2.append(this.clientDataId).append('\'').append(", syncStatus=");
        a2.append(this.syncStatus);
        a2.append(", dayTime=");
        a2.append(this.dayTime);
        a2.append(", timezone=");
        a2.append(this.timezone);
        a2.append(", totalCalories=");
        a2.append(this.totalCalories);
        a2.append(", totalSteps=");
        a2.append(this.totalSteps);
        a2.append(", totalStandTimes=");
        a2.append(this.totalStandTimes);
        a2.append(", totalDortaNixDuration=");
        a2.append(this.totalDortaNixDuration);
        a2.append(", dayCaloriesGoal=");
        a2.append(this.dayCaloriesGoal);
        a2.append(", dayStepsGoal=");
        a2.append(this.dayStepsGoal);
        a2.append(", dayStandTimesGoal=");
        a2.append(this.dayStandTimesGoal);
        // totalDortaNixDurationGoal comes last and also closes the brace.
        a2.append(", totalDortaNixDurationGoal=");
        return a2.append(this.totalDortaNixDurationGoal).append('}').toString();
    }
}
