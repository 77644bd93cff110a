/*
 * Holds one blood-oxygen statistics row as public fields, with value kept as a String and dayTime
 * and dataTime as longs; toString builds a debug line from every field except ssoid.
 */
package health.entity;


public class BloodOxygenStatisticsEntity {
    public String clientDataId;
    public long dataTime;
    public int dataType;
    public long dayTime;
    public String deviceUniqueId;
    public String ssoid;
    public int syncStatus;
    /**
     * value is a String rather than a number, so any parsing or range check is left to whoever
     * reads it.
     */
    public String value;

    @Override
    public String toString() {
        StringBuilder a2 = new StringBuilder("BloodOxygenStatisticsEntity{, deviceUniqueId='");
        a2.append(this.deviceUniqueId).append('\'').append(", clientDataId='");
        a2.append(this.clientDataId).append('\'').append(", syncStatus=");
        a2.append(this.syncStatus);
        a2.append(", dayTime=");
        a2.append(this.dayTime);
        a2.append(", dataTime=");
        a2.append(this.dataTime);
        a2.append(", value=");
        a2.append(this.value);
        a2.append(", dataType=");
        return a2.append(this.dataType).append('}').toString();
    }
}
