/*
 * The main night-sleep card. It builds on the shared empty-state and time handling, always shows
 * the sleep placeholder when empty, and in the data state shows the sleep title and icon. It also
 * passes the stage segments to the semi-ring, shows the score, and styles the score comment from
 * the GoalStatus that data.sleepLevel supplies.
 */
package com.alnenix.health.state.card.sleep;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.alnenix.health.R;

import sleep.card.SleepCardData;

import app.goal.GoalStatus;

public class SleepCardView extends BaseSleepCardView {

    public SleepCardSemiRingView semiRingView;
    public TextView scoreTv;
    public View scoreCommentContainer;
    public TextView scoreCommentTv;

    public SleepCardView(Context context) {
        super(context);
    }

    public SleepCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void showEmptyState(int sleepType) {
        // The base call picks content by type; the next line always replaces it with the sleep
        // placeholder, so this card never ends up showing nap content.
        super.showEmptyState(sleepType);
        emptyView.setContent(R.string.bottom_nav_sleep, R.drawable.icon_empty_sleep, R.string.empty_sleep_info);
    }

    @Override
    public void showData(SleepCardData data) {
        super.showData(data);
        sleepTypeTitleTv.setText(R.string.bottom_nav_sleep);
        sleepTypeTitleTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_home_sleep_card, 0, 0, 0);
        semiRingView.setVisibility(View.VISIBLE);
        // The ring gets the segment list directly, and its arcs are laid out on its next draw from
        // each segment's percent.
        semiRingView.setSleepStateItemList(data.segments);
        scoreTv.setText(data.scoreText);
        // One GoalStatus supplies the comment's background, its leading icon and its text
        // together, so all three always match the same sleep level.
        GoalStatus goalStatus = data.sleepLevel;
        scoreCommentContainer.setBackgroundResource(goalStatus.backgroundRes);
        scoreCommentTv.setCompoundDrawablesWithIntrinsicBounds(goalStatus.iconRes, 0, 0, 0);
        scoreCommentTv.setText(goalStatus.text);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        semiRingView = findViewById(R.id.sleep_semi_ring_view);
        scoreTv = findViewById(R.id.score_tv);
        scoreCommentContainer = findViewById(R.id.score_comment_container);
        scoreCommentTv = findViewById(R.id.score_comment_tv);

    }
}
