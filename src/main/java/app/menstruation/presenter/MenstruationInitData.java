package app.menstruation.presenter;

/**
 * Plain holder for period length, cycle length and newest period time; toString serves logging.
 */
public class MenstruationInitData {
    public int mLengthOfMenstruationPeriod;
    public int mLengthOfMenstruationCycle;
    public long mNewestMenstruationTime;

    @Override
    public String toString() {
        return "MenstruationInitData{" +
                "mLengthOfMenstruationPeriod=" +
                mLengthOfMenstruationPeriod +
                ", mLengthOfMenstruationCycle=" +
                mLengthOfMenstruationCycle +
                ", mNewestMenstruationTime=" +
                mNewestMenstruationTime + '}';
    }
}
