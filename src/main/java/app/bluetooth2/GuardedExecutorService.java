/*
 * Wraps another ExecutorService so that tasks given to execute run under a thread name prefixed
 * with this service's name. Shutdown requests are dropped when allowShutdown is false. Calls to
 * submit, invokeAll and invokeAny go through the inherited forwarding methods straight to the
 * delegate, so they are not renamed.
 */
package app.bluetooth2;

import android.util.Log;

import java.util.List;
import java.util.concurrent.ExecutorService;

public class GuardedExecutorService extends ThreadPools.DelegatingExecutorService {
    public final boolean allowShutdown;
    public final String name;

    public GuardedExecutorService(String name, ExecutorService delegate, boolean allowShutdown) {
        super(delegate);
        this.name = name;
        this.allowShutdown = allowShutdown;
    }

    @Override
    public void execute(Runnable r) {
        delegate.execute(new NamedRunnable(r, name));
    }

    @Override
    public void shutdown() {
        if (allowShutdown) {
            delegate.shutdown();
        } else {
            // The delegate keeps running, and shutdownNow below likewise returns null instead of a
            // task list.
            Log.i("test_bluetooth", name + " call shutdown(), ignore!");
        }
    }

    @Override
    public List<Runnable> shutdownNow() {
        if (allowShutdown) {
            return super.shutdownNow();
        } else {
            Log.i("test_bluetooth", name + " call shutdownNow(), ignore!");
            return null;
        }
    }
}
