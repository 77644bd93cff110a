/*
 * Shows one sleep-stage statistic as a colored bar with title, duration and percent text,
 * inflating its own layout and binding the child views once inflation finishes.
 */
package com.alnenix.health.sleep.day.sleep.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.sleep.data.SleepStatisticsSubItemData;

import com.alnenix.health.R;

public class SleepDaySleepEachStateStatisticsView extends LinearLayout {

    public int wholeWidth;
    public View barView;
    public TextView titleText;
    public TextView durationText;
    public TextView percentText;

    public SleepDaySleepEachStateStatisticsView(Context context) {
        this(context, null);
    }

    public SleepDaySleepEachStateStatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater.from(context).inflate(R.layout.sleep_detail_item_each_state_statistics_view, this, true);

        // Bar width at 100 percent; setStatistics scales it by the item's fraction.
        wholeWidth = context.getResources().getDimensionPixelSize(R.dimen.sleep_detail_sleep_sub_type_whole_width);
    }

    /**
     * The child fields are set only in onFinishInflate, so that must run before this is called.
     */
    public void setStatistics(SleepStatisticsSubItemData data) {
        if (data == null) {
            return;
        }

        // The bar's color comes from percentValue, not from a separate color field.
        barView.setBackgroundColor(data.percentValue);
        LayoutParams params = (LayoutParams) barView.getLayoutParams();
        float percent = data.percent;
        // Zero or negative shares still get a sliver; with wholeWidth 400, 0.25 gives 100 px and 0
        // gives 6 px.
        if (percent <= 0) {// 最小显示宽度
            percent = 0.015f;
        }
        params.width = (int) (wholeWidth * percent);
        barView.setLayoutParams(params);
        titleText.setText(data.title);
        durationText.setText(data.durationText);
        // Empty percent text leaves whatever the view showed before.
        if (!TextUtils.isEmpty(data.percentText)) {
            percentText.setText(data.percentText);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        barView = findViewById(R.id.view);
        titleText = findViewById(R.id.title_tv);
        durationText = findViewById(R.id.duration_tv);
        percentText = findViewById(R.id.percent_tv);
    }
}
