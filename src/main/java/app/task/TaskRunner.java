/*
 * Runs submitted tasks on one shared single-thread executor, so tasks execute one at a time, in
 * submission order, off the caller's thread.
 */
package app.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskRunner {

    public static TaskRunner instance = new TaskRunner();
    public ExecutorService executor;

    public TaskRunner() {
        executor = Executors.newSingleThreadExecutor();
    }

    public static void execute(Runnable task) {
        instance.executor.execute(task);
    }
}
