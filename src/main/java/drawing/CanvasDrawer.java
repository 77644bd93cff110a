/*
 * One callback that paints a DrawItem onto a Canvas with the given settings, value, scale and
 * Paint.
 */
package drawing;

import android.graphics.Canvas;
import android.graphics.Paint;

import drawdata.DrawItem;
import drawsettings.DrawSettings;

public interface CanvasDrawer {
    void draw(Canvas canvas, DrawItem item, DrawSettings settings, float chartValue, float scaleX, Paint paint);
}
