/*
 * Handles a click on the ADT test screen using the index fixed at construction. Index 0 goes back,
 * 1 sends state 1, and any other index sends state 0.
 */
package ui.hardwaretest;

import android.view.View;

import com.alnenix.health.test.hardware.TestAdtActivity;

public final class AdtTestClickListener implements View.OnClickListener {

    public AdtTestClickListener(TestAdtActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    public final TestAdtActivity activity;
    public final int index;

    @Override
    public final void onClick(View it) {
        switch (index) {
            case 0:
                activity.onBackPressed();
                return;

            case 1:
                activity.sendState(1);
                return;

            // Every index other than 0 and 1, negatives included, ends up here.
            default:
                activity.sendState(0);
        }
    }

}
