/*
 * Drives year, month and day wheels so that only real calendar dates up to today can be picked.
 * setDate must run first: it finds the wheels inside the given view, fills them from a timestamp
 * in milliseconds and attaches the year and month listeners. Those listeners rebuild the month and
 * day adapters through updateDays whenever a wheel settles, and they share selectedYear and
 * today's fields. getSelectedTimestamp reads the three wheel indexes back into local midnight of
 * the chosen day, in seconds.
 */
package datepicker.wheel;

import android.view.View;

import app.util.HealthUtils2;

import com.alnenix.health.R;
import com.alnenix.health.datepicker.view.WheelView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import wheeladapter.NumericWheelAdapter;
import wheelview.OnWheelSelectedListener;

/**
 * 日期选择控制器
 */
public class DatePickerController {
    /**
     * Wheels are looked up by setDate and stay null until then, so updateDays and
     * getSelectedTimestamp need setDate to run first. Each index is an offset: year index plus
     * 1900, month index plus 1, day index plus 1.
     */
    public WheelView yearWheel;
    public WheelView monthWheel;
    public WheelView dayWheel;
    /**
     * Today's date as captured by setDate; currentMonth is zero-based as Calendar returns it,
     * which is why the code compares currentMonth + 1 with one-based months.
     */
    public int currentYear;
    public int currentMonth;
    public int currentDay;
    /**
     * The year the wheels show: setDate sets it, the year listener overwrites it, and the month
     * listener reads it to pick month lengths and leap years.
     */
    public int selectedYear;
    /**
     * Root view that must contain the year, month and day wheels that setDate looks up.
     */
    public View view;

    public DatePickerController(View view) {
        this.view = view;
    }

    /**
     * Replaces the day wheel's adapter with days startDay to totalDays after cutting totalDays to
     * the month's real length: 31 for months in longMonths, 30 for months in shortMonths, and 29
     * or 28 for any other month by the leap rule. Callers pass 31 to mean the whole month, or
     * currentDay to stop at today. Months are matched as strings, so the lists must hold one-based
     * numbers such as "4".
     */
    public static void updateDays(
            DatePickerController controller,
            int year,
            int month,
            int startDay,
            int totalDays,
            List longMonths,
            List shortMonths
    ) {
        // The old day index is read before the adapter is swapped so the selection can be kept or
        // clamped.
        int oldSelectedDay = controller.dayWheel.getCurrentItem();
        if (longMonths.contains(String.valueOf(month))) {
            if (totalDays > 31) totalDays = 31;
            controller.dayWheel.setAdapter(new NumericWheelAdapter(startDay, totalDays));
        } else if (shortMonths.contains(String.valueOf(month))) {
            if (totalDays > 30) totalDays = 30;
            controller.dayWheel.setAdapter(new NumericWheelAdapter(startDay, totalDays));
        } else {
            // A leap year divides by 4 but not by 100, or else by 400: 2000 and 2024 give 29 days,
            // while 1900 and 2023 give 28.
            if ((year % 4 == 0 && year % 100 != 0)
                    || year % 400 == 0) {
                if (totalDays > 29) totalDays = 29;
                controller.dayWheel.setAdapter(new NumericWheelAdapter(startDay, totalDays));
            } else {
                if (totalDays > 28) totalDays = 28;
                controller.dayWheel.setAdapter(new NumericWheelAdapter(startDay, totalDays));
            }
        }
        // Only a selection past the new end is moved, and it goes to the last item; for example,
        // index 30 (day 31) becomes index 29 when the new adapter holds 30 items.
        if (oldSelectedDay > controller.dayWheel.getAdapter().getItemCount() - 1) {
            oldSelectedDay =
                    controller.dayWheel.getAdapter().getItemCount() - 1;
            controller.dayWheel.setCurrentItem(oldSelectedDay);
        }
    }

