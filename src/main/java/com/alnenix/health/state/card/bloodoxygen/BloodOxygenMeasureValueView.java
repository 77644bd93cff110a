/*
 * Shows one blood oxygen reading as a percentage label and a matching progress bar. The
 * constructor inflates its own child layout into this frame. setValue needs the bar and text view,
 * which are found in onFinishInflate.
 */
package com.alnenix.health.state.card.bloodoxygen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.util.HealthUtils2;

import com.alnenix.health.R;

/**
 * 气血氧 卡片 测量结果view
 */
public class BloodOxygenMeasureValueView extends FrameLayout {

    public ProgressBar progressBar;

    public TextView valueTv;


    public BloodOxygenMeasureValueView(Context context) {
        this(context, null);
    }

    public BloodOxygenMeasureValueView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // attachToRoot is true, so the inflated children become direct children of this frame.
        LayoutInflater.from(context).inflate(R.layout.home_blood_oxygen_card_measure_value_view, this, true);
    }

    public void setValue(int value) {
        // For example, setValue(97) formats "97" into the suffix string and sets the bar progress
        // to 97, so the bar uses the same number as the text.
        valueTv.setText(HealthUtils2.appContext.getString(R.string.blood_oxygen_suffix, String.valueOf(value)));
        progressBar.setProgress(value);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        progressBar = findViewById(R.id.progress_bar);
        valueTv = findViewById(R.id.value_tv);
    }
}
