/*
 * Builds ripple colors from a ColorStateList. Null input becomes transparent, and on older
 * platforms a warning is logged when the default color is transparent but the enabled-pressed one
 * is not. The ripple list has a selected entry and a catch-all entry, each with its source alpha
 * doubled. isEnabledAndActive reports whether a state set is enabled and also focused, pressed or
 * hovered.
 */
package ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import androidx.annotation.Nullable;

import colors.ColorHelper;

public class RippleColors {

  public static final String TAG = RippleColors.class.getSimpleName();

  public static final  int[] SELECTED_PRESSED_STATE = {
      android.R.attr.state_selected, android.R.attr.state_pressed};
  public static final int[] SELECTED_STATE         = {
      android.R.attr.state_selected};
  public static final int[] PRESSED_STATE          = {
      android.R.attr.state_pressed};
  public static final int[] ENABLED_PRESSED_STATE  = {
      android.R.attr.state_enabled, android.R.attr.state_pressed};

  public static ColorStateList sanitizeColorStateList(@Nullable ColorStateList cl) {
    if (cl != null) {
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1
          && Color.alpha(cl.getDefaultColor()) == 0 && Color.alpha(cl.getColorForState(ENABLED_PRESSED_STATE, 0)) != 0) {
        Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
      }
      return cl;
    } else {
      return ColorStateList.valueOf(Color.TRANSPARENT);
    }
  }

  public static ColorStateList createColorStateList(ColorStateList stateList) {
    // Order matters because the first matching spec wins and StateSet.NOTHING matches every state,
    // so it must come last.
    return new ColorStateList(new int[][] {SELECTED_STATE, StateSet.NOTHING},
        new int[]{
            getAlphaColorForState(stateList, SELECTED_PRESSED_STATE), getAlphaColorForState(stateList, PRESSED_STATE)});
  }

  public static int getAlphaColorForState(@Nullable ColorStateList cl, int[] stateSet) {
    int color = 0;
    if (cl != null) {
      color = cl.getColorForState(stateSet, cl.getDefaultColor());
    }

    // Alpha is doubled and capped at 255: 64 becomes 128, 200 becomes 255, and a null list gives
    // color 0, which stays 0.
    return ColorHelper.withAlpha(color, Math.min(Color.alpha(color) * 2, 255));
  }

  public static boolean isEnabledAndActive(int[] stateSet) {
    boolean containsEnabled = false;
    boolean containsActive = false;
    for (int state : stateSet) {
      if (state == android.R.attr.state_enabled) {
        containsEnabled = true;
      } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed || state == android.R
          .attr.state_hovered) {
        containsActive = true;
      }
    }
    // Both flags are needed: {enabled, pressed} gives true, while {pressed} alone or {enabled}
    // alone gives false.
    return containsEnabled && containsActive;
  }

}
