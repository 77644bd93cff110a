/*
 * Converts between Unix timestamps in seconds and local calendar values: day, week and month
 * starts, hour and minute fields, and date, clock and duration strings. Each method works in the
 * device's default time zone through Calendar.getInstance or a new SimpleDateFormat, multiplying
 * seconds by 1000 for the millisecond APIs and dividing back. Minute counts become localized
 * strings through the application context held in AppContext. No method keeps state between calls.
 */
package app.bluetooth;

import android.text.TextUtils;
import android.util.Log;

import app.util.AppContext;
import com.alnenix.health.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

    public static long getWeekStartTimeInSeconds(long dayZeroTimeInSeconds) {

        // 创建一个Calendar对象
        Calendar calendar = Calendar.getInstance();
        // With Monday as the first day of the week, setting DAY_OF_WEEK to Monday moves back
        // within the same week, so a Sunday input goes back six days, not forward one; the time of
        // day is kept.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // 设置Calendar对象的时间为给定的时间（秒）
        calendar.setTimeInMillis(dayZeroTimeInSeconds * 1000);

        // 将Calendar对象设置为星期一
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        // 获取星期一的时间（秒）
        long weekStartDayTimeInSeconds = calendar.getTimeInMillis() / 1000;

        Log.i("test_bluetooth", "DateUtils getWeekStartDayTimeInSeconds dayZeroTimeInSeconds = "
                + dayZeroTimeInSeconds + ", weekStartDayTimeInSeconds = " + weekStartDayTimeInSeconds);

        return weekStartDayTimeInSeconds;
    }

    /**
     * Int seconds are widened with 1000L before multiplying, because int milliseconds overflow
     * past about 2147483 seconds.
     */
    public static String formatDateDashed(int curTime) {
        Date curDate = new Date();
        curDate.setTime(curTime * 1000L);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(curDate);
    }

    /**
     * Same output as formatDateDashed, for long second values.
     */
    public static String formatDateDashedLong(long curTime) {
        Date curDate = new Date();
        curDate.setTime(curTime * 1000L);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(curDate);
    }

    /**
     * Null or empty input comes back unchanged, and input without a dash is returned as is; a
     * dashed yyyy-MM-dd string becomes its local midnight in seconds, written as decimal text.
     */
    public static String dateStringToSeconds(String serverTimeString) {
        String localeTime = serverTimeString;
        if (TextUtils.isEmpty(serverTimeString)) {
            return serverTimeString;
        }
        if (serverTimeString.contains("-")) {
            long serverTime = 0;
            if (!TextUtils.isEmpty(serverTimeString)) {
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = sdf.parse(serverTimeString);
                    if (date != null) {
                        serverTime = date.getTime() / 1000;
                    }
                } catch (Exception e) {
                    Log.e("test_bluetooth", "DateUtils stringToLong Exception", e);
                }
            }
            // A parse failure leaves serverTime at 0, so the result is then "0".
            localeTime = String.valueOf(serverTime);
        }
        return localeTime;
    }

    /**
     * Example: 45 gives the minute-only string, 90 splits into 1 hour and 30 minutes, and 120 into
     * 2 hours with the minute part left out.
     */
    public static String formatMinutesEnglish(int totalMinutes) {
        if (totalMinutes < 60) {
            return AppContext.appContext.getString(R.string.min_preifx, totalMinutes);
        } else {
            int hour = totalMinutes / 60;
            int min = totalMinutes % 60;
            if (min > 0) {
                return AppContext.appContext.getString(R.string.hour_min_preifx, hour, min);
            } else {
                return AppContext.appContext.getString(R.string.hour_preifx, hour);
            }
        }
    }

    /**
     * Same split as formatMinutesEnglish, using the Chinese-suffix string resources.
     */
    public static String formatMinutesChinese(int totalMinutes) {
        if (totalMinutes < 60) {
            return AppContext.appContext.getString(R.string.min_zh_suffix, totalMinutes);
        } else {
            int hour = totalMinutes / 60;
            int min = totalMinutes % 60;
            if (min > 0) {
                return AppContext.appContext.getString(R.string.hour_min_zh_suffix, hour, min);
            } else {
                return AppContext.appContext.getString(R.string.hour_zh_suffix, hour);
            }
        }
    }

    /**
     * Turns seconds into a zero-padded clock string, with an hour part only when the duration
     * passes 3600. Example: 3725 gives hour 1 and remainder 125, so 2 minutes 5 seconds and
     * "01:02:05".
     */
    public static String formatDurationClock(int duration) {
        int hour;
        int min;
        int seconds;

        int totalSecond = duration % 3600;
        if (duration > 3600) {
            hour = duration / 3600;
            if (totalSecond != 0) {
                if (totalSecond >= 60) {
                    min = totalSecond / 60;
                    seconds = totalSecond % 60;
                } else {
                    seconds = totalSecond;
                    min = 0;
                }
            } else {
                min = 0;
                seconds = 0;
            }
        } else {
            // Reached for durations up to and including 3600, so exactly 3600 gives "60:00".
            hour = 0;
            min = duration / 60;
            seconds = duration % 60;
        }
        if (hour > 0) {
            // Each part below 10 gets a leading zero; an hour of 100 or more prints in full.
            return (hour < 10 ? ("0" + hour) : hour) + ":"
                    + (min < 10 ? ("0" + min) : min) + ":"
                    + (seconds < 10 ? "0" + seconds : seconds);
        } else {
            return (min < 10 ? ("0" + min) : min) + ":"
                    + (seconds < 10 ? "0" + seconds : seconds);
        }
    }

    /**
     * Seconds to "yyyy/MM/dd HH:mm" in 24-hour local time.
     */
    public static String formatDateTimeSlash(int curTime) {
        Date curDate = new Date();
        curDate.setTime(curTime * 1000L);
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        return df.format(curDate);
    }

    /**
     * curTime is a long, so curTime * 1000 stays in long arithmetic without an L suffix.
     */
    public static String formatClockHm(long curTime) {
        Date curDate = new Date();
        curDate.setTime(curTime * 1000);
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        return df.format(curDate);
    }

    /**
     * The caller's formatter decides pattern and zone; SimpleDateFormat is not thread-safe, so one
     * shared instance must not be used from several threads at once.
     */
    public static String formatWithPattern(SimpleDateFormat df, long curTime) {
        Date curDate = new Date();
        curDate.setTime(curTime * 1000L);
        return df.format(curDate);
    }

    /**
     * Pattern d has no padding, so the fifth of a month gives "5".
     */
    public static String formatDayOfMonth(long curTime) {
        Date curDate = new Date();
        curDate.setTime(curTime * 1000);
        SimpleDateFormat df = new SimpleDateFormat("d");
        return df.format(curDate);
    }

    /**
     * Month, day and 24-hour time, without the year.
     */
    public static String formatMonthDayTime(int curTime) {
        Date curDate = new Date();
        curDate.setTime(curTime * 1000L);
        SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm");
        return df.format(curDate);
    }

    public static String formatDateSlashes(long curTime) {
        Date curDate = new Date();
        curDate.setTime(curTime * 1000);
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd");
        return df.format(curDate);
    }

    public static String formatDateSlashesLong(long curTime) {
        Date curDate = new Date();
        curDate.setTime(curTime * 1000);
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd");
        return df.format(curDate);
    }

    /**
     * Long-second form of formatDateTimeSlash, with the same pattern.
     */
    public static String formatDateTimeSlashesLong(long curTime) {
        Date curDate = new Date();
        curDate.setTime(curTime * 1000);
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        return df.format(curDate);
    }

    public static long getNowTimeInSeconds() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Milliseconds are cleared, so the division gives the current moment in whole seconds.
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000;
    }

    /**
     * Keeps the local date of dayZeroTimeInSeconds and sets its time to hour:00:00. Calendar is
     * lenient by default, so hour 24 rolls to midnight of the next day. The result is cast to int.
     */
    public static int getTodayHourTimeInSeconds(int dayZeroTimeInSeconds, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dayZeroTimeInSeconds * 1000L);
        calendar.add(Calendar.DAY_OF_MONTH, 0);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return (int) (calendar.getTimeInMillis() / 1000);
    }


    /**
     * Like getTodayHourTimeInSeconds but also sets the minute; a min of 60 rolls into the next
     * hour.
     */
    public static int getTodayHourMinuteTimeInSeconds(int dayZeroTimeInSeconds, int hour, int min) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dayZeroTimeInSeconds * 1000L);
        calendar.add(Calendar.DAY_OF_MONTH, 0);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, min);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return (int) (calendar.getTimeInMillis() / 1000);
    }

    /**
     * 获取某一天零点时间戳
     *
     * @param daysOffset 相对于当前天的偏移天数。 获取当前天零点，传入0。获取前一天零点，传入-1，以此类推。
     */
    public static long getDayStartTimeInSeconds(int daysOffset) {
        Calendar calendar = Calendar.getInstance();
        // The day shift comes before the clock is cleared, so -1 gives yesterday's local midnight
        // even across a month end.
        calendar.add(Calendar.DATE, daysOffset);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000;
    }

    /**
     * Local 某一天的零点时间戳
     */
    public static long getDayStartFromSeconds(int time) {
        // Takes the local date of an int-second time and returns that day's midnight.
        Calendar curDate = Calendar.getInstance();
        curDate.setTimeInMillis(time * 1000L);
        curDate.set(Calendar.HOUR_OF_DAY, 0);
        curDate.set(Calendar.MINUTE, 0);
        curDate.set(Calendar.SECOND, 0);
        curDate.set(Calendar.MILLISECOND, 0);
        return curDate.getTimeInMillis() / 1000;
    }

    /**
     * Local 某一天的零点时间戳
     */
    public static long getDayStartFromSecondsLong(long time) {
        Calendar curDate = Calendar.getInstance();
        curDate.setTimeInMillis(time * 1000);
        curDate.set(Calendar.HOUR_OF_DAY, 0);
        curDate.set(Calendar.MINUTE, 0);
        curDate.set(Calendar.SECOND, 0);
        curDate.set(Calendar.MILLISECOND, 0);
        return curDate.getTimeInMillis() / 1000;
    }

    /**
     * month is 1-based here, so 1 maps to Calendar's 0. The lenient calendar rolls out-of-range
     * values over; day 0, for example, becomes the last day of the previous month.
     */
    public static long getDayStartOfDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, day);

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000L;
    }

    // 方法：给定秒数时间戳，返回小时
    public static int getHourFromTime(long timeInSeconds) {
        // 创建Calendar对象并将其设置为给定时间
        Calendar calendar = Calendar.getInstance();
        // Hour is 0 to 23 in the local zone.
        calendar.setTimeInMillis(timeInSeconds * 1000);

        // 获取Calendar对象中的小时
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        System.out.println("DateUtils getHourFromTime timeInSeconds = " + timeInSeconds + ", hour = " + hour);
        return hour;
    }

    public static String formatClockHmFromLong(long curTime) {
        Date curDate = new Date();
        curDate.setTime(curTime * 1000);
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        return df.format(curDate);
    }

    // 方法：给定秒数时间戳，返回分钟
    public static int getMinuteFromTime(long timeInSeconds) {
        // 创建Calendar对象并将其设置为给定时间
        Calendar calendar = Calendar.getInstance();
        // Minute is 0 to 59 in the local zone.
        calendar.setTimeInMillis(timeInSeconds * 1000);

        // 获取Calendar对象中的分钟
        return calendar.get(Calendar.MINUTE);
    }

    // 方法：给定时间戳，返回当月第一天的时间戳
    public static long getMonthStartTimeInSeconds(long dayZeroTimeInSeconds) {
        // 创建Calendar对象并将其设置为给定时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dayZeroTimeInSeconds * 1000);

        // 获取Calendar对象中的日期
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        System.out.println("dayZeroTimeInSeconds = " + dayZeroTimeInSeconds + ", dayOfMonth = " + dayOfMonth);
        Log.i("test_bluetooth", "DateUtils getMonthStartDayTimeInSeconds dayZeroTimeInSeconds = "
                + dayZeroTimeInSeconds + ", dayOfMonth = " + dayOfMonth);

        // 返回当月第一天的时间戳
        return calendar.getTimeInMillis() / 1000 - (dayOfMonth - 1) * 24 * 60 * 60;
    }

    /**
     * Replaces only the minute field; hour, seconds and milliseconds stay, and a min outside 0 to
     * 59 rolls the hour.
     */
    public static long setMinuteOfTime(long curTime, int min) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(curTime * 1000L); // 设置给定的时间戳

        // 将分钟设置为给定值
        calendar.set(Calendar.MINUTE, min);

        // 获取修改后的时间戳
        return calendar.getTimeInMillis() / 1000L;
    }

    /**
     * 返回当前时区相对UTC的偏移分钟数
     */
    public static int getTimeZoneOffsetMinutes() {
        int offsetTime;
        Calendar calendar = Calendar.getInstance();
        TimeZone zone = calendar.getTimeZone();
        // Offset at the current instant, so it includes daylight saving when in effect: UTC+8
        // gives 28800000 ms, which becomes 480.
        int offset = zone.getOffset(System.currentTimeMillis());
        offsetTime = offset / 1000 / 60;
        return offsetTime;
    }

    public static long getTodayStartTimeInSeconds() {
        return getDayStartTimeInSeconds(0);
    }

    @SuppressWarnings("WeakerAccess")
    public static int getTodayStartTimeInt() {
        // Narrowed to int for callers that work with int seconds.
        return (int) getDayStartTimeInSeconds(0);
    }
}