    /**
     * Returns seconds, not milliseconds, although setDate takes milliseconds. For example, year
     * index 100, month index 1 and day index 14 give year 2000, month 2, day 15 at 00:00:00 in the
     * default time zone.
     */
    public long getSelectedTimestamp() {
        int year;
        int month;
        int day;
        if (selectedYear == 1900) {
            if ((monthWheel.getCurrentItem() + 1) == 1) {
                year = yearWheel.getCurrentItem() + 1900;
                month = monthWheel.getCurrentItem() + 1;
                day = (dayWheel.getCurrentItem() + 1);
            } else {
                year = yearWheel.getCurrentItem() + 1900;
                month = monthWheel.getCurrentItem() + 1;
                day = (dayWheel.getCurrentItem() + 1);
            }
        } else {
            year = yearWheel.getCurrentItem() + 1900;
            month = monthWheel.getCurrentItem() + 1;
            day = (dayWheel.getCurrentItem() + 1);
        }

        // Calendar.MONTH is zero-based, hence month - 1; the time fields are zeroed because
        // getInstance starts at the current moment.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);
        c.set(Calendar.DAY_OF_MONTH, day);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() / 1000;
    }

    /**
     * Builds every adapter from the timestamp in milliseconds and wires the listeners. Years run
     * from 1900 to this year. Months stop at this month when the year is this year. Days run to
     * the month's length, or only to today in this month of this year.
     */
    public void setDate(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        int year = calendar.get(Calendar.YEAR);
        // MONTH is zero-based, so month is already the month wheel's index and month + 1 is the
        // one-based month.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        selectedYear = year;
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        currentYear = c.get(Calendar.YEAR);
        currentMonth = c.get(Calendar.MONTH);
        currentDay = c.get(Calendar.DAY_OF_MONTH);

        // 添加大小月月份并将其转换为list,方便之后的判断
        String[] months_big = {"1", "3", "5", "7", "8", "10", "12"};
        // One-based month numbers as strings, split into 31-day and 30-day months; a month in
        // neither list is treated as February.
        String[] months_little = {"4", "6", "9", "11"};
        final List<String> list_big = Arrays.asList(months_big);
        final List<String> list_little = Arrays.asList(months_little);
        // 年

        yearWheel = view.findViewById(R.id.year);
        yearWheel.setAdapter(new NumericWheelAdapter(1900, currentYear));// 设置"年"的显示数据
        // The year index is the offset from 1900, so a timestamp in 1985 selects index 85.
        yearWheel.setCurrentItem(selectedYear - 1900);// 初始化时显示的数据

        // 月

        monthWheel = view.findViewById(R.id.month);
        // In the current year the month wheel ends at the current month (currentMonth + 1 as a
        // one-based number); every other year gets 12 months.
        if (1900 == currentYear) {
            monthWheel.setAdapter(new NumericWheelAdapter(1, currentMonth + 1));
            monthWheel.setCurrentItem(month + 1 - 1);
        } else {
            if (year == 1900) {
                monthWheel.setAdapter(new NumericWheelAdapter(1, 12));
                monthWheel.setCurrentItem(month + 1 - 1);
            } else if (year == currentYear) {
                monthWheel.setAdapter(new NumericWheelAdapter(1, currentMonth + 1));
                monthWheel.setCurrentItem(month);
            } else {
                monthWheel.setAdapter(new NumericWheelAdapter(1, 12));
                monthWheel.setCurrentItem(month);
            }
        }

        // 日

        dayWheel = view.findViewById(R.id.day);
        boolean leap = ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0));
        if (1900 == currentYear && 1 == (currentMonth + 1)) {
            if (list_big.contains(String.valueOf(month + 1))) {
                if (currentDay > 31)
                    currentDay = 31;
                dayWheel.setAdapter(new NumericWheelAdapter(1, currentDay));
            } else if (list_little.contains(String.valueOf(month + 1))) {
                if (currentDay > 30)
                    currentDay = 30;
                dayWheel.setAdapter(new NumericWheelAdapter(1, currentDay));
            } else {
                if (leap == true) {
                    if (currentDay > 29)
                        currentDay = 29;
                    dayWheel.setAdapter(new NumericWheelAdapter(1, currentDay));
                } else {
                    if (currentDay > 28)
                        currentDay = 28;
                    dayWheel.setAdapter(new NumericWheelAdapter(1, currentDay));
                }
            }
            dayWheel.setCurrentItem(day - 1);
        } else {
            if (year == 1900 && (month + 1) == 1) {
                if (list_big.contains(String.valueOf(month + 1))) {
                    dayWheel.setAdapter(new NumericWheelAdapter(1, 31));
                } else if (list_little.contains(String.valueOf(month + 1))) {
                    dayWheel.setAdapter(new NumericWheelAdapter(1, 30));
                } else {
                    if (leap == true) {
                        dayWheel.setAdapter(new NumericWheelAdapter(1, 29));
                    } else {
                        dayWheel.setAdapter(new NumericWheelAdapter(1, 28));
                    }
                }
                dayWheel.setCurrentItem(day - 1);
            } else if (year == currentYear && (month + 1) == currentMonth + 1) {
                // In this month of this year the day wheel stops at today's day, so no future day
                // can be selected.
                if (list_big.contains(String.valueOf(month + 1))) {
                    if (currentDay > 31)
                        currentDay = 31;

                    dayWheel.setAdapter(new NumericWheelAdapter(1, currentDay));
                } else if (list_little.contains(String.valueOf(month + 1))) {
                    if (currentDay > 30)
                        currentDay = 30;
                    dayWheel.setAdapter(new NumericWheelAdapter(1, currentDay));
                } else {
                    if (leap == true) {
                        if (currentDay > 29)
                            currentDay = 29;
                        dayWheel.setAdapter(new NumericWheelAdapter(1, currentDay));
                    } else {
                        if (currentDay > 28)
                            currentDay = 28;
                        dayWheel.setAdapter(new NumericWheelAdapter(1, currentDay));
                    }
                }
                dayWheel.setCurrentItem(day - 1);
            } else {
                // Any other month shows its full length, for example 30 days for month 4, or 28
                // for month 2 of a non-leap year.
                if (list_big.contains(String.valueOf(month + 1))) {
                    dayWheel.setAdapter(new NumericWheelAdapter(1, 31));
                } else if (list_little.contains(String.valueOf(month + 1))) {
                    dayWheel.setAdapter(new NumericWheelAdapter(1, 30));
                } else {
                    if (leap == true) {
                        dayWheel.setAdapter(new NumericWheelAdapter(1, 29));
                    } else {
                        dayWheel.setAdapter(new NumericWheelAdapter(1, 28));
                    }
                }
                dayWheel.setCurrentItem(day - 1);
            }
        }
        // 添加"年"监听
        yearWheel.setOnItemSelectedListener(new OnWheelSelectedListener() {
            // When the year wheel settles, the new year is stored and the month wheel is rebuilt
            // for it. The old month index is clamped into the new range. updateDays then rebuilds
            // the days, capping them at today only for the current month of the current year.
            @Override
            public void onItemSelected(int index) {
                int year_num = index + 1900;
                selectedYear = year_num;
                // 判断大小月及是否闰年,用来确定"日"的数据
                int oldSelectedMonth = monthWheel.getCurrentItem();
                if (1900 == currentYear) {
                    monthWheel.setAdapter(new NumericWheelAdapter(1, currentMonth + 1));
                    if (oldSelectedMonth > monthWheel.getAdapter().getItemCount() - 1) {
                        oldSelectedMonth =
                                monthWheel.getAdapter().getItemCount() - 1;
                        monthWheel.setCurrentItem(oldSelectedMonth);
                    }
                    int month_num = oldSelectedMonth + 1;
                    if ((currentMonth + 1) == 1) {
                        updateDays(DatePickerController.this, year_num, month_num, 1, currentDay, list_big, list_little);
                    } else {
                        if (month_num == 1) {
                            updateDays(DatePickerController.this, year_num, month_num, 1, 31, list_big, list_little);
                        } else if (month_num == (currentMonth + 1)) {
                            updateDays(DatePickerController.this, year_num, month_num, 1, currentDay, list_big, list_little);
                        } else {
                            updateDays(DatePickerController.this, year_num, month_num, 1, 31, list_big, list_little);
                        }
                    }
                } else if (year_num == 1900) {
                    monthWheel.setAdapter(new NumericWheelAdapter(1, 12));
                    if (oldSelectedMonth > monthWheel.getAdapter().getItemCount() - 1) {
                        oldSelectedMonth =
                                monthWheel.getAdapter().getItemCount() - 1;
                        monthWheel.setCurrentItem(oldSelectedMonth);
                    }
                    int month_num = oldSelectedMonth + 1;
                    if (month_num == 1) {
                        updateDays(DatePickerController.this, year_num, month_num, 1, 31, list_big, list_little);
                    } else {
                        updateDays(DatePickerController.this, year_num, month_num, 1, 31, list_big, list_little);
                    }
                } else if (year_num == currentYear) {
                    // Example, with month 3 as the current month: a wheel on month 12 (index 11)
                    // gets a 3-month adapter. Index 11 is clamped to 2, month_num becomes 3, and
                    // the days are capped at currentDay.
                    monthWheel.setAdapter(new NumericWheelAdapter(1, currentMonth + 1));
                    if (oldSelectedMonth > monthWheel.getAdapter().getItemCount() - 1) {
                        oldSelectedMonth =
                                monthWheel.getAdapter().getItemCount() - 1;
                        monthWheel.setCurrentItem(oldSelectedMonth);
                    }
                    int month_num = oldSelectedMonth + 1;
                    if (month_num == currentMonth + 1) {
                        updateDays(DatePickerController.this, year_num, month_num, 1, currentDay, list_big, list_little);
                    } else {
                        updateDays(DatePickerController.this, year_num, month_num, 1, 31, list_big, list_little);
                    }
                } else {
                    // For other years all 12 months are offered. The days are rebuilt for the
                    // month index the wheel reports, with 31 passed so that updateDays cuts it to
                    // the month's real length.
                    monthWheel.setAdapter(new NumericWheelAdapter(1, 12));
                    int month_num = monthWheel.getCurrentItem() + 1;
                    updateDays(DatePickerController.this, year_num, month_num, 1, 31, list_big, list_little);
                }
            }
        });

        // 添加"月"监听
        monthWheel.setOnItemSelectedListener(new OnWheelSelectedListener() {
            // When the month wheel settles, the day wheel is rebuilt for that month of
            // selectedYear. Only the current month of the current year is capped at currentDay.
            @Override
            public void onItemSelected(int index) {
                int month_num = index + 1;
                // 判断大小月及是否闰年,用来确定"日"的数据
                if (1900 == currentYear) {
                    month_num = (month_num + 1) - 1;
                    if (1 == (currentMonth + 1)) {
                        updateDays(DatePickerController.this, selectedYear, month_num, 1, currentDay, list_big, list_little);
                    } else {
                        if (1 == month_num) {
                            updateDays(DatePickerController.this, selectedYear, month_num, 1, 31, list_big, list_little);
                        } else if (month_num == (currentMonth + 1)) {
                            updateDays(DatePickerController.this, selectedYear, month_num, 1, currentDay, list_big, list_little);
                        } else {
                            updateDays(DatePickerController.this, selectedYear, month_num, 1, 31, list_big, list_little);
                        }
                    }
                } else if (selectedYear == 1900) {
                    month_num = (month_num + 1) - 1;
                    if (month_num == 1) {
                        updateDays(DatePickerController.this, selectedYear, month_num, 1, 31, list_big, list_little);
                    } else {
                        updateDays(DatePickerController.this, selectedYear, month_num, 1, 31, list_big, list_little);
                    }
                } else if (selectedYear == currentYear) {
                    if (month_num == currentMonth + 1) {
                        updateDays(DatePickerController.this, selectedYear, monthWheel.getCurrentItem() + 1, 1, currentDay, list_big, list_little);
                    } else {
                        updateDays(DatePickerController.this, selectedYear, monthWheel.getCurrentItem() + 1, 1, 31, list_big, list_little);
                    }
                } else {
                    // For example, month 2 of 2023 is passed as 31 days and comes out as a 28-day
                    // adapter.
                    updateDays(DatePickerController.this, selectedYear, month_num, 1, 31, list_big, list_little);
                }
            }
        });
        // The labels come from string resources, read through the application context held by
        // HealthUtils2.
        yearWheel.setLabel(HealthUtils2.appContext.getString(R.string.year));
        monthWheel.setLabel(HealthUtils2.appContext.getString(R.string.month));
        dayWheel.setLabel(HealthUtils2.appContext.getString(R.string.day));
    }
}
