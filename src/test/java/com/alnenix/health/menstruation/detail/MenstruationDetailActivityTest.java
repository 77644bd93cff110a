/*
 * Drives the menstruation detail screen through its setup steps and its calendar, and checks which
 * colour the presenter gives each day. Settings are stored either through the setup steps, as user
 * info events, or through ScheduleHelper.startSchedule, before the screen opens. open polls until
 * the setup view exists or the calendar is hidden. openWithSettings also waits for the presenter's
 * data, which schemeColor reads through a yyyyMMdd key. The last test changes the period length on
 * the settings screen and waits for the still-open detail screen to recolour its forecast.
 */
package com.alnenix.health.menstruation.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;

import app.bluetooth.DateUtils;
import app.calendar.CalendarDate;
import app.dao.DeviceEventDao;
import app.database.HealthDatabaseManager;
import app.menstruation.MenstruationPresenter;
import app.menstruation.presenter.MenstruationDetailPresenter;
import app.schedule.ScheduleHelper;
import app.util.HealthUtils;
import app.util.HealthUtils2;

import com.alnenix.health.R;
import com.alnenix.health.datepicker.view.WheelView;
import com.alnenix.health.menstruation.set.MenstruationSettingActivity;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The menstruation screen shows the setup steps while no period length is stored, which
 * store the picked lengths and start day for the calendar, the calendar once the settings are
 * saved, a tapped calendar day becomes the selected day, and a period length saved on the settings
 * screen moves the calendar's forecast.
 */
@RunWith(RobolectricTestRunner.class)
public class MenstruationDetailActivityTest {

    // The database outlives each test in this JVM: start every test without stored settings.
    @Before
    public void clearDatabase() {
        HealthDatabaseManager.SingletonHolder.INSTANCE.getDatabase().clearAllTables();
    }

    /**
     * The loop ends once initView exists or the calendar is no longer visible, or after 100 rounds
     * of 20 ms. With stored settings neither may happen, and the loop then runs the full two
     * seconds.
     */
    private static MenstruationDetailActivity open() throws InterruptedException {
        MenstruationDetailActivity activity = Robolectric.buildActivity(MenstruationDetailActivity.class).setup().get();
        for (int i = 0; i < 100 && activity.initView == null
                && activity.calendarView.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /**
     * Two user info events, items 17 and 18 with the values "5" and "28", are stored before the
     * screen opens. The helper then waits until the presenter has its data.
     */
    private static MenstruationDetailActivity openWithSettings() throws InterruptedException {
        String userId = HealthUtils.getFakeUserId();
        DeviceEventDao.Holder.instance.insertEvent(HealthUtils2.createUserInfoItem(userId, 17, "5"));
        DeviceEventDao.Holder.instance.insertEvent(HealthUtils2.createUserInfoItem(userId, 18, "28"));
        MenstruationDetailActivity activity = open();
        for (int i = 0; i < 100 && ((MenstruationDetailPresenter) activity.menstruationDetailPresenter).data == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void setupStepsStoreThePickedLengthsAndTheCalendarShowsThem() throws Exception {
        MenstruationDetailActivity activity = open();
        MenstruationInitView steps = activity.initView;
        assertEquals(View.VISIBLE, steps.getVisibility());
        assertEquals(View.GONE, activity.calendarView.getVisibility());

        // 6 days, 30 days, and a period that began on the 1st of this month.
        steps.wheelView.setCurrentItem(6 - 2);
        // Each click of the action button confirms the current step and moves on to the next.
        steps.actionButton.performClick();
        // Index 13 gives 30 days, so the cycle wheel starts at 17 days, just as the period wheel's
        // index 4 (6 - 2) gives 6 days.
        steps.wheelView.setCurrentItem(30 - 17);
        steps.actionButton.performClick();
        ((WheelView) steps.datePickerView.findViewById(R.id.day)).setCurrentItem(0);
        // Day index 0 is the 1st of the month.
        steps.actionButton.performClick();

        // Month start plus five days is the 6th, the last day of a 6-day period that begins on the
        // 1st.
        long sixth = DateUtils.getMonthStartTimeInSeconds(DateUtils.getTodayStartTimeInt()) + 5 * 86400;
        // Period days are expected to carry the theme text colour.
        int period = activity.getColor(R.color.theme_textColor);
        MenstruationDetailPresenter presenter = (MenstruationDetailPresenter) activity.menstruationDetailPresenter;
        // Waits up to 250 rounds of 20 ms, about five seconds, for the presenter's data and for
        // the 6th to take the period colour.
        for (int i = 0; i < 250 && (presenter.data == null || schemeColor(activity, sixth) != period); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, activity.calendarView.getVisibility());
        assertEquals(6, ScheduleHelper.loadSettings().lengthOfMenstruationPeriod);
        assertEquals(30, ScheduleHelper.loadSettings().lengthOfMenstruationCycle);
        assertEquals(period, schemeColor(activity, sixth));
        // The 7th falls outside the 6-day period.
        assertNotEquals(period, schemeColor(activity, sixth + 86400));
    }

    @Test
    public void withSettingsShowsCalendar() throws Exception {
        MenstruationDetailActivity activity = openWithSettings();
        assertEquals(View.VISIBLE, activity.calendarView.getVisibility());
        assertEquals(null, activity.initView);
    }

    @Test
    public void tappedDayBecomesTheSelectedDay() throws Exception {
        MenstruationDetailActivity activity = openWithSettings();
        // The calendar's first child is the month grid. At 700x600, 7 columns and 6 rows make 100
        // px cells, which the touch coordinates below assume.
        View month = activity.calendarView.getChildAt(0);
        month.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        month.layout(0, 0, 700, 600);
        month.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(700, 600, android.graphics.Bitmap.Config.ARGB_8888)));

        // The grid starts on the Sunday before the 1st: the 15th sits 14 cells after the 1st.
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Worked example: if the 1st is a Wednesday, DAY_OF_WEEK is 4, so the 1st is cell 3 and
        // the 15th is cell 17. That is column 3, row 2, giving x = 350 and y = 250.
        int cell = first.get(Calendar.DAY_OF_WEEK) - 1 + 14;
        float x = (cell % 7 + 0.5f) * 100;
        float y = (cell / 7 + 0.5f) * 100;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a tap.
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));

        // getDayStartOfDate takes a 1-based month, hence MONTH + 1.
        long expected = DateUtils.getDayStartOfDate(first.get(Calendar.YEAR), first.get(Calendar.MONTH) + 1, 15);
        assertEquals(expected, ((MenstruationDetailPresenter) activity.menstruationDetailPresenter).currentChosenTime);
    }

