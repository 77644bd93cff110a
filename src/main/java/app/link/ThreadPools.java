/*
 * gatt is the one shared instance. Its executor has a single thread, so submitted tasks run one
 * after another in submission order.
 */
package app.link;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The link's single-thread executors; gatt runs notification and read handling in order.
 */
public class ThreadPools {
    public static final ThreadPools gatt = new ThreadPools();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
}
