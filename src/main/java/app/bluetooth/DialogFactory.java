/*
 * Builds, without showing, an AlertDialog styled with the given theme resource.
 */
package app.bluetooth;

import android.app.AlertDialog;
import android.content.Context;

public final class DialogFactory {

    public static AlertDialog createDialog(Context context, int dialogTheme) {
        return new AlertDialog.Builder(context, dialogTheme).create();
    }
}
