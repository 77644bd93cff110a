/*
 * Binds an ActivityTargetViewModel to the owning fragment activity. It also turns stored target
 * strings into ints, using a caller-given default when the parse yields zero.
 */
package app.activitytarget;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import app.util3.CommonTools;

public class ActivityTargetStore {
    public FragmentActivity owner;
    public ActivityTargetViewModel viewModel;

    public ActivityTargetStore(FragmentActivity owner) {
        this.owner = owner;
        this.viewModel = new ViewModelProvider(owner).get(ActivityTargetViewModel.class);
    }

    public static int parseTargetOrDefault(ActivityTargetStore store, String value, int defaultTarget) {
        Objects.requireNonNull(store);
        // Anything that parses to 0 counts as unset. For example, value "0" with default 5000
        // returns 5000.
        int intValue = CommonTools.parseDecimalToInt(value);
        if (intValue == 0) {
            intValue = defaultTarget;
        }
        return intValue;
    }
}
