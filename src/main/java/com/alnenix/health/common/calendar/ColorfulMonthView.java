/*
 * Draws each day cell of a month calendar as a circle plus a centred label, reading day, today,
 * selected and scheme data from each CalendarDate. onPreviewHook sizes the circle from the cell
 * size before drawing, and every draw hook then centres its shape at the cell middle using that
 * radius. A selected cell gets a circle in fillPaint. A scheme cell gets either a ring in the
 * scheme's own colour or a filled circle in mSchemePaint, depending on whether its schemeText is
 * "stroke". onDrawText picks the label paint from the same flags.
 */
package com.alnenix.health.common.calendar;

import app.calendar.CalendarDate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import app.util.HealthUtils2;

import com.haibin.calendarview.MonthView;
import com.alnenix.health.R;

public class ColorfulMonthView extends MonthView {

    public Paint strokePaint = new Paint();
    public Paint textPaint = new Paint();
    public Paint fillPaint = new Paint();
    public int radius;
    public int circlePadding = 6;
    /**
     * Resolved once per view from the application context, so the label follows that context's
     * locale.
     */
    public String todayText = HealthUtils2.appContext.getString(R.string.today);

    public ColorfulMonthView(Context context) {
        super(context);

        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2);

        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
        textPaint.setTextSize(HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.textSize_13));

        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(HealthUtils2.appContext.getColor(R.color.theme_textColor));
    }

    @Override
    public void onPreviewHook() {
        // Integer math: a cell of 100 by 80 gives min 80, 80 / 5 = 16, 16 * 2 = 32, minus 6
        // padding = 26 px radius.
        radius = Math.min(mItemWidth, mItemHeight) / 5 * 2 - circlePadding;
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, CalendarDate calendar, int x, int y, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        canvas.drawCircle(cx, cy, radius, fillPaint);
        return false;
    }

    @Override
    public void onDrawScheme(Canvas canvas, CalendarDate calendarDate, int x, int y) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;

        // "stroke" gives an outlined ring whose colour is the scheme's own colour; any other text
        // falls back to the base view's shared scheme fill paint.
        if ("stroke".equals(calendarDate.schemeText)) {
            strokePaint.setColor(calendarDate.schemeColor);
            canvas.drawCircle(cx, cy, radius, strokePaint);
        } else {
            canvas.drawCircle(cx, cy, radius, mSchemePaint);
        }
    }

    @Override
    public void onDrawText(Canvas canvas, CalendarDate calendarDate, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        float top = mTextBaseLine + y;
        String text = String.valueOf(calendarDate.day);
        // Today's cell shows the localised today word in place of its day number.
        if (calendarDate.isToday) {
            text = todayText;
        }

        // The isSelected argument wins over every other flag, so a selected cell always uses the
        // select paint, even when it is today.
        if (isSelected) {
            canvas.drawText(text, cx, top, mSelectTextPaint);
        } else if (hasScheme) {
            if ("stroke".equals(calendarDate.schemeText)) {
                // The ring colour is copied onto the label paint, so the label matches its ring
                // when calendarDate.isSelected is set and the cell is not today.
                textPaint.setColor(calendarDate.schemeColor);
                canvas.drawText(text, cx, top, calendarDate.isToday ? mCurDayTextPaint : calendarDate.isSelected ? textPaint : mOtherMonthTextPaint);
            } else {
                canvas.drawText(text, cx, top,
                        calendarDate.isToday ? mCurDayTextPaint :
                                calendarDate.isSelected ? mSchemeTextPaint : mOtherMonthTextPaint);
            }
        } else {
            canvas.drawText(text, cx, top, calendarDate.isToday ? mCurDayTextPaint : calendarDate.isSelected ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
