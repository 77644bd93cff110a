package com.alnenix.health.sync;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import app.util.HealthUtils2;

import app.bluetooth2.GuardedExecutorService;
import app.bluetooth2.ThreadPools;

import java.util.concurrent.ExecutorService;

/**
 * Bound-only service: callers never start it, they bind with BIND_AUTO_CREATE, and the sync work
 * runs on syncExecutor once the connection is made; the connection then unbinds.
 */
public class DeviceDataSyncService extends Service {
    public final static int DEFAULT_VALUE = 0;

    /**
     * Shared by every connection bound to this instance, so tasks from overlapping syncAll and
     * syncByTypes calls run on the same executor.
     */
    public final ExecutorService syncExecutor = new GuardedExecutorService("DeviceDataSyncService", ThreadPools.CACHED_POOL, false);
    public final IBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        // Every client receives this same binder instance.
        return binder;
    }

    /**
     * 同步所有的类型
     */
    public static void syncAll(boolean autoSync) {
        Log.i("test_bluetooth","DeviceDataSyncService syncAll");

        SyncDataParam syncDataParam = new SyncDataParam();
        syncDataParam.setSyncType(1);
        syncDataParam.setStartTime(-1);
        syncDataParam.setEndTime(-1);

        syncDataParam.setAutoSync(autoSync);

        //去启动服务，启动成功后就去同步数据
        Intent intent = new Intent(HealthUtils2.appContext, DeviceDataSyncService.class);
        // bindService returns at once, and the sync is queued later in
        // SyncServiceConnection.onServiceConnected. Each call creates a new connection object.
        HealthUtils2.appContext.bindService(intent, new SyncServiceConnection(syncDataParam), Context.BIND_AUTO_CREATE);
    }

    /**
     * 根据数据类型进行同步
     */
    public static void syncByTypes(int... dataTypes) {
        // Called with no arguments, dataTypes is an empty array, not null.
        Log.i("test_bluetooth","DeviceDataSyncService syncByTypes");
        //进行同步数据
        SyncDataParam syncDataParam = new SyncDataParam();
        syncDataParam.setSyncType(2);
        syncDataParam.setDataTypeList(dataTypes);

        //去启动服务，启动成功后就去同步数据
        Intent intent = new Intent(HealthUtils2.appContext, DeviceDataSyncService.class);
        HealthUtils2.appContext.bindService(intent, new SyncServiceConnection(syncDataParam), Context.BIND_AUTO_CREATE);
    }


    public class LocalBinder extends Binder {
        // 返回外部的服务
        DeviceDataSyncService getService() {
            return DeviceDataSyncService.this;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        /**
         * 别让它重新启动
         */
        return Service.START_NOT_STICKY;
    }
}
