/*
 * Keeps an animation's image assets by id, along with the hosting view's context, an optional
 * folder prefix and an optional delegate. setBitmap stores a bitmap on one of those assets under a
 * lock that every instance shares.
 */
package app.animation.assets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;

import java.util.HashMap;
import java.util.Map;

import v1.c_2;

public class ImageAssetManager {
    /**
     * The lock is static, so setBitmap calls on different managers are serialized against each
     * other.
     */
    public static final Object bitmapLock = new Object();
    public final Map<String, LottieImageAsset> assetsById;

    public final Context context;
    @Nullable
    public String imageFolder;
    @Nullable
    public ImageAssetDelegate delegate;

    public ImageAssetManager(Drawable.Callback callback, @Nullable String imageFolder, @Nullable ImageAssetDelegate delegate,
                             Map<String, LottieImageAsset> assetsById) {
        this.imageFolder = imageFolder;
        // A non-empty folder gets a trailing slash, so "images" becomes "images/" and "images/"
        // stays as it is; a null or empty folder stays as given.
        if (!TextUtils.isEmpty(this.imageFolder)) {
            if (this.imageFolder.charAt(this.imageFolder.length() - 1) != '/') {
                this.imageFolder += '/';
            }
        }

        // Without a View there is no Context, so the given asset map is replaced by an empty one
        // and delegate stays null.
        if (!(callback instanceof View)) {
            c_2.a("LottieDrawable must be inside of a view for images to work.");
            this.assetsById = new HashMap<>();
            context = null;
            return;
        }

        context = ((View) callback).getContext();
        this.assetsById = assetsById;
        this.delegate = delegate;
    }

    public final Bitmap setBitmap(String id, @Nullable Bitmap bitmap) {
        synchronized (bitmapLock) {
            // An unknown id gives a null asset here and a NullPointerException.
            assetsById.get(id).e = bitmap;
            return bitmap;
        }
    }

}
