/*
 * Carries one SyncDataParam from a syncAll or syncByTypes call to the bound service: once
 * connected, it queues a SyncTask with the binder and that parameter on the service's
 * syncExecutor. It then unbinds itself, so each connection object serves exactly one sync request.
 */
package com.alnenix.health.sync;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import app.util.HealthUtils2;

import task.SyncTask;

/**
 * 启动同步服务的回调
 */
public class SyncServiceConnection implements ServiceConnection {
    public final SyncDataParam param;

    public SyncServiceConnection(SyncDataParam param) {
        this.param = param;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Log.i("test_bluetooth","DeviceDataSyncService onServiceConnected");
        // The cast holds because DeviceDataSyncService.onBind returns its LocalBinder, which can
        // only be received in the same process.
        DeviceDataSyncService.LocalBinder binder = (DeviceDataSyncService.LocalBinder) service;

        binder.getService().syncExecutor.execute(new SyncTask(binder, param));
        // The task needs no binding once handed on; keeping it would hold each sync's connection.
        HealthUtils2.appContext.unbindService(this);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.i("test_bluetooth","DeviceDataSyncService onServiceDisconnected");
    }
}
