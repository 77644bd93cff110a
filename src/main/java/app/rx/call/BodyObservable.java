package app.rx.call;

import app.sleep.day.SleepUtilsKt;

import hb.v_2;

import app.rx3.f_2;
import app.rx3.j_2;

/**
 * Turns a stream of responses into their bodies; an unsuccessful response becomes a
 * ResponseException error instead.
 */
public final class BodyObservable<T> extends f_2<T> {
	public final f_2<v_2<T>> upstream;

	public BodyObservable(f_2<v_2<T>> upstream) {
		this.upstream = upstream;
	}

	@Override public void f(j_2<? super T> observer) {
		upstream.a(new BodyObserver<T>(observer));
	}

	public static class BodyObserver<R> implements j_2<v_2<R>> {
		public final j_2<? super R> downstream;
		public boolean terminated;

		public BodyObserver(j_2<? super R> downstream) {
			this.downstream = downstream;
		}

		@Override public void b(ba.c_2 d) {
			downstream.b(d);
		}

		/**
		 * When response.b() is false, terminated is set before d is called, so a later a() or
		 * error from upstream is not passed on again.
		 */
		@Override public void g(v_2<R> response) {
			if (response.b()) {
				downstream.g(response.b);
			} else {
				terminated = true;
				Throwable t = new ResponseException(response);
				try {
					downstream.d(t);
				} catch (Throwable inner) {
					// inner goes through SleepUtilsKt.rethrowFatal first, and is then combined
					// with t and handed to oa.a_2.b, because downstream can no longer take it.
					SleepUtilsKt.rethrowFatal(inner);
					oa.a_2.b(new ca.a_2(t, inner));
				}
			}
		}

		@Override public void d(Throwable throwable) {
			if (!terminated) {
				downstream.d(throwable);
			} else {
				// Errors of unsuccessful responses were already forwarded by g.
				Throwable broken = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
				broken.initCause(throwable);
				oa.a_2.b(broken);
			}
		}

		@Override public void a() {
			if (!terminated) {
				downstream.a();
			}
		}
	}
}
