/*
 * Card that groups a week/month sleep section. Once inflated, it finds a top statistics view, a
 * line chart with its popup, a bar chart and a sleep-state statistics view, and exposes them as
 * public fields. Nothing is drawn or bound here.
 */
package com.alnenix.health.sleep.week.sleep;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.alnenix.health.R;
import com.alnenix.health.common.view.WeekAndMonthLineChartPopupView;
import com.alnenix.health.common.view.WeekAndMonthLineChartView;
import com.alnenix.health.sleep.common.SleepTopStatisticsView;
import com.alnenix.health.sleep.week.sleep.view.SollaLixSleepBarChartView;
import com.alnenix.health.sleep.week.sleep.view.SollaLixSleepStateStatisticsView;

public class SollaLixSleepItemView extends CardView {
    public SollaLixSleepItemView(@NonNull Context context) {
        super(context);
    }

    public SleepTopStatisticsView statisticsView;

    public WeekAndMonthLineChartView lineChartView;
    public WeekAndMonthLineChartPopupView linePopupView;
    public SollaLixSleepBarChartView barChartView;

    public SollaLixSleepStateStatisticsView stateStatisticsView;

    public SollaLixSleepItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        // All five fields are null until this method returns, and any id missing from the layout
        // leaves its field null afterwards.
        super.onFinishInflate();

        statisticsView = findViewById(R.id.statistics_view);

        lineChartView = findViewById(R.id.line_chart_view);
        linePopupView = findViewById(R.id.line_chart_popup_view);
        barChartView = findViewById(R.id.bar_chart_view);

        stateStatisticsView = findViewById(R.id.state_statistics_view);
    }
}
