/*
 * Holds one manually taken blood-oxygen reading, and toString chains dataTime, bloodOxygen and
 * type into one builder expression, leaving out ids and sync state.
 */
package health.entity;


public class ManualBloodOxygenEntity {
    public int bloodOxygen;
    public String clientDataId;
    public long dataTime;
    public String deviceUniqueId;
    public String ssoid;
    public int syncStatus;
    public int type;

    @Override
    public String toString() {
        return new StringBuilder("ManualBloodOxygenEntity{, dataTime=").append(this.dataTime).append(", bloodOxygen=").append(this.bloodOxygen).append(", type=").append(this.type).append('}').toString();
    }
}
