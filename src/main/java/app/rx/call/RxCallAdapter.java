/*
 * Builds the reactive wrapper that Retrofit returns for each call. The flags set in the
 * constructor decide what adapt produces. Every adapt starts from a CallExecuteObservable, which
 * executes the call once per subscription. Depending on the flags, it may then be mapped to Result
 * or body items, moved to a scheduler, and converted to another reactive type.
 */
package app.rx.call;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;

import java.lang.reflect.Type;

import javax.annotation.Nullable;


public final class RxCallAdapter<R> implements CallAdapter<R, Object> {
	public final Type responseType;
	@Nullable public final Scheduler scheduler;
	public final boolean isResult;
	public final boolean isBody;
	public final boolean isFlowable;
	public final boolean isSingle;
	public final boolean isMaybe;
	public final boolean isCompletable;

	public RxCallAdapter(Type responseType, @Nullable Scheduler scheduler, boolean isAsync,
				  boolean isResult, boolean isBody, boolean isFlowable,
				  boolean isSingle, boolean isMaybe, boolean isCompletable) {
		this.responseType = responseType;
		this.scheduler = scheduler;
		this.isResult = isResult;
		this.isBody = isBody;
		this.isFlowable = isFlowable;
		this.isSingle = isSingle;
		this.isMaybe = isMaybe;
		this.isCompletable = isCompletable;
	}

	@Override public Type responseType() {
		return responseType;
	}

	/**
	 * Wrapping order: the call becomes a stream of responses, then optional Result or body
	 * mapping, then the scheduler if one was given, then at most one type conversion.
	 */
	@Override public Object adapt(Call<R> call) {
		Observable<Response<R>> responseObservable = new CallExecuteObservable<>(call);
		Observable<?> observable;
		// isResult is checked before isBody, so when both are true the stream carries Result
		// items.
		if (isResult) {
			observable = new ResultObservable<R>(responseObservable);
		} else if (isBody) {
			observable = new BodyObservable<R>(responseObservable);
		} else {
			observable = responseObservable;
		}
		if (scheduler != null) {
			// subscribeOn makes the blocking call.execute() inside CallExecuteObservable run on
			// this scheduler.
			observable = observable.subscribeOn(scheduler);
		}

		// The flags are tested in this order and the first true one wins. For example, with
		// isFlowable and isSingle both true, a Flowable is returned.
		if (isFlowable) {
			// LATEST keeps only the most recent item while downstream has no outstanding request.
			return observable.toFlowable(BackpressureStrategy.LATEST);
		}
		if (isSingle) {
			// Fails if the stream completes without an item or emits more than one.
			return observable.singleOrError();
		}
		if (isMaybe) {
			// Completes empty when there is no item, and fails on more than one.
			return observable.singleElement();
		}
		if (isCompletable) {
			// Drops every item and passes on only completion or error.
			return observable.ignoreElements();
		}
		return observable;
	}
}
