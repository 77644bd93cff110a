/*
 * Pairs one day's activity score with that day's start time in seconds, so the score can be
 * matched to a day on the week chart.
 */
package activity.week;

public class ScoreItem {
    public int score;
    public long dayZeroTimeInSeconds;

    public ScoreItem(int score, long dayZeroTimeInSeconds) {
        this.score = score;
        this.dayZeroTimeInSeconds = dayZeroTimeInSeconds;
    }

    @Override
    public String toString() {
        return "ScoreItem{" +
                "mScore=" + score +
                ", mDayZeroTimeInSeconds=" + dayZeroTimeInSeconds +
                '}';
    }
}
