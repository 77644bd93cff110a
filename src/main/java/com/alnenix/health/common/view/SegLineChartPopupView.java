/*
 * Adds tap-to-inspect to a line chart view. Taps are matched against pointRects by x, and the hit
 * point and its rect are stored as the selection. onDraw then draws a vertical line through that
 * rect and a rounded popup at the top showing the point's date and value label. The popup is
 * clamped horizontally using viewWidth, which onMeasure records. Tapping the same column again
 * clears the selection and removes the popup.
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

public class SegLineChartPopupView extends CommonView {

    /**
     * Types 4 and 7 give a date-and-time popup header; every type is also passed to LineChartTools
     * to format the value text.
     */
    public int chartType;

    public SegLineChartPopupView(Context context) {
        super(context);
    }

    public SegLineChartPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Keys are hit areas for each point; only their horizontal span is tested on touch.
     */
    public Map<RectF, ChartPoint> pointRects = new HashMap<>();
    public ChartPoint selectedPoint;
    public RectF selectedRect;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Points with a value of 0 or less never get a popup, even when selected; selectedRect is
        // always set and cleared together with selectedPoint.
        if (selectedPoint != null && selectedPoint.value > 0) {
            float lineX = AlignHelper.alignPosition(selectedRect.right, selectedRect.left, 2, selectedRect.left);
            float lineTop = selectedRect.top;
            float lineBottom = selectedRect.bottom;

            String dateText;
            if (chartType == 4 || chartType == 7) {
                dateText = DateUtils.formatDateTimeSlashesLong(selectedPoint.time);
            } else {
                dateText = DateUtils.formatDateSlashesLong(selectedPoint.time);
            }
            int dateTextWidth = AppUtils.getTextWidth(dateText, textPaint);

            String valueText = LineChartTools.getValueLabel(chartType, selectedPoint.value);
            int valueTextWidth = AppUtils.getTextWidth(valueText, textPaint);

            int maxTextWidth = Math.max(dateTextWidth, valueTextWidth);

            // Room for two text lines: one textHeight here plus textMargin, and the second line's
            // textHeight is left to the padding arithmetic below.
            float totalHeight = popupPaddingVertical * 2 + textHeight + textMargin;
            float actualValueDotCentreX = selectedRect.centerX();
            int totalWidth = maxTextWidth + popupPaddingHorizontal * 2;
            int halfWidth = totalWidth / 2;
            float left = actualValueDotCentreX - halfWidth;
            float right = actualValueDotCentreX + halfWidth;

            // Keep the popup inside the view horizontally
            float valueDotCentreX;
            RectF rect;
            // Example: viewWidth 400, totalWidth 120, dot at 370 gives right 430 > 400, so the
            // rect spans 280 to 400 and the text centres on 340 rather than the dot.
            if (right > viewWidth) {
                valueDotCentreX = viewWidth - halfWidth;
                rect = new RectF(viewWidth - totalWidth, 0, viewWidth, totalHeight);
            } else if (left < 0) {
                valueDotCentreX = halfWidth;
                rect = new RectF(0, 0, totalWidth, totalHeight);
            } else {
                valueDotCentreX = actualValueDotCentreX;
                rect = new RectF(left, 0, right, totalHeight);
            }

            canvas.drawLine(lineX, lineTop, lineX, lineBottom, linePaint);
            canvas.drawRoundRect(rect, 10f, 10f, popupBgPaint);

            // Both lines centre on the possibly shifted popup centre, not on the dot, so they stay
            // inside the clamped rect.
            float dateTextX = valueDotCentreX - dateTextWidth / 2;
            // Baseline of the first line; subtracting textOffset moves the text from its bottom
            // edge to its baseline. The second line adds textMargin and another textHeight.
            float dateTextY = popupPaddingVertical + textHeight - textOffset;
            canvas.drawText(dateText, dateTextX, dateTextY, textPaint);

            float valueTextX = valueDotCentreX - valueTextWidth / 2;
            float valueTextY = popupPaddingVertical + textHeight + textMargin + textHeight - textOffset;
            canvas.drawText(valueText, valueTextX, valueTextY, textPaint);
        }
    }

    public int viewWidth;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Recorded on each measure pass for the popup clamping in onDraw.
        viewWidth = getMeasuredWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            float x = event.getX();
            event.getY();

            // Only x is tested, so a tap anywhere in a point's column selects it. HashMap order is
            // unspecified, so if spans overlap, which one wins is not fixed.
            for (Map.Entry<RectF, ChartPoint> entry : pointRects.entrySet()) {
                RectF rectF = entry.getKey();
                if (x > rectF.left && x < rectF.right) {
                    // Tapping the selected point again clears the selection
                    if (selectedPoint != null && selectedPoint.equals(entry.getValue())) {
                        selectedPoint = null;
                        selectedRect = null;
                    } else {
                        selectedPoint = entry.getValue();
                        selectedRect = rectF;
                    }
                    invalidate();
                    break;
                }
            }
        }
        // The base class's result is returned unchanged, so selection handling does not itself
        // claim the touch stream.
        return super.onTouchEvent(event);
    }
}
