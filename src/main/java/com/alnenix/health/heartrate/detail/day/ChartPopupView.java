/*
 * Draws a tap-to-select popup over a chart, using the paints and popup metrics from CommonView.
 * pointRects maps hit areas to chart points and is filled from outside this class. A touch-down
 * inside a rect's horizontal span selects its point, and a second tap on the same point clears the
 * selection. onDraw then draws a vertical marker and a rounded popup with a time line and a value
 * line, moved to stay within the measured width. Drawing happens only for chartType 1 or 10, and
 * only when the selected value is above zero.
 */
package com.alnenix.health.heartrate.detail.day;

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

import java.util.HashMap;
import java.util.Map;

public class ChartPopupView extends CommonView
{

  public ChartPoint selectedPoint;
  public RectF selectedRect;
  public Map<RectF, ChartPoint> pointRects;
  public int viewWidth;
  public int chartType;
  /**
   * A value above 31 makes the popup time include the time of day; otherwise it shows the date
   * only.
   */
  public int timeRange = 1;


  public ChartPopupView(Context context)
  {
    this(context, null);
  }

  public ChartPopupView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    pointRects = new HashMap<>();
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // The width is saved here because onDraw uses it to keep the popup inside the view.
    viewWidth = getMeasuredWidth();
  }

  @Override
  public void onDraw(Canvas canvas)
  {
    super.onDraw(canvas);
    if (chartType == 1 || chartType == 10)
    {

      // selectedRect is always set or cleared together with selectedPoint, so it is non-null here.
      if (selectedPoint != null && selectedPoint.value > 0)
      {
        float left = selectedRect.left;
        float lineX = AlignHelper.alignPosition(selectedRect.right, left, 2.0F, left);
        float top = selectedRect.top;
        float bottom = selectedRect.bottom;
        String timeText = getTimeText();
        int timeTextWidth = AppUtils.getTextWidth(timeText, textPaint);
        String text = getText();
        int textWidth = AppUtils.getTextWidth(text, textPaint);
        int contentWidth = Math.max(timeTextWidth, textWidth);
        float popupHeight = popupPaddingVertical * 2 + textHeight + textMargin;
        int popupWidth = popupPaddingHorizontal * 2 + contentWidth;
        float centerX = selectedRect.centerX();
        // popupWidth is an int, so halving it truncates; a width of 81 gives 40.
        float popupCenterX = popupWidth / 2;
        float popupLeft = centerX - popupCenterX;
        float popupRight = centerX + popupCenterX;
        float width = viewWidth;
        RectF r;
        // Keep the popup inside the view horizontally
        if (popupRight > width)
        {
          // For example, with a view width of 300, a popup width of 80 and a centre of 280, the
          // right edge of 320 overflows, so the box spans 220 to 300 and the text is centred at
          // 260. When the left edge overflows instead, the box starts at 0 and the text centre
          // stays at half the popup width.
          popupCenterX = width - popupCenterX;
          r = new RectF(width - popupWidth, 0.0F, width, popupHeight);
        }
        else if (popupLeft < 0.0F)
        {
          r = new RectF(0.0F, 0.0F, popupWidth, popupHeight);
        }
        else
        {
          r = new RectF(popupLeft, 0.0F, popupRight, popupHeight);
          popupCenterX = centerX;
        }

        canvas.drawLine(lineX, top, lineX, bottom, linePaint);
        canvas.drawRoundRect(r, 10.0F, 10.0F, popupBgPaint);
        // The baseline sits textOffset above one text height plus the top padding; the second line
        // is pushed down by one more text height plus textMargin.
        canvas.drawText(timeText, popupCenterX - timeTextWidth / 2,
            textHeight - textOffset + popupPaddingVertical, textPaint);
        canvas.drawText(text, popupCenterX - textWidth / 2,
            textHeight - textOffset + (popupPaddingVertical + textHeight + textMargin),
            textPaint);
      }
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent e)
  {
    if (e.getAction() == MotionEvent.ACTION_DOWN) {
      float x = e.getX();
      e.getY();
      // Only the x coordinate is compared. HashMap order is unspecified, so if hit areas overlap,
      // which one matches first is not defined.
      for (Map.Entry<RectF, ChartPoint> entry : pointRects.entrySet())
      {
        RectF rect = entry.getKey();

        if (x >= rect.left && x <= rect.right)
        {
          if (selectedPoint != null && selectedPoint.equals(entry.getValue()))
          {
            selectedPoint = null;
            selectedRect = null;
            invalidate();
            break;
          }

          selectedPoint = entry.getValue();
          selectedRect = rect;

          invalidate();

          break;
        }
      }
    }

    return super.onTouchEvent(e);
  }

  private String getText()
  {
    // Called only from onDraw after selectedPoint has been checked for null.
    return LineChartTools.getValueLabel(chartType, selectedPoint.value);
  }

  private String getTimeText()
  {
    return timeRange > 31 ? DateUtils.formatDateTimeSlashesLong(selectedPoint.time) :
        DateUtils.formatDateSlashesLong(selectedPoint.time);
  }
}
