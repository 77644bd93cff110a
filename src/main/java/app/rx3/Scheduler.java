/*
 * Runs a task on a freshly created Worker and returns a ScheduledRunnable as the handle for it.
 * Each schedule call makes its own worker, and the wrapper disposes that worker once the task
 * finishes, whether or not it threw. Disposal from the thread running the task shuts an
 * ExecutorWorker's executor down; from any other thread it calls the worker's own dispose.
 */
package app.rx3;

import app.data.ChangeResult;
import schedulers.ExecutorWorker;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public abstract class Scheduler {
    // reads the drift tolerance property; the result is not kept
    static {
        TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L).longValue());
    }

    public ChangeResult scheduleDirect(Runnable run) {
        // A zero delay in nanoseconds means run as soon as the worker allows.
        return schedule(run, 0L, TimeUnit.NANOSECONDS);
    }

    public ChangeResult schedule(Runnable run, long delay, TimeUnit unit) {
        Worker w = createWorker();
        Objects.requireNonNull(run, "run is null");
        ScheduledRunnable sr = new ScheduledRunnable(run, w);
        // The worker's own return value is ignored; the caller gets the wrapper, so disposing it
        // goes through ScheduledRunnable.dispose.
        w.scheduleDelayed(sr, delay, unit);
        return sr;
    }

    public abstract Worker createWorker();

    public static abstract class Worker implements ChangeResult {
        public long now(TimeUnit unit) {
            // Wall-clock based: asking for SECONDS truncates the milliseconds, e.g. 1500 ms gives
            // 1.
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }

        public ChangeResult scheduleNow(Runnable run) {
            return scheduleDelayed(run, 0L, TimeUnit.NANOSECONDS);
        }

        public abstract ChangeResult scheduleDelayed(Runnable run, long delay, TimeUnit unit);
    }

    public static final class ScheduledRunnable implements ChangeResult, Runnable {
        public final Runnable task;
        public Thread runner;
        public final Worker worker;

        public ScheduledRunnable(Runnable task, Worker worker) {
            this.task = task;
            this.worker = worker;
        }

        @Override
        public void run() {
            // The running thread is recorded so dispose can tell whether it is called from inside
            // the task.
            this.runner = Thread.currentThread();
            try {
                this.task.run();
            } finally {
                // Runs after the task even when it throws; runner is cleared only afterwards, so
                // this call still sees the current thread as the runner.
                dispose();
                this.runner = null;
            }
        }

        @Override
        public void dispose() {
            // disposing from the running thread only shuts the executor down instead of interrupting it
            if (this.runner == Thread.currentThread()) {
                Worker worker = this.worker;
                if (worker instanceof ExecutorWorker) {
                    ExecutorWorker executorWorker = (ExecutorWorker) worker;
                    // The flag makes the shutdown happen at most once; later calls return without
                    // action.
                    if (!executorWorker.disposed) {
                        executorWorker.disposed = true;
                        executorWorker.executor.shutdown();
                        return;
                    }
                    return;
                }
            }
            // Reached from other threads, or when the worker is not an ExecutorWorker.
            this.worker.dispose();
        }
    }
}
