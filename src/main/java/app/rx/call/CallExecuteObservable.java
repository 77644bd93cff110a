package app.rx.call;


import retrofit2.Call;
import retrofit2.Response;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class CallExecuteObservable<T> extends Observable<Response<T>> {
	public final Call<T> call;

	public CallExecuteObservable(Call<T> call) {
		this.call = call;
	}

	@Override public void subscribeActual(Observer<? super Response<T>> observer) {
		// Each subscription executes its own clone, so this.call itself is never executed.
		Call<T> call = this.call.clone();
		CallDisposable disposable = new CallDisposable(call);
		observer.onSubscribe(disposable);
		// 没执行的时候是否已经被取消 (disposed = true
		if (disposable.disposed) {
			return;
		}

		// Set just before onComplete(); a throw after that goes to RxJavaPlugins.onError instead of onError, so the observer
		// never gets onError after onComplete().
		boolean terminated = false;
		try {
			Response<T> response = call.execute();

			// Checked again after the blocking execute, because dispose() may run meanwhile on another
			// thread.
			if (!disposable.disposed) {
				observer.onNext(response);
			}

			if (!disposable.disposed) {
				terminated = true;
				observer.onComplete();
			}
		} catch (Throwable t) {
			Exceptions.throwIfFatal(t);
			if (terminated) {
				RxJavaPlugins.onError(t);
			} else if (!disposable.disposed) {
				try {
					observer.onError(t);
				} catch (Throwable inner) {
					Exceptions.throwIfFatal(inner);
					RxJavaPlugins.onError(new CompositeException(t, inner));
				}
			}
		}
	}

	public static final class CallDisposable implements Disposable {
		public final Call<?> call;
		public volatile boolean disposed;

		public CallDisposable(Call<?> call) {
			this.call = call;
		}

		/**
		 * The flag is set before the call is cancelled. It is volatile because the executing
		 * thread reads it.
		 */
		@Override public void dispose() {
			disposed = true;
			call.cancel();
		}

		@Override public boolean isDisposed() {
			return disposed;
		}
	}
}
