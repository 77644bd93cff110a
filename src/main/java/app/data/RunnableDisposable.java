/*
 * Runs a wrapped task once when it is disposed, building on the clear-once reference in
 * ReferenceDisposable. The constructor that is used sets the mode: 0 for an RxJava Action and 1
 * for a plain Runnable. onDisposed uses that mode to cast the stored value back to its type.
 */
package app.data;

public final class RunnableDisposable
        extends ReferenceDisposable<Object> {

    @Override
    public String toString() {
        switch (this.mode){
            case 0:
                return super.toString();
        }
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
    }
    /**
     * Only the constructors set this. Both onDisposed and toString branch on it, so it must match
     * the type of the stored value.
     */
    public final int mode;

    public RunnableDisposable(io.reactivex.rxjava3.functions.Action value) {
        super(value);
        mode = 0;
    }

    public RunnableDisposable(Runnable value) {
        super(value);
        mode = 1;
    }

    @Override
    protected void onDisposed(Object value) {
        switch (mode){
            case 0:
                // Throwables from the mode 0 value go through ExceptionHelper.wrapOrThrow and the result is thrown.
                // Mode 1 lets the Runnable's exceptions propagate unchanged.
                try {
                    ((io.reactivex.rxjava3.functions.Action) value).run();
                } catch (Throwable ex) {
                    throw io.reactivex.rxjava3.internal.util.ExceptionHelper.wrapOrThrow(ex);
                }
                break;
            default:
                ((Runnable) value).run();
        }
    }
}
