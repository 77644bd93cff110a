/*
 * Wraps an upstream source to run side-effect callbacks on each value, error and completion, plus
 * a final after-terminate action. DoOnSubscriber sits between upstream and downstream, passing
 * itself as the disposable and using a done flag so that exactly one terminal event is delivered.
 * A failing callback is turned into an error downstream, while a failing after-terminate action is
 * only reported.
 */
package app.rxjava;

import app.rx2.RxUtils;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class DoOnObservable<T> extends UpstreamOperator<T, T> {

    public final Consumer<? super T> onNextAction;
    public final Consumer<? super Throwable> onErrorAction;
    public final Action onCompleteAction;
    public final Action onAfterTerminateAction;

    public DoOnObservable(ObservableSource<T> source,
                          Consumer<? super T> onNextAction,
                          Consumer<? super Throwable> onErrorAction,
                          Action onCompleteAction,
                          Action onAfterTerminateAction) {
        super(source);
        this.onNextAction = onNextAction;
        this.onErrorAction = onErrorAction;
        this.onCompleteAction = onCompleteAction;
        this.onAfterTerminateAction = onAfterTerminateAction;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // Each subscription gets its own DoOnSubscriber, so the done flag and upstream are per
        // subscriber.
        source.subscribe(new DoOnSubscriber<>(observer,
                onNextAction, onErrorAction, onCompleteAction, onAfterTerminateAction));
    }

    public static final class DoOnSubscriber<T> implements Observer<T>, Disposable {

        public final Observer<? super T> downstream;
        public final Consumer<? super T> onNextAction;
        public final Consumer<? super Throwable> onErrorAction;
        public final Action onCompleteAction;
        public final Action onAfterTerminateAction;
        public Disposable upstream;
        /**
         * Set once a terminal event is accepted; later values are dropped and later errors are
         * reported instead of delivered.
         */
        public boolean done;

        public DoOnSubscriber(Observer<? super T> downstream,
                              Consumer<? super T> onNextAction,
                              Consumer<? super Throwable> onErrorAction,
                              Action onCompleteAction,
                              Action onAfterTerminateAction) {
            this.downstream = downstream;
            this.onNextAction = onNextAction;
            this.onErrorAction = onErrorAction;
            this.onCompleteAction = onCompleteAction;
            this.onAfterTerminateAction = onAfterTerminateAction;
        }

        @Override
        public void dispose() {
            // Only valid after onSubscribe has set upstream.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // upstream is assigned, and downstream sees this observer, only when validate accepts
            // d.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            try {
                onNextAction.accept(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // Cancels upstream before signalling the callback's failure, so no further values
                // arrive after the error.
                dispose();
                onError(e);
                return;
            }

            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable throwable) {
            if (done) {
                // A second terminal error is reported rather than sent downstream twice.
                RxUtils.reportError(throwable);
                return;
            }
            done = true;
            try {
                onErrorAction.accept(throwable);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // Both the original error and the callback's failure reach downstream in one
                // CompositeException.
                throwable = new CompositeException(throwable, e);
            }

            downstream.onError(throwable);

            try {
                // Runs after downstream has been notified; its failure is reported rather than
                // delivered, since the terminal event has already been sent.
                onAfterTerminateAction.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxUtils.reportError(e);
            }
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }

            try {
                onCompleteAction.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                onError(e);
                return;
            }

            // done is set only after onCompleteAction succeeds; if it throws, onError must still
            // see done as false to deliver that failure.
            done = true;
            downstream.onComplete();

            try {
                onAfterTerminateAction.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxUtils.reportError(e);
            }
        }
    }
}
