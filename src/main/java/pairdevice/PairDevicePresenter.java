/*
 * Drives the pairing screen through the bind flow. initData reads the device from the intent and
 * fills the views, and onConnectClick registers the connection listener and asks the server to
 * check the binding. CheckBindObserver then connects, onConnected saves the binding, and
 * SaveBindObserver stores the device. view, callback, handler and holder are all set in the
 * constructor and shared with the observers and PairDeviceHandler. initData has to run before
 * onConnectClick, because it sets the address both network calls use.
 */
package pairdevice;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import android.view.View;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.link.AppUtilsKt;
import app.link.BluetoothStateChecker;
import app.link.ConnectionListener;
import app.link.DeviceConnectionManager;
import app.net.ApiService;
import app.net.NetManager;
import app.net.RetrofitHolder;
import app.util.HealthUtils;
import app.util.HealthUtils2;
import app.util3.CommonTools;

import com.alnenix.health.R;
import com.alnenix.health.linkmodule.GattDevice;
import com.alnenix.health.pair.PairDeviceActivity;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;


public class PairDevicePresenter implements PresenterBase, BindResultHandler {

    public PairView view;
    public Handler handler;
    /**
     * This listener is added to DeviceConnectionManager's listener list in onConnectClick; it
     * turns connection events into the save request or into handler messages.
     */
    public final ConnectionListener connectionListener = new ConnectionListener() {
        @Override
        public void onConnected(GattDevice gattDevice) {
            super.onConnected(gattDevice);
            Log.i("test_bluetooth", "PairDevicePresenter onConnected");
            String address = gattDevice.getAddress();
            BluetoothDevice bluetoothDevice = gattDevice.bluetoothDevice;
            // The name is empty when there is no BluetoothDevice or BluetoothStateChecker reports
            // Bluetooth not ready. Both address and name go to SaveBindObserver so it can
            // disconnect or store the device.
            String name = bluetoothDevice == null || !BluetoothStateChecker.isReady(gattDevice.context) ? "" : bluetoothDevice.getName();
            // The binding is saved on the server first; SaveBindObserver then stores the device.
            RetrofitHolder.instance.retrofit.create(ApiService.class).saveBinding(HealthUtils.getToken(), address, deviceSize, deviceColor, name)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SaveBindObserver(holder, address, name));
        }

        @Override
        public void onConnecting(GattDevice gattDevice) {
            super.onConnecting(gattDevice);
            // Message 0 makes PairDeviceHandler show the connecting animation and text.
            handler.sendMessage(handler.obtainMessage(0));
        }

        @Override
        public void onConnectFailed(GattDevice gattDevice, int i) {
            super.onConnectFailed(gattDevice, i);
            // Failures post message 2, which the handler treats the same as 1.
            handler.sendMessage(handler.obtainMessage(2));
        }
    };
    /**
     * Collects the subscriptions of all network and database observers for this screen.
     */
    public CompositeDisposable callback;
    public String address;
    /**
     * Set from the intent in initData with defaults 3 and 19; both are sent with saveBinding, and
     * the color also picks the thumbnail.
     */
    public int deviceColor;
    public int deviceSize;
    /**
     * Wraps this presenter so the observers can reach it.
     */
    public PairDeviceHolder holder;

    public PairDevicePresenter(PairView view) {
        this.view = view;
        this.callback = new CompositeDisposable();
        this.handler = new PairDeviceHandler(this);
        this.holder = new PairDeviceHolder(this);
    }

    /**
     * The failed state is always shown first. Offline, a fixed no-network reason is shown and the
     * message is ignored. Online, a non-empty message is shown as the reason, while null or empty
     * leaves the reason view as it was; onConnectClick hides it before each attempt.
     */
    public void showBindError(String str) {
        ((PairDeviceActivity) view).showConnectFailed();
        boolean hasNetwork = NetManager.hasNetWork();
        Log.i("test_bluetooth", "PairDevicePresenter handleCheckBindFailed hasNetwork = " + hasNetwork);
        if (!hasNetwork) {
            PairView pairView = view;
            PairDeviceActivity pairDeviceActivity = (PairDeviceActivity) pairView;
            pairDeviceActivity.failedReasonView.setText(R.string.connect_failed_for_no_network);
            pairDeviceActivity.failedReasonView.setVisibility(View.VISIBLE);
            return;
        }
        if (!TextUtils.isEmpty(str)) {
            PairView pairView2 = view;
            PairDeviceActivity pairDeviceActivity2 = (PairDeviceActivity) pairView2;
            pairDeviceActivity2.failedReasonView.setText(str);
            pairDeviceActivity2.failedReasonView.setVisibility(View.VISIBLE);
        }
    }

    public void onConnectClick() {
        Log.i("test_bluetooth", "PairDevicePresenter handleConnectBtnClick");
        PairDeviceActivity pairDeviceActivity = (PairDeviceActivity) view;
        // Clears any reason left over from a previous attempt before retrying.
        pairDeviceActivity.failedReasonView.setVisibility(View.GONE);
        DeviceConnectionManager.INSTANCE.connectionListeners.add(connectionListener);
        // The server must accept the binding first; CheckBindObserver then connects.
        RetrofitHolder.instance.retrofit.create(ApiService.class).checkBinding(HealthUtils.getToken(), address)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CheckBindObserver(holder));
    }

    public void initData(Intent intent) {
        intent.getStringExtra("device_name");
        String deviceMac = intent.getStringExtra("device_mac");
        deviceColor = intent.getIntExtra("device_color", 3);
        deviceSize = intent.getIntExtra("device_size", 19);
        address = deviceMac;
        Log.i("test_bluetooth",
                new StringBuilder("PairDevicePresenter initData address = ").append(AppUtilsKt.maskMacAddress(deviceMac))
                .toString());
        // A missing or empty MAC closes the screen before any view is filled or any request is
        // possible.
        if (TextUtils.isEmpty(deviceMac)) {
            PairView pairView = view;
            PairDeviceActivity pairDeviceActivity = (PairDeviceActivity) pairView;
            pairDeviceActivity.onBackPressed();
            Log.i("test_bluetooth", "PairDeviceActivity finishSelf");
            return;
        }
        PairView pairView2 = view;
        String address2 = address;
        PairDeviceActivity pairDeviceActivity2 = (PairDeviceActivity) pairView2;
        // Black is the default thumbnail; color 1 gives golden, 2 silvery and 4 rose, so the
        // default 3 and any other value stay black.
        int resId = R.drawable.icon_device_big_thumb_black;
        if (deviceColor == 1) {
            resId = R.drawable.icon_device_big_thumb_golden;
        } else if (deviceColor == 2) {
            resId = R.drawable.icon_device_big_thumb_silvery;
        } else if (deviceColor == 4) {
            resId = R.drawable.icon_device_big_thumb_rose;
        }
        pairDeviceActivity2.defaultDeviceThumbView.setImageResource(resId);
        pairDeviceActivity2.deviceNameView.setText("Sample Band");
        // The color and size text comes from CommonTools, for example for color 3 and size 19 when
        // the intent has neither extra.
        pairDeviceActivity2.colorSizeView.setText(CommonTools.getDeviceColorSizeText(deviceColor, deviceSize));
        // The label shows the full address, while the log line above uses the masked form.
        pairDeviceActivity2.addressView.setText(HealthUtils2.appContext.getString(R.string.bluetooth_address) + address2);
    }
}
