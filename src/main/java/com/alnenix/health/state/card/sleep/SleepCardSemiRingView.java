/*
 * Draws the night's sleep stages as one arc in stacked colored segments. setSleepStateItemList
 * stores the segments, onMeasure builds the arc bounds from the measured size, and onDraw walks
 * the segments in list order, starting each where the previous one ended. Each known stage code
 * has its own stroke paint, built once in the constructor from color resources with the shared
 * stroke width. Angles are reset at the start of every draw, so redrawing never carries an offset
 * over from the last pass.
 */
package com.alnenix.health.state.card.sleep;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.bluetooth.ColorTools;

import app.util.HealthUtils2;

import com.alnenix.health.R;

import app.sleep.data.SleepStateItem;

import java.util.List;

import app.util3.CommonTools;

public class SleepCardSemiRingView extends View {

    public int width;
    public int height;
    /**
     * This field initializer runs before the constructor body, so every paint built there gets the
     * real stroke width.
     */
    public int strokeWidth = HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.home_sleep_card_ring_stroke_width);

    public RectF arcRect;

    public  Paint awakePaint;
    public  Paint remPaint;
    public  Paint lightPaint;
    public  Paint themePaint;
    public  Paint emptyPaint;

    /**
     * In Android canvas angles 0 degrees is 3 o'clock and angles grow clockwise, so 180 starts the
     * arc at 9 o'clock and it runs up over the top.
     */
    public float currentAngle = 180f;
    public float sweepAngle = 0;

    public List<SleepStateItem> stateItems;


    public SleepCardSemiRingView(Context context) {
        this(context, null);
    }

    public SleepCardSemiRingView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        awakePaint = new Paint();
        awakePaint.setAntiAlias(true);
        ColorTools.setPaintColor(HealthUtils2.appContext, R.color.sleep_type_awake_color, null, awakePaint);
        awakePaint.setStrokeWidth(strokeWidth);
        awakePaint.setStyle(Paint.Style.STROKE);

        remPaint = new Paint();
        remPaint.setAntiAlias(true);
        ColorTools.setPaintColor(HealthUtils2.appContext, R.color.sleep_type_rem_color, null, remPaint);
        remPaint.setStrokeWidth(strokeWidth);
        remPaint.setStyle(Paint.Style.STROKE);

        lightPaint = new Paint();
        lightPaint.setAntiAlias(true);
        ColorTools.setPaintColor(HealthUtils2.appContext, R.color.sleep_type_light_color, null, lightPaint);
        lightPaint.setStrokeWidth(strokeWidth);
        lightPaint.setStyle(Paint.Style.STROKE);

        themePaint = new Paint();
        themePaint.setAntiAlias(true);
        ColorTools.setPaintColor(HealthUtils2.appContext, R.color.theme_textColor, null, themePaint);
        themePaint.setStrokeWidth(strokeWidth);
        themePaint.setStyle(Paint.Style.STROKE);

        emptyPaint = new Paint();
        emptyPaint.setAntiAlias(true);
        ColorTools.setPaintColor(HealthUtils2.appContext, R.color.sleep_type_empty_color, null, emptyPaint);
        emptyPaint.setStrokeWidth(strokeWidth);
        emptyPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Reset so each draw starts the first segment at 9 o'clock again; without this, repeated
        // draws would shift the arc further round each time.
        currentAngle = 180f;
        sweepAngle = 0;
        if (stateItems != null && stateItems.size()> 0) {
            for (SleepStateItem item: stateItems) {
                // If percent is a fraction of the whole, 0.25 gives a sweep of 45 degrees and a
                // full set adding up to 1 covers exactly the upper half circle.
                final float mSweepAngle = CommonTools.multiplyFloatByInt(item.percent, 180);
                // Start is the previous start plus the previous sweep. For example, with segments
                // of 0.25 and 0.5, the first starts at 180+0=180 with sweep 45, the second at
                // 180+45=225 with sweep 90, and the arc ends at 315.
                final float mStartAngle = CommonTools.addFloats(currentAngle, sweepAngle);
                currentAngle = mStartAngle;
                // each segment starts where the previous one ended
                switch (item.sleepState) {
                    // Stage codes map to paints as 3 awake, 12 REM, 1 light, 2 theme color and -2
                    // empty; any other code draws nothing.
                    case 3:
                        canvas.drawArc(arcRect, mStartAngle, mSweepAngle, false, awakePaint);
                        break;
                    case 12:
                        canvas.drawArc(arcRect, mStartAngle, mSweepAngle, false, remPaint);
                        break;
                    case 1:
                        canvas.drawArc(arcRect, mStartAngle, mSweepAngle, false, lightPaint);
                        break;
                    case 2:
                        canvas.drawArc(arcRect, mStartAngle, mSweepAngle, false, themePaint);
                        break;
                    case -2:
                        canvas.drawArc(arcRect, mStartAngle, mSweepAngle, false, emptyPaint);
                        break;
                }
                // This is set even when no arc was drawn, so a segment with an unknown code still
                // moves the next start on and leaves a gap.
                sweepAngle = mSweepAngle;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // The rectangle is inset by the stroke width on every side; since a stroke is centred on
        // its path, this keeps the thick arc inside the view. arcRect stays null until the first
        // measure pass.
        arcRect = new RectF(0 + strokeWidth, 0 + strokeWidth, width - strokeWidth, height - strokeWidth);
    }

    public void setSleepStateItemList(List<SleepStateItem> list) {
        // The list reference is kept as given and read on each onDraw.
        stateItems = list;
        currentAngle = 180f;
        sweepAngle = 0f;

    }
}
