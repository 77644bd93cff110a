/*
 * Collects one result per request of a sync batch. When every request has a result, it builds a
 * SyncResult and hands it to a SyncCompleteCallback. FetchResultDispatcher gives it every
 * dispatched result and drops it once isAllFetched is true.
 */
package app.bluetooth2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import result.SyncResult;

public class FetchRequestGroup {

    /**
     * A copy of the caller's list, so later changes to that list do not change the group.
     */
    public final List<FetchRequest> requests = new ArrayList<>();
    public final ConcurrentHashMap<FetchRequest, FetchResult> results = new ConcurrentHashMap<>();
    public final FetchResultDispatcher.CompletionCallback callback;

    public FetchRequestGroup(List<FetchRequest> requests, FetchResultDispatcher.CompletionCallback callback) {
        this.callback = callback;
        this.requests.addAll(requests);
    }

    /**
     * 判断所有请求是否都已经获取到结果
     */
    public synchronized boolean isAllFetched() {
        return results.size() == requests.size();
    }

    /**
     * 处理请求结果, 当所有子请求都完成时, 通知回调函数, 同步结束
     *
     * @param result 本次请求的结果
     */
    public synchronized void onFetchResult(FetchResult result) {
        // 判断当前请求在本组中且尚无结果
        if (requests.contains(result.request) && results.get(result.request) == null) {
            // The first result for a request wins. Later results for the same request, and results
            // for requests outside this group, are ignored.
            results.put(result.request, result);
        }
        // 当所有请求都有结果后, 通知回调函数
        if (isAllFetched() && callback != null) {
            // Results are listed in the map's iteration order, not the order of the requests. The
            // callback is cast to SyncCompleteCallback.
            SyncResult syncResult = new SyncResult(new ArrayList<>(results.values()), 4);
            ((SyncCompleteCallback) callback).onComplete(syncResult);
        }
    }
}
