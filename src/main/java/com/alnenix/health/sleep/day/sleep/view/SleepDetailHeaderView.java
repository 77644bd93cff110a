/*
 * Header that binds its score, comment and duration text views after inflation so callers can set
 * them.
 */
package com.alnenix.health.sleep.day.sleep.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnenix.health.R;

public class SleepDetailHeaderView extends LinearLayout {

    public TextView scoreText;
    public TextView commentText;
    public TextView durationText;

    public SleepDetailHeaderView(Context context) {
        super(context);
    }

    public SleepDetailHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * All three fields stay null until this runs.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        scoreText = findViewById(R.id.score_tv);
        commentText = findViewById(R.id.comment_tv);
        durationText = findViewById(R.id.duration_tv);
    }
}
