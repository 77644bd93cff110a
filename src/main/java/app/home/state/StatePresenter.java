/*
 * Keeps the bound device's battery level and charging state and shows them in the fragment's title
 * bar. The constructor registers this presenter on the MessageBus and its connection listener with
 * DeviceConnectionManager, then asks for the battery once; every later connect asks again. A
 * battery reply is parsed into battery and chargingState and shown at once. updateDeviceInfoView
 * needs deviceInfo to be set first, because it reads deviceUniqueId from it.
 */
package app.home.state;

import android.util.Log;
import android.view.View;

import app.link.ConnectionListener;
import app.link.DeviceConnectionManager;
import app.link.MessageBus;
import app.link.MessageListener;
import app.util3.CommonTools;

import com.alnenix.health.linkmodule.GattDevice;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.BatteryInfoProto;

import health.entity.DeviceInfoEntity;

/**
 * Holds what the home page shows about the bound device; the title bar opens MineActivity with
 * the battery and charging state kept here.
 */
public class StatePresenter implements MessageListener {
    public StateFragment fragment;
    public DeviceInfoEntity deviceInfo;
    // -1 until the device reports its battery.
    public int battery = -1;
    /**
     * 1 shows the charge icon; any other value, including the starting 0, hides it.
     */
    public int chargingState;

    // A device that connects later is asked for its battery too.
    public final ConnectionListener linkListener = new ConnectionListener() {
        @Override
        public void onConnected(GattDevice gattDevice) {
            super.onConnected(gattDevice);
            CommonTools.requestBatteryStatus();
        }
    };

    public StatePresenter(StateFragment fragment) {
        this.fragment = fragment;
        MessageBus.getInstance().addListener(this);
        DeviceConnectionManager.INSTANCE.connectionListeners.add(linkListener);
        CommonTools.requestBatteryStatus();
    }

    public void updateDeviceInfoView() {
        showBattery();
        // deviceInfo is read without a null check, so it must be assigned before this method is
        // called.
        fragment.addCards(deviceInfo.deviceUniqueId);
    }

    public void showBattery() {
        // Before the first report this passes -1 to BatteryTextFormatter.
        fragment.titleBarView.tipsText.setText(BatteryTextFormatter.getBatteryText(battery));
        fragment.titleBarView.chargeIcon.setVisibility(chargingState == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onMessageEvent(String topic, MessageEvent messageEvent) {
        // The device's battery reports: service 1, command 1.
        if (messageEvent.getServiceId() == 1 && messageEvent.getCommandId() == 1) {
            try {
                BatteryInfoProto.BatteryInfoResponse batteryInfoResponse = BatteryInfoProto.BatteryInfoResponse.parseFrom(messageEvent.getData());
                battery = batteryInfoResponse.getBatteryPercent();
                chargingState = batteryInfoResponse.getChargeState();
                Log.i("test_bluetooth", "StatePresenter handleBatteryInfo battery = " + battery + ", chargeState = " + chargingState);
                showBattery();
            } catch (Exception e) {
                Log.e("test_bluetooth", "StatePresenter handleBatteryInfo Exception", e);
            }
        }
    }
}
