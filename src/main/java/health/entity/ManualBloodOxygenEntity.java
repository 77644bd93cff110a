package health.entity;

import app.format.BuilderAppender;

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
        // Only dataTime, bloodOxygen and type are printed. The ids, ssoid and syncStatus never
        // reach the text.
        return BuilderAppender.appendValueAndClose(androidx.activity.result.a_2.a("ManualBloodOxygenEntity{, dataTime=").append(this.dataTime).append(", bloodOxygen=").append(this.bloodOxygen).append(", type="), this.type, '}');
    }
}
