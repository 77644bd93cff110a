/*
 * Ties the device connection to whole-process visibility once registered on ProcessLifecycleOwner.
 * Each resume asks AppUtils to connect the device, each stop disconnects the currently connected
 * device, and the other events are only logged.
 */
package com.alnenix.health;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.bluetooth.AppUtils;

import app.link.DeviceConnectionManager;

public class MyLifecycleObserver implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        Log.i("test_bluetooth", "MyLifecycleObserver create");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        Log.i("test_bluetooth", "MyLifecycleObserver pause");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        Log.i("test_bluetooth", "MyLifecycleObserver resume");
        AppUtils.connectDevice();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void start() {
        Log.i("test_bluetooth", "MyLifecycleObserver start");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stop() {
        Log.i("test_bluetooth", "MyLifecycleObserver stop");
        // For the process lifecycle, ON_STOP follows the stop of the app's last visible activity,
        // so sending the app to the background requests the disconnect.
        DeviceConnectionManager.INSTANCE.disconnectDevice(DeviceConnectionManager.INSTANCE.getConnectedDeviceId());
    }

}
