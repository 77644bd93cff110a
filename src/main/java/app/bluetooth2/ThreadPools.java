/*
 * Holds a shared cached thread pool and a base class for ExecutorService wrappers.
 * DelegatingExecutorService forwards the lifecycle, submit and invoke methods to its delegate and
 * leaves execute and shutdown to subclasses. GuardedExecutorService uses those two methods to add
 * thread naming and optional shutdown blocking.
 */
package app.bluetooth2;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ThreadPools {
    /**
     * With zero core threads, no practical maximum and a SynchronousQueue, each task is handed
     * straight to an idle thread or to a newly started one. Nothing waits in a queue, and threads
     * idle for 60 seconds end, so an idle pool holds no threads.
     */
    public static final ThreadPoolExecutor CACHED_POOL = new ThreadPoolExecutor(
            0, Integer.MAX_VALUE,
            60L, TimeUnit.SECONDS,
            new SynchronousQueue<Runnable>(),
            new NamedThreadFactory());


    static {
        int processors = Runtime.getRuntime().availableProcessors();
        ThreadPoolExecutor SINGLE_POOL = new ThreadPoolExecutor(processors, processors * 2, 60L, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(), new NamedThreadFactory());
        SINGLE_POOL.allowCoreThreadTimeOut(true);
        SINGLE_POOL.allowCoreThreadTimeOut(false);
    }


    /**
     * submit, invokeAll and invokeAny are overridden to call the delegate. As a result,
     * AbstractExecutorService's versions, which route through execute, are not used here, and a
     * subclass's execute only sees tasks passed to execute directly.
     */
    public abstract static class DelegatingExecutorService extends AbstractExecutorService {
        public final ExecutorService delegate;

        public DelegatingExecutorService(ExecutorService delegate) {
            this.delegate = delegate;
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit)
                throws InterruptedException {
            // Waits on the delegate. If a subclass ignored shutdown, this waits the full timeout
            // and returns false unless the delegate is shut down some other way.
            return delegate.awaitTermination(timeout, unit);
        }

        @Override
        public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
                throws InterruptedException {
            return delegate.invokeAll(tasks);
        }

        @Override
        public <T> T invokeAny(Collection<? extends Callable<T>> tasks)
                throws InterruptedException, ExecutionException {
            return delegate.invokeAny(tasks);
        }

        @Override
        public boolean isShutdown() {
            return delegate.isShutdown();
        }

        @Override
        public boolean isTerminated() {
            return delegate.isTerminated();
        }

        @Override
        public List<Runnable> shutdownNow() {
            return delegate.shutdownNow();
        }

        @Override
        public Future<?> submit(Runnable task) {
            return delegate.submit(task);
        }

        @Override
        public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
                throws InterruptedException {
            return delegate.invokeAll(tasks, timeout, unit);
        }

        @Override
        public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
                throws InterruptedException, ExecutionException, TimeoutException {
            return delegate.invokeAny(tasks, timeout, unit);
        }

        @Override
        public <T> Future<T> submit(Callable<T> task) {
            return delegate.submit(task);
        }

        @Override
        public <T> Future<T> submit(Runnable task, T result) {
            return delegate.submit(task, result);
        }
    }
}
