/*
 * Collects one day's sleep summary: stage durations, wake counts, heart-rate extremes and HRV
 * data, with score, sleepType and start and end times kept as Strings; toString prints only the
 * HRV fields and the score.
 */
package health.entity;

public class SleepDayStatisticsEntity {
    public int averageHrv;
    public String clientDataId;
    public int deepSleepDuration;
    public long dayTime;
    public String deviceUniqueId;
    public int hrvCount;
    /**
     * hrvSum is a long, wider than the int hrvCount, so adding up many readings stays in range
     * where an int sum could overflow.
     */
    public long hrvSum;
    public int lightSleepDuration;
    public int maximumHeartRate;
    public int minimumHeartRate;
    public long minimumHeartRateTime;
    public String score;
    public String ssoid;
    public int syncStatus;
    public int timezone;
    public int totalSleepDuration;
    public int wakeUpDuration;
    public int wakeUpTimes;
    public int algorithmType;
    public int remDuration;
    public String sleepType;
    public String startTime;
    public String endTime;

    @Override
    public String toString() {
        StringBuilder a2 = new StringBuilder("SleepDayStatisticsEntity{averageHrv=");
        a2.append(this.averageHrv);
        a2.append(", hrvCount=");
        a2.append(this.hrvCount);
        a2.append(", hrvSum=");
        a2.append(this.hrvSum);
        a2.append(", score=");
        a2.append(this.score);
        a2.append('}');
        return a2.toString();
    }
}
