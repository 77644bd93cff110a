/*
 * Singleton entry point for syncing lists of FetchRequest. syncByRequest moves work onto the main
 * thread. There, a LiveData holding the connection state is observed by a SyncConnectedObserver,
 * which queues the requests on the shared FetchResultDispatcher. allSyncRunning lets only one
 * notifying sync run at a time; SyncCompleteCallback clears it. postSyncState broadcasts state
 * strings to this app's package.
 */
package app.bluetooth2;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.bluetooth.LogUtils;
import app.link.DeviceConnectionManager;
import app.util.HealthUtils2;

import java.util.ArrayList;
import java.util.List;

public class DataSyncManager {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final FetchResultDispatcher dispatcher = FetchResultDispatcher.Holder.instance;

    /**
     * Only set and cleared for syncs with notifyOnEnd true; syncs without it neither check nor
     * change it.
     */
    public boolean allSyncRunning = false;

    public static class Instance {
        public static final DataSyncManager instance = new DataSyncManager();
    }

    public final void postSyncState(String state) {
        LogUtils.logWithTag("Post all data sync state = ", state, "test_bluetooth");
        Context context = HealthUtils2.appContext;
        Intent intent = new Intent("com.alnenix.device.ACTION_DATA_SYNC_STATE");
        intent.putExtra("data_sync_state", state);
        // setPackage limits the broadcast to receivers in this app.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public final void syncByRequestInner(List<FetchRequest> requests, boolean notifyOnEnd) {
        // The value is set before observeForever, so the observer runs at once with the current
        // connection state. setValue needs the main thread, which is why syncByRequest posts here
        // from other threads.
        MutableLiveData<Boolean> connectedState = new MutableLiveData<>();
        connectedState.setValue(DeviceConnectionManager.INSTANCE.isConnected());
        connectedState.observeForever(new SyncConnectedObserver(this, requests, notifyOnEnd));
    }

    public final void syncByRequest(List<FetchRequest> requests, boolean notifyOnEnd) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            syncByRequestInner(requests, notifyOnEnd);
        } else {
            // Off the main thread, every earlier post not yet run is cleared first. So if several
            // calls come from other threads in quick succession, only the last request list is
            // synced.
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler.post(() -> syncByRequestInner(requests, notifyOnEnd));
        }
    }

    public final List<FetchRequest> toFetchRequests(List<Integer> dataTypes) {
        // A null or empty list gives null, not an empty list.
        if (dataTypes == null || dataTypes.size() == 0) {
            return null;
        }
        List<FetchRequest> requestList = new ArrayList<>(dataTypes.size());
        for (int type : dataTypes) {
            requestList.add(new FetchRequest(type));
        }
        return requestList;
    }
}
