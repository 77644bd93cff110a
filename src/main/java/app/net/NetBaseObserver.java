/*
 * Gives network observers a default: results pass from onNext to onSuccess, errors are only
 * logged, and completion is ignored. onSubscribe is left to subclasses, which is why the class is
 * abstract.
 */
package app.net;

import android.util.Log;

import com.alnenix.health.net.BaseResponse;

import app.util3.CommonTools;

import io.reactivex.rxjava3.core.Observer;

/**
 * Base observer for network results. Subclasses that override onSuccess or onNext must call super to
 * keep the forced logout.
 */
public abstract class NetBaseObserver<T> implements Observer<T> {

    @Override
    public void onError(Throwable e) {
        Log.e("test_bluetooth", "NetBaseObserver onError Throwable", e);
    }

    @Override
    public void onComplete() {
    }


    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public void onSuccess(T t) {
        Log.i("test_bluetooth", "NetBaseObserver onNext result = " + t);
        if (t instanceof BaseResponse) {
            BaseResponse response = (BaseResponse) t;
            // Only a non-200 code together with codeNum 218 triggers logout and restart; other
            // failures pass silently.
            if (response.getCode() != 200) {
                int codeNum = response.getCodeNum();
                if (codeNum == 218) {
                    CommonTools.logoutAndRestart(true);
                }
            }
        }
    }
}
