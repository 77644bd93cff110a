/*
 * Sets up the paints, label text and spacing for a temperature line chart. The constructor reads
 * stroke widths, colors, text size and a label string from the application's resources, and
 * onMeasure records the measured width for later layout math. onDraw calls the base View and
 * writes a log line.
 */
package com.alnenix.health.sleep.day.temperature;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;

import app.bluetooth.ColorTools;

import app.util.HealthUtils2;

import com.alnenix.health.R;

/**
 * There is only a Context constructor, so the view must be created from code, because
 * LayoutInflater needs a (Context, AttributeSet) constructor to build a view from XML.
 */
public class SleepDayTemperatureLineChartView extends View {
    /**
     * The paint is created when the object is built, before the constructor body sets its width,
     * anti-aliasing and color.
     */
    public Paint linePaint = new Paint();

    public SleepDayTemperatureLineChartView(Context context) {
        super(context, null, 0);

        // All resources come from HealthUtils2.appContext instead of the context passed in. Colors
        // are resolved with a null theme, so the view's own theme does not affect them.
        float linePaintStrokeWidth = HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.temperature_detail_temperature_line_stroke_width);
        linePaint.setStrokeWidth(linePaintStrokeWidth);
        linePaint.setAntiAlias(true);
        linePaint.setColor(HealthUtils2.appContext.getResources().getColor(R.color.theme_textColor, null));
        baseLinePaint = new Paint();
        baseLinePaint.setAntiAlias(true);
        ColorTools.setPaintColor(HealthUtils2.appContext, R.color.temperature_detail_line_chart_horizontal_coordinate_base_line_color, null, baseLinePaint);
        baseLineHeight = HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.temperature_detail_line_chart_horizontal_coordinate_base_line_height);
        textPaint = new Paint();
        int smallTextSize = HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.small_textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(smallTextSize);
        // The label text uses the same color resource as the base line.
        ColorTools.setPaintColor(HealthUtils2.appContext, R.color.temperature_detail_line_chart_horizontal_coordinate_base_line_color, null, textPaint);
        lineLabel = HealthUtils2.appContext.getResources().getString(R.string.basal_body_temperature_line);
        textMarginTop = HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.temperature_detail_base_text_marginTop);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // This is the baseline offset that puts the middle of the glyph box at textSize/2, because
        // the box's centre sits (top+bottom)/2 from the baseline. For example, with textSize 28,
        // top -30 and bottom 8, the result is 14 + 15 - 4 = 25.
        textBaseline = textPaint.getTextSize() / 2 - fontMetrics.top / 2 - fontMetrics.bottom / 2;
    }

    //协调轴
    public Paint baseLinePaint;
    /**
     * Thickness of the base line in pixels, taken from a dimension resource.
     */
    public int baseLineHeight;
    public Paint textPaint;
    public String lineLabel;
    public float textMarginTop;
    public float textBaseline;
    public int measuredWidth;


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.i("test_bluetooth", "SleepTemperatureLineChartView onDraw");
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getMeasuredWidth is only valid after super.onMeasure has set the measured dimension, so
        // this cache must follow that call.
        measuredWidth = getMeasuredWidth();
    }

}
