/*
 * Holder view for a day's activity statistics. It inflates its layout into itself, and
 * onFinishInflate exposes the score view and four metric groups (steps, calories, stand times and
 * duration), each with a value text, a goal-state text and a circular progress indicator. It sets
 * no values itself; callers fill the fields after inflation.
 */
package com.alnenix.health.activity.day.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.alnenix.health.R;
import com.alnenix.health.activity.DataScoreView;

public class ActivityDayStatisticsItemView extends LinearLayout {
    /**
     * Shared score widget; its own bind call fills the title, score and goal comment.
     */
    public DataScoreView scoreView;
    /**
     * Each metric uses the same trio in this order: value text, goal-state text, then progress
     * indicator.
     */
    public TextView stepsText;
    public TextView stepGoalStateText;
    public CircularProgressIndicator stepsProgress;
    public TextView caloriesText;
    public TextView caloriesGoalStateText;
    public CircularProgressIndicator caloriesProgress;
    public TextView standTimesText;
    public TextView standTimesGoalStateText;
    public CircularProgressIndicator standTimesProgress;
    public TextView durationText;
    public TextView durationGoalStateText;
    public CircularProgressIndicator durationProgress;

    public ActivityDayStatisticsItemView(Context context) {
        this(context, null);
    }
    public ActivityDayStatisticsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.activity_statistics_item_view, this, true);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        scoreView = findViewById(R.id.data_score_view);
        stepsText = findViewById(R.id.steps_tv);
        stepGoalStateText = findViewById(R.id.step_goal_state_tv);
        stepsProgress = findViewById(R.id.steps_progressbar);
        caloriesText = findViewById(R.id.calories_tv);
        caloriesGoalStateText = findViewById(R.id.calories_goal_state_tv);
        caloriesProgress = findViewById(R.id.calories_progressbar);
        standTimesText = findViewById(R.id.stand_times_tv);
        standTimesGoalStateText = findViewById(R.id.stand_times_goal_state_tv);
        standTimesProgress = findViewById(R.id.stand_times_progressbar);
        // The duration group is found through the sport_record_duration ids.
        durationText = findViewById(R.id.sport_record_duration_tv);
        durationGoalStateText = findViewById(R.id.sport_record_duration_goal_state_tv);
        durationProgress = findViewById(R.id.sport_record_duration_progressbar);
    }
}
