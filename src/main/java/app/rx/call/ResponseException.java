package app.rx.call;

import hb.h_2;
import hb.v_2;

/**
 * Thrown by {@link BodyObservable} when a response is not successful.
 */
@Deprecated
public final class ResponseException extends h_2 {
	/**
	 * Holds the unsuccessful response that BodyObservable received in place of a body.
	 */
	public ResponseException(v_2<?> response) {
		super(response);
	}
}
