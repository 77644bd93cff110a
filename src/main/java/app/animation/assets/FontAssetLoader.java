/*
 * Holds font lookup state: typeface caches keyed by name and by a y_2 key, a default ".ttf"
 * extension, and the AssetManager taken from the hosting view's context.
 */
package app.animation.assets;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import app.link.y_2;

import v1.c_2;

public class FontAssetLoader {
    public final y_2 keyPool = new y_2(3);
    public final Map<y_2, Typeface> typefaceByKey = new HashMap<>();
    public final Map<String, Typeface> typefaceByName = new HashMap<>();
    public final AssetManager assets;
    public String defaultFontFileExtension = ".ttf";

    public FontAssetLoader(Drawable.Callback callback) {

        // A callback that is not a View gives no Context, so assets is set to null and the
        // constructor returns early.
        if (!(callback instanceof View)) {
            c_2.a("LottieDrawable must be inside of a view for images to work.");
            assets = null;
            return;
        }
        assets = ((View) callback).getContext().getAssets();

    }

}
