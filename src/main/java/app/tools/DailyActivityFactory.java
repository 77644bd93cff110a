/*
 * Fills a new entity with a day's totals. It stamps the entity with the current user id, the bound
 * device's MAC and a client id drawn afresh for each row.
 */
package app.tools;

import app.bluetooth.AppUtils;
import app.bluetooth.DeviceInfoManager;
import app.util.HealthUtils;
import health.entity.DailyActivityEntity;

/**
 * Builds the daily activity row of one day as the device reports it, for the local user and the
 * bound device.
 */
public class DailyActivityFactory {

    public static DailyActivityEntity create(long dayTime, String calories, int steps, int standTimes) {
        DailyActivityEntity entity = new DailyActivityEntity();
        entity.ssoid = HealthUtils.getFakeUserId();
        entity.deviceUniqueId = DeviceInfoManager.getDeviceMac();
        // A new id is drawn on every call, so two rows built for the same day still differ in
        // clientDataId.
        entity.clientDataId = AppUtils.randomUuid();
        entity.dayTime = dayTime;
        entity.totalCalories = calories;
        entity.totalSteps = steps;
        entity.totalStandTimes = standTimes;
        return entity;
    }
}
