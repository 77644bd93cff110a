/*
 * Runs once, with the connection state that DataSyncManager.syncByRequestInner set. When
 * connected, it registers a FetchRequestGroup with a SyncCompleteCallback, then queues each
 * request and kicks the FetchQueue. When not connected, it only logs, and broadcasts a disconnect
 * state for notifying syncs.
 */
package app.bluetooth2;

import android.util.Log;

import androidx.lifecycle.Observer;

import java.util.List;

public final class SyncConnectedObserver implements Observer {

    public final DataSyncManager manager;
    public final List requests;
    public final boolean notifyOnEnd;

    public SyncConnectedObserver(DataSyncManager manager, List requests, boolean notifyOnEnd) {
        this.manager = manager;
        this.requests = requests;
        this.notifyOnEnd = notifyOnEnd;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean isConnected = (Boolean) value;
        Log.i("test_bluetooth", "DataSyncManager syncByRequestInner isConnected = " + isConnected);
        if (isConnected) {
            long currentTimeMillis = System.currentTimeMillis();
            Log.i("test_bluetooth", "DataSyncManager Data sync request start ...");
            if (notifyOnEnd) {
                // A notifying sync is refused while another notifying sync runs; non-notifying
                // syncs skip this guard.
                if (manager.allSyncRunning) {
                    Log.i("test_bluetooth", "DataSyncManager Sync all data is running, return");
                    return;
                }
                manager.allSyncRunning = true;
                manager.postSyncState("WS_SYNC_START");
            }
            FetchResultDispatcher dispatcher = manager.dispatcher;
            SyncCompleteCallback callback = new SyncCompleteCallback(manager, currentTimeMillis, notifyOnEnd);
            // The group is registered before any request is queued. startNextFetch can dispatch a
            // code 3 result at once when no fetcher is created, and that result must find this
            // group.
            synchronized (dispatcher.pending) {
                dispatcher.pending.add(new FetchRequestGroup(requests, callback));
            }
            FetchQueue queue = dispatcher.queue;
            for (FetchRequest request : (List<FetchRequest>) requests) {
                synchronized (queue.lock) {
                    // A duplicate is not queued again, but the group still waits for it; the
                    // result of the copy already queued or running reaches this group, because the
                    // dispatcher offers every result to all groups.
                    if (queue.canEnqueue(request)) {
                        queue.waitingRequests.add(request);
                    }
                    // Called for every request, even one that was not queued.
                    queue.startNextFetch();
                }
            }
        } else {
            if (notifyOnEnd) {
                manager.postSyncState("WS_SYNC_ERROR_DISCONNECT");
            }
            Log.i("test_bluetooth", "DataSyncManager device not collect");
        }
    }
}
