package app.rx.call;


import retrofit2.Response;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Turns a stream of responses into their bodies; an unsuccessful response becomes a
 * ResponseException error instead.
 */
public final class BodyObservable<T> extends Observable<T> {
	public final Observable<Response<T>> upstream;

	public BodyObservable(Observable<Response<T>> upstream) {
		this.upstream = upstream;
	}

	@Override public void subscribeActual(Observer<? super T> observer) {
		upstream.subscribe(new BodyObserver<T>(observer));
	}

	public static class BodyObserver<R> implements Observer<Response<R>> {
		public final Observer<? super R> downstream;
		public boolean terminated;

		public BodyObserver(Observer<? super R> downstream) {
			this.downstream = downstream;
		}

		@Override public void onSubscribe(Disposable d) {
			downstream.onSubscribe(d);
		}

		/**
		 * When response.isSuccessful() is false, terminated is set before onError is called, so a later onComplete() or
		 * error from upstream is not passed on again.
		 */
		@Override public void onNext(Response<R> response) {
			if (response.isSuccessful()) {
				downstream.onNext(response.body());
			} else {
				terminated = true;
				Throwable t = new ResponseException(response);
				try {
					downstream.onError(t);
				} catch (Throwable inner) {
					// inner goes through SleepUtilsKt.rethrowFatal first, and is then combined
					// with t and handed to RxJavaPlugins.onError, because downstream can no longer take it.
					Exceptions.throwIfFatal(inner);
					RxJavaPlugins.onError(new CompositeException(t, inner));
				}
			}
		}

		@Override public void onError(Throwable throwable) {
			if (!terminated) {
				downstream.onError(throwable);
			} else {
				// Errors of unsuccessful responses were already forwarded by onNext.
				Throwable broken = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
				broken.initCause(throwable);
				RxJavaPlugins.onError(broken);
			}
		}

		@Override public void onComplete() {
			if (!terminated) {
				downstream.onComplete();
			}
		}
	}
}
