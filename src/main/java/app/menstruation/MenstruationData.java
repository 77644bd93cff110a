/*
 * Mutable snapshot of the menstruation settings: period length, cycle length, notification switch
 * state (1 means on) and notification day count, each stored as a person_info row of type 17 to
 * 20.
 */
package app.menstruation;

public class MenstruationData {
    public int lengthOfPeriod;
    public int cycleLength;
    public int notifySwitchState;
    public int notifyDayCount;

    @Override
    public String toString() {
        return "MenstruationData{mLengthOfMenstruationPeriod=" + this.lengthOfPeriod
                + ", mLengthOfMenstruationCycle=" + this.cycleLength
                + ", mNotifySwitchState=" + this.notifySwitchState
                + ", mNotifyDayCount=" + this.notifyDayCount + '}';
    }
}
