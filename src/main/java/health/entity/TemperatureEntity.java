/*
 * Holds one temperature reading as a String with its time and type; toString prints the time
 * through DateUtils.formatDateTimeSlashesLong and ends with a newline so joined readings log one
 * per line.
 */
package health.entity;

import app.bluetooth.DateUtils;

public class TemperatureEntity {
    public String clientDataId;
    public long dataTime;
    public String deviceUniqueId;
    public String ssoid;
    public int syncStatus;
    public String temperature;
    public int type;

    @Override
    public String toString() {
        StringBuilder a2 = new StringBuilder("Temperature ");
        a2.append(DateUtils.formatDateTimeSlashesLong(this.dataTime));
        a2.append(" temperature: ");
        a2.append(this.temperature);
        a2.append(", type: ");
        return a2.append(this.type).append("\n").toString();
    }
}
