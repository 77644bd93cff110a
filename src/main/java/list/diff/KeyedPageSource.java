/*
 * Base for page sources that always report themselves as contiguous. Subclasses load an initial
 * page around a key and further pages before or after an index, with each load receiving an
 * Executor and a PageResult.Receiver. They also map a position and item back to a key.
 */
package list.diff;

import java.util.concurrent.Executor;

public abstract class KeyedPageSource<Key, Value> extends PageSource<Key, Value> {

    @Override
    public boolean isContiguous() {
        return true;
    }

    public abstract void loadInitial(Key initialKey, int loadSize, int placeholdersRequested,
                                     boolean enablePlaceholders, Executor executor, PageResult.Receiver<Value> receiver);

    public abstract void loadBefore(int index, Value value, int loadSize, Executor executor, PageResult.Receiver<Value> receiver);

    public abstract void loadAfter(int index, Value value, int loadSize, Executor executor, PageResult.Receiver<Value> receiver);

    public abstract Key getKey(int position, Value item);

}
