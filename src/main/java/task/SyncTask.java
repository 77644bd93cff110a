/*
 * run builds one FetchRequest per data type, each with the param's start and end time, and passes
 * the list to the shared DataSyncManager. A syncType of 1 picks ALL_TYPES and marks the sync as
 * full; any other value uses dataTypeList.
 */
package task;

import android.os.IBinder;

import com.alnenix.health.sync.SyncDataParam;

import java.util.ArrayList;
import java.util.List;

import app.bluetooth2.DataSyncManager;
import app.bluetooth2.FetchRequest;

/**
 * Runs one sync of DeviceDataSyncService through DataSyncManager: every data type the fetchers
 * know (1 to 7 and 9) as a full sync, or the given types.
 */
public class SyncTask implements Runnable {
    public static final int[] ALL_TYPES = {1, 2, 3, 4, 5, 6, 7, 9};
    public final IBinder binder;
    public final SyncDataParam param;

    public SyncTask(IBinder binder, SyncDataParam param) {
        this.binder = binder;
        this.param = param;
    }

    @Override
    public void run() {
        boolean all = param.syncType == 1;
        List<FetchRequest> requests = new ArrayList<>();
        // The given list is used as is, so a repeated type makes a repeated request; a null list
        // throws.
        for (int type : all ? ALL_TYPES : param.dataTypeList) {
            FetchRequest request = new FetchRequest(type);
            request.startTime = param.startTime;
            request.endTime = param.endTime;
            requests.add(request);
        }
        DataSyncManager.Instance.instance.syncByRequest(requests, all);
    }
}
