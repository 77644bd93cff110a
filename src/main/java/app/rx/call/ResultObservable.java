package app.rx.call;

import app.sleep.day.SleepUtilsKt;

import hb.v_2;

import java.util.Objects;

import app.rx3.f_2;
import app.rx3.j_2;

public final class ResultObservable<T> extends f_2<Result<T>> {
	public final f_2<v_2<T>> upstream;

	public ResultObservable(f_2<v_2<T>> upstream) {
		this.upstream = upstream;
	}

	@Override public void f(j_2<? super Result<T>> observer) {
		upstream.a(new ResultObserver<T>(observer));
	}

	public static class ResultObserver<R> implements j_2<v_2<R>> {
		public final j_2<? super Result<R>> downstream;

		public ResultObserver(j_2<? super Result<R>> downstream) {
			this.downstream = downstream;
		}

		@Override public void b(ba.c_2 d) {
			downstream.b(d);
		}

		/**
		 * Every response, successful or not, becomes a Result; a null response throws.
		 */
		@Override public void g(v_2<R> response) {
			Objects.requireNonNull(response, "response == null");
			downstream.g(new Result<R>(response, null));
		}

		/**
		 * An error is delivered as a Result item followed by a(), so downstream gets d only if
		 * building that Result fails.
		 */
		@Override public void d(Throwable throwable) {
			try {
				Objects.requireNonNull(throwable, "error == null");
				downstream.g(new Result<R>(null, throwable));
			} catch (Throwable t) {
				try {
					downstream.d(t);
				} catch (Throwable inner) {
					SleepUtilsKt.rethrowFatal(inner);
					oa.a_2.b(new ca.a_2(t, inner));
				}
				// Skips a(), because d has already ended the stream.
				return;
			}
			downstream.a();
		}

		@Override public void a() {
			downstream.a();
		}
	}
}
