/*
 * Runs a task under a temporary thread name made of the given prefix plus the current name, at
 * normal priority, then puts the old name and priority back.
 */
package app.bluetooth2;

public class NamedRunnable implements Runnable {
    public final Runnable task;
    public final String threadName;

    public NamedRunnable(Runnable task, String threadName) {
        this.task = task;
        this.threadName = threadName;
    }

    @Override
    public void run() {
        Thread thread = Thread.currentThread();
        //保存原线程名称
        String oldName = thread.getName();
        //保存原线程优先级
        int oldPriority = thread.getPriority();
        //设置线程名称
        thread.setName(threadName + oldName);
        //设置线程优先级
        thread.setPriority(Thread.NORM_PRIORITY);
        // If task.run() throws, the restoring steps below are skipped and the thread keeps the
        // changed name and priority.
        task.run();
        //恢复线程名称
        thread.setName(oldName);
        //恢复线程优先级
        thread.setPriority(oldPriority);
    }
}
