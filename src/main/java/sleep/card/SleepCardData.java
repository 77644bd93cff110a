/*
 * Holds one sleep card's display values, filled in by the sleep card mapper. A duration of zero or
 * less makes the card show its empty state.
 */
package sleep.card;

import app.goal.GoalStatus;
import app.sleep.data.SleepStateItem;

import java.util.List;

public class SleepCardData {
    public int duration;
    public String endTime;
    public String scoreText;
    public List<SleepStateItem> segments;
    public GoalStatus sleepLevel;
    public String startTime;
}
