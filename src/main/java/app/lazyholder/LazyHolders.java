package app.lazyholder;

import java.util.concurrent.Callable;

import app.rx2.RxUtils;
import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.internal.schedulers.ComputationScheduler;
import io.reactivex.rxjava3.internal.schedulers.SingleScheduler;
import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler;
import io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler;
import io.reactivex.rxjava3.internal.schedulers.IoScheduler;

public final class LazyHolders {
    /**
     * The field names do not match the providers. firstHolder goes through EighthHolder's
     * single scheduler, secondHolder through SeventhHolder's computation scheduler, and
     * thirdHolder through SixthHolder's io scheduler.
     */
    public static final Scheduler firstHolder = RxUtils.requireScheduler(new FirstProvider<>());
    public static final Scheduler secondHolder = RxUtils.requireScheduler(new SecondProvider<>());
    public static final Scheduler thirdHolder = RxUtils.requireScheduler(new FourthProvider<>());

    static {
        // Reading the trampoline instance makes sure it is initialized before the ThirdProvider
        // call below.
        TrampolineScheduler lifecycleInit = TrampolineScheduler.instance();
        // the returned instance is not kept
        RxUtils.requireScheduler(new ThirdProvider<>());
    }

    // each holder creates its instance only when its provider is first called
    public static final class EighthHolder {
        public static final Scheduler instance = new SingleScheduler();
    }

    /**
     * The JVM initializes a nested class once, on first access, with thread safety. So each
     * instance is built at most once, even under concurrent calls.
     */
    public static final class FifthHolder {
        public static final Scheduler instance = new NewThreadScheduler();
    }

    public static final class FourthProvider<V> implements Callable<V> {
        @Override
        @SuppressWarnings("unchecked")
        public final V call() {
            // The cast to V is unchecked. If a caller expects a type other than Scheduler, the
            // failure shows up where the value is used, not here.
            return (V) SixthHolder.instance;
        }
    }

    public static final class SecondProvider<V> implements Callable<V> {
        @Override
        @SuppressWarnings("unchecked")
        public final V call() {
            return (V) SeventhHolder.instance;
        }
    }

    public static final class SeventhHolder {
        public static final Scheduler instance = new ComputationScheduler();
    }

    public static final class SixthHolder {
        public static final Scheduler instance = new IoScheduler();
    }

    public static final class ThirdProvider<V> implements Callable<V> {
        @Override
        @SuppressWarnings("unchecked")
        public final V call() {
            return (V) FifthHolder.instance;
        }
    }

    public static final class FirstProvider<V> implements Callable<V> {
        @Override
        @SuppressWarnings("unchecked")
        public final V call() {
            return (V) EighthHolder.instance;
        }
    }
}
