/*
 * Supplies a view outline taken from the chip's drawable, used for shadow and clipping on API 21
 * and up.
 */
package app.chip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public class ChipOutlineProvider extends ViewOutlineProvider {

    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @TargetApi(21)
    @Override
    public void getOutline(View view, Outline outline) {
        com.google.android.material.chip.ChipDrawable drawable = (com.google.android.material.chip.ChipDrawable) chip.getChipDrawable();
        // With no drawable the outline is made fully transparent, so no shadow is drawn for it.
        if (drawable != null) {
            drawable.getOutline(outline);
        } else {
            outline.setAlpha(0.0f);
        }
    }
}
