/*
 * Draws a segmented line chart: dashed horizontal grid lines, x-axis labels under the plot, and
 * one polyline per inner list of points, with lone points drawn as dots. setData stores the data
 * and switches to the sleep margins, onMeasure derives the plot height, line spacing and per-slot
 * x step from the measured size, and onDraw turns each point's index and value into pixels. While
 * drawing it maps a full-height touch rectangle around each point to that point, hands the map to
 * the attached popup view and clears the popup's selection.
 */
package com.alnenix.health.common.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import app.bluetooth.AppUtils;
import app.bluetooth.ColorTools;

import app.util.HealthUtils2;
import app.util.LogInfoInt;

import com.alnenix.health.R;

import app.health.heartrate.ChartPoint;
import app.health.heartrate.HorizontalCoordinateItem;

import app.util3.CommonTools;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SegLineChartView extends View {
    /**
     * Scale values for the grid lines from top to bottom; only yValues[0] enters the math, as the
     * value that maps to the top line.
     */
    public int[] yValues;
    public List<HorizontalCoordinateItem> xLabels;//x轴坐标
    /**
     * Number of x slots across the plot; xStep splits the usable width into totalCount - 1 gaps,
     * so slot 0 sits at axisMargin and the last slot at viewWidth - axisMargin.
     */
    public int totalCount = 1;//点的总数量

    /**
     * Each inner list is drawn as its own polyline; nothing joins the last point of one list to
     * the first point of the next.
     */
    public List<List<ChartPoint>> pointLists;

    public Paint textPaint, gridPaint, linePaint, pointPaint;
    //整个控件的宽度
    public int viewWidth;
    //一个单位所占的x轴的长度（只是一个长度，不是总长度）
    public float xStep;

    /**
     * Radius of the dot, which is drawn only for lists that hold exactly one point.
     */
    public int pointRadius;

    //控件的上边距（最上一条刻度线的Y坐标）
    public int marginTop;
    //图形的高度
    public float mHeight;
    //相邻的两条刻度线之间的间距
    public float lineSpacing;

    //图形与横坐标刻度之间的间距
    public int labelMarginTop;

    //横坐标刻度文字的高度
    public float labelTextHeight;


    //图形左右两边的间距
    public int axisMargin;
    //横坐标刻度文字的基线位置
    public float labelBaseline;

    //表示各个图形占用的坐标区域
    public Map<RectF, ChartPoint> pointRectMap = new HashMap<>();
    //图形的类型
    public int chartType;
    /**
     * Set from outside; when present, every onDraw that has data gives it the new rect map and
     * chart type and clears its selection.
     */
    public SegLineChartPopupView popupView;

    public SegLineChartView(Context context) {
        this(context, null);
    }

    /**
     * Paints and dimensions come from HealthUtils2.appContext, not from the passed context;
     * marginTop and mHeight start from the day-chart dimensions until setData and onMeasure
     * replace them.
     */
    public SegLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.textSize_10));
        textPaint.setColor(HealthUtils2.appContext.getResources().getColor(R.color.gray_third_color, null));

        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        ColorTools.setPaintColor(HealthUtils2.appContext, R.color.gray_third_color, null, gridPaint);
        gridPaint.setPathEffect(new DashPathEffect(new float[]{8, 4}, 0));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(3);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        ColorTools.setPaintColor(HealthUtils2.appContext, R.color.heart_rate_line_chart_line_color, null, linePaint);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.heart_rate_day_line_chart_line_height));

        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        ColorTools.setPaintColor(HealthUtils2.appContext, R.color.heart_rate_line_chart_line_color, null, pointPaint);
        pointPaint.setStyle(Paint.Style.FILL);

        pointRadius = HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.heart_rate_day_line_chart_point_radius);

        marginTop = HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.heart_rate_day_chart_marginTop);
        mHeight = HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.heart_rate_day_chart_height);
        //相邻的两条刻度线之间的间距
        lineSpacing = mHeight / 3;

        labelMarginTop = HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.sleep_heart_rate_day_horizontal_coordinate_text_marginTop);
        labelTextHeight = AppUtils.getTextHeight(textPaint);

        //图形左右两边的间距
        axisMargin = HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.heart_rate_day_chart_vertical_coordinate_line_marginEnd);
        //纵坐标刻度文字与刻度线的间距
        int mTextViewPaddingStart = HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.heart_rate_day_chart_vertical_coordinate_text_marginStart);

        labelBaseline = AppUtils.getBaselineOffset(labelTextHeight, textPaint);
    }

    /**
     * Example: viewWidth 1000, axisMargin 20 and totalCount 25 give (1000 - 40) / 24 = 40 px per
     * slot. Before the first measure viewWidth is 0, so xStep keeps its old value, 0 at start.
     */
    public final void updateXStep() {
        if (totalCount > 0 && viewWidth > 0) {
            //view中减去左右两边的间距 剩下的可以画图的长度
            //可以画图的长度除以间隔的数量就是一个单位画的长度
            xStep = CommonTools.divideFloorToTwoDecimals(viewWidth - axisMargin * 2f, totalCount - 1);
        }
    }


    /**
     * 根据点的顺序获取点对应的X轴坐标（注意：这里的坐标和实际图形的点有些不一样，只是一个这种类型点应该在的位置，并不是实际点的位置）
     */
    public final float getXForIndex(int index) {
        //axisMargin  X轴坐标起点
        return axisMargin + CommonTools.subtractFloats(CommonTools.multiplyFloatByInt(xStep, index), CommonTools.divideFloorToTwoDecimals(xStep, 2));
    }

    /**
     * The list position only picks the point; its stored index decides where it sits, counted in
     * xStep units from axisMargin.
     */
    public final float getPointX(List<ChartPoint> chartPoints, int pointIndex) {
        return chartPoints.get(pointIndex).index * xStep + axisMargin;
    }

    /**
     * 根据点的值与最大刻度值的比例计算点的Y轴坐标
     */
    public final float getPointY(List<ChartPoint> chartPoints, int pointIndex) {
        float yScale;
        // The value's share of yValues[0] is measured up from the plot bottom: if the ratio comes
        // back as 0.5, say value 60 against a top of 120, the point sits at marginTop + mHeight /
        // 2. yValues must be set before any point is drawn.
        yScale = CommonTools.divideIntsRoundDown(chartPoints.get(pointIndex).value, yValues[0]);
        //包含上边距 距离顶部的距离
        return marginTop + mHeight - yScale * mHeight;
    }


    /**
     * index 为从上往下第几条刻度线
     */
    public final void drawGridLine(Canvas canvas, int index) {
        // Grid line i sits i * lineSpacing below marginTop; with lineSpacing = mHeight / 2 from
        // onMeasure and two y values, lines land at marginTop, marginTop + mHeight / 2 and, for
        // index 2, the plot bottom.
        float marginBottom = marginTop + lineSpacing * index;
        canvas.drawLine(axisMargin, marginBottom, viewWidth - axisMargin, marginBottom, gridPaint);
    }

    /**
     * The third parameter is the label's centre x, not a step; the text is shifted left by half
     * its width and its baseline falls in the band that starts labelMarginTop below the plot
     * bottom. Empty or null labels draw nothing.
     */
    public final void drawXLabel(Canvas canvas, String label, float xStep) {
        if (!TextUtils.isEmpty(label)) {
            float xPoint = xStep - AppUtils.getTextWidth(label, textPaint) / 2;
            float yPoint = marginTop + mHeight + labelMarginTop + labelTextHeight - labelBaseline;
            canvas.drawText(label, xPoint, yPoint, textPaint);
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int chartPointSize = pointLists == null ? 0 : pointLists.size();
        LogInfoInt.logInfo("HeartRateLineChartView onDraw size = ", chartPointSize, "test_bluetooth");

        int size = yValues == null ? 0 : yValues.length;
        //刻度线
        for (int i = 0; i < size; i++) {
            int number = yValues[i];
            String content = String.valueOf(number);
            // One dashed line per y value, the first at marginTop; an extra line with index size
            // follows the loop to close the bottom.
            drawGridLine(canvas, i);
        }

        //最下面一条刻度线
        drawGridLine(canvas, size);

        //横坐标
        int labelSize = xLabels == null ? 0 : xLabels.size();
        LogInfoInt.logInfo("HeartRateLineChartView drawableHorizontalCoordinate size = ", labelSize, "test_bluetooth");
        if (labelSize > 0) {
            // With exactly two labels they are pinned to the ends: the left text starts at
            // axisMargin and the right text ends at viewWidth - axisMargin, so neither runs past
            // the plot.
            if (labelSize == 2) {
                String leftLabel = xLabels.get(0).text;
                drawXLabel(canvas, leftLabel, axisMargin + AppUtils.getTextWidth(leftLabel, textPaint) / 2);
                String rightLabel = xLabels.get(1).text;
                drawXLabel(canvas, rightLabel, viewWidth - axisMargin - AppUtils.getTextWidth(rightLabel, textPaint) / 2);
            } else {
                // Otherwise every label but the last is centred on its item's slot, axisMargin +
                // xStep * index, and the last is centred on the plot's right edge whatever its
                // index.
                for (int i = 0; i < labelSize - 1; i++) {
                    HorizontalCoordinateItem horizontalCoordinateItem = xLabels.get(i);
                    float xStep = axisMargin + this.xStep * horizontalCoordinateItem.index;
                    String xLabel = horizontalCoordinateItem.text;
                    drawXLabel(canvas, xLabel, xStep);
                }
                drawXLabel(canvas, xLabels.get(labelSize - 1).text, viewWidth - axisMargin);
            }

        }

        // Returning here leaves pointRectMap and the popup untouched, so a popup keeps the rects
        // from the last drawing that had data.
        if (chartPointSize <= 0) {//数据为空
            return;
        }

        chartPointSize = pointLists == null ? 0 : pointLists.size();
        if (chartPointSize > 0) {
            // A new map each draw, so rects from earlier data never linger; RectF compares by
            // coordinates, so two points with the same index give equal keys and the later one
            // replaces the earlier.
            pointRectMap = new HashMap<>(chartPointSize);
            for (List<ChartPoint> chartPoints : pointLists) {
                int chartPointSize2 = chartPoints == null ? 0 : chartPoints.size();
                if (chartPointSize2 <= 0) {
                    continue;
                }
                float top = marginTop;
                float bottom = top + mHeight;
                if (chartPointSize2 == 1) {//只有一个点
                    canvas.drawCircle(getPointX(chartPoints, 0), getPointY(chartPoints, 0), pointRadius, pointPaint);
                    ChartPoint chartPoint = chartPoints.get(0);
                    // Each touch rect spans the full plot height and is xStep wide, centred on the
                    // point: with axisMargin 20, xStep 10 and index 3, the point is at x 50 and
                    // the rect runs from 45 to 55.
                    float left = getXForIndex(chartPoint.index);
                    float right = CommonTools.addFloats(left, xStep);
                    RectF rectF = new RectF(left, top, right, bottom);
                    pointRectMap.put(rectF, chartPoint);
                } else if (chartPointSize2 == 2) {//有两个点只绘制一条线
                    //画线
                    canvas.drawLines(new float[]{getPointX(chartPoints, 0), getPointY(chartPoints, 0)
                            , getPointX(chartPoints, 1), getPointY(chartPoints, 1)}, linePaint);
                    ChartPoint chartPoint1 = chartPoints.get(0);
                    float left1 = getXForIndex(chartPoint1.index);
                    float right1 = CommonTools.addFloats(left1, xStep);
                    RectF rectF1 = new RectF(left1, top, right1, bottom);
                    pointRectMap.put(rectF1, chartPoint1);
                    ChartPoint chartPoint2 = chartPoints.get(1);
                    float left2 = getXForIndex(chartPoint2.index);
                    float right2 = CommonTools.addFloats(left2, xStep);
                    RectF rectF2 = new RectF(left2, top, right2, bottom);
                    pointRectMap.put(rectF2, chartPoint2);
                } else {//超过两个点
                    //中间的点既是上一条线段的终点，也是下一条线段的起点，所以写入两次
                    float[] pointsArray = new float[4 + (chartPointSize2 - 2) * 4];
                    // drawLines reads four floats per segment, so n points need 4 * (n - 1) slots:
                    // three points fill the array as p0, p1, p1, p2, giving segments p0-p1 and
                    // p1-p2.
                    int index = 0;
                    for (int j = 0; j < chartPointSize2; j++) {
                        float pointX = getPointX(chartPoints, j);
                        float pointY = getPointY(chartPoints, j);
                        pointsArray[index++] = pointX;
                        pointsArray[index++] = pointY;
                        if (j != 0 && j != chartPointSize2 - 1) {
                            pointsArray[index++] = pointX;
                            pointsArray[index++] = pointY;
                        }
                        ChartPoint chartPoint = chartPoints.get(j);
                        float left = getXForIndex(chartPoint.index);
                        float right = CommonTools.addFloats(left, xStep);
                        RectF rectF = new RectF(left, top, right, bottom);
                        pointRectMap.put(rectF, chartPoint);
                    }
                    //画线
                    canvas.drawLines(pointsArray, linePaint);
                }
            }

            //更新弹窗的数据并清空之前的点的选中状态
            if (popupView != null) {
                // The popup gets this map itself, not a copy, and its selection is cleared because
                // the old rect keys may no longer exist.
                popupView.chartType = chartType;
                popupView.pointRects = pointRectMap;
                popupView.selectedPoint = null;
                popupView.selectedRect = null;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The size reported by super is kept as is; only derived values change. mHeight is what is
        // left after the top margin and the label band, e.g. 300 - 40 - 10 - 30 = 220, giving
        // lineSpacing 110.
        viewWidth = getMeasuredWidth();
        float viewHeight = getMeasuredHeight();
        //图形的高度
        mHeight = viewHeight - marginTop - labelMarginTop - labelTextHeight;
        lineSpacing = mHeight / 2;
        updateXStep();
        Log.i("test_bluetooth", "HeartRateLineChartView onMeasure width = " + viewWidth + ", height = " + viewHeight + ", mTotalCount = " + totalCount);
        setMeasuredDimension(viewWidth, (int) viewHeight);
    }


    /**
     * totalCount is set before updateXStep so the step uses the new count. marginTop and
     * axisMargin switch to the sleep dimensions here. mHeight and xStep are refreshed from them on
     * the onMeasure of the layout pass requested here.
     */
    public void setData(int type, int totalCount, List<List<ChartPoint>> chartPointSets, int[] yValue, List<HorizontalCoordinateItem> xLabelItemList) {
        //图形的类型
        this.chartType = type;
        this.totalCount = totalCount;
        updateXStep();
        // The lists and array are kept by reference, so later changes to them show on the next
        // draw.
        this.pointLists = chartPointSets;
        this.yValues = yValue;
        this.xLabels = xLabelItemList;
        LogInfoInt.logInfo("HeartRateLineChartView updateData totalCount = ", totalCount, "test_bluetooth");

        Resources resources = HealthUtils2.appContext.getResources();
        //控件的上边距（最上一条刻度线的Y坐标）
        marginTop = resources.getDimensionPixelSize(R.dimen.sleep_heart_rate_chart_marginTop);
        //图形左右两边的间距
        axisMargin = resources.getDimensionPixelSize(R.dimen.sleep_heart_rate_chart_vertical_coordinate_line_marginEnd);
        int textSize = resources.getDimensionPixelSize(R.dimen.textSize_10);
        textPaint.setTextSize(textSize);

        // 刷新数据
        requestLayout();
        invalidate();
    }
}
