/*
 * Click handler for the test menu screen: each button gets its own instance with a fixed index,
 * and onClick uses that index to either go back or start another screen from the same activity.
 * The index is chosen once in the constructor and never changes, so one listener always does the
 * same action. Every case except going back creates an explicit Intent with the stored activity as
 * context.
 */
package app.testui;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.alnenix.health.personinfo.main.PersonInfoActivity;
import com.alnenix.health.test.cw.TestArActivity;
import com.alnenix.health.test.cw.TestCWActivity;
import com.alnenix.health.test.cw.TestInDoorRunningActivity;
import com.alnenix.health.test.cw.TestLogActivity;
import com.alnenix.health.test.cw.TestModeNormalActivity;
import com.alnenix.health.test.cw.TestOutDoorRunningActivity;
import com.alnenix.health.test.cw.TestSedentaryAndNapActivity;
import com.alnenix.health.test.cw.TestSleepActivity;
import com.alnenix.health.test.cw.TestTreadmillActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final TestCWActivity activity;
    public final int index;

    /**
     * Keeps the activity used as context for each launch and the index that picks the action.
     */
    public NavigationClickListener( TestCWActivity activity, int index) {
        this.index = index;
        switch (index) {
            default:
                this.activity = activity;
        }
    }

    // index selects the action: 0 goes back, the others open a test screen
    @Override
    public final void onClick(@NonNull View view) {
        // Indexes map as follows: 1 person info, 2 log, 3 normal mode, 4 AR, 5 treadmill, 6
        // outdoor running, 7 indoor running, 8 sleep. Each case returns right after its action.
        switch (index) {
            case 0: {
                TestCWActivity this_ = activity;
                int state = TestCWActivity.DEFAULT_STATE3;
                // Going back hands control to the activity's own back handling instead of starting
                // a new screen.
                this_.onBackPressed();
                return;
            }
            case 1: {
                TestCWActivity this_ = activity;
                int state = TestCWActivity.DEFAULT_STATE3;
                // This target is the person info screen, not one of the test screens.
                this_.startActivity(new Intent(this_, PersonInfoActivity.class));
                return;
            }
            case 2: {
                TestCWActivity this_ = activity;
                int state = TestCWActivity.DEFAULT_STATE3;
                this_.startActivity(new Intent(this_, TestLogActivity.class));
                return;
            }
            case 3: {
                TestCWActivity this_ = activity;
                int state = TestCWActivity.DEFAULT_STATE3;
                this_.startActivity(new Intent(this_, TestModeNormalActivity.class));
                return;
            }
            case 4: {
                TestCWActivity this_ = activity;
                int state = TestCWActivity.DEFAULT_STATE3;
                this_.startActivity(new Intent(this_, TestArActivity.class));
                return;
            }
            case 5: {
                TestCWActivity this_ = activity;
                int state = TestCWActivity.DEFAULT_STATE3;
                this_.startActivity(new Intent(this_, TestTreadmillActivity.class));
                return;
            }
            case 6: {
                TestCWActivity this_ = activity;
                int state = TestCWActivity.DEFAULT_STATE3;
                this_.startActivity(new Intent(this_, TestOutDoorRunningActivity.class));
                return;
            }
            case 7: {
                TestCWActivity this_ = activity;
                int state = TestCWActivity.DEFAULT_STATE3;
                this_.startActivity(new Intent(this_, TestInDoorRunningActivity.class));
                return;
            }
            case 8: {
                TestCWActivity this_ = activity;
                int state = TestCWActivity.DEFAULT_STATE3;
                this_.startActivity(new Intent(this_, TestSleepActivity.class));
                return;
            }
            // Any index not listed, including 9 and above or a negative value, opens the sedentary
            // and nap screen, so a wrong index never leaves a button without an action.
            default: {
                TestCWActivity this_ = activity;
                int state = TestCWActivity.DEFAULT_STATE3;
                this_.startActivity(new Intent(this_, TestSedentaryAndNapActivity.class));
            }
        }
    }
}
