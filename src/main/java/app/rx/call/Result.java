package app.rx.call;

import retrofit2.Response;

import javax.annotation.Nullable;

/** Wraps either a response or the error received instead. */
public final class Result<T> {
	public Result(@Nullable Response<T> response, @Nullable Throwable error) {
	}
}
