/*
 * Draws a week or month line chart: a title at the top left, a column of y-axis values under it
 * with a dashed grid line per value and a solid bottom line, x-axis labels along the bottom, and
 * the data points joined by a polyline, or a single dot when there is one point. updateData stores
 * the series and colors and requests a layout. onMeasure then turns the view size into the plot
 * height (valueScale), the row spacing and the horizontal step xStep, and onDraw uses those to
 * place everything. While drawing, each point gets a tap rectangle that is stored in pointRects
 * and handed, with the mode and totalCount, to the attached popup view. All horizontal positions
 * share one left edge, titleMarginStart + titleWidth + lineMarginStart.
 */
package com.alnenix.health.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import app.bluetooth.ColorTools;
import app.bluetooth.AppUtils;

import app.util.LogInfoInt;
import app.util.LogBuilderInt;
import app.util.HealthUtils2;

import app.ui.LineChartTools;

import app.util3.CommonTools;

import com.alnenix.health.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.health.heartrate.HorizontalCoordinateItem;
import app.health.heartrate.ChartPoint;

public class WeekAndMonthLineChartView extends View {
    public int mode;
    /**
     * Number of x slots in the period; onMeasure divides the usable width by totalCount - 1, so
     * slot 0 sits at the left and slot totalCount - 1 at the right end.
     */
    public int totalCount = 1; //横坐标总个数

    public Paint textPaint;
    public float textHeight;
    public float textBaselineOffset;
    public int textMarginTop;

    public String title;
    public Paint titlePaint;
    public float titleHeight;
    public int titleWidth;

    /**
     * Each point's index is its x slot, and its value is scaled against yAxisValues[0].
     */
    public List<ChartPoint> dataPoints; //数据点
    /**
     * Rebuilt on each draw that has points; RectF compares by coordinates, so two points with the
     * same index get equal keys and the later one replaces the earlier.
     */
    public Map<RectF, ChartPoint> pointRects = new HashMap<>(); //用于存储点和对应坐标系的区域
    public WeekAndMonthLineChartPopupView popupView;

    /**
     * Drawn top to bottom: element 0 sits on the top grid line and is the value that maps to the
     * full plot height, and the last element sits on the solid bottom line.
     */
    public int[] yAxisValues; //纵坐标值
    public Paint solidGridPaint; //网格线画笔
    public Paint dashedGridPaint;

    public List<HorizontalCoordinateItem> xAxisLabels; //横坐标值
    public Paint linePaint; //折线画笔
    public Paint pointPaint; //点的画笔
    public int pointRadius; //点的半径

    public float gridSpacing; //纵坐标分割线的间距

    public float xStep; //点的横坐标间距，单位px
    public int viewWidth;
    public int viewHeight;
    public int chartMarginTop;

    //标题的左间距
    public int titleMarginStart;

    //第一个点的左间距
    public int firstPointMarginStart;

    //网格线的左右间距
    public int lineMarginStart;
    public int lineMarginEnd;

    public int titleMarginFirstLine;

    /**
     * Plot height in pixels between the top and bottom grid lines, set in onMeasure.
     */
    public float valueScale;

    public WeekAndMonthLineChartView(Context context) {
        this(context, null);
    }

