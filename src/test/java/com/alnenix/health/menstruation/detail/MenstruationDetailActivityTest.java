package com.alnenix.health.menstruation.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.bluetooth.DateUtils;
import app.dao.DeviceEventDao;
import app.database.HealthDatabaseManager;
import app.menstruation.presenter.MenstruationDetailPresenter;
import app.util.HealthUtils;
import app.util.HealthUtils2;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 23: the menstruation screen shows the setup steps while no period length is stored, the
 * calendar once the settings are saved, and a tapped calendar day becomes the selected day.
 */
@RunWith(RobolectricTestRunner.class)
public class MenstruationDetailActivityTest {

    // The database outlives each test in this JVM: start every test without stored settings.
    @Before
    public void clearDatabase() {
        HealthDatabaseManager.SingletonHolder.INSTANCE.getDatabase().clearAllTables();
    }

    private static MenstruationDetailActivity open() throws InterruptedException {
        MenstruationDetailActivity activity = Robolectric.buildActivity(MenstruationDetailActivity.class).setup().get();
        for (int i = 0; i < 100 && activity.initView == null
                && activity.calendarView.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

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
    public void withoutSettingsShowsSetupSteps() throws Exception {
        MenstruationDetailActivity activity = open();
        assertEquals(View.VISIBLE, activity.initView.getVisibility());
        assertEquals(View.GONE, activity.calendarView.getVisibility());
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
        View month = activity.calendarView.getChildAt(0);
        month.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        month.layout(0, 0, 700, 600);
        month.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(700, 600, android.graphics.Bitmap.Config.ARGB_8888)));

        // The grid starts on the Sunday before the 1st: the 15th sits 14 cells after the 1st.
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        int cell = first.get(Calendar.DAY_OF_WEEK) - 1 + 14;
        float x = (cell % 7 + 0.5f) * 100;
        float y = (cell / 7 + 0.5f) * 100;
        long now = SystemClock.uptimeMillis();
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));

        long expected = DateUtils.getDayStartOfDate(first.get(Calendar.YEAR), first.get(Calendar.MONTH) + 1, 15);
        assertEquals(expected, ((MenstruationDetailPresenter) activity.menstruationDetailPresenter).currentChosenTime);
    }
}
