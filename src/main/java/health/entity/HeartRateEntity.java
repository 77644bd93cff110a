package health.entity;

import app.bluetooth.DateUtils;
import app.lineformat.LineFormatter;

public class HeartRateEntity {
    public String clientDataId;
    public long dataTime;
    public String deviceUniqueId;
    public int heartRate;
    public String ssoid;
    public int syncStatus;
    public int type;

    @Override
    public String toString() {
        // Prints one line per record with the formatted clock time, the rate and the type. Each
        // line ends with "\n", so joined records read one per line.
        StringBuilder a2 = androidx.activity.result.a_2.a("HeartRate ");
        a2.append(DateUtils.formatClockHm(this.dataTime));
        a2.append(" hr: ");
        a2.append(this.heartRate);
        a2.append(", type: ");
        return LineFormatter.appendValueAndLine(a2, this.type, "\n");
    }
}
