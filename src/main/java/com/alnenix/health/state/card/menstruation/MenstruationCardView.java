/*
 * Holds references to the views of the menstrual cycle card, found once inflation has finished.
 * There are three groups: the empty state with its prompt and button, the day count with its title
 * and suffix, and the date block with its title. Other code decides which group is shown and fills
 * in the text.
 */
package com.alnenix.health.state.card.menstruation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnenix.health.R;

/**
 * 女性生理期 卡片
 */
public class MenstruationCardView extends LinearLayout {
    public View emptyIv;
    public View emptyTv;
    public View writeInfoBtn;

    public View dayContainer;
    public View dayCountSuffixTv;
    public TextView dayCountTv;
    public TextView dayCountTitleTv;

    public View dateContainer;
    public TextView timeTitleTv;
    public TextView dateTv;

    public MenstruationCardView(Context context) {
        super(context);
    }

    public MenstruationCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Views for the card with no recorded data, including the button that asks the user to
        // enter their information.
        emptyIv = findViewById(R.id.empty_menstruation_iv);
        emptyTv = findViewById(R.id.empty_menstruation_tv);
        writeInfoBtn = findViewById(R.id.write_info_btn);

        // Day count group: the number, its suffix and the title above it.
        dayContainer = findViewById(R.id.day_container);
        dayCountSuffixTv = findViewById(R.id.day_count_suffix_tv);
        dayCountTv = findViewById(R.id.day_count_tv);
        dayCountTitleTv = findViewById(R.id.menstruation_day_count_title_tv);

        // Date group: a title label and the date text.
        dateContainer = findViewById(R.id.date_container);
        timeTitleTv = findViewById(R.id.time_title_tv);
        dateTv = findViewById(R.id.date_tv);
    }
}
