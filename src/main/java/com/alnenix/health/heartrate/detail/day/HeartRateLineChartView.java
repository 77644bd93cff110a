/*
 * Draws a line chart of heart-rate samples: dashed horizontal grid rows with value labels on the
 * right, x-axis labels below, a polyline through the ChartPoint list, and one tap rectangle per
 * point that is handed to popupView. updateData stores the data, picks margins and label size for
 * chartType 1 or 10 versus any other type, and requests layout. onMeasure turns the width and
 * those margins into the shared geometry fields (xStep, rowHeight, lineEndX, bottomY,
 * xLabelBaseline). onDraw reads only those fields, so it relies on a measure pass having run after
 * the latest updateData.
 */
package com.alnenix.health.heartrate.detail.day;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import app.bluetooth.AppUtils;

import app.util.LogInfoInt;
import app.util.HealthUtils2;

import com.alnenix.health.R;

import java.util.HashMap;
import java.util.List;

import app.health.heartrate.HorizontalCoordinateItem;
import app.health.heartrate.ChartPoint;

import app.util3.CommonTools;

public class HeartRateLineChartView extends View {
    public Paint labelPaint;
    public int yLabelMarginStart;
    public int axisMarginEnd;
    public int topMargin;
    public int labelMarginTop;
    /**
     * Number of x slots across the plot; points at index 0 and totalCount - 1 land on the left and
     * right ends of the grid lines.
     */
    public int totalCount = 1;
    // 图表的高度（不包括横坐标的文字高度，和横坐标文字距离图表的高度）
    public float chartHeight;
    public float labelTextHeight;
    public float labelBaselineOffset;
    // 纵坐标文字x坐标
    public int yLabelX;
    /**
     * Right end of the grid lines and x of the last x label, axisMarginEnd in from the right edge;
     * the left end is axisMarginEnd in from the left edge.
     */
    public int lineEndX;
    public float xLabelBaseline;
    public float bottomY;
    /**
     * Horizontal distance between consecutive point indices, set in onMeasure.
     */
    public float xStep;
    public float rowHeight;

    public List<ChartPoint> points;
    public Paint gridPaint;
    public Paint linePaint;
    public Paint pointPaint;
    public int pointRadius;

    public List<HorizontalCoordinateItem> xLabels;
    /**
     * Grid labels from top to bottom; yValues[0] is also the value mapped to the top line in
     * getPointY, so it must be present and non-zero whenever points are drawn.
     */
    public int[] yValues;
    /**
     * Values 1 and 10 select the fixed-height layout with a vertical grid line at each x label;
     * any other value fits the chart into the measured height.
     */
    public int chartType;

    /**
     * Optional overlay that receives the point tap rectangles after each draw.
     */
    public ChartPopupView popupView;

    public HeartRateLineChartView(Context context) {
        this(context, null);
    }

    public HeartRateLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        final int labelColor = HealthUtils2.appContext.getResources().getColor(com.alnenix.health.R.color.gray_third_color, null);

        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        int labelTextSize = HealthUtils2.appContext.getResources().getDimensionPixelSize(com.alnenix.health.R.dimen.textSize_10);
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setColor(labelColor);

        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setColor(labelColor);
        // Dashes of 8 px drawn and 4 px skipped, shared by horizontal and vertical grid lines.
        gridPaint.setPathEffect(new DashPathEffect(new float[]{8.0f, 4.0f}, 0.0f));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(3.0f);

        // 画线
        final int lineColor = HealthUtils2.appContext.getResources().getColor(com.alnenix.health.R.color.heart_rate_line_chart_line_color, null);
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(HealthUtils2.appContext.getResources().getDimensionPixelSize(com.alnenix.health.R.dimen.heart_rate_day_line_chart_line_height));

        // 画点
        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setColor(lineColor);
        pointPaint.setStyle(Paint.Style.FILL);
        pointRadius = HealthUtils2.appContext.getResources().getDimensionPixelSize(com.alnenix.health.R.dimen.heart_rate_day_line_chart_point_radius);

