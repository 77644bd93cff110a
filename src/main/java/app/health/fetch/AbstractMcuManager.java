/*
 * Base for the device data fetchers. Subclasses implement fetch. notifyListeners clears the
 * running flag, then passes this manager and a result code to every registered
 * FetchResultListener. EXECUTOR is static, so all subclasses share one single-thread executor.
 */
package app.health.fetch;

import app.bluetooth.BluetoothClient;
import app.bluetooth2.FetchResultListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AbstractMcuManager {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    public final List<FetchResultListener> listeners = new ArrayList<>();
    public BluetoothClient clock = BluetoothClient.Singleton.INSTANCE;
    public volatile boolean running = false;
    public volatile boolean stopped = false;

    public abstract void fetch();

    public void notifyListeners(int i) {
        running = false;
        if (listeners.size() > 0) {
            // Iterating over a copy lets a listener add or remove listeners during its own
            // callback without a ConcurrentModificationException.
            for (FetchResultListener onFetched : new ArrayList<>(listeners)) {
                onFetched.onFetched(this, i);
            }
        }
    }
}
