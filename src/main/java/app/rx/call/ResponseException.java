package app.rx.call;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Thrown by {@link BodyObservable} when a response is not successful.
 */
@Deprecated
public final class ResponseException extends HttpException {
	/**
	 * Holds the unsuccessful response that BodyObservable received in place of a body.
	 */
	public ResponseException(Response<?> response) {
		super(response);
	}
}
