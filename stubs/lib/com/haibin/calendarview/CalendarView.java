/* Stand-in for com.haibin.calendarview (CalendarView library, not served by any registry here): only the members the app calls, written from its callers. */
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.alnenix.health.R;

import java.util.Calendar;
import java.util.Map;

import app.calendar.CalendarDate;

/**
 * A month calendar: shows the month of today with today selected, selects a tapped day (a day of
 * the next or previous month shows that month), and shows the next or previous month on a
 * horizontal swipe. The cell drawing comes from the MonthView class named by app:month_view.
 */
public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(CalendarDate calendar);

        void onCalendarSelect(CalendarDate calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private MonthView monthView;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;
    Map<String, CalendarDate> schemeDates;
    CalendarDate selected;
    private int year;
    private int month;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        String monthViewClass = array.getString(R.styleable.CalendarView_month_view);
        array.recycle();
        try {
            monthView = (MonthView) Class.forName(monthViewClass).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("month_view " + monthViewClass, e);
        }
        monthView.calendarView = this;
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        Calendar today = Calendar.getInstance();
        selected = new CalendarDate();
        selected.year = today.get(Calendar.YEAR);
        selected.month = today.get(Calendar.MONTH) + 1;
        selected.day = today.get(Calendar.DAY_OF_MONTH);
        showMonth(selected.year, selected.month);
        GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                CalendarDate date = monthView.dateAt(e.getX(), e.getY());
                if (date != null) {
                    select(date);
                }
                return date != null;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Only a fling turns the month, at once and with no drag paging as in the library.
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                // A swipe leaves the selection and the select listener untouched, while the
                // library also selects a day of the new month and reports it with isClick false.
                changeMonth(velocityX < 0 ? 1 : -1);
                return true;
            }
        });
        monthView.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** Marks the days whose yyyyMMdd key is in the map with that date's scheme text and colour. */
    public void setSchemeDate(Map<String, CalendarDate> schemeDates) {
        this.schemeDates = schemeDates;
        monthView.setup(year, month);
    }

    private void showMonth(int year, int month) {
        this.year = year;
        this.month = month;
        monthView.setup(year, month);
    }

    private void changeMonth(int delta) {
        int index = year * 12 + month - 1 + delta;
        showMonth(index / 12, index % 12 + 1);
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    private void select(CalendarDate date) {
        if (!date.isValid()) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(date);
            }
            return;
        }
        selected = date;
        if (!date.isSelected) {
            changeMonth((date.year * 12 + date.month) - (year * 12 + month));
        }
        monthView.invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(date, true);
        }
    }
}
