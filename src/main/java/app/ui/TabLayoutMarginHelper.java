/*
 * Walks the existing tab views of a TabLayout and gives each one 8 dp of space on the left and on
 * the right.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

/**
 * Spaces the tabs of a TabLayout apart.
 */
public class TabLayoutMarginHelper {

    public static void applyTabMargins(TabLayout tabLayout) {
        // The first child of a TabLayout is the strip that holds one view per tab.
        ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
        // 8 dp in pixels. On a density 3 screen that is 24 px; fractions are truncated.
        int margin = (int) (8 * tabLayout.getResources().getDisplayMetrics().density);
        // Only tabs that exist now are changed, so call this once all tabs are added.
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tabView = strip.getChildAt(i);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
            params.leftMargin = margin;
            params.rightMargin = margin;
            // Setting the params again makes the view lay itself out with the new margins.
            tabView.setLayoutParams(params);
        }
    }
}