        chartHeight = HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.heart_rate_day_chart_height);
        labelMarginTop = HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.heart_rate_day_horizontal_coordinate_text_marginTop);
        // Text height and baseline offset are measured once here at the textSize_10 size; a later
        // size change in updateData does not update them.
        labelTextHeight = AppUtils.getTextHeight(labelPaint);
        labelBaselineOffset = AppUtils.getBaselineOffset(labelTextHeight, labelPaint);
    }

    /**
     * Requests a layout pass as well as a redraw: onMeasure reads the margins chosen here for
     * height and spacing.
     */
    public void updateData(int type, int totalCount, List<ChartPoint> points, int[] yValues,
                    List<HorizontalCoordinateItem> xValues) {
        this.chartType = type;
        this.totalCount = totalCount;
        this.points = points;
        this.yValues = yValues;
        this.xLabels = xValues;

        LogInfoInt.logInfo("HeartRateLineChartView updateData totalCount = ", totalCount, "test_bluetooth");

        // Types 1 and 10 get the larger margins, textSize_10 labels and a gap before the y labels;
        // other types get textSize_6 labels placed right at the line end.
        if (this.chartType == 1 || this.chartType == 10) {
            topMargin = HealthUtils2.appContext.getResources()
                    .getDimensionPixelSize(com.alnenix.health.R.dimen.heart_rate_day_chart_marginTop);
            axisMarginEnd = HealthUtils2.appContext.getResources()
                    .getDimensionPixelSize(com.alnenix.health.R.dimen.heart_rate_day_chart_vertical_coordinate_line_marginEnd);
            final int textSize = HealthUtils2.appContext.getResources()
                    .getDimensionPixelSize(com.alnenix.health.R.dimen.textSize_10);
            labelPaint.setTextSize(textSize);
            yLabelMarginStart = HealthUtils2.appContext.getResources()
                    .getDimensionPixelSize(com.alnenix.health.R.dimen.heart_rate_day_chart_vertical_coordinate_text_marginStart);
        } else {
            topMargin = HealthUtils2.appContext.getResources()
                    .getDimensionPixelSize(com.alnenix.health.R.dimen.main_card_heart_rate_chart_marginTop);
            axisMarginEnd = HealthUtils2.appContext.getResources()
                    .getDimensionPixelSize(com.alnenix.health.R.dimen.main_card_heart_rate_chart_vertical_coordinate_line_marginEnd);
            final int textSize = HealthUtils2.appContext.getResources()
                    .getDimensionPixelSize(com.alnenix.health.R.dimen.textSize_6);
            labelPaint.setTextSize(textSize);
            yLabelMarginStart = 0;
        }

        requestLayout();
        invalidate();
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int chartSize = points == null ? 0 : points.size();
        LogInfoInt.logInfo("HeartRateLineChartView onDraw size = ", chartSize, "test_bluetooth");

        // Draws rows + 1 lines: line i carries yValues[i], and the extra unlabeled line at index
        // rows sits at topMargin + chartHeight, the chart bottom.
        int rows = yValues == null ? 0 : yValues.length;
        for (int i = 0; i < rows; i++) {
            drawGridLine(canvas, String.valueOf(yValues[i]), i);
        }
        drawGridLine(canvas, null, rows);

        // 横坐标标签
        final int xValueCount = xLabels == null ? 0 : xLabels.size();
        LogInfoInt.logInfo("HeartRateLineChartView drawableHorizontalCoordinate size = ", xValueCount, "test_bluetooth");
        if (xValueCount > 0) {
            // Every label but the last sits at its slot index; the last is pinned to lineEndX
            // whatever its index, so it always lines up with the right end of the grid.
            for (int i = 0; i < xValueCount - 1; i++) {
                HorizontalCoordinateItem item = xLabels.get(i);
                float x = axisMarginEnd + xStep * item.index;
                drawXLabel(canvas, item.text, x);
            }
            drawXLabel(canvas, xLabels.get(xValueCount - 1).text, lineEndX);
        }

        // Grid and labels are drawn even without points; the popup is only updated when there is
        // data.
        if (chartSize <= 0) {
            return;
        }

        float[] ptsLines = null;
        final int size = points == null ? 0 : points.size();
        if (size > 0) {
            HashMap<RectF, ChartPoint> map = new HashMap<>(size);
            float top = topMargin;
            float bottom = (chartHeight + topMargin);
            // A single point has no segment, so it is the only case drawn as a filled circle.
            if (size == 1) {
                final ChartPoint p = points.get(0);
                canvas.drawCircle(getPointX(p), getPointY(p), pointRadius, pointPaint);

                final float left = getHitLeft(p);
                RectF rect = new RectF(left, top, CommonTools.addFloats(left, xStep), bottom);
                map.put(rect, p);
            } else if (size == 2) {
                ptsLines = new float[4];
                ChartPoint p = points.get(0);
                ptsLines[0] = getPointX(p);
                ptsLines[1] = getPointY(p);
                p = points.get(1);
                ptsLines[2] = getPointX(p);
                ptsLines[3] = getPointY(p);

                canvas.drawLines(ptsLines, linePaint);

                // 记录每个点的触摸区域
                p = points.get(0);
                float left = getHitLeft(p);
                RectF rect = new RectF(left, top, CommonTools.addFloats(left, xStep), bottom);
                map.put(rect, p);

                p = points.get(1);
                left = getHitLeft(p);
                rect = new RectF(left, top, CommonTools.addFloats(left, xStep), bottom);
                map.put(rect, p);

            } else {
                // drawLines takes each segment as four floats, so n points need n - 1 segments, 4
                // + (n - 2) * 4 floats; for 3 points that is 8: p0, p1, p1, p2.
                ptsLines = new float[4 + (size - 2) * 4];
                int i = 0;
                for (int j = 0; j < size; j++) {
                    final ChartPoint p = points.get(j);
                    final float x = getPointX(p);
                    final float y = getPointY(p);
                    ptsLines[i++] = x;
                    ptsLines[i++] = y;
                    // 中间的点既是上一段的终点，也是下一段的起点
                    if (j != 0 && j != size - 1) {
                        ptsLines[i++] = x;
                        ptsLines[i++] = y;
                    }

                    // 记录每个点的触摸区域
                    final float left = getHitLeft(p);
                    // The rectangle spans xStep horizontally around the point and the full plot
                    // height; RectF keys compare by coordinates, so two points with the same index
                    // share one key and the later one wins.
                    RectF rect = new RectF(left, top, CommonTools.addFloats(left, xStep), bottom);
                    map.put(rect, p);

                }
                canvas.drawLines(ptsLines, linePaint);
            }

            // Each draw replaces the popup's rectangles and clears its selection, so any redraw of
            // this view drops the selected point.
            if (popupView != null) {
                popupView.chartType = chartType;
                popupView.timeRange = totalCount;
                popupView.selectedRect = null;
                popupView.selectedPoint = null;
                popupView.pointRects = map;
                popupView.invalidate();
            }
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int wSize = getMeasuredWidth();
        
        // Y labels start yLabelMarginStart to the right of lineEndX, inside the right margin.
        // Example: width 1000, axisMarginEnd 60, yLabelMarginStart 10 give lineEndX 940 and
        // yLabelX 950.
        yLabelX = wSize - (axisMarginEnd - yLabelMarginStart);
        lineEndX = wSize - axisMarginEnd;

        final float height;
        if (chartType == 1 || chartType == 10) {
            // 图表高度固定，由各部分高度相加得到
            height = topMargin + chartHeight + labelMarginTop + labelTextHeight;

        } else {
            // Other types keep the height the parent measured and shrink chartHeight to what
            // remains after the top margin and the x label band.
            height = getMeasuredHeight();
            chartHeight = height - topMargin - labelMarginTop - labelTextHeight;
        }

        // A missing yValues counts as one row, so rowHeight equals chartHeight.
        final int rows = yValues == null ? 1 : yValues.length;
        // 图表高度/行数=一行的高度
        rowHeight = chartHeight / rows;
        // (宽度 - 两侧边距) / (总数 - 1) = 每个点的间距
        xStep = CommonTools.divideFloorToTwoDecimals(wSize - axisMarginEnd*2.0f, totalCount - 1);
        bottomY = topMargin + chartHeight;
        // In both branches this equals the view height minus labelBaselineOffset, so x labels
        // occupy the last labelTextHeight of the view.
        xLabelBaseline = topMargin + chartHeight + labelMarginTop + labelTextHeight - labelBaselineOffset;

        Log.i("test_bluetooth", "HeartRateLineChartView onMeasure width = " + wSize
                + ", height = " + height + ", mTotalCount = " + totalCount);
        // For types 1 and 10 this replaces the parent's height with the summed height; the int
        // cast drops any fraction.
        setMeasuredDimension(wSize, (int) height);
    }

    private float getPointX(final ChartPoint point) {
        // Points are placed by index: index k sits k * xStep right of the left margin.
        return axisMarginEnd + xStep * point.index;
    }

    // 点的触摸区域左边界：点的x坐标向左偏移半个间距
    private float getHitLeft(final ChartPoint point) {
        // Example: axisMarginEnd 50, xStep 100, index 3 give 50 + 300 - 50 = 300, so the rectangle
        // runs from 300 to 400 around the point at 350.
        return axisMarginEnd +
                CommonTools.subtractFloats(CommonTools.multiplyFloatByInt(xStep, point.index),
                CommonTools.divideFloorToTwoDecimals(xStep, 2));
    }

    private float getPointY(final ChartPoint point) {
        // Scales the value against yValues[0] as the top of the chart: with yValues[0] = 200 and
        // value 100 the ratio is 0.5, putting y half the chart height above the bottom line.
        float result = topMargin + chartHeight -
                CommonTools.divideIntsRoundDown(point.value, yValues[0]) * chartHeight;
        return result;
    }

    private void drawGridLine(Canvas canvas, String text, int line) {
        // Lines are spaced rowHeight apart from topMargin; the label is drawn just below its line
        // at yLabelX, one text height down less the baseline offset.
        final float y = topMargin + rowHeight * line;
        if (!TextUtils.isEmpty(text)) {
            canvas.drawText(text, yLabelX , y + labelTextHeight - labelBaselineOffset, labelPaint);
        }

        canvas.drawLine(axisMarginEnd, y, lineEndX, y, gridPaint);
    }

    private void drawXLabel(Canvas canvas, String text, float x) {
        if (!TextUtils.isEmpty(text)) {
            final float width = AppUtils.getTextWidth(text, labelPaint);
            // Centers the label horizontally on x.
            canvas.drawText(text, x - width / 2, xLabelBaseline, labelPaint);
        }

        // Only the fixed-height types get a vertical dashed line through each x label, from the
        // top margin to the bottom grid line.
        if (chartType == 1
                || chartType == 10) {
            canvas.drawLine(x, topMargin, x, bottomY, gridPaint);
        }
    }
}
