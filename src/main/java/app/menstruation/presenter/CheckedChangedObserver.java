/*
 * Receives the single result of saving a switch change on the menstruation detail screen.
 * onSubscribe hands the subscription to the presenter's CompositeDisposable when one exists, so it
 * can be cancelled along with the presenter's others. onNext only casts the value to Long and logs
 * it; nothing on screen is refreshed here.
 */
package app.menstruation.presenter;

import android.util.Log;

import app.bluetooth.BaseObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class CheckedChangedObserver extends BaseObserver {
    public final MenstruationDetailPresenter presenter;

    public CheckedChangedObserver(MenstruationDetailPresenter menstruationDetailPresenter) {
        this.presenter = menstruationDetailPresenter;
    }

    @Override // app.bluetooth.BaseObserver
    public void onSubscribe(Disposable changeResult) {
        CompositeDisposable disposable = this.presenter.disposable;
        if (disposable != null) {
            disposable.add(changeResult);
        }
    }

    @Override // app.bluetooth.BaseObserver
    public void onNext(Object obj) {
        // The cast throws ClassCastException for anything but a Long; MenstruationCheckedSaver
        // emits 1L.
        Long result = (Long) obj;
        Log.i("test_bluetooth", "MenstruationDetailPresenter handOnCheckedChanged onNext");
    }
}
