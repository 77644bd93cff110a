/*
 * Draws a tick rule for a value from minValue to maxValue, one tick per step, spaced tickSpacing
 * pixels apart, with a longer tick every ticksPerGroup ticks and a red centre mark at
 * currentValue. setValue sets the range and clamps the value. A horizontal drag is turned into
 * whole steps, then clamped, snapped and reported to the listener, and the view redraws.
 */
package com.alnenix.health.temperature.setting;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal rule for picking a value between a minimum and a maximum in fixed steps: dragging
 * moves the rule under the centre mark, and the listener gets each new value.
 */
public class RuleView extends View {
    public interface OnValueChangedListener {
        void onValueChanged(float value);
    }

    public float minValue;
    public float maxValue = 1f;
    public float currentValue;
    public float step = 1f;
    public int ticksPerGroup = 10;
    public float tickSpacing;
    public float lastX;
    public OnValueChangedListener listener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RuleView(Context context) {
        this(context, null);
    }

    public RuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Ticks are 8 dp apart, and the touch code uses the same spacing, so one tick of finger
        // travel is one step.
        tickSpacing = 8 * getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setValue(float minValue, float maxValue, float currentValue, float step, int ticksPerGroup) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.step = step;
        this.ticksPerGroup = ticksPerGroup;
        this.currentValue = Math.max(minValue, Math.min(maxValue, currentValue));
        invalidate();
    }

    public float getCurrentValue() {
        return currentValue;
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Dragging left gives a positive count and raises the value. With 8 px spacing, a move
            // from x=100 to x=75 gives 25/8 = 3.125, which rounds to 3 steps.
            int steps = Math.round((lastX - event.getX()) / tickSpacing);
            if (steps != 0) {
                // Only the consumed distance is taken off lastX: in the example, lastX becomes 76,
                // so the 1 px left over counts toward the next move.
                lastX -= steps * tickSpacing;
                float value = Math.max(minValue, Math.min(maxValue, currentValue + steps * step));
                // Rounded to the step, so repeated moves do not add float error.
                value = minValue + Math.round((value - minValue) / step) * step;
                // At either end the clamp leaves the value unchanged, so the listener is not
                // called again and no redraw is asked for.
                if (value != currentValue) {
                    currentValue = value;
                    if (listener != null) {
                        listener.onValueChanged(value);
                    }
                    invalidate();
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float centre = getWidth() / 2f;
        int height = getHeight();
        // With min 35, max 42 and step 0.1, count is 70, so ticks 0 to 70 are drawn, and current
        // is the index of the value's tick, which is placed at the centre.
        int count = Math.round((maxValue - minValue) / step);
        int current = Math.round((currentValue - minValue) / step);
        paint.setColor(Color.GRAY);
        for (int i = 0; i <= count; i++) {
            float x = centre + (i - current) * tickSpacing;
            // Groups are counted from minValue, so long ticks fall on minValue plus whole groups
            // of steps, not on round values.
            float length = i % ticksPerGroup == 0 ? height / 2f : height / 4f;
            canvas.drawLine(x, 0, x, length, paint);
        }
        paint.setColor(Color.RED);
        canvas.drawLine(centre, 0, centre, height * 0.6f, paint);
    }
}
