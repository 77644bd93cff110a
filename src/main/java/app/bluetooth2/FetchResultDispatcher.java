/*
 * Singleton that owns the single-slot FetchQueue and the pending FetchRequestGroups. Each result
 * is offered to every pending group in turn, and groups that then have all their results are
 * removed. One result can therefore complete the same request in several groups waiting on it.
 */
package app.bluetooth2;

import java.util.Iterator;
import java.util.LinkedList;

public class FetchResultDispatcher implements FetchQueue.Callback {

    public final LinkedList<FetchRequestGroup> pending = new LinkedList<>();
    /**
     * The queue is built with this dispatcher as its callback and a limit of 1, so fetches run one
     * at a time.
     */
    public final FetchQueue queue = new FetchQueue(this, 1);

    public interface CompletionCallback {
    }

    private FetchResultDispatcher() {

    }

    public void dispatch(FetchResult result) {
        synchronized (pending) {
            Iterator<FetchRequestGroup> iter = pending.iterator();
            while (iter.hasNext()) {
                FetchRequestGroup next = iter.next();
                next.onFetchResult(result);
                if (next.isAllFetched()) {
                    // Removing through the iterator avoids a ConcurrentModificationException while
                    // walking the list.
                    iter.remove();
                }
            }
        }
    }

    public static class Holder {
        public static FetchResultDispatcher instance = new FetchResultDispatcher();
    }
}
