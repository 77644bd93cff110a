/*
 * Holds one per-day heart-rate statistic, with dayTime for the day and dataTime for the reading,
 * and toString prints every field except ssoid as a debug line.
 */
package health.entity;


public class HeartRateStatisticsEntity {
    public String clientDataId;
    public long dataTime;
    public long dayTime;
    public String deviceUniqueId;
    public int heartRate;
    public String ssoid;
    public int syncStatus;
    public int type;

    @Override
    public String toString() {
        // Both times print as raw longs, not through DateUtils as HeartRateEntity does.
        StringBuilder a2 = new StringBuilder("HeartRateStatisticsEntity{, deviceUniqueId='");
        a2.append(this.deviceUniqueId).append('\'').append(", clientDataId='");
        a2.append(this.clientDataId).append('\'').append(", syncStatus=");
        a2.append(this.syncStatus);
        a2.append(", dayTime=");
        a2.append(this.dayTime);
        a2.append(", dataTime=");
        a2.append(this.dataTime);
        a2.append(", heartRate=");
        a2.append(this.heartRate);
        a2.append(", type=");
        return a2.append(this.type).append('}').toString();
    }
}
