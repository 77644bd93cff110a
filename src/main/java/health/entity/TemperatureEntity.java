package health.entity;

import app.bluetooth.DateUtils;
import app.lineformat.LineFormatter;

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
        // temperature is printed as stored text. dataTime goes through formatDateTimeSlashesLong,
        // and each record ends with "\n".
        StringBuilder a2 = androidx.activity.result.a_2.a("Temperature ");
        a2.append(DateUtils.formatDateTimeSlashesLong(this.dataTime));
        a2.append(" temperature: ");
        a2.append(this.temperature);
        a2.append(", type: ");
        return LineFormatter.appendValueAndLine(a2, this.type, "\n");
    }
}
