/*
 * Generates test data for today and the two previous days. For each day start it calls the sleep,
 * temperature and daily sample generators. It then starts BloodOxygenInserter on a separate
 * thread, and finally gathers activity entries into one list and stores them with a single
 * insertDailyActivities call. Because blood oxygen runs on its own thread, its records may still
 * be written after the end log.
 */
package fakedata.insert;

import android.util.Log;

import app.bluetooth.DateUtils;

import app.dao.DailyActivityDao;

import app.link.AppUtilsKt;

import app.sleep.day.SleepUtilsKt;

import app.util3.CommonTools;

import health.entity.DailyActivityEntity;

import java.util.ArrayList;

public class HealthDataInserter implements Runnable {
    @Override
    public void run() {
        Log.i("test", "InsertDataTools insertHealthData start");
        // Day starts are int seconds, and each block passes today, today - 86400 and today -
        // 172800.
        int time = DateUtils.getTodayStartTimeInt();
        SleepUtilsKt.saveSleepDayData(time);
        SleepUtilsKt.saveSleepDayData(time - 86400);
        SleepUtilsKt.saveSleepDayData(time - 86400 * 2);

        int timeTemp = DateUtils.getTodayStartTimeInt();
        SleepUtilsKt.insertTemperatureRecords(timeTemp);
        SleepUtilsKt.insertTemperatureRecords(timeTemp - 86400);
        SleepUtilsKt.insertTemperatureRecords(timeTemp - 86400 * 2);

        int timeTemp2 = DateUtils.getTodayStartTimeInt();
        AppUtilsKt.generateDailySamples(timeTemp2);
        AppUtilsKt.generateDailySamples(timeTemp2 - 86400);
        AppUtilsKt.generateDailySamples(timeTemp2 - 86400 * 2);

        int timeTemp3 = DateUtils.getTodayStartTimeInt();
        CommonTools.insertTemperatureTestData(timeTemp3);
        CommonTools.insertTemperatureTestData(timeTemp3 - 86400);
        CommonTools.insertTemperatureTestData(timeTemp3 - 86400 * 2);

        // 插入血氧
        new Thread(new BloodOxygenInserter()).start();
        // 插入活动量
        ArrayList<DailyActivityEntity> list = new ArrayList<>(3);
        int time2 = DateUtils.getTodayStartTimeInt();
        // The same list is passed for all three days and is inserted only once, afterwards.
        CommonTools.addActivityTestData(time2, list);
        CommonTools.addActivityTestData(time2 - 86400, list);
        CommonTools.addActivityTestData(time2 - 86400 * 2, list);
        DailyActivityDao dailyActivityRepository = DailyActivityDao.Holder.instance;
        dailyActivityRepository.insertDailyActivities(list);
        Log.i("test", "InsertDataTools insertHealthData end");
    }
}
