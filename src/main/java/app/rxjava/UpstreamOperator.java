/*
 * Base for operators that wrap another ObservableSource and subscribe to it in place of the
 * downstream.
 */
package app.rxjava;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

public abstract class UpstreamOperator<T, U> extends Observable<U> {

    public final ObservableSource<T> source;

    public UpstreamOperator(ObservableSource<T> source) {
        this.source = source;
    }
}
