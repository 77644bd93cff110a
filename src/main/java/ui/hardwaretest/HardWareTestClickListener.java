/*
 * Dispatches clicks on the hardware test menu using an index fixed at construction. Index 0 goes
 * back, and 1 to 3 open the IC, voltage and ADT test screens in that order. Any other index opens
 * the device-info writing screen. Each branch returns, so no case falls through into the next.
 */
package ui.hardwaretest;

import android.content.Intent;
import android.view.View;

import com.alnenix.health.test.hardware.TestAdtActivity;
import com.alnenix.health.test.hardware.TestAllICActivity;
import com.alnenix.health.test.hardware.TestHardWareActivity;
import com.alnenix.health.test.hardware.TestVoltageActivity;
import com.alnenix.health.test.hardware.TestWriteDeviceInfoActivity;

public final class HardWareTestClickListener implements View.OnClickListener {

    public HardWareTestClickListener(TestHardWareActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    public final TestHardWareActivity activity;
    public final int index;

    @Override
    public final void onClick(View it) {
        switch (index) {
            case 0:
                activity.onBackPressed();
                return;

            case 1:
                activity.startActivity(new Intent(activity, TestAllICActivity.class));
                return;

            case 2:
                activity.startActivity(new Intent(activity, TestVoltageActivity.class));
                return;

            case 3:
                activity.startActivity(new Intent(activity, TestAdtActivity.class));
                return;

            // Any index above 3, or a negative one, lands here. A new menu button therefore needs
            // its own case above this one, or it will open the device-info screen.
            default:
                activity.startActivity(new Intent(activity, TestWriteDeviceInfoActivity.class));
        }
    }

}
