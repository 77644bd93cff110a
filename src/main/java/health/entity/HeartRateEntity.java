/*
 * Holds one heart-rate sample with its time, type and state as public fields.
 */
package health.entity;

import app.bluetooth.DateUtils;

public class HeartRateEntity {
    public String clientDataId;
    public long dataTime;
    public String deviceUniqueId;
    public int heartRate;
    public String ssoid;
    public int syncStatus;
    public int type;
    public int state;

    @Override
    public String toString() {
        // The time goes through DateUtils.formatClockHm and the text ends in a newline, so joined
        // samples log one per line.
        StringBuilder a2 = new StringBuilder("HeartRate ");
        a2.append(DateUtils.formatClockHm(this.dataTime));
        a2.append(" hr: ");
        a2.append(this.heartRate);
        a2.append(", type: ");
        return a2.append(this.type).append("\n").toString();
    }
}
