/*
 * Keeps a view displaced by a chosen amount from the position it was laid out at. layoutTop and
 * layoutLeft record that laid-out position, and offsetTop and offsetLeft hold the wanted
 * displacement. applyOffsets moves the view by the gap between the wanted and the current
 * displacement, so repeated calls leave it in the same place. The layout fields must be filled by
 * the caller before the offsets mean anything.
 */
package app.viewoffset;

import android.view.View;

import app.viewsupport.ViewEntry;
import app.viewsupport.ViewSupport;

import java.util.WeakHashMap;

public class ViewOffsetHelper {

    public final View view;

    public int layoutTop;
    public int layoutLeft;
    public int offsetTop;
    public int offsetLeft;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public void applyOffsets() {
        View v = this.view;
        // reading this field makes sure ViewSupport is initialized
        WeakHashMap<View, ViewEntry> viewEntries = ViewSupport.viewEntries;
        // For example, layoutTop 100, current top 110 and offsetTop 25 move the view down by 15,
        // to 125.
        v.offsetTopAndBottom(this.offsetTop - (v.getTop() - this.layoutTop));
        View v2 = this.view;
        v2.offsetLeftAndRight(this.offsetLeft - (v2.getLeft() - this.layoutLeft));
    }

    public boolean setTopAndBottomOffset(int offset) {
        // An unchanged offset returns false and leaves the view untouched; only a change
        // re-applies both axes.
        if (this.offsetTop == offset) {
            return false;
        }
        this.offsetTop = offset;
        applyOffsets();
        return true;
    }
}
