/*
 * Draws a calories bar chart by hand: a unit caption at top left, one dashed grid line per scale
 * value with its number, a solid baseline labelled 0, and one gradient-filled bar per item with
 * optional x-axis labels below. The constructor fixes paints, dimensions and the total height.
 * bindData and onMeasure both call updateLayout, which derives bar width, gap and corner radii
 * once both data and a width exist. onDraw reads those derived fields and at the end hands each
 * bar's rectangle and item to the attached popup view, which uses them for touch selection.
 */
package com.alnenix.health.activity.day.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import app.bluetooth.AppUtils;
import app.bluetooth.ColorTools;

import app.color.AlignHelper;

import app.ui.LineChartTools;

import app.util.HealthUtils2;
import app.util.LogInfoInt;

import app.util3.CommonTools;

import com.alnenix.health.R;

import java.util.HashMap;
import java.util.List;

import app.sport.data.CaloriesDetailData;

public class ActivityDayCaloriesDetailItemView extends View {
    public CaloriesDetailData detailData;
    /**
     * Read at field initialisation, before the constructor body runs, from the app-wide context
     * rather than the view's own context.
     */
    public String unitText = HealthUtils2.appContext.getResources().getString(R.string.calories_unit_raw);
    public int unitMarginBottom = HealthUtils2.appContext.getResources().
            getDimensionPixelSize(R.dimen.activity_detail_calories_detail_item_unit_marginBottom);
    public Paint titlePaint;
    public float titleHeight;
    public float titleBaseline;
    public float unitWidth;
    public Paint labelPaint;
    public float labelHeight;
    public float labelBaseline;
    public Paint valuePaint;
    public float valueHeight;
    public float valueBaseline;
    // 横线
    public Paint gridPaint;
    // 基准线
    public Paint baselinePaint;
    public Paint barPaint;
    public int defaultBarWidth;
    public int monthBarWidth;
    public int maxBarHeight;
    public int labelMarginTop;
    public int lineHeight;
    public int paddingStartEnd;
    public float viewHeight;
    public int viewWidth;

    public int[] values;
    public int valueCount;
    public int stepWidth;

    public int chartLineStart;
    public int firstBarMargin;
    public int barWidth;
    public int barGap;
    public float[] cornerRadii;

    // 弹窗
    public ActivityDayCaloriesDetailPopupView popupView;

    public int gradientStartColor;
    public int gradientEndColor;

    public ActivityDayCaloriesDetailItemView(Context context) {
        this(context, null);
    }

