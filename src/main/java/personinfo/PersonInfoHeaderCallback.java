/*
 * Final observer of the avatar change request. It adds its subscription to the presenter's
 * CompositeDisposable so it is disposed with the others, and it shows the failure toast when the
 * request errors or returns a code other than 200. The base class handling runs first in both
 * onError and onSuccess.
 */
package personinfo;

import android.util.Log;

import app.net.NetBaseObserver;

import com.alnenix.health.net.BaseResponse;
import io.reactivex.rxjava3.disposables.Disposable;

public class PersonInfoHeaderCallback extends NetBaseObserver {

    public final PersonInfoPresenter presenter;

    public PersonInfoHeaderCallback(PersonInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (presenter.requestHandler != null) {
            presenter.requestHandler.add(d);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);

        Log.e("test_bluetooth", "PersonInfoPresenter updateHeader Exception", e);
        PersonInfoPresenter.showHeaderError(presenter);
    }

    @Override
    public void onSuccess(Object o) {
        BaseResponse baseResponse = (BaseResponse) o;
        super.onSuccess(baseResponse);
        if (baseResponse.getCode() != 200) {
            PersonInfoPresenter.showHeaderError(presenter);
        }
    }
}
