/*
 * Anchors an AlertDialog's window to the screen bottom at full width and content height, raised by
 * the dialog_marginBottom dimension.
 */
package app.util2;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.util.AppContext;

import com.alnenix.health.R;

/**
 * DialogWindow utility.
 */

public class DialogWindowUtil {

    /**
     * Dialog bottom margin.
     */
    public static void applyDialogLayout(final AlertDialog dialog) {
        // Zero padding on the decor view lets the MATCH_PARENT width reach the window edges.
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        //set bottom
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // With bottom gravity, y is an offset upward from the bottom edge.
        lp.y = AppContext.context.getResources().getDimensionPixelSize(R.dimen.dialog_marginBottom);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
    }
}
