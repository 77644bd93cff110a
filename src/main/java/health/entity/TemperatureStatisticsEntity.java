/*
 * Holds one per-day temperature statistic, with dayTime for the day and dataTime for the reading;
 * toString prints both as raw longs, then the quoted temperature String and the type.
 */
package health.entity;


public class TemperatureStatisticsEntity {
    public String clientDataId;
    public long dataTime;
    public long dayTime;
    public String deviceUniqueId;
    public String ssoid;
    public int syncStatus;
    public String temperature;
    public int type;

    @Override
    public String toString() {
        StringBuilder a2 = new StringBuilder("TemperatureStatisticsEntity{dayTime=");
        a2.append(this.dayTime);
        a2.append(", dataTime=");
        a2.append(this.dataTime);
        a2.append(", temperature='");
        a2.append(this.temperature).append('\'').append(", type=");
        return a2.append(this.type).append('}').toString();
    }
}
