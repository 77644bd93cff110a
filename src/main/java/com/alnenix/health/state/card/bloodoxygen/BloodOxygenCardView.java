/*
 * Root layout of the blood oxygen card. After inflation it finds the empty-state image, the
 * measure button and its container, the animated progress view and the measured-value view, and
 * fills in the button label. The card's owner attaches the measure action through
 * setMeasureBtnOnClickListener, which only works after onFinishInflate has found the container.
 */
package com.alnenix.health.state.card.bloodoxygen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.HealthUtils2;

import com.airbnb.lottie.LottieAnimationView;
import com.alnenix.health.R;

public class BloodOxygenCardView extends LinearLayout {

    public LottieAnimationView progressBar;

    public View emptyIv;
    public TextView measureBtn;
    public View measureContainer;

    public BloodOxygenMeasureValueView measureValueView;

    public BloodOxygenCardMeasureHistoryContainer historyContainer;

    public BloodOxygenCardWholeDayContainer wholeDayContainer;

    public BloodOxygenCardView(Context context) {
        super(context);
    }

    public BloodOxygenCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        emptyIv = findViewById(R.id.empty_iv);
        measureBtn = findViewById(R.id.empty_measure_btn);
        // The button text comes from a format string, with the localized blood oxygen name passed
        // in as its argument.
        measureBtn.setText(HealthUtils2.appContext.getString(R.string.measure_btn_text, HealthUtils2.appContext.getString(R.string.blood_oxygen)));
        measureContainer = findViewById(R.id.measure_container);
        progressBar = findViewById(R.id.measure_progress_bar);
        measureValueView = findViewById(R.id.blood_oxygen_measure_value_view);
    }

    /**
     * The listener goes on the surrounding container, not on the button text, so a tap anywhere in
     * the container starts a measurement; calling this before inflation finishes hits a null
     * field.
     */
    public void setMeasureBtnOnClickListener(View.OnClickListener l) {
        measureContainer.setOnClickListener(l);
    }
}
