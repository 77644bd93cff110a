package app.rx.call;

import hb.b_2;
import hb.c_2;
import hb.v_2;

import java.lang.reflect.Type;

import javax.annotation.Nullable;

import app.rxjava.h_2;
import app.rxjava.m_2;
import app.rxjava.n_2;

import app.rx.operator.IdentityOperator;
import app.rx.operator.SourceObservable;

import app.rx3.f_2;
import app.rx3.k_2;

public final class RxCallAdapter<R> implements c_2<R, Object> {
	public final Type responseType;
	public final boolean isResult;
	public final boolean isBody;
	public final boolean isFlowable;
	public final boolean isSingle;
	public final boolean isMaybe;
	public final boolean isCompletable;

	public RxCallAdapter(Type responseType, @Nullable k_2 scheduler, boolean isAsync,
				  boolean isResult, boolean isBody, boolean isFlowable,
				  boolean isSingle, boolean isMaybe, boolean isCompletable) {
		this.responseType = responseType;
		this.isResult = isResult;
		this.isBody = isBody;
		this.isFlowable = isFlowable;
		this.isSingle = isSingle;
		this.isMaybe = isMaybe;
		this.isCompletable = isCompletable;
	}

	@Override public Type b() {
		return responseType;
	}

	/**
	 * Wrapping order: the call becomes a stream of responses, then optional Result or body
	 * mapping, then at most one type conversion.
	 */
	@Override public Object a(b_2<R> call) {
		f_2<v_2<R>> responseObservable = new CallExecuteObservable<>(call);
		f_2<?> observable;
		// isResult takes precedence over isBody; with neither set, raw responses are emitted.
		if (isResult) {
			observable = new ResultObservable<R>(responseObservable);
		} else if (isBody) {
			observable = new BodyObservable<R>(responseObservable);
		} else {
			observable = responseObservable;
		}

		// Flags are checked in the order flowable, single, maybe, completable; the first true one
		// decides and the rest are ignored.
		if (isFlowable) {
			SourceObservable<?> source = new SourceObservable<>(observable);
			return new IdentityOperator<>(source);
		}
		if (isSingle) {
			return new n_2<>(observable, null);
		}
		if (isMaybe) {
			return new m_2<>(observable);
		}
		if (isCompletable) {
			return new h_2<>(observable);
		}
		// No conversion flag is set, so the response, Result or body stream is returned as it is.
		return observable;
	}
}
