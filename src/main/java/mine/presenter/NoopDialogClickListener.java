/*
 * Dialog click listener that does nothing, offered as two shared instances.
 */
package mine.presenter;

import android.content.DialogInterface;

public final class NoopDialogClickListener implements DialogInterface.OnClickListener {

    public static final NoopDialogClickListener DEFAULT = new NoopDialogClickListener(0);
    public static final NoopDialogClickListener ALT = new NoopDialogClickListener(1);

    /**
     * The type argument is discarded, so DEFAULT and ALT behave the same.
     */
    public NoopDialogClickListener(int type) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

    }
}
