/*
 * Builds a stream driven by Room table changes. An emitter pushes one trigger at subscription and
 * one for each invalidation of the watched tables, and each trigger is mapped to one run of the
 * callable.
 */
package health.database.migration;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Query results as an RxJava 3 stream, the way Room's RxRoom gives them for RxJava 2: the callable
 * runs on the database's query executor when subscribed and again after every change to one of
 * the tables. A null result emits nothing.
 */
public class RxQueries {

    public static <T> Observable<T> createStream(final RoomDatabase database, final String[] tableNames, final Callable<T> callable) {
        // One scheduler, backed by Room's query executor, carries subscription, unsubscription,
        // trigger delivery and the query itself, so the callable never runs on the subscriber's
        // thread.
        Scheduler scheduler = Schedulers.from(database.getQueryExecutor());
        // The Maybe is built once and subscribed again for each trigger, so every trigger reruns
        // the callable. A null result completes empty and emits nothing for that trigger.
        final Maybe<T> maybe = Maybe.fromCallable(callable);
        return Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter<Object> emitter) {
                final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                    @Override
                    public void onInvalidated(Set<String> tables) {
                        emitter.onNext(tables);
                    }
                };
                // The observer is registered before the first trigger and removed on dispose.
                // Changes after subscription are therefore not missed, and the tracker does not
                // keep a cancelled stream alive.
                database.getInvalidationTracker().addObserver(observer);
                emitter.setDisposable(Disposable.fromAction(() -> database.getInvalidationTracker().removeObserver(observer)));
                // This initial trigger gives subscribers the current result without waiting for a
                // table change.
                emitter.onNext(tableNames);
            }
        }).subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(scheduler).flatMapMaybe(tables -> maybe);
    }
}
