/*
 * Observes the save request and routes its outcome back to the presenter. It finishes the activity
 * on code 200. It shows the presenter's message on any other code or on an error.
 */
package app.lifestate;

import android.util.Log;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.net.NetBaseObserver;

import com.alnenix.health.net.BaseResponse;
import com.alnenix.health.personinfo.lifestatusandgoals.change.ChangeLifeStateActivity;

public class SaveLifeStateObserver extends NetBaseObserver {
    public final ChangeLifeStatePresenterImpl presenter;

    public SaveLifeStateObserver(ChangeLifeStatePresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable changeResult) {
        // The subscription is tracked only while the presenter still holds a disposable container.
        // When that field is null, the subscription is not added anywhere.
        CompositeDisposable disposable = presenter.disposable;
        if (disposable != null) {
            disposable.add(changeResult);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ChangeLifeStatePresenterImpl.showMessage(presenter);
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        // The base observer gets the response first, before the code is checked here.
        super.onNext(response);

        int code = response.getCode();
        Log.i("test_bluetooth", "ChangeLifeStatePresenter changeNickName onNext code = " + code);
        // Finishing casts presenter.view to ChangeLifeStateActivity, so the presenter must be
        // attached to that activity.
        if (code == 200) {
            ((ChangeLifeStateActivity)(presenter.view)).finishSelf();
        } else {
            ChangeLifeStatePresenterImpl.showMessage(presenter);
        }
    }
}
