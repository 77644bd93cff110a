/*
 * Runs when a FetchRequestGroup has all its results. It logs success and the elapsed time, and
 * clears allSyncRunning for notifying syncs. It then always broadcasts a final state:
 * WS_SYNC_SUCCEED when a code 1 appears before any code 3, otherwise WS_SYNC_SUCCEED_NO_UPDATE.
 */
package app.bluetooth2;

import android.util.Log;

import java.util.Iterator;

import result.SyncResult;

public final class SyncCompleteCallback implements FetchResultDispatcher.CompletionCallback {

    public final DataSyncManager manager;
    public final long startTime;
    public final boolean notifyOnEnd;

    public SyncCompleteCallback(DataSyncManager manager, long startTime, boolean notifyOnEnd) {
        this.manager = manager;
        this.startTime = startTime;
        this.notifyOnEnd = notifyOnEnd;
    }

    public final void onComplete(SyncResult result) {
        StringBuilder builder = new StringBuilder()
                .append("DataSyncManager Data Sync request complete, isSuccess = ");
        // Any code 3 makes this false; the value is only logged.
        boolean isSuccess = true;
        Iterator iterator = result.results.iterator();
        while (iterator.hasNext()) {
            if (((FetchResult) iterator.next()).resultCode == 3) {
                isSuccess = false;
                break;
            }
        }
        Log.i("test_bluetooth", builder.append(isSuccess).append(", cost = ")
                .append(System.currentTimeMillis() - startTime).toString());
        if (notifyOnEnd) {
            manager.allSyncRunning = false;
        }
        // 广播数据更新的结果
        int updateSucceedItemNum = 0;
        boolean hasUpdate = false;
        Iterator resultIterator = result.results.iterator();
        // Counting stops at the first code 3, and code 2 is never counted. For example, [1, 3, 1]
        // counts 1, giving an update; [3, 1] breaks with hasUpdate still false; [2, 2] counts 0.
        // The order follows the SyncResult list.
        while (true) {
            if (!resultIterator.hasNext()) {
                hasUpdate = updateSucceedItemNum > 0;
                break;
            }
            int resultCode = ((FetchResult) resultIterator.next()).resultCode;
            if (resultCode == 3) {
                break;
            }
            if (resultCode == 1) {
                updateSucceedItemNum++;
            }
        }
        manager.postSyncState(hasUpdate ? "WS_SYNC_SUCCEED" : "WS_SYNC_SUCCEED_NO_UPDATE");
    }
}
