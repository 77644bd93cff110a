/*
 * Holds one HRV reading with its time; toString prints only the formatted clock time and the
 * value, ending in a newline so joined readings log one per line.
 */
package health.entity;

import app.bluetooth.DateUtils;

public class HrvDetailEntity {
    public String clientDataId;
    public long dataTime;
    public String deviceUniqueId;
    public int hrv;
    public String ssoid;
    public int syncStatus;

    @Override
    public String toString() {
        StringBuilder a2 = new StringBuilder("HrvDetailEntity{dataTime=");
        a2.append(DateUtils.formatClockHm(this.dataTime));
        a2.append(", hrv=");
        return a2.append(this.hrv).append("}\n").toString();
    }
}
