/*
 * Runs submitted tasks one at a time, in submission order, on a single background thread owned by
 * one process-wide instance created when the class loads.
 */
package app.bluetooth;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 说明：后台工作线程池
 */
public class BackgroundExecutor {
    public ExecutorService executor;

    public static BackgroundExecutor instance;
    static {
        instance = new BackgroundExecutor();
    }

    public BackgroundExecutor() {
        this.executor = Executors.newSingleThreadExecutor();
    }

    public static void execute(Runnable command) {
        instance.executor.execute(command);
    }
}
