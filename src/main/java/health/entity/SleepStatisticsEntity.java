/*
 * Holds one sleep session's full statistics for a user and device as public fields: bed, onset,
 * wake and end times, stage durations and counts, cycle and segment counts, heart-rate sums and
 * extremes with their times, HRV and temperature extremes, and quality, latency and efficiency
 * figures. toString prints the timing, type, stage totals and heart-rate figures for logs, not the
 * whole row.
 */
package health.entity;


public class SleepStatisticsEntity {
    /**
     * These fields describe structure within the session: counts of deep-sleep segments, cycles
     * and segments, with the longest continuous deep-sleep stretch and the cycle duration as
     * longs.
     */
    public int deepSleepSegmentCount;
    public long deepSleepLongestContinuityDuration;
    public int sleepCycleCount;
    public long sleepCycleDuration;
    public int sleepSegmentCount;
    /**
     * Bed time and wake time each pair with a String naming their own source, kept apart from the
     * general source and sleepSource fields.
     */
    public long bedTime;
    public String bedTimeSource;
    public long sleepWakeTime;
    public String wakeUpSource;
    public long nightSleepTotalDuration;
    public String remarks;
    public long sleepOnsetTime;
    public String source;
    public String ssoid;
    public String deviceUniqueId;
    public String clientDataId;
    public int syncStatus;
    public int timezone;
    public long startTime;
    public long endTime;
    public long dayTime;
    public int sleepType;
    public int algorithmType;
    public int sleepTotalDuration;
    public int totalDeepSleepDuration;
    public int totalLightSleepDuration;
    public int totalRemDuration;
    public int totalWakeUpDuration;
    public int totalWakeUpTimes;
    /**
     * heartRateSum is a long beside the int heartRateCount, so summing many samples stays in
     * range; dividing one by the other gives a mean, e.g. 5400 over 90 is 60.
     */
    public int averageHeartRate;
    public int heartRateCount;
    public long heartRateSum;
    /**
     * Each heart-rate extreme pairs its value with a long time, whereas the HRV and temperature
     * extremes below store their times as ints.
     */
    public int minimumSleepHeartRate;
    public long minimumSleepHeartRateTime;
    public int highestSleepHeartRate;
    public long highestSleepHeartRateTime;
    public int thisTimeBaselineSleepHeartRate;
    public int thisTimeBaselineSleepHeartRateCount;
    public int sleepQuality;
    public long sleepLatency;
    public int sleepEfficiency;
    public String sleepSource;
    public long sleepEndTime;
    public int sleepStage;
    public String sleepRemark;
    public int recordType;
    public int restingHeartRate;
    public int averageHrv;
    public int minHrv;
    public int minHrvTime;
    public int maxHrv;
    public int maxHrvTime;
    /**
     * Temperatures are Strings while their times are ints, so comparing or sorting them needs
     * parsing by the reader.
     */
    public String minTemperature;
    public int minTemperatureTime;
    public String maxTemperature;
    public int maxTemperatureTime;

    @Override
    public String toString() {
        // Identity, source, quality, HRV and temperature fields are not printed; the text ends at
        // the baseline heart-rate count.
        StringBuilder a2 = new StringBuilder("SleepStatisticsEntity{startTime=");
        a2.append(this.startTime);
        a2.append(", endTime=");
        a2.append(this.endTime);
        a2.append(", dayTime=");
        a2.append(this.dayTime);
        a2.append(", sleepType=");
        a2.append(this.sleepType);
        a2.append(", algorithmType=");
        a2.append(this.algorithmType);
        a2.append(", sleepTotalDuration=");
        a2.append(this.sleepTotalDuration);
        a2.append(", totalDeepSleepDuration=");
        a2.append(this.totalDeepSleepDuration);
        a2.append(", totalLightSleepDuration=");
        a2.append(this.totalLightSleepDuration);
        a2.append(", totalRemDuration=");
        a2.append(this.totalRemDuration);
        a2.append(", totalWakeUpDuration=");
        a2.append(this.totalWakeUpDuration);
        a2.append(", totalWakeUpTimes=");
        a2.append(this.totalWakeUpTimes);
        a2.append(", averageHeartRate=");
        a2.append(this.averageHeartRate);
        a2.append(", heartRateCount=");
        a2.append(this.heartRateCount);
        a2.append(", heartRateSum=");
        a2.append(this.heartRateSum);
        // The heart-rate extremes print under their Sleep labels.
        a2.append(", minimumSleepHeartRate=");
        a2.append(this.minimumSleepHeartRate);
        a2.append(", minimumSleepHeartRateTime=");
        a2.append(this.minimumSleepHeartRateTime);
        a2.append(", highestSleepHeartRate=");
        a2.append(this.highestSleepHeartRate);
        a2.append(", highestSleepHeartRateTime=");
        a2.append(this.highestSleepHeartRateTime);
        a2.append(", thisTimeBaselineSleepHeartRate=");
        a2.append(this.thisTimeBaselineSleepHeartRate);
        a2.append(", thisTimeBaselineSleepHeartRateCount=");
        return a2.append(this.thisTimeBaselineSleepHeartRateCount).append('}').toString();
    }
}
