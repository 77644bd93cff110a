/*
 * Mutable holder filled field by field: each metric has a raw int value, an int goal and a
 * GoalStatus; calories, stand times and duration also carry display text; score pairs with
 * levelInfo.
 */
package app.activity;

import app.goal.GoalStatus;

/**
 * One day's activity totals against their goals, as the activity screens show them.
 */
public class ActivityStatisticsItem {
    public int calories;
    public String caloriesText;
    public int caloriesGoal;
    public GoalStatus caloriesProgress;
    public int steps;
    public int stepsGoal;
    public GoalStatus stepsProgress;
    public int standTimes;
    public String standTimesText;
    public int standTimesGoal;
    public GoalStatus standTimesProgress;
    public int duration;
    public String durationText;
    public int durationGoal;
    public GoalStatus durationProgress;
    public int score;
    public GoalStatus levelInfo;
}
