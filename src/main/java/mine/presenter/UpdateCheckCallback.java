/*
 * Handles the server's firmware check answer by showing or hiding the update entry on the mine
 * screen. Its subscription is kept in the presenter's CompositeDisposable.
 */
package mine.presenter;

import android.util.Log;
import android.view.View;

import app.net.NetBaseObserver;

import com.alnenix.health.mine.MineActivity;
import com.alnenix.health.net.BaseResponse;
import com.alnenix.health.ota.net.CheckFileResponse;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class UpdateCheckCallback extends NetBaseObserver {

    public final MinePresenter presenter;

    public UpdateCheckCallback(MinePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        CompositeDisposable updateCallback = this.presenter.updateCallback;
        if (updateCallback != null) {
            updateCallback.add(disposable);
        }
    }

    @Override
    public void onError(Throwable th) {
        super.onError(th);
        ((MineActivity) this.presenter.view).setUpdateDeviceVisibility(View.GONE);
    }

    @Override
    public void onSuccess(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        super.onSuccess(baseResponse);
        int code = baseResponse.getCode();
        Log.i("test_bluetooth", "MinePresenter checkByNet" + " onNext code = " + code + ", data = " + baseResponse.getData());
        // The entry is visible only for code 200 with data present and isUpdate exactly 1. For
        // example, code 200 with isUpdate 0 hides it, and so does code 500 with any data.
        if (code == 200 && baseResponse.getData() != null) {
            // 请求成功
            int isUpdate = ((CheckFileResponse) baseResponse.getData()).getIsUpdate();
            // 显示是否有更新
            if (isUpdate == 1) {
                // 有更新
                ((MineActivity) this.presenter.view).setUpdateDeviceVisibility(View.VISIBLE);
            } else {
                ((MineActivity) this.presenter.view).setUpdateDeviceVisibility(View.GONE);
            }
        } else {
            ((MineActivity) this.presenter.view).setUpdateDeviceVisibility(View.GONE);
        }
    }
}