    // The calendar colour the detail screen gives a day, 0 for an unmarked day.
    private static int schemeColor(MenstruationDetailActivity activity, long dayTime) {
        // dayTime is in seconds. The key joins the year, a zero-padded month and a zero-padded day
        // with no separators. The presenter's data must already be loaded, or this call throws.
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(dayTime * 1000);
        CalendarDate date = ((MenstruationDetailPresenter) activity.menstruationDetailPresenter).data.schemeDates.get(String.format(
                "%d%02d%02d", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH)));
        return date == null ? 0 : date.schemeColor;
    }

    @Test
    public void periodLengthSavedInSettingsMovesCalendarForecast() throws Exception {
        // A known 5-day period four weeks before this month: the forecast period runs from the 1st to the 5th.
        long monthStart = DateUtils.getMonthStartTimeInSeconds(DateUtils.getTodayStartTimeInt());
        // The schedule is stored before the screen opens, so the first calendar load already
        // includes it.
        ScheduleHelper.startSchedule(monthStart - 28 * 86400, 5, 28);
        MenstruationDetailActivity activity = openWithSettings();
        int forecast = activity.getColor(R.color.menstruation_day_type_forecast);
        long seventh = monthStart + 6 * 86400;
        // Month start plus four days is the 5th, the last forecast day. The 7th lies outside the
        // forecast.
        assertEquals(forecast, schemeColor(activity, monthStart + 4 * 86400));
        assertNotEquals(forecast, schemeColor(activity, seventh));

        // The user opens the settings from the edit icon and picks a 7-day period.
        activity.titleView.rightIconView.performClick();
        // The edit icon started the settings screen, which is then built from that same intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        MenstruationSettingActivity setting = Robolectric.buildActivity(MenstruationSettingActivity.class, intent).setup().get();
        // Waits until the settings presenter has loaded before the duration picker is opened.
        for (int i = 0; i < 250 && ((MenstruationPresenter) setting.presenter).menstruationData == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        setting.durationItemView.performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) shadowOf(picker).getView()).setValue(7 - 2);
        // A picker value of 5 gives 7 days, since the values sit two below the day count. The
        // positive button saves the choice.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The detail screen stays open the whole time, so the 7th turning to the forecast colour
        // shows that it reloaded after the save.
        for (int i = 0; i < 250 && schemeColor(activity, seventh) != forecast; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(7, ScheduleHelper.loadSettings().lengthOfMenstruationPeriod);
        // The duration row must show day_suffix formatted with 7.
        assertEquals(setting.getString(R.string.day_suffix, 7), setting.durationItemView.rightTextView.getText().toString());
        assertEquals(forecast, schemeColor(activity, seventh));
    }
}
