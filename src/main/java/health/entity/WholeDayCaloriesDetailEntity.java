/*
 * Holds one timestamped calorie amount as a String, with timezone and sync fields; toString prints
 * only the time, through DateUtils.formatDateTimeSlashesLong, and the quoted calories.
 */
package health.entity;

import app.bluetooth.DateUtils;

public class WholeDayCaloriesDetailEntity {
    public String calories;
    public String clientDataId;
    public long dataTime;
    public String deviceUniqueId;
    public String ssoid;
    public int syncStatus;
    public int timezone;

    @Override
    public String toString() {
        StringBuilder a2 = new StringBuilder("WholeDayCaloriesDetailEntity{dataTime=");
        a2.append(DateUtils.formatDateTimeSlashesLong(this.dataTime));
        a2.append(", calories='");
        a2.append(this.calories);
        a2.append('\'');
        a2.append('}');
        return a2.toString();
    }
}
