/*
 * Each call passes one event onward: a value, an error or completion.
 */
package app.rx3;

/**
 * What a SourceFunction hands its values to; CreateObservable's emitter passes them to the observer.
 */
public interface Emitter<T> {
    void emitNext(T t);

    void emitError(Throwable e);

    void emitComplete();
}
