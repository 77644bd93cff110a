/*
 * Creates non-daemon, normal-priority threads named from a per-factory prefix and a per-factory
 * counter. Each factory takes the next value of the shared POOL_NUMBER when it is constructed. So
 * the first factory names its threads "-1-1", "-1-2", and the second names them "-2-1".
 */
package app.bluetooth2;

import android.util.Log;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    public static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
    public final ThreadGroup group;
    public final AtomicInteger threadNumber = new AtomicInteger(1);
    public final String namePrefix;

    public NamedThreadFactory() {
        SecurityManager securityManager = System.getSecurityManager();
        // Threads join the security manager's group when one is installed, otherwise the group of
        // the thread that builds the factory.
        group = (securityManager != null) ? securityManager.getThreadGroup() :
                Thread.currentThread().getThreadGroup();
        namePrefix = "-" + POOL_NUMBER.getAndIncrement() + "-";
        Log.i("test_bluetooth", "HealthThreadFactory namePrefix: " + namePrefix);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(group, runnable,
                namePrefix + threadNumber.getAndIncrement(),
                0);
        Log.i("test_bluetooth", "HealthThreadFactory newThread name: " + thread.getName());
        // A new thread inherits daemon status from the thread calling newThread, so it is cleared
        // here.
        if (thread.isDaemon()) {//判断是否 守护线程
            thread.setDaemon(false);//设置成 非守护线程
        }
        thread.setPriority(Thread.NORM_PRIORITY);
        return thread;

    }
}
