/*
 * Holds one sleep segment from startTime to endTime with its duration and sleepState; toString
 * prints those four fields, leaving out ids, sync state and extraInfo.
 */
package health.entity;


public class SleepDetailEntity {
    public String clientDataId;
    public long endTime;
    public String deviceUniqueId;
    public int duration;
    public String extraInfo;
    public long startTime;
    public String ssoid;
    public int syncStatus;
    public int sleepState;

    @Override
    public String toString() {
        StringBuilder a2 = new StringBuilder("SleepDetailEntity{startTime=");
        a2.append(this.startTime);
        a2.append(", endTime=");
        a2.append(this.endTime);
        a2.append(", duration=");
        a2.append(this.duration);
        a2.append(", sleepState=");
        return a2.append(this.sleepState).append('}').toString();
    }
}
