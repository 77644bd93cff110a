package app.activitytarget;

import androidx.fragment.app.o_2;
import androidx.lifecycle.b0_2;

import java.util.Objects;

import app.util3.CommonTools;

/**
 * Holds the lifecycle owner and the ActivityTargetViewModel obtained for it.
 */
public class ActivityTargetStore {
    public o_2 owner;
    public ActivityTargetViewModel viewModel;

    public ActivityTargetStore(o_2 owner) {
        this.owner = owner;
        this.viewModel = new b0_2(owner).a(ActivityTargetViewModel.class);
    }

    /**
     * A parsed 0 is replaced by defaultTarget, so no goal comes out as 0; store is only
     * null-checked.
     */
    public static int parseTargetOrDefault(ActivityTargetStore store, String value, int defaultTarget) {
        Objects.requireNonNull(store);
        int intValue = CommonTools.parseDecimalToInt(value);
        if (intValue == 0) {
            intValue = defaultTarget;
        }
        return intValue;
    }
}
