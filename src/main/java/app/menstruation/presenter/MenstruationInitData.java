/*
 * Plain holder for a period length, a cycle length and the newest menstruation time, with a
 * toString for logging.
 */
package app.menstruation.presenter;

public class MenstruationInitData {
    public int lengthOfMenstruationPeriod;
    public int lengthOfMenstruationCycle;
    public long newestMenstruationTime;

    @Override
    public String toString() {
        // The newest time is printed under the label mNewestMenstruationTime, not its field name.
        return "MenstruationInitData{" +
                "lengthOfMenstruationPeriod=" +
                lengthOfMenstruationPeriod +
                ", lengthOfMenstruationCycle=" +
                lengthOfMenstruationCycle +
                ", mNewestMenstruationTime=" +
                newestMenstruationTime + '}';
    }
}
