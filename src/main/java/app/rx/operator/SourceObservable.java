/*
 * Extends b_2 with a constructor that accepts an f_2 source.
 */
package app.rx.operator;

import app.rx3.b_2;
import app.rx3.f_2;

public final class SourceObservable<T> extends b_2<T> {

	public SourceObservable(f_2<T> source) {

	}
}
