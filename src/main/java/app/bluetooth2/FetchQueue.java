/*
 * Runs FetchRequests from a FIFO waiting list. At most maxConcurrent run at once, and two requests
 * of the same dataType never run together. startNextFetch works under lock. canEnqueue does not
 * take the lock itself; its caller SyncConnectedObserver holds the lock around it. Each started
 * fetcher gets a DataFetchListener that frees its slot and calls startNextFetch again, so the
 * queue drains by chaining completions.
 */
package app.bluetooth2;

import android.util.Log;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

import app.health.fetch.AbstractMcuManager;
import app.util3.CommonTools;

public class FetchQueue {

    /**
     * Requests now being fetched; set membership uses FetchRequest's equality on type, start and
     * end.
     */
    public final Set<FetchRequest> fetchingRequests = new HashSet<>();
    public final LinkedList<FetchRequest> waitingRequests = new LinkedList<>();
    public final Object lock = new Object();

    /**
     * Cast to FetchResultDispatcher when a result is sent; when null, no results are sent.
     */
    public final Callback dispatcher;
    /**
     * FetchResultDispatcher builds its queue with 1, so one fetch runs at a time there.
     */
    public final int maxConcurrent;

    public FetchQueue(Callback dispatcher, int maxConcurrent) {
        this.dispatcher = dispatcher;
        this.maxConcurrent = maxConcurrent;
    }

    /**
     * 从请求队列里面获取请求, 并创建对应的数据获取器
     * 并发数量不超过最大并发数
     */
    public final void startNextFetch() {
        synchronized (lock) {
            // 获取请求
            if (waitingRequests.size() == 0) {
                Log.i("test_bluetooth", "Waiting fetch queue is empty");
                return;
            }
            // Nothing starts while all slots are busy; a later completion calls this method again.
            if (fetchingRequests.size() >= maxConcurrent) {
                return;
            }
            // Only the head is tried. A blocked head moves to the back and the method returns
            // without trying the rest: for waiting [type 1, type 2] while type 1 runs, the list
            // becomes [type 2, type 1] and nothing starts. With maxConcurrent 1 the earlier check
            // already returns whenever anything runs, so this check only matters for larger
            // limits.
            FetchRequest request = waitingRequests.removeFirst();
            // 若同类型的数据正在获取中, 则放回等待队列末尾
            boolean isFetching = false;
            for (FetchRequest fetching : fetchingRequests) {
                if (fetching.dataType == request.dataType) {
                    isFetching = true;
                    break;
                }
            }
            if (isFetching) {
                Log.i("test_bluetooth", "Fetch request is in fetching, request = " + request);
                waitingRequests.add(request);
                return;
            }
            // 设置监听并开始请求
            AbstractMcuManager fetcher = CommonTools.createDataFetcher(request);
            if (fetcher != null) {
                fetchingRequests.add(request);
                FetchResultListener listener = new DataFetchListener(this, request);
                fetcher.listeners.add(listener);
                fetcher.fetch();
                Log.i("test_bluetooth", "Start data fetch, request = " + request);
            } else {
                // With no fetcher, a code 3 result is sent at once and the request is dropped;
                // the next waiting request is then tried.
                Log.i("test_bluetooth", "Create fetcher error, error request = " + request);
                if (dispatcher != null) {
                    FetchResult errorResult = new FetchResult(request, 3);
                    ((FetchResultDispatcher) dispatcher).dispatch(errorResult);
                }
                // Recursing under the same lock works because Java monitors are reentrant. Each
                // call removes one waiting request, so the depth is at most the waiting list's
                // size.
                startNextFetch();
            }
        }
    }

    /**
     * 判断当前请求能否被加入到等待队列
     * @return true 则加入等待队列, 否则丢弃
     */
    public final boolean canEnqueue(FetchRequest request) {
        // 已经在请求队列中
        if (fetchingRequests.contains(request)) {
            // contains uses FetchRequest.equals, so a request of the same type and the same start
            // and end counts as a duplicate. Two requests of one type left at the default -1 and
            // -1 are therefore equal.
            Log.i("test_bluetooth", "Fetch request is in fetching, request = " + request);
            return false;
        }
        // 已经在等待队列中
        if (waitingRequests.contains(request)) {
            Log.i("test_bluetooth", "Fetch request is in waiting queue, request = " + request);
            return false;
        }
        return true;
    }

    /**
     * Marker type with no methods; it is cast to FetchResultDispatcher where results are sent.
     */
    public interface Callback {
    }
}
