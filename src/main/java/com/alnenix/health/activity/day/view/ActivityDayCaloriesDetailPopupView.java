/*
 * Overlay that shows a tooltip for one calories bar. The chart view fills itemRects with each
 * bar's rectangle and item and clears the selection on every redraw. A touch down selects or
 * deselects the bar under the finger, and onDraw draws a rounded box with the item's date and
 * calories plus a line down to the bar's top. Paints, paddings and text metrics come from
 * CommonView, and viewWidth is captured in onMeasure for edge clamping.
 */
package com.alnenix.health.activity.day.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.bluetooth.AppUtils;
import app.bluetooth.DateUtils;

import app.color.AlignHelper;

import app.util.HealthUtils2;

import app.util3.CommonTools;

import com.alnenix.health.R;
import com.alnenix.health.heartrate.detail.day.CommonView;

import java.util.HashMap;
import java.util.Map;

import app.sport.data.CaloriesDetailData;

public class ActivityDayCaloriesDetailPopupView extends CommonView {
    public int viewWidth;
    public int bottomLineHeight =  HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.sleep_detail_state_detail_chart_view_bottom_line_height);
    /**
     * Replaced by the chart view after each of its draws; a touch is matched against these
     * rectangles' horizontal spans.
     */
    public Map<RectF, CaloriesDetailData.CaloriesItem> itemRects = new HashMap<>();
    public RectF selectedRect;

    public CaloriesDetailData.CaloriesItem selectedItem;


    public ActivityDayCaloriesDetailPopupView(Context context) {
        this(context, null);
    }

    public ActivityDayCaloriesDetailPopupView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // No tooltip without a selection or for items with zero or negative calories, even though
        // such bars can still be selected.
        if (selectedItem == null || selectedItem.calories <= 0) {
            return;
        }
        if (selectedItem != null && selectedItem.calories > 0) {
            float lineX = AlignHelper.alignPosition(selectedRect.right, selectedRect.left,2, selectedRect.left);
            float lineY = selectedRect.top;
            // Type 24 items show date and time, the others only the date.
            String date = selectedItem.type == 24 ? DateUtils.formatDateTimeSlashesLong(selectedItem.time) : DateUtils.formatDateSlashesLong(selectedItem.time);
            int dateTextWidth = AppUtils.getTextWidth(date, textPaint);
            String calories = CommonTools.formatFloatTwoDecimals(selectedItem.calories);
            String text = HealthUtils2.appContext.getString(R.string.calories_suffix, String.valueOf(calories));
            int textWidth = AppUtils.getTextWidth(text, textPaint);
            int width = Math.max(dateTextWidth, textWidth);
            // Two text rows, the gap between them, and vertical padding above and below.
            float height = popupPaddingVertical * 2 + textHeight + textMargin;
            int rectWidth = width + popupPaddingHorizontal * 2;
            float centerX = selectedRect.centerX();
            float halfWidth = rectWidth / 2;
            float rectLeft = centerX - halfWidth;
            float rectRight = centerX + halfWidth;
            float baseRight = viewWidth - bottomLineHeight;
            RectF rectF;
            // keep the popup inside the view; texts are centered on the popup
            float textCenterX;
            // Clamps the box horizontally: past viewWidth − bottomLineHeight it is shifted to end
            // there, past the left edge it is pinned to 0, otherwise it is centred on the bar.
            // Example: viewWidth 1000, bottomLineHeight 2, bar centre 980 and box width 120 give
            // right 1040 > 998, so the box spans 878 to 998 and the text centres on 938.
            if (rectRight > baseRight) {
                textCenterX = baseRight - halfWidth;
                rectF = new RectF(baseRight - rectWidth, 0,  baseRight, height);
            } else if (rectLeft < 0) {
                textCenterX = halfWidth;
                rectF = new RectF(0, 0,  rectWidth, height);
            } else {
                textCenterX = centerX;
                rectF = new RectF(rectLeft, 0,  rectRight, height);
            }
            // Vertical guide from the box bottom down to the selected bar's top.
            canvas.drawLine(lineX, height, lineX, lineY, linePaint);
            canvas.drawRoundRect(rectF, 10, 10, popupBgPaint);
            float dateLeft = textCenterX - dateTextWidth / 2;
            canvas.drawText(date, dateLeft, popupPaddingVertical + textHeight - textOffset, textPaint);
            canvas.drawText(text, textCenterX - textWidth / 2,
                    popupPaddingVertical + textHeight + textMargin + textHeight - textOffset, textPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only ACTION_DOWN changes the selection, and only x is tested, strictly between left and
        // right, so a tap anywhere in a bar's column counts. The map's iteration order is
        // unspecified, so the first match found wins. Tapping the selected item again clears it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();
            for (Map.Entry<RectF, CaloriesDetailData.CaloriesItem> next : itemRects.entrySet()) {
                RectF key = next.getKey();
                if (x > key.left && x < key.right) {
                	if (selectedItem != null && selectedItem.equals(next.getValue())) {
                		selectedItem = null;
                		selectedRect = null;
                	} else {
                		selectedItem = next.getValue();
                        selectedRect = key;
                	}
                    invalidate();
                    break;
                }
            }
        }
        // Returns the superclass result, so whether later events of the gesture arrive depends on
        // the superclass.
        return super.onTouchEvent(event);

    }

}
