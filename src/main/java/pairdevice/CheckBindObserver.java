/*
 * Handles the server's reply to the binding check that the presenter starts from its connect
 * click. When the value returned by ResponseLogger.logResponse is 200, it starts a Bluetooth
 * connection to the presenter's stored address, and the presenter's connection listener then
 * carries on with the save step. Any other result, and any error, ends in showBindError. Only code
 * 222 with a non-empty message passes the server's text through to it. The presenter is reached
 * through the shared PairDeviceHolder and cast to PairDevicePresenter, so a holder carrying any
 * other BindResultHandler fails with ClassCastException.
 */
package pairdevice;

import android.text.TextUtils;
import android.util.Log;

import app.account.ResponseLogger;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.link.DeviceConnectionManager;
import app.net.NetBaseObserver;

import com.alnenix.health.net.BaseResponse;

import java.util.Objects;

import password.change.ChangePasswordResponseHelper;
import io.reactivex.rxjava3.disposables.Disposable;

public class CheckBindObserver extends NetBaseObserver {

    public final PairDeviceHolder holder;

    public CheckBindObserver(PairDeviceHolder pairDeviceHolder) {
        super();
        holder = pairDeviceHolder;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The subscription goes into the presenter's CompositeDisposable so it is disposed along
        // with the others; when that set is null it is simply not tracked.
        BindResultHandler presenter = holder.presenter;
        PairDevicePresenter pairDevicePresenter = (PairDevicePresenter) presenter;
        CompositeDisposable disposables = pairDevicePresenter.callback;
        if (disposables != null) {
            disposables.add(d);
        }
    }

    @Override
    public void onError(Throwable th) {
        // The failure is shown with a null message, so the only reason text that can appear is the
        // no-network one set inside showBindError.
        super.onError(th);
        BindResultHandler presenter = holder.presenter;
        ((PairDevicePresenter) presenter).showBindError(null);
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);
        StringBuilder builder = new StringBuilder("PairDeviceNetManager checkBind onNext code = ");
        // The helper appends the response fields to the builder between the given separators, and
        // its result is cast to String before logging.
        String appendResponse = (String) ChangePasswordResponseHelper.appendResponse(response, builder, ", message = ", ", data = ");
        int logResponse = ResponseLogger.logResponse(builder, appendResponse, "test_bluetooth", response);
        // The int from logResponse decides success, while the 222 branch below reads getCodeNum
        // directly from the response.
        if (logResponse == 200) {
            BindResultHandler presenter = holder.presenter;
            PairDevicePresenter pairDevicePresenter = (PairDevicePresenter) presenter;
            Objects.requireNonNull(pairDevicePresenter);
            Log.i("test_bluetooth", "PairDevicePresenter handleCheckBindSuccess");
            // The address was set by initData, and onConnectClick registered the connection
            // listener before sending this request, so a successful connection leads into
            // onConnected and saveBinding.
            DeviceConnectionManager.INSTANCE.connectDevice(pairDevicePresenter.address);
        } else if (response.getCodeNum() == 222) {
            // For code 222 a non-empty server message becomes the failure reason, for example
            // "device bound elsewhere" is shown as is; an empty or null message falls back to a
            // plain failure.
            if (!TextUtils.isEmpty(response.getMessage())) {
                BindResultHandler presenter2 = holder.presenter;
                String message = response.getMessage();
                ((PairDevicePresenter) presenter2).showBindError(message);
                return;
            }
            BindResultHandler presenter3 = holder.presenter;
            ((PairDevicePresenter) presenter3).showBindError(null);
        } else {
            // Every other code gets the generic failure view.
            BindResultHandler presenter4 = holder.presenter;
            ((PairDevicePresenter) presenter4).showBindError(null);
        }
    }
}
