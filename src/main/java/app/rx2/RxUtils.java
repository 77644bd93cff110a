package app.rx2;

import app.exceptions.WrappedError;
import app.exceptions.KnownError;
import app.exceptions.ApiError;

import java.util.Objects;
import java.util.concurrent.Callable;

import app.errors.ErrorUtils;

import app.rx3.Scheduler;

public final class RxUtils {
    /**
     * Any exception from the callable, including a null result, is rethrown through
     * ErrorUtils.wrap.
     */
    public static Scheduler requireScheduler(Callable<Scheduler> callable) {
        try {
            return (Scheduler) Objects.requireNonNull(callable.call(), "Scheduler Callable result can't be null");
        } catch (Throwable ex) {
            throw ErrorUtils.wrap(ex);
        }
    }

    /**
     * A null error becomes a NullPointerException. Types not on the list are wrapped in
     * WrappedError. The result goes to the current thread's uncaught exception handler.
     */
    public static void reportError(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(error instanceof KnownError) && !(error instanceof IllegalStateException) && !(error instanceof NullPointerException) && !(error instanceof IllegalArgumentException) && !(error instanceof ApiError)) {
            error = new WrappedError(error);
        }
        error.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
    }
}
