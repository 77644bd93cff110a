/*
 * Draws a tooltip above a tapped bar of the sleep state chart. rectItemMap pairs each bar
 * rectangle with its SleepStateItem. onTouchEvent picks the bar under a tap and stores it in
 * selectedItem and selectedRect, and onMeasure records the width used for clamping. onDraw then
 * paints a rounded box with the state name and time range, joined to the bar by a vertical line.
 */
package com.alnenix.health.sleep.day.sleep.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.bluetooth.AppUtils;

import app.util.HealthUtils;

import com.alnenix.health.R;
import com.alnenix.health.heartrate.detail.day.CommonView;

import app.sleep.data.SleepStateItem;

import java.util.HashMap;
import java.util.Map;

public class SleepDaySleepBarChartPopupView extends CommonView {
    public Map<RectF, SleepStateItem> rectItemMap = new HashMap<>();
    public SleepStateItem selectedItem;
    public RectF selectedRect;
    /**
     * Also acts as the right-edge margin: onDraw keeps the popup this many pixels inside the view
     * width.
     */
    public int bottomLineHeight = HealthUtils.context.getResources().getDimensionPixelSize(R.dimen.sleep_detail_state_detail_chart_view_bottom_line_height);
    public int viewWidth;

    public SleepDaySleepBarChartPopupView(Context context) {
        this(context, null);
    }

    public SleepDaySleepBarChartPopupView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (selectedItem == null || selectedItem == null) {
            return;
        }

        // The connecting line starts at the horizontal middle of the selected bar
        final float lineStartX = (selectedRect.right - selectedRect.left) / 2.0F + selectedRect.left;
        // Example: for a bar spanning x 40 to 60, the line is at x 50 and runs from the popup's
        // bottom edge down to this bar top.
        final float lineEndY = selectedRect.top;

        final String content1 = selectedItem.stateName;
        final int content1Width = AppUtils.getTextWidth(content1, textPaint);
        final String content2 = HealthUtils.context.getString(R.string.between, selectedItem.startText, selectedItem.endText);
        final int content2Width = AppUtils.getTextWidth(content2, textPaint);

        final int contentWidth = Math.max(content1Width, content2Width);
        final float popupContentHeight = popupPaddingVertical * 2 + textHeight + textMargin;

        final RectF popupRectF;
        final float offsetX;
        // popupWidth / 2 is integer division, so an odd width loses half a pixel in the centring.
        final int popupWidth = contentWidth + popupPaddingHorizontal * 2;
        final float popupCenterX = selectedRect.centerX();
        final float popupRight = popupCenterX + popupWidth / 2;
        final float popupLeft = popupCenterX - popupWidth / 2;
        final float maxRight = viewWidth - bottomLineHeight;
        // The right-edge check comes first, so a popup wider than the view is pinned right.
        // Example: viewWidth 400, margin 4 and width 124 with a bar centre of 380 give a box from
        // 272 to 396, centred at 334. With a centre of 50 instead, the left edge would be -12, so
        // the box becomes 0 to 124, centred at 62.
        if (popupRight > maxRight) {
            final float minLeft = maxRight - popupWidth;
            popupRectF = new RectF(minLeft, 0, maxRight, popupContentHeight);
            offsetX = maxRight - popupWidth / 2;
        } else if (popupLeft < 0) {
            popupRectF = new RectF(0, 0, popupWidth, popupContentHeight);
            offsetX = popupWidth / 2;
        } else {
            popupRectF = new RectF(popupLeft, 0, popupRight, popupContentHeight);
            offsetX = popupCenterX;
        }

        canvas.drawLine(lineStartX, popupContentHeight, lineStartX, lineEndY, linePaint);
        canvas.drawRoundRect(popupRectF, 10, 10, popupBgPaint);
        // Each line is centred on offsetX; the second baseline sits one text height plus
        // textMargin below the first.
        canvas.drawText(content1, offsetX - content1Width / 2, textHeight - textOffset + popupPaddingVertical, textPaint);
        canvas.drawText(content2, offsetX - content2Width / 2, textHeight - textOffset + popupPaddingVertical + textHeight + textMargin, textPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            final float x = event.getX();
            final float y = event.getY();
            for (Map.Entry<RectF, SleepStateItem> cell : rectItemMap.entrySet()) {
                final RectF rect = cell.getKey();
                // A bar is matched on x alone, with strict bounds, and the first match in HashMap
                // order wins; tapping the selected item again clears the selection.
                if (x > rect.left && x < rect.right) {
                    if (selectedItem != null && selectedItem.equals(cell.getValue())) {
                        selectedItem = null;
                        selectedRect = null;
                    } else {
                        selectedItem = cell.getValue();
                        selectedRect = rect;
                    }
                    invalidate();
                    break;
                }
            }
        }
        return super.onTouchEvent(event);
    }

}