    public WeekAndMonthLineChartView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        int textSize = HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.textSize_10);
        textPaint.setTextSize(textSize);
        textPaint.setColor(HealthUtils2.appContext.getResources().getColor(R.color.gray_third_color, null));

        solidGridPaint = LineChartTools.createLinePaint();
        dashedGridPaint = LineChartTools.createDashedLinePaint();

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.heart_rate_day_line_chart_line_height));

        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL);
        pointRadius = HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.heart_rate_day_line_chart_point_radius);
        textMarginTop = HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.sleep_heart_rate_day_horizontal_coordinate_text_marginTop);
        textHeight = AppUtils.getTextHeight(textPaint);
        textBaselineOffset = AppUtils.getBaselineOffset(textHeight, textPaint);

        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);
        titlePaint.setTextSize(textSize);
        ColorTools.setPaintColor(HealthUtils2.appContext, R.color.theme_textColor, null, titlePaint);
        titleHeight = AppUtils.getTextHeight(titlePaint);
        titleMarginFirstLine = HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.week_and_month_line_chart_title_margin_first_line);
        titleMarginStart = HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.week_and_month_line_chart_title_marginStart);

        firstPointMarginStart = HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.week_and_month_line_chart_first_point_marginStart);
        lineMarginStart = HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.week_and_month_line_chart_horizontal_line_marginStart);
        lineMarginEnd = HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.week_and_month_line_chart_horizontal_line_marginEnd);
    }

    //计算节点，根据index，返回对应x坐标
    public final float getPointX(List<ChartPoint> dataPoints, int i) {
        ChartPoint point = dataPoints.get(i);
        // Slot 0 is inset by firstPointMarginStart from the grid line start; e.g. titleMarginStart
        // 10, titleWidth 30, lineMarginStart 5, firstPointMarginStart 8 and xStep 20 put index 2
        // at 53 + 40 = 93.
        float x = titleMarginStart + titleWidth + lineMarginStart + firstPointMarginStart;
        return x + point.index * xStep;
    }

    //计算节点，根据index，返回对应y坐标
    public final float getPointY(List<ChartPoint> dataPoints, int i) {
        ChartPoint point = dataPoints.get(i);
        // Ratio of the value to the top y-axis value, as computed by CommonTools; a ratio of 1
        // lands on the top grid line and 0 on the bottom line.
        float scale = CommonTools.divideIntsRoundDown(point.value, yAxisValues[0]);
        float y = chartMarginTop + titleHeight + titleMarginFirstLine;
        // Measured down from the top grid line; e.g. valueScale 200 and a ratio of 0.25 place the
        // point 150 px below it.
        y = y + valueScale - scale * valueScale;
        return y;
    }

    //计算某个点的左坐标
    public final float getPointLeft(int pointIndex) {
        float pointLeft;
        // Slot 0's tap area starts at the grid line start rather than half a step left, so it also
        // covers the inset before the first point.
        if (pointIndex == 0) {
            pointLeft = titleMarginStart + titleWidth + lineMarginStart;
        } else {
            float x = titleMarginStart + titleWidth + lineMarginStart + firstPointMarginStart;
            // Other slots start half a step before their point; with the numbers above, index 2
            // gives 53 + 40 - 10 = 83.
            pointLeft = x + CommonTools.subtractFloats(
                    CommonTools.multiplyFloatByInt(xStep, pointIndex),
                    CommonTools.divideFloorToTwoDecimals(xStep, 2)
            );
        }
        return pointLeft;
    }

    //计算某个点的右坐标
    public final float getPointRight(int pointIndex, float pointLeft) {
        float pointRight;
        // Slot 0 ends half a step past its point: 45 + 8 + 10 = 63, which is the point at 53 plus
        // 10.
        if (pointIndex == 0) {
            pointRight = pointLeft + firstPointMarginStart + xStep / 2f;
        } else if (pointIndex == totalCount - 1) {
            // The last slot reaches firstPointMarginStart past its point, which by onMeasure's
            // xStep brings it out to about the grid line end.
            pointRight = pointLeft + xStep / 2f + firstPointMarginStart;
        } else {
            // Middle slots are one full step wide, so neighbouring rectangles meet midway between
            // points.
            pointRight = pointLeft + xStep;
        }
        return pointRight;
    }

    /**
     * chartMarginTop and titleWidth stay 0 until this runs, so draws before the first call lay out
     * without the title band.
     */
    public void updateData(int mode, int totalCount, String title, int pointAndLineColor,
                           List<ChartPoint> dataPoints, int[] yAxisValues, List<HorizontalCoordinateItem> xAxisLabels) {
        this.mode = mode;
        this.totalCount = totalCount;
        this.title = title;
        this.dataPoints = dataPoints;
        this.yAxisValues = yAxisValues;
        this.xAxisLabels = xAxisLabels;
        // onMeasure reads titleWidth, totalCount and yAxisValues, so a layout pass is requested to
        // work out the spacing again.
        titleWidth = AppUtils.getTextWidth(title, titlePaint);
        chartMarginTop = HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.sleep_heart_rate_chart_marginTop);
        requestLayout();
        invalidate();
        //点的颜色
        pointPaint.setColor(pointAndLineColor);
        //折线的颜色
        linePaint.setColor(pointAndLineColor);
        Log.i("test_bluetooth", "WeekAndMonthLineChartView updateData mTitle = " + this.title);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = (dataPoints == null ? 0 : dataPoints.size());
        LogInfoInt.logInfo("WeekAndMonthLineChartView onDraw size = ", size, "test_bluetooth");

        //绘制标题
        if (!TextUtils.isEmpty(title)) {
            float x = titleMarginStart;
            float y = chartMarginTop + AppUtils.getBaselineOffset(titleHeight, titlePaint);
            canvas.drawText(title, x, y, titlePaint);
        }

        //绘制网格线&&纵坐标值
        int yLabelSize = (yAxisValues == null ? 0 : (yAxisValues.length));
        for (int i = 0; i < yLabelSize; i++) {
            String textStr = String.valueOf(yAxisValues[i]);

            //绘制网格线
            float y = chartMarginTop + titleHeight + titleMarginFirstLine + i * gridSpacing;

            //绘制坐标值，居中
            if (!TextUtils.isEmpty(textStr)) {
                int textWidth = AppUtils.getTextWidth(textStr, textPaint);
                float textX;
                // Both branches give titleMarginStart + (titleWidth - textWidth) / 2 in whole
                // pixels, centering the value under the title; titleWidth 30 with textWidth 20
                // offsets by 5, with textWidth 40 by -5.
                if (textWidth > titleWidth) {
                    int divideInt = (textWidth - titleWidth) / 2;
                    textX = titleMarginStart - divideInt;
                } else {
                    int divideInt = (titleWidth - textWidth) / 2;
                    textX = titleMarginStart + divideInt;
                }
                float textY = y + textHeight - textBaselineOffset;
                canvas.drawText(textStr, textX, textY, textPaint);
            }

            float lineStartX = titleMarginStart + titleWidth + lineMarginStart;
            float lineEndX = viewWidth - lineMarginEnd;
            if (i == yLabelSize - 1) {
                //最下面一条实线
                canvas.drawLine(lineStartX, y, lineEndX, y, solidGridPaint);
            } else {
                canvas.drawLine(lineStartX, y, lineEndX, y, dashedGridPaint);
            }
        }

        //绘制横坐标
        int drawableHorizontalCoordinateSize = (xAxisLabels == null ? 0 : (xAxisLabels.size()));
        LogInfoInt.logInfo("WeekAndMonthLineChartView drawableHorizontalCoordinate size = ", drawableHorizontalCoordinateSize, "test_bluetooth");
        if (drawableHorizontalCoordinateSize > 0) {
            //绘制横坐标值
            for (int i = 0; i < drawableHorizontalCoordinateSize; i++) {
                HorizontalCoordinateItem item = xAxisLabels.get(i);
                //获取坐标值
                float targetX = titleMarginStart + titleWidth + lineMarginStart + firstPointMarginStart + item.index * xStep;
                String textStr = item.text;
                //获取坐标偏移
                if (!TextUtils.isEmpty(textStr)) {
                    int textWidth = AppUtils.getTextWidth(textStr, textPaint);
                    // Drawn in the bottom band that onMeasure keeps free below the plot.
                    canvas.drawText(textStr, targetX - textWidth / 2, viewHeight - (textHeight - textBaselineOffset), textPaint);
                }
            }
        }

        // Grid and labels are still drawn without data; returning here also leaves pointRects and
        // the popup's fields as set by the last draw that had points.
        if (size <= 0) {
            //没有数据,不绘制
            return;
        }

        int dataPointsSize = (dataPoints == null ? 0 : (dataPoints.size()));
        if (dataPointsSize <= 0) {
            //没有数据,不绘制
            return;
        }

        //记录所有的点的坐标系
        pointRects = new HashMap<>(dataPointsSize);

        int size2 = (dataPoints == null ? 0 : (dataPoints.size()));
        if (size2 > 0) {
            float top = chartMarginTop;
            // Tap rectangles run from chartMarginTop down to the bottom grid line, covering the
            // title band as well as the plot.
            float bottom = titleHeight + top + titleMarginFirstLine + valueScale;
            // drawLines needs at least two points, so a lone value is shown as a filled circle of
            // pointRadius.
            if (size2 == 1) {
                //只有一个点,绘制点
                canvas.drawCircle(getPointX(dataPoints, 0), getPointY(dataPoints, 0
                ), pointRadius, pointPaint);
                ChartPoint point = dataPoints.get(0);
                float left = getPointLeft(point.index);
                float right = getPointRight(point.index, left);
                pointRects.put(new RectF(left, top, right, bottom), point);
            } else if (size2 == 2) {
                //只有两个点,绘制一条连接两点的线
                canvas.drawLines(new float[]{
                        getPointX(dataPoints, 0), getPointY(dataPoints, 0),
                        getPointX(dataPoints, 1), getPointY(dataPoints, 1)
                }, linePaint);

                {
                    ChartPoint point = dataPoints.get(0);
                    float left = getPointLeft(point.index);
                    float right = getPointRight(point.index, left);
                    pointRects.put(new RectF(left, top, right, bottom), point);
                }

                {
                    ChartPoint point = dataPoints.get(1);
                    float left = getPointLeft(point.index);
                    float right = getPointRight(point.index, left);
                    pointRects.put(new RectF(left, top, right, bottom), point);
                }
            } else {
                // drawLines takes one segment per four floats, so inner points are written twice:
                // n points give n - 1 segments and 4n - 4 floats, e.g. 3 points fill 8 floats as
                // (p0,p1) and (p1,p2).
                float[] pts = new float[4 * size2 - 4];
                int i;

                //把所有数据转换成点集合
                int k = 0;
                for (i = 0; i < size2; i++) {
                    float x = getPointX(dataPoints, i);
                    float y = getPointY(dataPoints, i);
                    //保存线的坐标,点的x坐标和y坐标成对出现
                    pts[k++] = x;
                    pts[k++] = y;

                    if (i != 0 && i != (size2 - 1)) {
                        //中间的点因为线是首尾相连的,所以坐标点要多一次
                        pts[k++] = x;
                        pts[k++] = y;
                    }

                    ChartPoint point = dataPoints.get(i);
                    float left = getPointLeft(point.index);
                    float right = getPointRight(point.index, left);
                    pointRects.put(new RectF(left, top, right, bottom), point);
                }
                //批量绘制线
                canvas.drawLines(pts, linePaint);
            }
        }

        //数据更新了,气泡要跟着数据变更
        if (popupView != null) {
            // On every draw that has points the popup gets the new rectangles, and its selected
            // rectangle and point are cleared.
            popupView.dataType = mode;
            popupView.rangeDays = totalCount;
            popupView.pointRects = pointRects;
            popupView.selectedRect = null;
            popupView.selectedPoint = null;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        // Height left after the title band above and the x-label band below; e.g. height 300,
        // chartMarginTop 10, titleHeight 14, titleMarginFirstLine 6, textMarginTop 6 and
        // textHeight 14 leave 250.
        float yAareaHeight = viewHeight - chartMarginTop - titleHeight - titleMarginFirstLine - textMarginTop - textHeight;
        valueScale = yAareaHeight;

        //纵坐标可分割元素个数
        int yValues = (yAxisValues == null ? 1 : (yAxisValues.length));
        // 纵坐标间隔
        gridSpacing = yAareaHeight / (yValues >= 2 ? (yValues - 1) : 1);

        int paddingHorizontal = titleMarginStart + titleWidth + lineMarginStart + lineMarginEnd;
        // Both point insets are removed, leaving the span from the first to the last point; width
        // 400, paddingHorizontal 60 and inset 8 give 324, and totalCount 7 then gives xStep 324 /
        // 6 = 54 as CommonTools rounds it.
        int xAareaWidth = viewWidth - paddingHorizontal - 2 * firstPointMarginStart;
        //横坐标间隔
        xStep = CommonTools.divideIntsRoundDown(xAareaWidth, totalCount - 1);

        LogBuilderInt.logBuilderInt(new StringBuilder("WeekAndMonthLineChartView onMeasure width = ")
                .append(viewWidth).append(", height = ").append(viewHeight)
                .append(", mTotalCount = "), totalCount, "test_bluetooth");

        setMeasuredDimension(viewWidth, viewHeight);
    }
}
