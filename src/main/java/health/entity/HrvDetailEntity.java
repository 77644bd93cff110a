package health.entity;

import app.bluetooth.DateUtils;
import app.lineformat.LineFormatter;

public class HrvDetailEntity {
    public String clientDataId;
    public long dataTime;
    public String deviceUniqueId;
    public int hrv;
    public String ssoid;
    public int syncStatus;

    @Override
    public String toString() {
        // dataTime goes through formatClockHm. The text ends with "}\n", so records stack one per
        // line.
        StringBuilder a2 = androidx.activity.result.a_2.a("HrvDetailEntity{dataTime=");
        a2.append(DateUtils.formatClockHm(this.dataTime));
        a2.append(", hrv=");
        return LineFormatter.appendValueAndLine(a2, this.hrv, "}\n");
    }
}
