package app.rx.call;

import hb.v_2;

import javax.annotation.Nullable;

/** Wraps either a response or the error received instead. */
public final class Result<T> {
	public Result(@Nullable v_2<T> response, @Nullable Throwable error) {
	}
}
