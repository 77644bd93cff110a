/*
 * Exposes the screen's Activity to the presenter through getActivity.
 */
package app.test.scan;

import android.app.Activity;

/**
 * The device scan test screen as its presenter sees it.
 */
public interface ScanView {
    Activity getActivity();
}
