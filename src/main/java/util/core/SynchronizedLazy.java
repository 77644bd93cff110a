/*
 * Lazy value computed at most once by double-checked locking. getValue first reads the volatile
 * value and returns it if it is already set. Otherwise it locks, checks again, runs the
 * initializer and stores the result. The lockObject and mask constructor arguments are not used,
 * so the instance itself is the lock.
 */
package util.core;

import app.function.Function0;

import check.Checks;

import java.io.Serializable;

public final class SynchronizedLazy<T> implements Lazy<T>, Serializable {

    public SynchronizedLazy(Function0 initializer, Object lockObject, int mask) {
        super();
        this.initializer = initializer;
        value = UninitializedValue.UNINITIALIZED;
        // the lock is always this instance
        lock = this;
    }

    public Function0<? extends T> initializer;
    public volatile Object value;
    public final Object lock;

    @Override
    public T getValue() {
        Object current = value;
        UninitializedValue uninitialized = UninitializedValue.UNINITIALIZED;
        // The UNINITIALIZED sentinel is compared by identity, so a null result from the
        // initializer still counts as initialized.
        if (current != uninitialized) {
            return (T) current;
        } else {
            Object result;
            synchronized (lock) {
                result = value;
                if (result == uninitialized) {
                    Function0<? extends T> init = initializer;
                    // If invoke throws, value stays UNINITIALIZED and the initializer is kept, so
                    // the next getValue call tries again.
                    Checks.checkNotNull(init);

                    result = init.invoke();
                    value = result;
                    // The initializer is dropped only after value is set. A later caller therefore
                    // takes the fast path and never reaches the null check above.
                    initializer = null;
                }
            }
            return (T) result;
        }
    }

    public String toString() {
        // getValue is called only once the value is set, so printing never runs the initializer.
        boolean initialized = value != UninitializedValue.UNINITIALIZED;

        String text;
        if (initialized) {
            text = String.valueOf(this.getValue());
        } else {
            text = "Lazy value not initialized yet.";
        }

        return text;
    }

}
