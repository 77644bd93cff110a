/*
 * Completion listener attached to each fetcher that FetchQueue starts. Under the queue lock it
 * removes its request from the in-flight set, turns the fetcher's code into a FetchResult,
 * dispatches it, and then starts the next waiting fetch.
 */
package app.bluetooth2;

import android.util.Log;

import app.health.fetch.AbstractMcuManager;

public final class DataFetchListener implements FetchResultListener {

    public final FetchQueue queue;
    public final FetchRequest request;

    public DataFetchListener(FetchQueue queue, FetchRequest request) {
        this.queue = queue;
        this.request = request;
    }

    /**
     * 数据获取的回调函数
     */
    @Override
    public final void onFetched(AbstractMcuManager fetcher, int resultCode) {
        Log.i("test_bluetooth", "Data fetch complete, request = " + request + ", resultCode = " + resultCode);
        synchronized (queue.lock) {
            // 移除当前正在处理的请求
            queue.fetchingRequests.remove(request);
            // 分发结果
            if (queue.dispatcher != null) {
                FetchResult fetchResult;
                // Code 1 becomes result 2 when the fetcher was not stopped and 1 when it was; any
                // other code becomes 3. For example, code 1 with stopped false gives 2, and code 0
                // gives 3.
                if (resultCode == 1) {
                    fetchResult = new FetchResult(request, !fetcher.stopped ? 2 : 1);
                } else {
                    fetchResult = new FetchResult(request, 3);
                }
                ((FetchResultDispatcher) queue.dispatcher).dispatch(fetchResult);
            }
            // This runs even with no dispatcher, so the waiting list keeps draining.
            queue.startNextFetch();
        }
    }
}
