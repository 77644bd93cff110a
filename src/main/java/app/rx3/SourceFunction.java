/*
 * Declared to throw Throwable, so any failure reaches the code that runs it.
 */
package app.rx3;

/**
 * The callback CreateObservable runs for each observer, emitting through the given emitter.
 */
public interface SourceFunction<T> {
    void subscribe(Emitter<T> emitter) throws Throwable;
}
