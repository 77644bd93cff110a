/*
 * Root layout of the heart rate card. After inflation it finds the empty-state views, the measure
 * button with its container and progress animation, the ring, circle and value text used to show a
 * reading, and the line chart. It sets the button label and registers two
 * HeartRateCardClickListener instances that tell a tap on the chart area from a tap on the chart
 * itself. The card's owner supplies the measure action through setMeasureBtnOnClickListener once
 * inflation is done.
 */
package com.alnenix.health.state.card.heartrate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.HealthUtils2;

import com.airbnb.lottie.LottieAnimationView;
import com.alnenix.health.R;
import com.alnenix.health.heartrate.detail.day.HeartRateLineChartView;

import heartrate.HeartRateCardClickListener;

public class HeartRateCardView extends LinearLayout {
    public static final int DEFAULT_STATE = 0;

    public View emptyHeartRateIv;
    public View emptyIv;
    public TextView measureBtn;
    public View measureContainer;

    public LottieAnimationView progressBar;

    public View redRingView;
    public View whiteCircleView;
    public View valueContainer;
    public TextView valueTv;

    public HeartRateLineChartView chartView;

    public HeartRateCardView(Context context) {
        super(context);
    }

    public HeartRateCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        emptyHeartRateIv = findViewById(R.id.empty_heart_rate_view_iv);
        measureBtn = findViewById(R.id.measure_btn);
        // The label is the shared measure format string with the localized heart rate card title
        // passed in.
        measureBtn.setText(HealthUtils2.appContext.getString(R.string.measure_btn_text, HealthUtils2.appContext.getString(R.string.home_heart_rate_card_title)));
        measureContainer = findViewById(R.id.measure_container);
        progressBar = findViewById(R.id.measure_progress_bar);
        redRingView = findViewById(R.id.heart_rate_card_value_red_ring_view);
        whiteCircleView = findViewById(R.id.heart_rate_card_value_white_circle_view);
        valueContainer = findViewById(R.id.value_container);
        valueTv = findViewById(R.id.value_tv);
        // The chart container is only needed here to attach its listener, so it is held in a local
        // variable rather than a field.
        View chartContainer = findViewById(R.id.heart_rate_chart_container);
        // 0: chart container clicked, 1: chart clicked
        chartContainer.setOnClickListener(new HeartRateCardClickListener(this, 0));
        emptyIv = findViewById(R.id.empty_iv);
        chartView = findViewById(R.id.chart);
        // Because the chart has its own click listener, Android hands a tap on the chart to that
        // listener with code 1, while taps elsewhere in the container reach the container's
        // listener with code 0.
        chartView.setOnClickListener(new HeartRateCardClickListener(this, 1));
    }

    public void setMeasureBtnOnClickListener(View.OnClickListener l) {
        // The measure action goes on the whole measure container, so the entire area is the tap
        // target; this must run after onFinishInflate.
        measureContainer.setOnClickListener(l);
    }
}
