/* Stand-in for com.haibin.calendarview (CalendarView library, not served by any registry here): only the members the app calls, written from its callers. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.calendar.CalendarDate;

/**
 * One month as six weeks of seven day cells, Sunday first. Subclasses draw each cell through the
 * hooks; isSelected of a cell's date tells whether it lies in the shown month.
 */
public abstract class MonthView extends View {
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    /**
     * These colors and the 14sp text size are fixed in this stub, while the library takes its text
     * colors and sizes from CalendarView's XML attributes.
     */
    protected Paint mCurMonthTextPaint = textPaint(0xFF333333);
    protected Paint mOtherMonthTextPaint = textPaint(0xFFBBBBBB);
    protected Paint mCurDayTextPaint = textPaint(0xFFE8476F);
    protected Paint mSelectTextPaint = textPaint(0xFFFFFFFF);
    protected Paint mSchemeTextPaint = textPaint(0xFFFFFFFF);
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    CalendarView calendarView;
    final List<CalendarDate> items = new ArrayList<>(42);

    public MonthView(Context context) {
        super(context);
    }

    private Paint textPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        return paint;
    }

    /** Called after the cell size is known, before drawing. */
    protected void onPreviewHook() {
    }

    /** Draws the selection; returning true lets the day's scheme be drawn over it. */
    protected abstract boolean onDrawSelected(Canvas canvas, CalendarDate calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, CalendarDate calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, CalendarDate calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** Builds the 42 cells of year/month (1-based), marking today and the scheme dates. */
    void setup(int year, int month) {
        items.clear();
        Calendar cal = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, 1);
        // Weeks always start on Sunday here, whereas the library lets CalendarView set Sunday,
        // Monday or Saturday as the first day of the week.
        cal.add(Calendar.DAY_OF_MONTH, 1 - cal.get(Calendar.DAY_OF_WEEK));
        for (int i = 0; i < 42; i++) {
            CalendarDate date = new CalendarDate();
            date.year = cal.get(Calendar.YEAR);
            date.month = cal.get(Calendar.MONTH) + 1;
            date.day = cal.get(Calendar.DAY_OF_MONTH);
            date.weekday = cal.get(Calendar.DAY_OF_WEEK) - 1;
            date.isSelected = date.month == month;
            date.isToday = date.year == today.get(Calendar.YEAR) && date.month == today.get(Calendar.MONTH) + 1
                    && date.day == today.get(Calendar.DAY_OF_MONTH);
            CalendarDate scheme = calendarView.schemeDates == null ? null : calendarView.schemeDates.get(date.toString());
            if (scheme != null) {
                date.copySchemeFrom(scheme, "scheme");
            }
            items.add(date);
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rows are 48dp high unless the calendar is given less or an exact height.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                resolveSize((int) (6 * 48 * getResources().getDisplayMetrics().density), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
        mItemHeight = h / 6;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        onPreviewHook();
        for (int i = 0; i < items.size(); i++) {
            CalendarDate date = items.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean selected = date.equals(calendarView.selected);
            boolean hasScheme = date.hasScheme();
            boolean drawScheme = hasScheme;
            if (selected) {
                drawScheme = onDrawSelected(canvas, date, x, y, hasScheme) && hasScheme;
            }
            if (drawScheme) {
                // A scheme without its own color falls back to a fixed color here, where the
                // library uses the scheme theme color set on CalendarView.
                mSchemePaint.setColor(date.schemeColor != 0 ? date.schemeColor : 0xFFE8476F);
                onDrawScheme(canvas, date, x, y);
            }
            onDrawText(canvas, date, x, y, hasScheme, selected);
        }
    }

    /** The date of the cell at (x, y), or null outside the grid. */
    CalendarDate dateAt(float x, float y) {
        if (mItemWidth <= 0 || mItemHeight <= 0 || x < 0 || y < 0) {
            return null;
        }
        int index = (int) (y / mItemHeight) * 7 + (int) (x / mItemWidth);
        return x < 7 * mItemWidth && index < items.size() ? items.get(index) : null;
    }
}
