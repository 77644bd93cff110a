/*
 * Fills a header view from a RecordInfo. The constructor inflates the layout into this
 * LinearLayout, onFinishInflate caches the child views, and bind copies the record's label,
 * summary, goal status and constraints into them.
 */
package com.alnenix.health.sleep.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnenix.health.R;
import com.alnenix.health.common.view.FourPiecesView;

import app.model.RecordInfo;

import app.goal.GoalStatus;

/**
 * Header view at the top of the sleep detail page.
 * It shows the title, the score with its comment and a four-piece summary.
 */
public class SleepTopStatisticsView extends LinearLayout {
    public TextView titleTextView;
    public TextView scoreTextView;
    public View scoreCommentContainer;
    public ImageView scoreCommentImageView;
    public TextView scoreCommentTextView;
    public FourPiecesView fourPiecesView;

    public SleepTopStatisticsView(Context context) {
        this(context, null);
    }

    public SleepTopStatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.sleep_detail_item_statistics_view, this, true);
    }

    /**
     * Needs onFinishInflate to have run, since it writes to the cached children; data.detail must
     * be non-null because its fields are read without a check.
     */
    public void bind(RecordInfo data) {
        // An empty or null label keeps whatever title the view already shows.
        if (!TextUtils.isEmpty(data.label)) {
            titleTextView.setText(data.label);
        }
        scoreTextView.setText(data.summary);
        final GoalStatus GoalStatus = data.detail;
        // The goal status supplies all three parts of the score comment: background, icon and
        // text.
        scoreCommentContainer.setBackgroundResource(GoalStatus.backgroundRes);
        scoreCommentImageView.setImageResource(GoalStatus.iconRes);
        scoreCommentTextView.setText(GoalStatus.text);
        fourPiecesView.bindData(data.constraints);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        titleTextView = findViewById(R.id.title_tv);
        scoreTextView = findViewById(R.id.score_tv);
        scoreCommentContainer = findViewById(R.id.score_comment_container);
        scoreCommentImageView = findViewById(R.id.score_comment_iv);
        scoreCommentTextView = findViewById(R.id.score_comment_tv);

        fourPiecesView = findViewById(R.id.four_pieces_view);
    }
}
