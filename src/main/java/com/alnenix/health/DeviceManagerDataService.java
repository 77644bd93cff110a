/*
 * Handles device-info messages delivered as intents. Each intent is processed on the IntentService
 * worker thread and its MessageEvent extra is read. Only command id 2 is decoded, as a
 * DeviceInfoResponse, and stored as a DeviceInfoEntity through SummaryDao. Intents without the
 * extra and other command ids are logged and ignored.
 */
package com.alnenix.health;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import app.util.HealthUtils;

import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.DeviceInfoProto;

import health.entity.DeviceInfoEntity;

import app.dao.SummaryDao;

public class DeviceManagerDataService extends IntentService {

    public DeviceManagerDataService() {
        super("DeviceManagerDataService");
    }

    @Override
    public void onHandleIntent(Intent intent) {

        if(intent == null) {
            Log.w("test_bluetooth","DeviceManagerDataService onHandleIntent intent is null!");
            return;
        }

        MessageEvent messageEvent = intent.getParcelableExtra("extra_message_event");
        if (messageEvent == null) {
            Log.w("test_bluetooth","DeviceManagerDataService onHandleIntent messageEvent is null");
            return;
        }
        Log.w("test_bluetooth","DeviceManagerDataService onHandleIntent messageEvent.getCommandId() = " + messageEvent.getCommandId());
        if (messageEvent.getCommandId() == 2) {
            try {
                // Any parse or storage failure is caught below and only logged, so a malformed
                // payload drops that one message without stopping the service.
                DeviceInfoProto.DeviceInfoResponse response = DeviceInfoProto.DeviceInfoResponse.parseFrom(messageEvent.getData());
                DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
                deviceInfoEntity.ssoid = HealthUtils.getFakeUserId();
                // The Bluetooth MAC from the response becomes the entity's unique device id, and
                // the user id comes from HealthUtils.getFakeUserId.
                deviceInfoEntity.deviceUniqueId = response.getDeviceBtMac();
                deviceInfoEntity.deviceName = response.getDeviceName();
                deviceInfoEntity.deviceType = response.getDeviceType();
                deviceInfoEntity.deviceColor = response.getDeviceColor();
                deviceInfoEntity.deviceSize = response.getDeviceSize();
                deviceInfoEntity.deviceVersion = response.getDeviceVersion();
                SummaryDao.Holder.instance.insertSummary(deviceInfoEntity);
            } catch (Exception e) {
                Log.e("test_bluetooth","DeviceInfoManager handleDeviceInfoEvent Exception", e);
            }
        }
    }

}
