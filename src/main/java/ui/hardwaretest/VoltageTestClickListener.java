/*
 * Handles a click on the voltage test screen using the index fixed at construction. Index 0 goes
 * back, 1 sends test state 1, and any other index sends test state 0.
 */
package ui.hardwaretest;

import android.view.View;

import com.alnenix.health.test.hardware.TestVoltageActivity;

public final class VoltageTestClickListener implements View.OnClickListener {

    public VoltageTestClickListener(TestVoltageActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    public final TestVoltageActivity activity;
    public final int index;

    @Override
    public final void onClick(View it) {
        switch (index) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                activity.sendTestState(1);
                return;
            // Every index other than 0 and 1 sends test state 0.
            default :
                activity.sendTestState(0);
        }
    }

}
