/*
 * Shows a titled score with a goal-status comment row: the constructor inflates the layout into
 * this view, onFinishInflate looks up the child views, and bind fills them, so bind needs that
 * lookup to have run first.
 */
package com.alnenix.health.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnenix.health.R;

import app.goal.GoalStatus;

public class DataScoreView extends LinearLayout {
    public TextView titleText;
    public TextView scoreText;
    public View commentContainer;
    public ImageView commentImage;
    public TextView commentText;

    public DataScoreView(Context context) {
        this(context, null);
    }

    public DataScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.data_score_view, this, true);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        titleText = findViewById(R.id.title_tv);
        scoreText = findViewById(R.id.score_tv);
        commentContainer = findViewById(R.id.score_comment_container);
        commentImage = findViewById(R.id.score_comment_iv);
        commentText = findViewById(R.id.score_comment_tv);
    }

    /**
     * title is a string resource id, while score is turned into a String because setText(int)
     * would read it as a resource id; goalStatus supplies the comment background, icon and text,
     * so it must not be null.
     */
    public void bind(int title, int score, GoalStatus goalStatus) {
        titleText.setText(title);
        scoreText.setText(String.valueOf(score));
        commentContainer.setBackgroundResource(goalStatus.backgroundRes);
        commentImage.setImageResource(goalStatus.iconRes);
        commentText.setText(goalStatus.text);
    }
}
