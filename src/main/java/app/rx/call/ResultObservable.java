/*
 * Turns a stream of responses into a stream of Result values. subscribeActual wraps the downstream
 * observer in a ResultObserver and subscribes it to upstream. Each response becomes a Result built
 * with that response and a null error. An upstream error becomes a Result built with a null
 * response and the error, followed by onComplete().
 */
package app.rx.call;


import retrofit2.Response;

import java.util.Objects;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class ResultObservable<T> extends Observable<Result<T>> {
	public final Observable<Response<T>> upstream;

	public ResultObservable(Observable<Response<T>> upstream) {
		this.upstream = upstream;
	}

	@Override public void subscribeActual(Observer<? super Result<T>> observer) {
		upstream.subscribe(new ResultObserver<T>(observer));
	}

	public static class ResultObserver<R> implements Observer<Response<R>> {
		public final Observer<? super Result<R>> downstream;

		public ResultObserver(Observer<? super Result<R>> downstream) {
			this.downstream = downstream;
		}

		@Override public void onSubscribe(Disposable d) {
			downstream.onSubscribe(d);
		}

		@Override public void onNext(Response<R> response) {
			// A null response throws a NullPointerException with the message "response == null".
			// This method does not catch it, so it propagates to whatever called onNext.
			Objects.requireNonNull(response, "response == null");
			downstream.onNext(new Result<R>(response, null));
		}

		/**
		 * An error is delivered as a Result item followed by onComplete(), so downstream gets onError only if
		 * building that Result fails.
		 */
		@Override public void onError(Throwable throwable) {
			try {
				Objects.requireNonNull(throwable, "error == null");
				downstream.onNext(new Result<R>(null, throwable));
			} catch (Throwable t) {
				try {
					downstream.onError(t);
				} catch (Throwable inner) {
					Exceptions.throwIfFatal(inner);
					// The original error t and the failure thrown by downstream's own onError are
					// combined into one error for the global handler.
					RxJavaPlugins.onError(new CompositeException(t, inner));
				}
				// Skips onComplete(), because onError has already ended the stream.
				return;
			}
			downstream.onComplete();
		}

		@Override public void onComplete() {
			downstream.onComplete();
		}
	}
}
