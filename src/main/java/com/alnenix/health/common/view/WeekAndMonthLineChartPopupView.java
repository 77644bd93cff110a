/*
 * Overlay that marks the chart point the user taps and shows a rounded box with its time and
 * value. A tap finds the entry in pointRects whose rect spans the tap's x, stores that point and
 * rect as the selection and redraws; tapping the same point again clears it. onDraw then draws a
 * vertical line through the selected rect and a box centred on it, pushed back inside the view at
 * either edge. Paints, paddings and text metrics come from CommonView.
 */
package com.alnenix.health.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.bluetooth.AppUtils;
import app.bluetooth.DateUtils;

import app.color.AlignHelper;

import app.health.heartrate.ChartPoint;

import app.ui.LineChartTools;

import com.alnenix.health.heartrate.detail.day.CommonView;

import java.util.HashMap;
import java.util.Map;

public class WeekAndMonthLineChartPopupView extends CommonView {
    /**
     * Length of the shown range in days; above 31, getTimeText uses the date-time formatter
     * instead of the date-only one.
     */
    public int rangeDays = 1;
    //整个控件的宽度
    public int viewWidth;
    //表示各个图形占用的坐标区域
    public Map<RectF, ChartPoint> pointRects = new HashMap<>();
    //数据类型
    public int dataType;
    /**
     * selectedPoint and selectedRect are set and cleared together in onTouchEvent; onDraw reads
     * the rect whenever the point is non-null.
     */
    public ChartPoint selectedPoint;
    public RectF selectedRect;

    public WeekAndMonthLineChartPopupView(Context context) {
        super(context);
    }

    public WeekAndMonthLineChartPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called only from onDraw after the null check, since it reads selectedPoint.time.
     */
    private String getTimeText() {
        if (rangeDays > 31) {
            return DateUtils.formatDateTimeSlashesLong(selectedPoint.time);
        } else {
            return DateUtils.formatDateSlashesLong(selectedPoint.time);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(selectedPoint!=null){
            // A selected point whose value is zero or below stays selected but draws nothing.
            if (selectedPoint.value > 0) {
                RectF rectF = selectedRect;
                float startX = rectF.left;
                float endX = rectF.right;
                float startY = rectF.top;
                float endY = rectF.bottom;
                //选中区域的中心线
                float lineX = AlignHelper.alignPosition(endX, startX, 2.0F, startX);
                canvas.drawLine(lineX, startY, lineX, endY, linePaint);

                String timeContent = getTimeText();
                int timeContentWidth = AppUtils.getTextWidth(timeContent, textPaint);
                String valueContent = LineChartTools.getValueLabel(dataType, selectedPoint.value);
                int valueContentWidth = AppUtils.getTextWidth(valueContent, textPaint);
                int maxWidth = Math.max(timeContentWidth, valueContentWidth);
                //矩形的高
                float coordinateRectHeight = popupPaddingVertical * 2 + textHeight + textMargin;
                //矩形的宽
                int coordinateRectWidth = popupPaddingHorizontal * 2 + maxWidth;

                float centerX = selectedRect.centerX();
                //以测量到的数据中心点为中心 向两边扩散
                float startCoordinateX = centerX - coordinateRectWidth / 2;
                float endCoordinateX = centerX + coordinateRectWidth / 2;
                float xPoint = centerX;
                RectF rf;//背景矩形绘制区域 注意：不是坐标点
                if (endCoordinateX > viewWidth) {//超出右边界
                    xPoint = viewWidth - coordinateRectWidth / 2;
                    startCoordinateX = viewWidth - coordinateRectWidth;
                    rf = new RectF(startCoordinateX, 0, viewWidth, coordinateRectHeight);
                } else if (startCoordinateX < 0) {//超出左边界
                    xPoint = coordinateRectWidth / 2;
                    startCoordinateX = 0;
                    rf = new RectF(startCoordinateX, 0, startCoordinateX + coordinateRectWidth, coordinateRectHeight);
                } else {
                    rf = new RectF(startCoordinateX, 0, endCoordinateX, coordinateRectHeight);
                }
                // The box always starts at y 0, the top of this view, with 10 px corner radii.
                canvas.drawRoundRect(rf, 10, 10, popupBgPaint);

                float timeX = xPoint - timeContentWidth / 2;
                float timeY = textHeight - textOffset + popupPaddingVertical;
                canvas.drawText(timeContent, timeX, timeY, textPaint);

                float valueX = xPoint - valueContentWidth / 2;
                // The value line's baseline sits one text height plus textMargin below the time
                // line's.
                float valueY = textHeight - textOffset + (popupPaddingVertical + textHeight + textMargin);
                canvas.drawText(valueContent, valueX, valueY, textPaint);
            }

        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN changes the selection. Only x is tested, so any height inside a rect's
        // column counts, and if rects overlap, the first one the HashMap yields wins.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();
            for (Map.Entry<RectF, ChartPoint> entry : pointRects.entrySet()) {
                RectF rf = entry.getKey();
                if (x > rf.left && x < rf.right) {
                    //点击的图形触摸区域
                    if (selectedPoint != null && selectedPoint.equals(entry.getValue())) {
                        selectedPoint = null;
                        selectedRect = null;
                    } else {
                        selectedPoint = entry.getValue();
                        selectedRect = rf;
                    }
                    invalidate();
                    break;
                }
            }
        }
        return super.onTouchEvent(event);
    }


}
