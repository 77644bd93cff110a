/*
 * Handles intents that carry a MessageEvent. For command id 5 it parses the payload as a
 * HealthNotification, and when the type is 1 it posts a sedentary reminder through the system
 * NotificationManager. Intents with no event, other command ids or other types are only logged.
 * The remaining overrides return the tag, channel and notification id to the base class.
 */
package com.alnenix.health.service;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.service.ForegroundNotificationService;
import app.util.AppContext;

import com.google.protobuf.InvalidProtocolBufferException;
import com.alnenix.health.R;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.HealthNotificationProto;

public class HealthNotificationService extends ForegroundNotificationService {

    public HealthNotificationService() {
        super("HealthNotificationService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent == null) {
            Log.w("test_bluetooth", "HealthNotificationService onHandleIntent intent is null!");
            return;
        }
        // The event is read from the "extra_message_event" extra, and a missing extra yields null,
        // which ends handling here.
        MessageEvent messageEvent = intent.getParcelableExtra("extra_message_event");
        if (messageEvent == null) {
            Log.w("test_bluetooth", "HealthNotificationService onHandleIntent messageEvent is null");
            return;
        }
        Log.w("test_bluetooth", "HealthNotificationService onHandleIntent messageEvent.getCommandId() = " + messageEvent.getCommandId());
        if (messageEvent.getCommandId() == 5) {
            try {
                // A payload that fails to parse throws InvalidProtocolBufferException, which is
                // caught below, so a malformed message posts nothing.
                HealthNotificationProto.HealthNotification healthNotification = HealthNotificationProto.HealthNotification.parseFrom(messageEvent.getData());
                int type = healthNotification.getType();
                Log.i("test_bluetooth", "NotificationMcuEventManager handleNotificationEvent type = " + type);
                if (1 == type) {
                    NotificationManager notificationManager = (NotificationManager) AppContext.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
                    // Posting under fixed id 5 means a later reminder replaces one still showing,
                    // and it stays apart from the id 4 returned by getNotificationId.
                    notificationManager.notify(5, buildNotification("health_notification", "health_notification",
                            AppContext.appContext.getString(R.string.sedentary_notification_content)));
                }
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getContentText() {
        return "";
    }

    @Override
    public String getTag() {
        return "HealthNotificationService";
    }

    @Override
    public String getChannelId() {
        return "health_notification";
    }

    @Override
    public String getChannelName() {
        return "health_notification";
    }

    @Override
    public int getNotificationId() {
        // This id is kept different from the reminder's id 5, so the two notifications never
        // replace each other.
        return 4;
    }

}
