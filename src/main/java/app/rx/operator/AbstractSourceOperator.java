/*
 * Base type whose constructor rejects a null source with a NullPointerException.
 */
package app.rx.operator;

import java.util.Objects;

import app.rx3.b_2;

public abstract class AbstractSourceOperator<T, R> extends b_2<R> {
    public AbstractSourceOperator(b_2<T> source) {
		Objects.requireNonNull(source, "source is null");
    }
}
