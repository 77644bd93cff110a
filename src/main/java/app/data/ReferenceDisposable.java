package app.data;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Base class for a Disposable that wraps an object reference.
 * @param <T> the reference type
 */
public abstract class ReferenceDisposable<T> extends AtomicReference<T> implements io.reactivex.rxjava3.disposables.Disposable {
    public ReferenceDisposable(T value) {
        super(value);
        // A null value is rejected, because null is what marks the reference as disposed.
        Objects.requireNonNull(value, "value is null");
    }

    public final boolean isDisposed() {
        return get() == null;
    }

    @Override
    public final void dispose() {
        T value = get();
        // The cheap read skips the atomic swap when already disposed. getAndSet lets only one
        // concurrent caller receive the value, so onDisposed runs at most once.
        if (value != null) {
            value = getAndSet(null);
            if (value != null) {
                onDisposed(value);
            }
        }
    }

    // Called once with the reference cleared by dispose()
    protected abstract void onDisposed(T value);
}
