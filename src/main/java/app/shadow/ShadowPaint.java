/*
 * Holds the paints and colors for drawing a shadow. setBaseColor derives three variants of one
 * color through withAlpha with 68, 20 and 0, and gives the first to colorPaint. The static arrays
 * hold gradient stops for three- and four-color gradients; the color arrays start zero-filled.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import colors.ColorHelper;

public class ShadowPaint {

    public static final int[] gradientColors = new int[3];
    /**
     * Stops at the start, middle and end for the three-color gradient.
     */
    public static final float[] gradientPositions = new float[] {0f, 0.5f, 1f};

    public static final int[] gradientColors4 = new int[4];
    /**
     * In the four-stop layout the first two colors share position 0.
     */
    public static final float[] gradientPositions4 = new float[] {0f, 0f, 0.5f, 1f};

    public int strongAlpha;
    public int midAlpha;
    public int faintAlpha;

    public final Path path = new Path();
    public Paint clearPaint = new Paint();
    public final Paint colorPaint;

    public final Paint fillPaint;
    public final Paint fillPaintCopy;

    public ShadowPaint() {
        // Color paint
        colorPaint = new Paint();
        // setBaseColor writes to colorPaint, so colorPaint must be created first.
        setBaseColor(Color.BLACK);

        // Clear paint
        clearPaint.setColor(Color.TRANSPARENT);

        // Fill paint
        fillPaint = new Paint(Paint.DITHER_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        // The copy is made after the style is set, so it also has the dither flag and FILL style.
        fillPaintCopy = new Paint(fillPaint);
    }

    public void setBaseColor(int color) {
        strongAlpha = ColorHelper.withAlpha(color, 68);
        midAlpha = ColorHelper.withAlpha(color, 20);
        faintAlpha = ColorHelper.withAlpha(color, 0);
        colorPaint.setColor(strongAlpha);
    }
}
