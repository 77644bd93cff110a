/*
 * Runnable that copies the voltage and the charge state from a hardware-test reply into the
 * voltage screen's two text views, as decimal strings.
 */
package ui.hardwaretest;

import com.alnenix.health.proto.TestHardWareProto;
import com.alnenix.health.test.hardware.TestVoltageActivity;

/**
 * 显示电池电压信息
 */
public class VoltageInfoUpdater implements Runnable {

    public final TestVoltageActivity activity;
    public final TestHardWareProto.TestHardWareInfo info;

    public VoltageInfoUpdater(TestVoltageActivity activity, TestHardWareProto.TestHardWareInfo info) {
        this.activity = activity;
        this.info = info;
    }

    /**
     * Sets view text, which Android allows only on the main thread.
     */
    @Override
    public void run() {
        activity.voltageText.setText(String.valueOf(info.getVoltage()));
        activity.chargeText.setText(String.valueOf(info.getChargeState()));
    }
}
