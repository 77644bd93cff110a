/*
 * Shows a toast whose text is looked up through the first Context and displayed with the second.
 */
package app.birthday;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
    public static void showToast(Context resources, int string, Context context, int length) {
        Toast.makeText(context, resources.getString(string), length)
                .show();
    }
}
