/*
 * Holds the state shared with DiffCalculationTask: the current list, a snapshot kept while a diff
 * is pending, the generation counter used to drop stale diffs, and the adapter callback that
 * receives updates. The constructor makes sure a background executor exists.
 * dispatchCurrentListChanged is the last step of every commit.
 */
package list.diff;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p_2;
import androidx.recyclerview.widget.t_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public class ListDiffer<T> {
    public final t_2 adapterCallback;
    public final androidx.recyclerview.widget.c_2<T> asyncConfig;

    public boolean contiguous;
    public PagedItemList<T> currentList;
    public PagedItemList<T> snapshotList;
    /**
     * A CopyOnWriteArrayList lets dispatch iterate over the listeners while others are added or
     * removed.
     */
    public final List<ListChangeListener<T>> listeners = new CopyOnWriteArrayList<>();
    /**
     * Forwards list events to adapterCallback: changes go to d with a null payload, and inserts go
     * to c.
     */
    public PagedItemList.Callback listUpdateCallback = new PagedItemList.Callback() {
        @Override
        public void onChanged(int position, int count) {
            adapterCallback.d(position,count,null);
        }

        @Override
        public void onInserted(int position, int count) {
            adapterCallback.c(position, count);
        }
    };

    public interface ListChangeListener<T> {
        void onCurrentListChanged(PagedItemList<T> previousList, PagedItemList<T> currentList);
    }
    /**
     * Read by DiffCalculationTask at commit time; only the run carrying exactly this value may
     * apply its diff.
     */
    public int maxScheduledGeneration;

    public ListDiffer(RecyclerView.Adapter adapter, p_2.e_2<T> diffCallback) {
        adapterCallback = new androidx.recyclerview.widget.b_2(adapter);
        androidx.recyclerview.widget.c_2.a_2 configBuilder = new androidx.recyclerview.widget.c_2.a_2<>(diffCallback);
        // 未指定后台线程池时使用共享的双线程池
        if (configBuilder.a == null) {
            // The shared two-thread pool is created lazily, under the lock on c_2.a_2.c, so
            // concurrent constructors create it only once.
            synchronized (androidx.recyclerview.widget.c_2.a_2.c) {
                if (androidx.recyclerview.widget.c_2.a_2.d == null) {
                    androidx.recyclerview.widget.c_2.a_2.d = Executors.newFixedThreadPool(2);
                }
            }
            configBuilder.a = androidx.recyclerview.widget.c_2.a_2.d;
        }
        asyncConfig = new androidx.recyclerview.widget.c_2<>(null, configBuilder.a, diffCallback);
    }

    /**
     * While a diff is pending currentList is null, so the snapshot's size is reported; with
     * neither list present the size is 0.
     */
    public int getSize() {
        return currentList != null ? currentList.size():
                snapshotList == null ? 0:snapshotList.size();
    }

    public final void dispatchCurrentListChanged(
            @NonNull PagedItemList<T> previousList, @NonNull PagedItemList<T> currentList, @Nullable Runnable commitCallback
    ) {
        // Listeners are notified before commitCallback, and each listener receives both the
        // previous and the current list.
        for (ListChangeListener<T> listener : listeners) {
            listener.onCurrentListChanged(previousList, currentList);
        }
        if (commitCallback != null) {
            commitCallback.run();
        }
    }
}
