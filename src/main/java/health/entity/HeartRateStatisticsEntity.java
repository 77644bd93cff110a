package health.entity;

import app.fieldformat.FieldFormatter;
import app.format.BuilderAppender;

public class HeartRateStatisticsEntity {
    public String clientDataId;
    public long dataTime;
    public long dayTime;
    public String deviceUniqueId;
    public int heartRate;
    public String ssoid;
    public int syncStatus;
    public int type;

    @Override
    public String toString() {
        // ssoid is the only field left out. dayTime and dataTime print as raw longs, unlike
        // HeartRateEntity, which formats its time.
        StringBuilder a2 = androidx.activity.result.a_2.a("HeartRateStatisticsEntity{, deviceUniqueId='");
        FieldFormatter.appendField(a2, this.deviceUniqueId, '\'', ", clientDataId='");
        FieldFormatter.appendField(a2, this.clientDataId, '\'', ", syncStatus=");
        a2.append(this.syncStatus);
        a2.append(", dayTime=");
        a2.append(this.dayTime);
        a2.append(", dataTime=");
        a2.append(this.dataTime);
        a2.append(", heartRate=");
        a2.append(this.heartRate);
        a2.append(", type=");
        return BuilderAppender.appendValueAndClose(a2, this.type, '}');
    }
}
