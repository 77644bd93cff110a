package app.ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenix.health.R;

import androidx.appcompat.view.ContextThemeWrapper;

public class ThemeOverlayHelper {

    public static final int[] THEME_ATTRUBUTES = new int[] {
        android.R.attr.theme,
        R.attr.theme
    };

    public static final int[] MATERIAL_THEME_OVERLAY_ATTRUBUTES =
            new int[] {R.attr.materialThemeOverlay};

    /**
     * Wraps the provided Context with the theme overlay from the attributes, if one is set.
     *
     * @param context the Context to wrap
     * @param attrs the attribute set for the View
     * @param defStyleAttr an attribute ID within the active theme containing a reference to the
     *     default style for the View.
     * @param defStyleRes a resource identifier of a style resource that supplies default values for
     *     the View, used only if defStyleAttr is 0 or can not be found in the theme.
     * @return the wrapped Context, or the given one if no overlay applies
     */
    public static Context wrapContext(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        // Reads the overlay id from attrs, falling back to defStyleAttr and then defStyleRes. 0
        // means no overlay.
        TypedArray a =
                context.obtainStyledAttributes(attrs, MATERIAL_THEME_OVERLAY_ATTRUBUTES, defStyleAttr, defStyleRes);
        int themeResId = a.getResourceId(0, 0);
        // Recycled before either return so the array is released on every path.
        a.recycle();
        // Already wrapped with the same overlay
        boolean wrapped = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == themeResId;
        // Skipping a context already wrapped with this overlay keeps the same overlay from
        // stacking when a context passes through twice.
        if (themeResId != 0 && !wrapped) {
            // Wrap the context with the theme overlay
            ContextThemeWrapper wrappedContext =
                    new ContextThemeWrapper(context, themeResId);
            // Read android:theme and the app's theme attribute
            a = context.obtainStyledAttributes(attrs, THEME_ATTRUBUTES);
            // Both ids are read from the original context and from attrs only, with no default
            // style.
            int androidThemeId = a.getResourceId(0, 0);
            int appThemeId = a.getResourceId(1, 0);
            a.recycle();
            // android:theme wins over the app's theme attribute when both are set
            appThemeId = androidThemeId != 0 ? androidThemeId : appThemeId;
            // If a theme has been specified, apply it to the result context
            if (appThemeId != 0) {
                // Passing force as true lets the view's own theme override values set by the
                // overlay.
                wrappedContext.getTheme().applyStyle(appThemeId, true);
            }
            return wrappedContext;
        }
        return context;
    }
}
