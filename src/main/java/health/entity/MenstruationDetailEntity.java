/*
 * Holds one menstruation period between startTime and endTime, with a type and whether the user
 * confirmed it; it has no ssoid or deviceUniqueId field, and toString prints times, type and
 * confirmation.
 */
package health.entity;

public class MenstruationDetailEntity {
    public String clientDataId;
    public long endTime;
    public boolean isUserConfirm;
    public long startTime;
    public int syncStatus;
    public int type;

    @Override
    public String toString() {
        StringBuilder a2 = new StringBuilder("MenstruationDetailEntity{startTime=");
        a2.append(this.startTime);
        a2.append(", endTime=");
        a2.append(this.endTime);
        a2.append(", type=");
        a2.append(this.type);
        a2.append(", isUserConfirm=");
        a2.append(this.isUserConfirm);
        a2.append('}');
        return a2.toString();
    }
}
