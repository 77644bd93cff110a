/*
 * Operator whose input and output types match; constructing it only null-checks the source.
 */
package app.rx.operator;

import app.rx3.b_2;

public final class IdentityOperator<T> extends AbstractSourceOperator<T, T> {

	public IdentityOperator(b_2<T> source) {
		super(source);
	}
}
