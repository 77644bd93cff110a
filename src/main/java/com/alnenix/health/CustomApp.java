/*
 * Application entry point that publishes itself as the static context, observes the process
 * lifecycle, and wires the link layer on a background thread at startup. The connection manager
 * gets the context and the Bluetooth state receiver is registered. The message transfer manager
 * gets a main-looper handler, and its data listener is added to the connection manager. Then the
 * shared TotalServiceManager is subscribed to the message bus, and the sleep and low-battery
 * alarms are scheduled.
 */
package com.alnenix.health;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.bluetooth.TotalServiceManager;

import app.util.AppContext;
import app.util.HealthUtils2;

import com.alnenix.health.linkmodule.BluetoothStateMonitor;

import link.DataListener;
import app.link.DeviceConnectionManager;
import app.link.Logger2;
import app.link.MessageBus;
import link.MessageTransferManager;

public class CustomApp extends Application {

    @Override
    public void attachBaseContext(Context base) {
        // The static contexts are assigned here, before onCreate, so code that runs during startup
        // can read HealthUtils2.appContext and AppContext.context; GpsService's constructor reads
        // the former.
        super.attachBaseContext(base);
        HealthUtils2.appContext = this;
        AppContext.context = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ProcessLifecycleOwner.get().getLifecycle().addObserver(new MyLifecycleObserver());

        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.d("test_bluetooth", "CustomApp onCreate");
                DeviceConnectionManager connectionManager = DeviceConnectionManager.INSTANCE;
                Context context = CustomApp.this;
                Logger2.d("DeviceConnectionManager", "DeviceConnectionManager initialize");
                connectionManager.context = context;
                BluetoothStateMonitor stateMonitor = BluetoothStateMonitor.getInstance();
                Logger2.e("BluetoothReceiverManager", "BluetoothReceiver registerBluetoothReceiver mHasRegister = " + stateMonitor.registered);
                // The registered flag keeps the same receiver from being registered a second time
                // if this block runs again.
                if (!stateMonitor.registered) {
                    context.registerReceiver(stateMonitor.receiver, stateMonitor.filter);
                    stateMonitor.registered = true;
                }
                MessageTransferManager transferManager = MessageTransferManager.Holder.INSTANCE;
                Context appContext = CustomApp.this;
                Logger2.log("MessageTransferManager", "initialize");
                appContext.getPackageName();
                // The handler is bound to the main looper even though this code runs on a worker
                // thread, so its messages are handled on the main thread; it is created only when
                // none exists yet.
                if (transferManager.handler == null) {
                    transferManager.handler = transferManager.new MessageTransferHandler(appContext.getMainLooper());
                }
                DataListener dataListener = transferManager.dataListener;
                connectionManager.dataListeners.add(dataListener);
                MessageBus messageBus = MessageBus.getInstance();
                // Lazily create the shared TotalServiceManager instance.
                if (TotalServiceManager.instance == null) {
                    synchronized (TotalServiceManager.class) {
                        if (TotalServiceManager.instance == null) {
                            TotalServiceManager.instance = new TotalServiceManager();
                        }
                    }
                }
                messageBus.addListener(TotalServiceManager.instance);
                HealthUtils2.setupSleepNotificationAlarm();
                HealthUtils2.setupLowBatteryAlarm();
            }
        }).start();
    }

}
