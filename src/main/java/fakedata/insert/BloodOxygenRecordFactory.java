/*
 * Creates one manual blood oxygen record for the fake user and the currently connected device, at
 * the given time and value. Each record gets a fresh random clientDataId, and syncStatus is set to
 * 0.
 */
package fakedata.insert;

import app.bluetooth.AppUtils;

import app.link.DeviceConnectionManager;

import app.util.HealthUtils;

import health.entity.ManualBloodOxygenEntity;

public class BloodOxygenRecordFactory {

    public static ManualBloodOxygenEntity createBloodOxygenRecord(long dataTime, int value) {
        ManualBloodOxygenEntity entity = new ManualBloodOxygenEntity();
        entity.ssoid = HealthUtils.getFakeUserId();
        entity.deviceUniqueId = DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
        entity.clientDataId = AppUtils.randomUuid();
        entity.syncStatus = 0;
        entity.dataTime = dataTime;
        entity.bloodOxygen = value;
        entity.type = 2;
        return entity;
    }
}
