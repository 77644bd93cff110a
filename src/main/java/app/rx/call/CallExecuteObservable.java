package app.rx.call;

import app.sleep.day.SleepUtilsKt;

import hb.b_2;
import hb.v_2;

import app.rx3.f_2;
import app.rx3.j_2;

public final class CallExecuteObservable<T> extends f_2<v_2<T>> {
	public final b_2<T> call;

	public CallExecuteObservable(b_2<T> call) {
		this.call = call;
	}

	@Override public void f(j_2<? super v_2<T>> observer) {
		// Each subscription executes its own clone, so this.call itself is never executed.
		b_2<T> call = this.call.clone();
		CallDisposable disposable = new CallDisposable(call);
		observer.b(disposable);
		// 没执行的时候是否已经被取消 (disposed = true
		if (disposable.disposed) {
			return;
		}

		// Set just before a(); a throw after that goes to oa.a_2.b instead of d, so the observer
		// never gets d after a().
		boolean terminated = false;
		try {
			v_2<T> response = call.execute();

			// Checked again after the blocking execute, because e() may run meanwhile on another
			// thread.
			if (!disposable.disposed) {
				observer.g(response);
			}

			if (!disposable.disposed) {
				terminated = true;
				observer.a();
			}
		} catch (Throwable t) {
			SleepUtilsKt.rethrowFatal(t);
			if (terminated) {
				oa.a_2.b(t);
			} else if (!disposable.disposed) {
				try {
					observer.d(t);
				} catch (Throwable inner) {
					SleepUtilsKt.rethrowFatal(inner);
					oa.a_2.b(new ca.a_2(t, inner));
				}
			}
		}
	}

	public static final class CallDisposable implements ba.c_2 {
		public final b_2<?> call;
		public volatile boolean disposed;

		public CallDisposable(b_2<?> call) {
			this.call = call;
		}

		/**
		 * The flag is set before the call is cancelled. It is volatile because the executing
		 * thread reads it.
		 */
		@Override public void e() {
			disposed = true;
			call.cancel();
		}
	}
}
