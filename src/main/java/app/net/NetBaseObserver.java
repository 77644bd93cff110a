package app.net;

import android.util.Log;

import com.alnenix.health.net.BaseResponse;

import app.util3.CommonTools;

import app.rx3.j_2;

/**
 * Base observer for network results. Subclasses that override g must call super to keep the forced
 * logout.
 */
public abstract class NetBaseObserver<T> implements j_2<T> {

    @Override
    public void d(Throwable e) {
        Log.e("test_bluetooth", "NetBaseObserver onError Throwable", e);
    }

    @Override
    public void a() {
    }


    @Override
    public void g(T t) {
        Log.i("test_bluetooth", "NetBaseObserver onNext result = " + t);
        // Results that are not a BaseResponse are only logged.
        if (t instanceof BaseResponse) {
            BaseResponse response = (BaseResponse) t;
            // A logout is triggered only when code is not 200 and codeNum is 218. Any other
            // failure code is left to the subclass.
            if (response.getCode() != 200) {
                int codeNum = response.getCodeNum();
                if (codeNum == 218) {
                    CommonTools.logoutAndRestart(true);
                }
            }
        }
    }
}
