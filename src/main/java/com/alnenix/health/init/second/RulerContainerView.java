/*
 * Maps a decimal range onto a SeekBar's integer progress. Progress counts steps from minValue, and
 * getValue turns it back into a value for the text above the ruler, which is refreshed on each
 * change.
 */
package com.alnenix.health.init.second;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alnenix.health.R;

import java.math.BigDecimal;

/**
 * A ruler for a decimal value between a minimum and a maximum, moved in fixed steps. The value is
 * shown above the ruler, followed by the unit text.
 */
public class RulerContainerView extends LinearLayout implements SeekBar.OnSeekBarChangeListener {
    public TextView valueTextView;
    public TextView unitTextView;
    public SeekBar seekBar;
    public float minValue;
    public float step = 1F;

    public RulerContainerView(Context context) {
        this(context, null);
    }

    public RulerContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.ruler_container_view, this, true);
        valueTextView = findViewById(R.id.ruler_value_tv);
        unitTextView = findViewById(R.id.ruler_unit_tv);
        seekBar = findViewById(R.id.ruler_seekbar);
        seekBar.setOnSeekBarChangeListener(this);
    }

    /**
     * The ruler covers min to max in steps of step and starts at value. scale is the number of
     * steps between two long marks.
     */
    public void setup(float min, float max, float value, float step, int scale) {
        this.minValue = min;
        this.step = step;
        // setMax must come before setProgress, or a progress above the old maximum would be
        // clamped. Example: 30 to 299 in 0.1 steps gives a maximum of 2690, and a value of 160
        // gives progress 1300.
        seekBar.setMax(Math.round((max - min) / step));
        seekBar.setProgress(Math.round((value - min) / step));
        // The text is set here too, because a progress equal to the old one fires no change
        // callback.
        valueTextView.setText(String.valueOf(getValue()));
    }

    public float getValue() {
        // The decimal sum built from the strings is exact: 30.0 + 0.1 × 1300 gives 160.0 before it
        // becomes a float again, with no float multiplication error.
        return new BigDecimal(String.valueOf(minValue))
                .add(new BigDecimal(String.valueOf(step)).multiply(new BigDecimal(seekBar.getProgress())))
                .floatValue();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        valueTextView.setText(String.valueOf(getValue()));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
