/*
 * A custom view for a temperature line chart. Its constructor loads each paint's colours and sizes
 * and the layout spacing from app resources. onMeasure keeps the width the parent gives and
 * computes the height from those text and margin sizes. onDraw only logs, and the chart data
 * fields are not read by the shown code.
 */
package com.alnenix.health.temperature.detail;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;

import app.util.HealthUtils2;

import app.bluetooth.ColorTools;

import com.alnenix.health.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 体温变化图view
 */
public class TemperatureChangeLineChartView extends View {
    public Paint textPaint;
    public Paint dashedLinePaint;
    public Paint baseLinePaint;
    public Paint labelPaint;
    public Paint linePaint;

    public float textHeight;
    public int verticalMargin;
    public float textBaseline;
    public int horizontalMargin;
    public int baseLineHeight;
    public int coordinateHeight;
    public float baseTextMarginTop;
    public String basalTemperatureLabel;
    public int measuredWidth;

    public TemperatureChangeLineChartView(Context context) {
        super(context, null, 0);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        // The text size must be set before the font metrics are read on the next lines, since
        // textHeight and textBaseline are both derived from them.
        textPaint.setTextSize(HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.small_textSize));
        ColorTools.setPaintColor(HealthUtils2.appContext, R.color.normal_textColor, null, textPaint);
        //竖直文本的高度
        textHeight = textPaint.getFontMetrics().bottom - textPaint.getFontMetrics().top;
        //竖直相邻两个坐标点的间距
        verticalMargin = HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.temperature_detail_line_chart_vertical_coordinate_margin);
        //每个坐标点文本的居中
        textBaseline = -textPaint.getFontMetrics().top / 2 + textPaint.getTextSize() / 2 - textPaint.getFontMetrics().bottom / 2;
        // Added to the height in onMeasure as the space below the text rows.
        horizontalMargin = HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.temperature_detail_line_chart_horizontal_coordinate_margin);

        // Dashed line paint for horizontal coordinates
        dashedLinePaint = new Paint();
        dashedLinePaint.setAntiAlias(true);
        ColorTools.setPaintColor(HealthUtils2.appContext, R.color.temperature_detail_line_chart_horizontal_coordinate_line_color, null, dashedLinePaint);
        // Draws 4 px dashes separated by 4 px gaps, starting at phase 0.
        dashedLinePaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));
        coordinateHeight = HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.temperature_detail_line_chart_horizontal_coordinate_height);

        // Base line paint
        baseLinePaint = new Paint();
        baseLinePaint.setAntiAlias(true);
        ColorTools.setPaintColor(HealthUtils2.appContext, R.color.temperature_detail_line_chart_horizontal_coordinate_base_line_color, null, baseLinePaint);
        // Only stored here; no shown code applies it to baseLinePaint as a stroke width.
        baseLineHeight = HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.temperature_detail_line_chart_horizontal_coordinate_base_line_height);

        // Base line label
        basalTemperatureLabel = HealthUtils2.appContext.getResources().getString(R.string.basal_body_temperature_line);
        baseTextMarginTop = HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.temperature_detail_base_text_marginTop);

        // label paint
        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.small_textSize));
        ColorTools.setPaintColor(HealthUtils2.appContext, R.color.temperature_detail_line_chart_horizontal_coordinate_base_line_color, null, labelPaint);
        // This is measured with textPaint, which has the same text size as labelPaint. timeLabels
        // is filled before this runs, because Java runs field initializers before the constructor
        // body no matter where they are written.
        labelWidth = textPaint.measureText(timeLabels[0]);

        linePaint = new Paint();
        // The stroke width comes from a dimension resource, so it is in pixels for the current
        // screen density.
        linePaint.setStrokeWidth(HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.temperature_detail_temperature_line_stroke_width));
        linePaint.setAntiAlias(true);
        ColorTools.setPaintColor(HealthUtils2.appContext, R.color.theme_textColor, null, linePaint);
        //软件模式
        this.setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Together with valueMap and pointCount, this is initialised but never read by the code here.
     */
    public float zeroOffset = 0.0F;
    public Map<Float, Float> valueMap = new HashMap<>(10);

    public int pointCount = 47;
    public String[] timeLabels = {"00:00", "04:00", "08:00", "12:00", "16:00", "20:00", "24:00"};
    public float labelWidth;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.i("test_bluetooth","TemperatureChangeLineChartView onDraw");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure resolves the width from the spec first, and getMeasuredWidth then reads
        // that value back.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 设置宽度为父容器宽度
        measuredWidth = getMeasuredWidth();

        // 竖直坐标的个数
        int verticalCoordinateCount = 0;

        // With verticalCoordinateCount at 0, this works out to textHeight - verticalMargin +
        // horizontalMargin. For example, textHeight 20, verticalMargin 30 and horizontalMargin 16
        // give 20 - 30 + 16 = 6 px.
        int measuredHeight = (int) (verticalCoordinateCount * textHeight + verticalMargin * (verticalCoordinateCount - 1)
                + textHeight + horizontalMargin);

        Log.i("test_bluetooth","TemperatureChangeLineChartView onMeasure " +
                "width = " + measuredWidth + ", height = " + measuredHeight + ", " +
                "mVerticalCoordinateCount = " + verticalCoordinateCount);

        // The height is used as computed above. The height spec is ignored except for what
        // super.onMeasure did before.
        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
