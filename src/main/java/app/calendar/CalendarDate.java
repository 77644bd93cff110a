/*
 * Holds one calendar day, with display fields and optional scheme markers. Ordering and equality
 * use only year, month and day; all other fields are ignored by both.
 */
package app.calendar;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 日历对象
 */
public final class CalendarDate implements Serializable, Comparable<CalendarDate> {

    public int year;        //公历年
    public int month;       //公历月
    public int day;         //公历日
    public int weekday;
    public String lunarText;
    public boolean isToday;

    public List<Object> schemes;//标记对象列表
    public String schemeText; //标记文本
    public int schemeColor;

    public boolean isSelected;

    /**
     * 获取比较字符串
     *
     * @return yyyyMMdd
     */
    @Override
    public String toString() {
        // Pads month and day to two digits, so month 3 and day 7 become "03" and "07"; compareTo
        // depends on this fixed width.
        return year + "" + (month < 10 ? ("0" + month) : month) + "" + (day < 10 ? ("0" + day) : day);
    }

    @Override
    public int compareTo(CalendarDate o) {
        if (o == null) {
            // A null argument sorts before this date.
            return 1;
        }
        // Compares the padded strings character by character, which follows date order while years
        // have the same digit count.
        return this.toString().compareTo(o.toString());
    }

    /**
     * 是否含有标记
     */
    public boolean hasScheme() {
        // A non-empty schemes list is enough; otherwise the date counts as marked only when
        // schemeText has text.
        if (schemes != null && schemes.size() != 0) {
            return true;
        }
        return !TextUtils.isEmpty(schemeText);
    }

    /**
     * 是否有效的日期
     *
     * @return true if the date object is valid
     */
    public boolean isValid() {
        // Accepts years 1900 to 2099, months 1 to 12 and days 1 to 31, without checking the day
        // against the month's length.
        return year > 0
                & month > 0
                & day > 0
                & day <= 31
                & month <= 12
                & year >= 1900
                & year <= 2099;
    }

    /**
     * 判断calendar是否相等
     *
     * @param obj CalendarDate
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof CalendarDate) {
            CalendarDate calendar = (CalendarDate) obj;
            return (calendar.year == this.year && calendar.month == this.month && calendar.day == this.day);
        }
        return super.equals(obj);
    }

    public boolean isSameMonth(CalendarDate date){
        return year == date.year && month == date.month;
    }

    public final void copySchemeFrom(CalendarDate calendar, String copyOfString) {
        if (calendar == null) {
            return;
        }
        // An empty source schemeText is replaced by copyOfString; the schemes list is shared by
        // reference.
        schemeText = TextUtils.isEmpty(calendar.schemeText) ? copyOfString : calendar.schemeText;
        schemeColor = calendar.schemeColor;
        schemes = calendar.schemes;
    }

}