    public ActivityDayCaloriesDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);
        ColorTools.setPaintColor(HealthUtils2.appContext, R.color.theme_textColor, null, titlePaint);
        titlePaint.setTextSize(HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.textSize_12));
        titleHeight = titlePaint.getFontMetrics().bottom - titlePaint.getFontMetrics().top;
        // Baseline y for the unit caption drawn from the top edge, computed as (textSize − top −
        // bottom)/2; for textSize 36, top −38 and bottom 10 it gives (36 + 38 − 10)/2 = 32.
        titleBaseline = titlePaint.getTextSize() / 2
                - titlePaint.getFontMetrics().top / 2 - titlePaint.getFontMetrics().bottom / 2;
        unitWidth = titlePaint.measureText(unitText);

        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        ColorTools.setPaintColor(HealthUtils2.appContext, R.color.gray_third_color, null, labelPaint);
        labelPaint.setTextSize(HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.textSize_11));
        labelHeight = labelPaint.getFontMetrics().bottom - labelPaint.getFontMetrics().top;
        // Same baseline formula for the grid labels; onDraw uses half of it to place each label
        // relative to its grid line.
        labelBaseline = labelPaint.getTextSize() / 2
                - labelPaint.getFontMetrics().top / 2 - labelPaint.getFontMetrics().bottom / 2;

        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        ColorTools.setPaintColor(HealthUtils2.appContext, R.color.gray_third_color, null, valuePaint);
        valuePaint.setTextSize(HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.calories_detail_horizontal_coordinate_textSize));
        valueHeight = valuePaint.getFontMetrics().bottom - valuePaint.getFontMetrics().top;
        // Same formula for the x-axis labels drawn under the bars.
        valueBaseline = valuePaint.getTextSize() / 2
                - valuePaint.getFontMetrics().top / 2 - valuePaint.getFontMetrics().bottom / 2;
        lineHeight = HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.activity_detail_calories_detail_item_line_height);

        gridPaint = LineChartTools.createDashedLinePaint();
        baselinePaint = LineChartTools.createLinePaint();

        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        ColorTools.setPaintColor(HealthUtils2.appContext, R.color.activity_detail_calories_detail_item_rect_color, null, barPaint);
        defaultBarWidth = HealthUtils2.appContext.getResources().
                getDimensionPixelSize(R.dimen.activity_detail_calories_detail_item_rect_width);
        monthBarWidth = HealthUtils2.appContext.getResources().
                getDimensionPixelSize(R.dimen.activity_detail_calories_detail_item_month_rect_width);
        maxBarHeight = HealthUtils2.appContext.getResources().
                getDimensionPixelSize(R.dimen.activity_detail_calories_detail_item_rect_line_height);
        labelMarginTop = HealthUtils2.appContext.getResources().
                getDimensionPixelSize(R.dimen.activity_detail_calories_detail_item_horizontal_coordinate_marginTop);
        paddingStartEnd = HealthUtils2.appContext.getResources().
                getDimensionPixelSize(R.dimen.activity_detail_calories_item_paddingSE);

        int paddingBottom = HealthUtils2.appContext.getResources().
                getDimensionPixelSize(R.dimen.activity_detail_calories_item_paddingBottom);

        // Fixed height stacked from the top: caption row, its bottom margin, half a label height
        // (the first grid line sits this far below the margin), the chart area, the gap and row
        // for x-axis labels, and bottom padding. onMeasure forces this height whatever the
        // parent's spec.
        viewHeight = titleHeight + unitMarginBottom + labelHeight / 2 + maxBarHeight + labelMarginTop + valueHeight + paddingBottom;

        chartLineStart = HealthUtils2.appContext.getResources().
                getDimensionPixelSize(R.dimen.calories_detail_chart_view_horizontal_line_marginStart);
        firstBarMargin = HealthUtils2.appContext.getResources().
                getDimensionPixelSize(R.dimen.calories_detail_chart_view_first_rect_marginStart);
        gradientStartColor = HealthUtils2.appContext.getColor(R.color.acitvity_calories_detail_rect_startColor);
        gradientEndColor = HealthUtils2.appContext.getColor(R.color.acitvity_calories_detail_rect_endColor);


        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Stores the data and recomputes geometry; if the view has not been measured yet, updateLayout
     * returns early and onMeasure repeats it later.
     */
    public void bindData(CaloriesDetailData data) {
        Log.i("test_bluetooth", "ActivityCaloriesDetailItemView bind ActivityCaloriesDetailItemView = " + data);
        this.detailData = data;
        updateLayout();
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Log.i("test_bluetooth", "ActivityCaloriesDetailItemView onMeasure mActivityCaloriesDetailItem = " + detailData);
        viewWidth = getMeasuredWidth();
        // Keeps the width the parent allowed but replaces the height with the precomputed
        // viewHeight, then rebuilds the geometry for the new width.
        setMeasuredDimension(viewWidth, (int) viewHeight);
        updateLayout();
    }

    /**
     * Derives grid spacing, bar width, gap and corner radii. Until both a positive width and data
     * exist it returns at once, leaving the fields with their previous values.
     */
    public final void updateLayout() {
        if (viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        if (detailData == null) {
            return;
        }
        values = detailData.scaleValues;
        valueCount = values == null ? 0 : values.length;
        // Integer division: maxBarHeight 300 with 4 scale values gives 75, with 7 gives 42, so the
        // baseline drawn after the last line lands at 294 rather than 300. With no values the step
        // falls back to maxBarHeight, though onDraw then draws no grid.
        stepWidth = valueCount == 0 ? maxBarHeight : maxBarHeight / valueCount;
        // A null item list counts as one slot so the gap division below has a non-zero divisor;
        // with an empty list onDraw returns before the bars, so barGap is not read.
        int size = detailData.items == null ? 1 : detailData.items.size();
        // Lists longer than 24 items switch to the month bar width.
        if (size > 24) {
            barWidth = monthBarWidth;
        } else {
            barWidth = defaultBarWidth;
        }
        // Space per item left after the unit column, both side paddings, both first-bar margins
        // and all bar widths. Example: width 1000, unit 60, padding 40, margin 20 and 24 bars of
        // 10 give (1000 − 60 − 80 − 40 − 240)/24 = 24.17, truncated to 24.
        int unitlessWidth = (int) ((viewWidth - unitWidth - paddingStartEnd - paddingStartEnd - firstBarMargin * 2 - size * barWidth) / size);
        barGap = unitlessWidth;
        // Eight radii as x/y pairs for top-left, top-right, bottom-right and bottom-left, in
        // Path.addRoundRect order. Only the top corners are rounded, by half the bar width
        // (integer division, so 9 gives 4), and the bottoms stay square on the baseline.
        cornerRadii = new float[8];
        float r = barWidth / 2;
        cornerRadii[0] = r;
        cornerRadii[1] = r;
        cornerRadii[2] = r;
        cornerRadii[3] = r;
        cornerRadii[4] = 0;
        cornerRadii[5] = 0;
        cornerRadii[6] = 0;
        cornerRadii[7] = 0;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.i("test_bluetooth", "ActivityCaloriesDetailItemView onDraw mActivityCaloriesDetailItem = " + detailData);
        // Nothing is drawn until data is bound; with data but no scale values only the unit
        // caption appears.
        if (detailData == null) {
            return;
        }
        // 单位
        canvas.drawText(unitText, paddingStartEnd, titleBaseline, titlePaint);

        if (valueCount <= 0) {
            return;
        }
        // Grid lines start right of the unit column plus chartLineStart and run to the view's own
        // end padding, not to paddingStartEnd.
        float leftOffsetForHorizontalLine = paddingStartEnd + unitWidth + chartLineStart;
        float rightOffsetForHorizontalLine = viewWidth - getPaddingEnd();
        float verticalOffset = 0;
        // values[0] labels the topmost line and each later value sits one stepWidth lower.
        for (int i = 0; i < valueCount; i++) {
            verticalOffset = titleHeight + unitMarginBottom + labelHeight / 2 + stepWidth * i;
            // 横线
            canvas.drawLine(leftOffsetForHorizontalLine, verticalOffset, rightOffsetForHorizontalLine,
                    verticalOffset, gridPaint);

            // 数值
            String valueText = String.valueOf(values[i]);
            float valueTextWidth = labelPaint.measureText(valueText);
            float valueLeftOffset = AlignHelper.alignPosition(unitWidth, valueTextWidth, 2, paddingStartEnd);
            // Label y is shifted from its line by half the label baseline minus half the line
            // height.
            float valueVerticalOffset = verticalOffset + labelBaseline / 2 - lineHeight / 2;
            canvas.drawText(valueText, valueLeftOffset, valueVerticalOffset, labelPaint);
        }
        // 基准线
        verticalOffset = verticalOffset + stepWidth;
        canvas.drawLine(leftOffsetForHorizontalLine, verticalOffset, rightOffsetForHorizontalLine,
                verticalOffset, baselinePaint);

        // 基准数值
        String valueText = String.valueOf(0);
        float valueTextWidth = labelPaint.measureText(valueText);
        float valueLeftOffset = AlignHelper.alignPosition(unitWidth, valueTextWidth, 2, paddingStartEnd);
        float valueVerticalOffset = AlignHelper.alignPosition(labelHeight, labelBaseline, 2, verticalOffset);
        canvas.drawText(valueText, valueLeftOffset, valueVerticalOffset, labelPaint);

        // Collects each bar's rectangle with its item for the popup's hit testing, including bars
        // that are not filled.
        HashMap<RectF, CaloriesDetailData.CaloriesItem> rectItemMap = new HashMap<>();
        List<CaloriesDetailData.CaloriesItem> itemList = detailData.items;
        int size = itemList == null ? 0 : itemList.size();
        LogInfoInt.logInfo("ActivityCaloriesDetailItemView drawRect size = ", size, "test_bluetooth");
        if (size <= 0) {
            return;
        }
        for (int i = 0; i < size; i++) {
            CaloriesDetailData.CaloriesItem caloriesItem = itemList.get(i);
            float value = caloriesItem.calories;
            Log.i("test_bluetooth", "ActivityCaloriesDetailItemView drawRect calories = " + value);
            // Bar i starts after the unit column, chartLineStart, firstBarMargin and i slots of
            // gap plus width, then one further bar width. Example with padding 40, unit 60,
            // chartLineStart 10, margin 20, gap 24 and width 10: bar 0 spans 140 to 150 and bar 1
            // spans 174 to 184.
            float left = paddingStartEnd + unitWidth + chartLineStart + firstBarMargin + i * (barGap + barWidth) + barWidth;
            float right = left + barWidth;
            float rectHeight = 0;
            if (value != 0) {
                // values[0] is the top grid line's value, about maxBarHeight above the baseline,
                // so the height scales maxBarHeight by the CommonTools ratio of value to
                // values[0]. values is non-empty here, since onDraw returned earlier otherwise.
                rectHeight = maxBarHeight * CommonTools.divideFloorToTwoDecimals(value, values[0]);
            }
            Log.i("test_bluetooth", "ActivityCaloriesDetailItemView drawRect height = " + rectHeight);
            // 最小高度
            if (rectHeight < 3) {
                rectHeight = 3;
            }
            float top = verticalOffset - rectHeight;
            float bottom = verticalOffset;
            RectF rectF = new RectF(left, top, right, bottom);

            // A new diagonal gradient per bar, from its top-left to its bottom-right corner, so
            // each bar spans the full color range whatever its height.
            LinearGradient linearGradient = new LinearGradient(
                    rectF.left, rectF.top, rectF.right, rectF.bottom,
                    new int[]{gradientStartColor, gradientEndColor},
                    null,
                    Shader.TileMode.CLAMP);
            barPaint.setShader(linearGradient);

            if (value > 0) {
                Path path = new Path();
                path.addRoundRect(rectF, cornerRadii, Path.Direction.CW);
                canvas.drawPath(path, barPaint);
            }
            rectItemMap.put(rectF, caloriesItem);
            // Label text comes from LineChartTools using item type, index and time. It is centred
            // under the bar with integer halves and placed below the baseline by valueBaseline,
            // labelMarginTop and lineHeight.
            if (caloriesItem.showLabel) {
                // 日期
                String labelText = LineChartTools.getHorizontalCoordinateText(caloriesItem.type, i, caloriesItem.time);
                int labelWidth = AppUtils.getTextWidth(labelText, valuePaint);
                canvas.drawText(labelText, left + barWidth / 2 - labelWidth / 2,
                        verticalOffset + valueBaseline + labelMarginTop + lineHeight, valuePaint);
            }
        }
        // Each redraw gives the popup fresh rectangles and clears its selection, so a selection
        // from the previous layout is dropped; popupView is attached from outside and may be null.
        if (popupView != null) {
            popupView.selectedItem = null;
            popupView.selectedRect = null;
            popupView.itemRects = rectItemMap;
            popupView.invalidate();
        }

    }
}
