/*
 * Handles the server's reply to the saveBinding request sent once the Bluetooth connection
 * succeeds. Success needs code 200 and data that is null or 0. Then InsertConnectedDeviceTask runs
 * on an io scheduler and InsertDeviceObserver gets its result on the main thread. Any other reply,
 * and any error, disconnects the device when the MAC is non-empty and shows the failed state, so
 * the device does not stay connected without a server binding. The MAC and name are fixed at
 * construction from the onConnected callback that created this observer.
 */
package pairdevice;

import android.text.TextUtils;
import android.util.Log;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.link.DeviceConnectionManager;
import app.net.NetBaseObserver;
import app.rxjava.CreateObservable;

import com.alnenix.health.net.BaseResponse;
import com.alnenix.health.pair.PairDeviceActivity;

import java.util.Objects;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class SaveBindObserver extends NetBaseObserver {

    public final PairDeviceHolder holder;
    public final String mac;
    public final String name;

    public SaveBindObserver(PairDeviceHolder holder, String mac, String name) {
        super();
        this.holder = holder;
        this.mac = mac;
        this.name = name;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Tracked in the presenter's CompositeDisposable, skipped when that set is null.
        BindResultHandler presenter = holder.presenter;
        PairDevicePresenter pairDevicePresenter = (PairDevicePresenter) presenter;
        CompositeDisposable disposables = pairDevicePresenter.callback;
        if (disposables != null) {
            disposables.add(d);
        }
    }

    @Override
    public void onError(Throwable th) {
        // After the base error handling, the device is disconnected and the failed state shown; an
        // empty MAC skips only the disconnect.
        super.onError(th);
        BindResultHandler presenter = holder.presenter;
        String str = mac;
        PairDevicePresenter pairDevicePresenter = (PairDevicePresenter) presenter;
        Objects.requireNonNull(pairDevicePresenter);
        if (!TextUtils.isEmpty(str)) {
            DeviceConnectionManager.INSTANCE.disconnectDevice(str);
        }
        ((PairDeviceActivity) pairDevicePresenter.view).showConnectFailed();
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);
        StringBuilder builder = new StringBuilder("PairDeviceNetManager saveBind onNext code = ");
        builder.append(response.getCode());
        builder.append(", message = ");
        builder.append(response.getMessage());
        builder.append(", data = ");
        builder.append(response.getData());
        Log.i("test_bluetooth", builder.toString());
        int code = response.getCode();
        // Null data counts as 0, and any non-null value must be an Integer or the cast throws.
        int unboxInt = response.getData() == null ? 0 : ((Integer) response.getData()).intValue();
        // Code 200 with data 0 succeeds; code 200 with data 1, or code 500 with null data, takes
        // this failure path.
        if (code != 200 || unboxInt != 0) {
            BindResultHandler presenter3 = holder.presenter;
            String str3 = mac;
            PairDevicePresenter pairDevicePresenter3 = (PairDevicePresenter) presenter3;
            Objects.requireNonNull(pairDevicePresenter3);
            // The disconnect is skipped for an empty MAC, but the failed state is still shown.
            if (!TextUtils.isEmpty(str3)) {
                DeviceConnectionManager.INSTANCE.disconnectDevice(str3);
            }
            ((PairDeviceActivity) pairDevicePresenter3.view).showConnectFailed();
            return;
        }
        BindResultHandler presenter2 = holder.presenter;
        String str = mac;
        String str2 = name;
        PairDevicePresenter pairDevicePresenter2 = (PairDevicePresenter) presenter2;
        Objects.requireNonNull(pairDevicePresenter2);
        // The device record is written on Schedulers.io() and the result delivered on the
        // main thread, where InsertDeviceObserver updates the views.
        InsertDeviceObserver insertDeviceObserver = new InsertDeviceObserver(pairDevicePresenter2);
        // The task gets the MAC and name captured at connection time, not values re-read from the
        // presenter.
        InsertConnectedDeviceTask insertConnectedDeviceTask = new InsertConnectedDeviceTask(str, str2);
        new CreateObservable<>(insertConnectedDeviceTask).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(insertDeviceObserver);
    }
}
