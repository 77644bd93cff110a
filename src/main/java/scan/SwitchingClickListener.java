/*
 * Wraps another click listener together with a mode number. Every mode, in both the constructor
 * and onClick, stores or calls the same delegate, so each click reaches the wrapped listener
 * unchanged.
 */
package scan;

import android.view.View;

public final class SwitchingClickListener implements View.OnClickListener {
    public final View.OnClickListener delegate;
    public final int mode;

    @Override
    public final void onClick(View view) {
        // The four branches are identical; mode is stored but does not change what happens.
        switch (this.mode) {
            case 0:
                this.delegate.onClick(view);
                return;
            case 1:
                this.delegate.onClick(view);
                return;
            case 2:
                this.delegate.onClick(view);
                return;
            default:
                this.delegate.onClick(view);
                return;
        }
    }

    public SwitchingClickListener(View.OnClickListener onClickListener, int i) {
        this.mode = i;
        switch (i) {
            case 2:
                this.delegate = onClickListener;
                return;
            default:
                this.delegate = onClickListener;
                return;
        }
    }
}
