/*
 * Receives the nickname update result on the main thread: a 200 code closes the nickname screen,
 * and any other code or an error shows the change-failed toast. When the presenter has a composite
 * disposable, the subscription is added to it so the request can be disposed together with the
 * presenter's other subscriptions.
 */
package nickname.presenter;

import android.util.Log;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.net.NetBaseObserver;

import com.alnenix.health.net.BaseResponse;
import com.alnenix.health.personinfo.nickname.NickNameActivity;

import java.util.Objects;

public class NickNameChangeSubscriber extends NetBaseObserver {

    public final NickNamePresenter presenter;

    public NickNameChangeSubscriber(NickNamePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // If the presenter's disposable is null, the subscription is not tracked anywhere.
        CompositeDisposable pDisposable = presenter.disposable;
        if (pDisposable != null) {
            pDisposable.add(disposable);
        }
    }

    @Override
    public void onNext(Object o) {
        BaseResponse baseResponse = (BaseResponse) o;
        // The base observer gets the response first, before its code is checked here.
        super.onNext(baseResponse);
        int code = baseResponse.getCode();
        Log.i("test_bluetooth", "NickNamePresenter changeNickName onNext code = " + code);
        if (code == 200) {
            // The presenter's view must be the activity; any other view type makes this cast
            // throw.
            NickNameActivity nickNameActivity = (NickNameActivity) presenter.view;
            Objects.requireNonNull(nickNameActivity);
            Log.i("test_bluetooth", "NickNameActivity finishSelf");
            nickNameActivity.finish();
        } else {
            NickNamePresenter.showChangeFailedToast(presenter);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Network and mapping errors end in the same failure toast as a non-200 code.
        super.onError(e);
        NickNamePresenter.showChangeFailedToast(presenter);
    }
}
