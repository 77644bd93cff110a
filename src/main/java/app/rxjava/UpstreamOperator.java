package app.rxjava;

import app.rx3.ApiCallBuilder;
import app.rx3.SingleSource;

/**
 * Base for operators that wrap a single upstream source and subscribe to it with their own
 * observer.
 */
public abstract class UpstreamOperator<T, U> extends ApiCallBuilder<U> {

    public final SingleSource<T> source;

    public UpstreamOperator(SingleSource<T> source) {
        this.source = source;
    }
}
