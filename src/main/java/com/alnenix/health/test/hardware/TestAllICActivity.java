/*
 * Live readout of every sensor value the device reports during the all-IC hardware test. In
 * onCreate the activity finds all eight TextViews and then claims MessageBus's single listener
 * slot. Each message on service 3, command 2 is parsed as TestHardWareInfo. One UI-thread Runnable
 * then writes the g-sensor axes, scaled temperature, heart rate, HRV, SpO2, ADT, voltage and
 * charge state. Button and title clicks go to IcTestClickListener with indices 1, 2 and
 * DEFAULT_STATE. onDestroy empties the slot and sends a switch value of 0 on command 1.
 */
package com.alnenix.health.test.hardware;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.bluetooth.SendMessageThreadManager;
import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.TestHardWareProto;
import ui.hardwaretest.IcTestClickListener;
import linkmessage.MessageBus;
import linkmessage.MessageEventListener;

public class TestAllICActivity extends FragmentActivity implements MessageEventListener {
    public static final int DEFAULT_STATE = 0;
    /**
     * The eight views are assigned in onCreate before the listener is registered, and are only
     * written from the UI-thread Runnable in onMessageEvent.
     */
    public TextView gsensorText;
    public TextView temperatureText;
    public TextView heartRateText;
    public TextView hrvText;
    public TextView spo2Text;
    public TextView adtText;
    public TextView voltageText;
    public TextView chargeText;

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        Log.i("test_health", "TestAllICActivity onMessageReceived");
        try {
            int serviceId = messageEvent.getServiceId();
            int commandId = messageEvent.getCommandId();
            Log.i("test_health", "TestAllICActivity onMessageReceived serviceId = " + serviceId
                    + ", commandId = " + commandId);
            // Any other service or command is only logged; no view changes.
            if (serviceId == 3 && commandId == 2) {
                TestHardWareProto.TestHardWareInfo testHardWareInfo =
                        TestHardWareProto.TestHardWareInfo.parseFrom(messageEvent.getData());
                // The protobuf is decoded on the calling thread here; every view write happens
                // inside this Runnable on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TestHardWareProto.GSensor gSensor = testHardWareInfo.getGsensor();
                        if (gSensor != null) {
                            // Shown as "x, y, z"; for example, axes 12, -3 and 1024 appear as "12,
                            // -3, 1024".
                            gsensorText.setText(gSensor.getX() + ", " + gSensor.getY() + ", " + gSensor.getZ());
                        } else {
                            Log.i("test_health", "TestAllICActivity onMessageReceived gSensor is null!");
                        }
                        Log.i("test_health", "TestAllICActivity onMessageReceived testHardWareInfo.getTemperature() = " + testHardWareInfo.getTemperature());
                        // The raw value is scaled by 0.0625, one sixteenth, so a raw 592 is shown
                        // as 37.0. The unscaled value is logged just above for comparison.
                        float temperature = testHardWareInfo.getTemperature() * 0.0625F;
                        temperatureText.setText(String.valueOf(temperature));
                        TestHardWareProto.HeartRate heartRate = testHardWareInfo.getHeartRate();
                        if (heartRate != null) {
                            Log.i("test_health", "TestAllICActivity onMessageReceived heartRate = " + heartRate.getHr());
                            heartRateText.setText(heartRate.getHr() + "");
                        } else {
                            Log.i("test_health", "TestAllICActivity onMessageReceived heartRate is null!");
                        }
                        TestHardWareProto.HRV hrv = testHardWareInfo.getHrv();
                        if (hrv != null) {
                            Log.i("test_health", "TestAllICActivity onMessageReceived hrv = " + hrv.getHrv());
                            hrvText.setText(hrv.getHrv() + "");
                        } else {
                            Log.i("test_health", "TestAllICActivity onMessageReceived hrv = is null!");
                        }
                        TestHardWareProto.BloodOxygen bloodOxygen = testHardWareInfo.getBloodOxygen();
                        if (bloodOxygen != null) {
                            Log.i("test_health", "TestAllICActivity onMessageReceived bloodOxygen = " + bloodOxygen.getSpo2());
                            spo2Text.setText(bloodOxygen.getSpo2() + "");
                        } else {
                            Log.i("test_health", "TestAllICActivity onMessageReceived bloodOxygen is null!");
                        }
                        // ADT, voltage and charge state are shown as raw numbers with no scaling.
                        adtText.setText(String.valueOf(testHardWareInfo.getAdt()));
                        voltageText.setText(String.valueOf(testHardWareInfo.getVoltage()));
                        chargeText.setText(String.valueOf(testHardWareInfo.getChargeState()));
                    }
                });
            }
        } catch (Exception e) {
            Log.e("test_health", "TestAllICActivity onMessageReceived Exception", e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_all_ic);
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new IcTestClickListener(this, DEFAULT_STATE));
        String title = getString(R.string.test_all_ic);
        titleView.titleView.setText(title);
        findViewById(R.id.open_btn).setOnClickListener(new IcTestClickListener(this, 1));
        findViewById(R.id.close_btn).setOnClickListener(new IcTestClickListener(this, 2));
        gsensorText = findViewById(R.id.gsensor_tv);
        temperatureText = findViewById(R.id.temperature_tv);
        heartRateText = findViewById(R.id.heart_rate_tv);
        hrvText = findViewById(R.id.hrv_tv);
        spo2Text = findViewById(R.id.spo2_tv);
        adtText = findViewById(R.id.adt_tv);
        voltageText = findViewById(R.id.voltage_tv);
        chargeText = findViewById(R.id.charge_tv);
        MessageBus messageBus = MessageBus.INSTANCE;
        // Replaces whatever listener the bus held, so only one screen receives these messages at a
        // time.
        messageBus.listener = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageBus messageBus = MessageBus.INSTANCE;
        // Empties the shared slot whatever listener holds it; sendState(0) then asks the device to
        // switch off the test.
        messageBus.listener = null;
        sendState(0);
    }

    /**
     * Same request shape as the other hardware screens: a serialized TestHardWareManageRequest
     * with sw set to state, but sent on service 3, command 1.
     */
    public final void sendState(int state) {
        Log.i("test_health", "TestAllICActivity sendMsg state = " + state);
        TestHardWareProto.TestHardWareManageRequest testHardWareManageRequest = TestHardWareProto.TestHardWareManageRequest.newBuilder().setSw(state).build();
        byte[] byteArray = testHardWareManageRequest.toByteArray();
        MessageEvent messageEvent = new MessageEvent(3, 1, byteArray);
        SendMessageThreadManager.sendMessage(messageEvent);
    }
}
