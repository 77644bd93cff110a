/*
 * Stores today's activity totals reported by the device. Intents carrying a MessageEvent with
 * command id 23 are handled on the worker thread. Today's DailyActivityEntity for the current user
 * and device is looked up, or created if absent. Its calories, steps and stand times are replaced
 * by the decoded values, and the record is written back with sync status 0. The overrides supply
 * the notification id, tag, channel and text that the ForegroundNotificationService base asks for.
 */
package com.alnenix.health;

import android.content.Intent;
import android.util.Log;

import app.bluetooth.DateUtils;
import app.bluetooth.DeviceInfoManager;

import app.util.HealthUtils;
import app.util.HealthUtils2;

import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.DailyActivityProto;

import app.health.dao.DailyActivityDaoImpl;

import health.entity.DailyActivityEntity;

import app.dao.DailyActivityDao;

import app.database.DatabaseLock;

import app.service.ForegroundNotificationService;

import app.tools.DailyActivityFactory;

public class HealthDataService extends ForegroundNotificationService {

    public HealthDataService() {
        super("HealthDataService");
    }

    @Override
    public int getNotificationId() {
        return 2;
    }

    @Override
    public String getTag() {
        return "HealthDataService";
    }

    @Override
    public String getChannelId() {
        return "data_notification";
    }

    @Override
    public String getChannelName() {
        return "data_notification";
    }

    @Override
    public String getContentText() {
        return HealthUtils2.appContext.getString(R.string.data_notification_content);
    }

    @Override
    public void onHandleIntent(Intent intent) {

        if(intent == null) {
            Log.w("test_bluetooth", "HealthDataService onHandleIntent intent is null!");
            return;
        }

        MessageEvent messageEvent = intent.getParcelableExtra("extra_message_event");
        if (messageEvent == null) {
            Log.w("test_bluetooth","HealthDataService onHandleIntent messageEvent is null");
            return;
        }
        Log.w("test_bluetooth","HealthDataService onHandleIntent messageEvent.getCommandId() = " + messageEvent.getCommandId());
        if (messageEvent.getCommandId() == 23) { //收到当天活动的手环数据事件
            try {
                // Today's midnight in seconds is part of the lookup key, so every message on the
                // same day looks up the same record.
                int todayZeroTimeInSeconds = DateUtils.getTodayStartTimeInt();
                DailyActivityDao dailyActivityDao = DailyActivityDao.Holder.instance;
                long todayStart;
                DailyActivityEntity dailyActivityEntity;
                // Look up today's stored record while holding the database lock.
                synchronized (DatabaseLock.LOCK) {
                    String userId = HealthUtils.getFakeUserId();
                    String deviceMac = DeviceInfoManager.getDeviceMac();
                    app.health.dao.DailyActivityDao entityDao = dailyActivityDao.database.getDailyActivityDao();
                    todayStart = todayZeroTimeInSeconds;
                    dailyActivityEntity = ((DailyActivityDaoImpl) entityDao).getDailyActivity(userId, deviceMac, todayStart);
                }
                Log.i("test_bluetooth","ActivityMcuEventManager handleTodayActivityDataMessage todayZeroTimeInSeconds = " + todayZeroTimeInSeconds + ", dailyActivityEntity = " + dailyActivityEntity);
                // With no stored record for today, a new entity for todayStart is built by
                // DailyActivityFactory, so the totals below always have a target.
                if (dailyActivityEntity == null) {
                    dailyActivityEntity = DailyActivityFactory.create(todayStart, "0", 0, 0);
                }
                DailyActivityProto.TodayActivityDataResponse response = DailyActivityProto.TodayActivityDataResponse.parseFrom(messageEvent.getData());
                Log.i("test_bluetooth","ActivityMcuEventManager handleTodayActivityDataMessage response.calories = " + response.getCalories() + ", response.steps = " + response.getSteps() + ", response.standTimes = " + response.getStandTimes());
                // Totals are overwritten, not added to, so a later message on the same day
                // replaces the earlier values; e.g. 500 steps, then 800 steps, leaves 800.
                // Calories are kept as a string.
                dailyActivityEntity.totalCalories = String.valueOf(response.getCalories());
                dailyActivityEntity.totalSteps = response.getSteps();
                dailyActivityEntity.totalStandTimes = response.getStandTimes();
                // syncStatus is set to 0 on every update, whatever value the stored record had.
                dailyActivityEntity.syncStatus = 0;
                Log.i("test_bluetooth","ActivityMcuEventManager handleTodayActivityDataMessage dailyActivityEntity = " + dailyActivityEntity);
                // The insert is made inside the log call, so removing this log line would also
                // remove the write.
                Log.w("test_bluetooth","ActivityMcuEventManager handleTodayActivityDataMessage insertResult = " + dailyActivityDao.insertDailyActivity(dailyActivityEntity));
            } catch (Exception e) {
                Log.e("test_bluetooth","ActivityMcuEventManager handleTodayActivityDataMessage Exception", e);
            }
        }
    }

}
