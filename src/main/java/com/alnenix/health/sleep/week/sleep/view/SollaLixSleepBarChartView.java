/*
 * Draws one vertical bar per SleepDay in bars, with each bar split into deep, light, REM and awake
 * segments, a date label under it and a baseline across the chart. The caller must call
 * setDayCount before layout, because onMeasure uses dayCount and barGap to work out barWidth and
 * baselineY. The caller also sets bars and maxValue directly through the public fields. onDraw
 * then reads all of these to place each bar; when bars is null or empty it draws nothing at all,
 * including the baseline.
 */
package com.alnenix.health.sleep.week.sleep.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import app.bluetooth.AppUtils;
import app.bluetooth.ColorTools;

import app.util.AppContext;

import com.alnenix.health.R;

import java.util.List;

import app.sleep4.SleepDay;

import app.util3.CommonTools;

public class SollaLixSleepBarChartView extends View {

    public List<SleepDay> bars;
    public Paint awakePaint, remPaint, lightPaint, deepPaint, bottomLinePaint, labelPaint;
    public float baselineY;
    /**
     * This field initializer runs before the constructor body, and it reads from the
     * application-wide context rather than the one passed in.
     */
    public int barWidth, maxValue, barGap, firstBarMarginStart = AppContext.appContext.getResources().getDimensionPixelSize(R.dimen.sleep_week_sleep_bar_chart_view_first_bar_marginStart);
    public int bottomLineHeight, bottomLineMarginStart, bottomLineMarginEnd;
    public float chartHeight, labelBaselineOffset, labelHeight;
    public int chartWidth;
    public int labelMarginTop;
    public int dayCount;

    public SollaLixSleepBarChartView(Context context) {
        this(context, null);
    }

    /**
     * Every paint and dimension is loaded through AppContext.appContext, so the attrs and context
     * given here only reach the View superclass.
     */
    public SollaLixSleepBarChartView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        awakePaint = new Paint();
        ColorTools.setPaintColor(AppContext.appContext, R.color.sleep_type_awake_color, null, awakePaint);
        awakePaint.setAntiAlias(true);

        remPaint = new Paint();
        ColorTools.setPaintColor(AppContext.appContext, R.color.sleep_type_rem_color, null, remPaint);
        remPaint.setAntiAlias(true);

        lightPaint = new Paint();
        ColorTools.setPaintColor(AppContext.appContext, R.color.sleep_type_light_color, null, lightPaint);
        lightPaint.setAntiAlias(true);

        deepPaint = new Paint();
        ColorTools.setPaintColor(AppContext.appContext, R.color.theme_textColor, null, deepPaint);
        deepPaint.setAntiAlias(true);

        bottomLinePaint = new Paint();
        ColorTools.setPaintColor(AppContext.appContext, R.color.sleep_week_sleep_bar_chart_view_bottom_line_color, null, bottomLinePaint);
        bottomLinePaint.setAntiAlias(true);
        bottomLinePaint.setStyle(Paint.Style.STROKE);
        bottomLineHeight = AppContext.appContext.getResources().getDimensionPixelSize(R.dimen.sleep_week_sleep_bar_chart_view_bottom_line_height);
        // The stroke width equals bottomLineHeight, which onMeasure also subtracts when it places
        // baselineY, so the line's thickness is reserved below the bars.
        bottomLinePaint.setStrokeWidth(bottomLineHeight);
        bottomLineMarginStart = AppContext.appContext.getResources().getDimensionPixelSize(R.dimen.sleep_week_sleep_bar_chart_view_bottom_line_marginStart);
        bottomLineMarginEnd = AppContext.appContext.getResources().getDimensionPixelSize(R.dimen.sleep_week_sleep_bar_chart_view_bottom_line_marginEnd);

