package selftest;

import android.view.View;

import com.alnenix.health.test.self.function.TestFunctionActivity;

public final class FunctionViewHelper {
    // Binds the menu action to the view and returns the view with the given id
    public static View bindClickAndFind(TestFunctionActivity activity, int key, View view, int viewId) {
        view.setOnClickListener(new FunctionMenuClickListener(activity, key));
        // The lookup goes through the activity, not the passed view, so viewId can be anywhere in
        // its layout.
        return activity.findViewById(viewId);
    }
}
