/*
 * Routes incoming link messages to app services and handlers by service and command id. Every
 * event is handed to a single-thread executor, so it is handled off the caller's thread and one at
 * a time in arrival order. Service 1 carries the device-manager commands and service 2 the health
 * and GPS commands; any other service or command is ignored. Services that receive the whole event
 * get it as the extra "extra_message_event".
 */
package app.bluetooth;

import android.content.Intent;
import android.os.Build;
import android.util.Log;

import app.bluetooth.notification.SystemNotificationHandler;
import app.command.DeviceCommands;
import app.link.MessageEventListener;
import app.util.HealthUtils;
import app.util.HealthUtils2;

import com.alnenix.health.DeviceManagerDataService;
import com.alnenix.health.GpsService;
import com.alnenix.health.HealthDataService;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.GpsDataProto;
import com.alnenix.health.service.HealthNotificationService;
import com.alnenix.health.test.cw.LogNotificationService;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TotalServiceManager implements MessageEventListener {
    public static volatile TotalServiceManager instance;
    /**
     * There is only one worker thread, so a slow handler delays every later message.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override // app.link.MessageEventListener
    public void onMessageEvent(String str, final MessageEvent messageEvent) {
        Log.i("test_bluetooth", "TotalServiceManager onMessageReceived");
        this.executor.execute(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                Log.i("test_bluetooth", "TotalServiceManager onMessageReceived serviceId = " + messageEvent.getServiceId() + ", commandId = " + messageEvent.getCommandId());
                int serviceId = messageEvent.getServiceId();
                if (serviceId == 1) {
                    // device manager messages
                    final TotalServiceManager totalServiceManager = TotalServiceManager.this;
                    final MessageEvent event = messageEvent;
                    Objects.requireNonNull(totalServiceManager);
                    int commandId = event.getCommandId();
                    // Command 2 hands the event to DeviceManagerDataService, command 12 to
                    // SystemNotificationHandler, command 8 to LogNotificationService and command 9
                    // to an immediate reply; other service-1 commands do nothing.
                    if (commandId == 2) {
                        Log.i("test_bluetooth", "TotalServiceManager startDeviceManagerDataService");
                        Intent intent = new Intent(HealthUtils2.appContext, DeviceManagerDataService.class);
                        intent.putExtra("extra_message_event", event);
                        HealthUtils2.appContext.startService(intent);
                    } else if (commandId == 12) {
                        // Command 12 is handled directly on the executor thread rather than in a
                        // service.
                        SystemNotificationHandler.handleMessage(event);
                    } else if (commandId == 8) {
                        Log.i("test_bluetooth", "TotalServiceManager handleDeviceManagerMessage start LogNotificationService.");
                        Intent intent2 = new Intent(HealthUtils2.appContext, LogNotificationService.class);
                        intent2.putExtra("extra_message_event", event);
                        // From API 26, a service started from the background must go through
                        // startForegroundService, and that service must then call startForeground
                        // promptly or the system raises an error.
                        if (Build.VERSION.SDK_INT >= 26) {
                            HealthUtils2.appContext.startForegroundService(intent2);
                        } else {
                            HealthUtils2.appContext.startService(intent2);
                        }
                    } else if (commandId == 9) {
                        // Command 9 answers the device at once with a response built from
                        // HealthUtils.getFakeUserId(), sent through SendMessageThreadManager.
                        SendMessageThreadManager.sendMessage(DeviceCommands.ssoidResponse(HealthUtils.getFakeUserId()));
                    }
                    // Returning here keeps service-1 events out of the service-2 branch below.
                    return;
                }
                if (serviceId != 2) {
                    return;
                }
                final TotalServiceManager totalServiceManager = TotalServiceManager.this;
                final MessageEvent event = messageEvent;
                Objects.requireNonNull(totalServiceManager);
                int commandId = event.getCommandId();
                // Command 5 hands the event to HealthNotificationService.
                if (commandId == 5) {
                    Log.i("test_bluetooth", "TotalServiceManager startHealthDataService");
                    Intent intent = new Intent(HealthUtils2.appContext, HealthNotificationService.class);
                    intent.putExtra("extra_message_event", event);
                    HealthUtils2.appContext.startService(intent);
                } else if (commandId == 22) {
                    try {
                        // The event data is parsed as a GpsRequest; type 0 stops GpsService and
                        // any other type starts it.
                        int type = GpsDataProto.GpsRequest.parseFrom(event.getData()).getType();
                        Log.i("test_bluetooth", "TotalServiceManager handleGpsMessage actionType = " + type);
                        Intent intent2 = new Intent(HealthUtils2.appContext, GpsService.class);
                        // Limits the intent to the app's own package.
                        intent2.setPackage("com.alnenix.health");
                        if (type == 0) {
                            HealthUtils2.appContext.stopService(intent2);
                        } else if (Build.VERSION.SDK_INT >= 26) {
                            HealthUtils2.appContext.startForegroundService(intent2);
                        } else {
                            HealthUtils2.appContext.startService(intent2);
                        }
                    } catch (Exception e) {
                        Log.e("test_bluetooth", "TotalServiceManager handleGpsMessage Exception", e);
                    }
                } else {
                    // Commands other than 5, 22 and 23 are ignored; 23 hands the event to
                    // HealthDataService.
                    if (commandId != 23) {
                        return;
                    }
                    Log.i("test_bluetooth", "TotalServiceManager startHealthDataService");
                    Intent intent3 = new Intent(HealthUtils2.appContext, HealthDataService.class);
                    intent3.putExtra("extra_message_event", event);
                    HealthUtils2.appContext.startService(intent3);
                }
            }
        });
    }
}