        labelPaint = new Paint();
        ColorTools.setPaintColor(AppContext.appContext, R.color.gray_third_color, null, labelPaint);
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(AppContext.appContext.getResources().getDimensionPixelSize(R.dimen.textSize_8));
        labelMarginTop = AppContext.appContext.getResources().getDimensionPixelSize(R.dimen.sleep_week_sleep_bar_chart_view_bottom_text_marginTop);
        // top is negative and bottom positive in font metrics, so this gives the distance that
        // onDraw subtracts from chartHeight to get the label baseline.
        labelBaselineOffset = labelPaint.getTextSize() / 2 - labelPaint.getFontMetrics().top / 2 - labelPaint.getFontMetrics().bottom / 2;
        labelHeight = labelPaint.getFontMetrics().bottom - labelPaint.getFontMetrics().top;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = bars == null ? 0 : bars.size();
        if(count > 0) {
            // Every date label shares this text baseline near the bottom edge of the view.
            float bottom = chartHeight - labelBaselineOffset;
            for (int i = 0; i < count; i++) {
                // Bars are laid out from the left edge. With a start margin of 10, a first-bar
                // margin of 5, a width of 20 and a gap of 8, bar 2 starts at 10 + 5 + 28 * 2 = 71.
                float left = bottomLineMarginStart + firstBarMarginStart + (barWidth + barGap) * i;
                float right = left + barWidth;
                SleepDay bar = bars.get(i);
                // Only the date label depends on synced, while the bar itself depends on hasNap,
                // so a day can show a label with no bar or a bar with no label.
                if (bar.synced) {
                    String dateStr = bar.date;
                    float dateWidth = AppUtils.getTextWidth(dateStr, labelPaint);
                    // This centers the label under the bar. Note that barWidth / 2 is integer
                    // division before the float subtraction.
                    float x = left + barWidth / 2 - dateWidth / 2f;
                    // A label that would run past the right edge is pulled left so that it ends at
                    // chartWidth.
                    if (x + dateWidth > chartWidth) {
                        x = chartWidth - dateWidth;
                    }
                    canvas.drawText(dateStr, x, bottom, labelPaint);
                }
                if(bar.hasNap) {
                    // Bar height runs from y = 0 down to baselineY, so a score equal to maxValue
                    // fills that whole span. Any other score scales baselineY by the ratio that
                    // CommonTools.divideIntsRoundDown returns for score/maxValue.
                    float totalHeight = bar.score == maxValue ? baselineY : CommonTools.multiplyFloats(CommonTools.divideIntsRoundDown(bar.score, maxValue), baselineY);
                    // Stage segments are stacked upward from the baseline
                    float startY = baselineY;
                    // Deep sleep is the bottom segment. If it is missing, startY stays at
                    // baselineY and the next segment starts at the baseline.
                    if (bar.deepStage != null) {
                        // Each segment's height is its share of bar.score in minutes, applied to
                        // totalHeight.
                        float partHeight = CommonTools.multiplyFloats(CommonTools.divideIntsRoundDown(bar.deepStage.minutes, bar.score), totalHeight);
                        startY = baselineY - partHeight;
                        canvas.drawRect(new RectF(left, startY, right, baselineY), deepPaint);
                    }
                    if (bar.lightStage != null) {
                        float top = startY - CommonTools.multiplyFloats(CommonTools.divideIntsRoundDown(bar.lightStage.minutes, bar.score), totalHeight);
                        canvas.drawRect(new RectF(left, top, right, startY), lightPaint);
                        // startY moves to the top of the segment just drawn, so the next stage
                        // stacks directly on it.
                        startY = top;
                    }
                    if (bar.remStage != null) {
                        float top = startY - CommonTools.multiplyFloats(CommonTools.divideIntsRoundDown(bar.remStage.minutes, bar.score), totalHeight);
                        canvas.drawRect(new RectF(left, top, right, startY), remPaint);
                        startY = top;
                    }
                    // Awake is the top segment, so startY is not advanced after it.
                    if (bar.awakeStage != null) {
                        float top = startY - CommonTools.multiplyFloats(CommonTools.divideIntsRoundDown(bar.awakeStage.minutes, bar.score), totalHeight);
                        canvas.drawRect(new RectF(left, top, right, startY), awakePaint);
                    }
                }
            }
            // The baseline is inset by bottomLineMarginStart at both ends and drawn once, after
            // all bars.
            canvas.drawLine(bottomLineMarginStart, baselineY, chartWidth - bottomLineMarginStart, baselineY, bottomLinePaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        chartHeight = getMeasuredHeight();
        chartWidth = getMeasuredWidth();
        Log.i("test_bluetooth", "SollaLixSleepBarChartView onMeasure width = " + chartWidth + ", height = " + chartHeight);
        // For example, a width of 360 with start and end margins of 16, a first-bar margin of 12,
        // a gap of 20 and dayCount 7 gives (360 - 32 - 24 - 120) / 7 = 26 by integer division. The
        // division by dayCount requires setDayCount to have set a positive value first.
        barWidth = (chartWidth - bottomLineMarginStart - bottomLineMarginEnd - firstBarMarginStart * 2 - barGap * (dayCount - 1)) / dayCount;
        // This reserves space under the bars, from the bottom up, for the label height, the label
        // margin and the line stroke.
        baselineY = chartHeight - bottomLineHeight - labelMarginTop - labelHeight;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
        // Exactly 7 days uses the week bar gap, and any other count uses the month gap.
        if(dayCount == 7) {
            barGap = AppContext.appContext.getResources().getDimensionPixelSize(R.dimen.sleep_week_sleep_bar_chart_view_bar_between_margin);
        }else {
            barGap = AppContext.appContext.getResources().getDimensionPixelSize(R.dimen.sleep_month_sleep_bar_chart_view_bar_between_margin);
        }
    }
}
