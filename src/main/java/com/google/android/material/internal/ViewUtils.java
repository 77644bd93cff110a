package com.google.android.material.internal;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import overlay.ViewGroupOverlayImpl;

/**
 * Static helpers for window insets, overlays, ancestor elevation and layout direction.
 */
public class ViewUtils {

    public interface OnApplyWindowInsetsListener {
        /**
         * Callback for applying window insets on a view.
         *
         * @param view             view
         * @param insets           insets
         * @param initialPadding   initial padding
         * @return new insets
         */
        @NonNull
        WindowInsetsCompat onApplyWindowInsets(
                @NonNull View view,
                @NonNull WindowInsetsCompat insets,
                @NonNull ViewUtils.RelativePadding initialPadding);
    }

    /** Data class storing initial relative padding values for a view. */
    public static class RelativePadding {

        /**
         * Start and end follow layout direction: in RTL, start is the right edge.
         */
        public int start;
        public int top;
        public int end;
        public int bottom;

        public RelativePadding(int start, int top, int end, int bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        /**
         * Copy constructor, so a listener can change its copy without touching the captured
         * initial values.
         */
        public RelativePadding(@NonNull RelativePadding other) {
            this.start = other.start;
            this.top = other.top;
            this.end = other.end;
            this.bottom = other.bottom;
        }
    }

    /**
     * Apply OnApplyWindowInsetsListener passed to the view. Provides relative padding attributes of
     * the view to the listener that can be manipulated for further computation.
     *
     * @param view     view
     * @param listener listener to apply
     */
    public static void applyInitialPadding(
            @NonNull View view,
            @NonNull ViewUtils.OnApplyWindowInsetsListener listener) {
        // Padding is read once, before the listener is installed, so every inset pass starts from
        // the original padding rather than from padding an earlier pass already changed.
        RelativePadding initialPadding =
                new RelativePadding(
                        ViewCompat.getPaddingStart(view),
                        view.getPaddingTop(),
                        ViewCompat.getPaddingEnd(view),
                        view.getPaddingBottom());
        // Each callback gets a fresh copy, so a listener that mutates initialPadding does not
        // affect later calls.
        ViewCompat.setOnApplyWindowInsetsListener(
                view,
                (v, insets) -> listener.onApplyWindowInsets(v, insets, new RelativePadding(initialPadding)));
        // Request insets now if attached, otherwise once the view gets attached.
        if (ViewCompat.isAttachedToWindow(view)) {
            ViewCompat.requestApplyInsets(view);
        } else {
            // The listener removes itself on the first attach, so a later detach and reattach does
            // not request insets again through it.
            view.addOnAttachStateChangeListener(new OneShotAttachListener());
        }
    }

    /**
     * Result is a float and is not rounded; for example, 16 dp at density 2.0 gives 32.0f.
     */
    public static float dpToPx(@NonNull Context context, int dp) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Returns null for a null view. Also returns null when the view is its own root and has no
     * android.R.id.content child.
     */
    public static @Nullable ViewGroup findContentRoot(@Nullable View view) {
        if (view == null) {
            return null;
        }

        View rootView = view.getRootView();
        ViewGroup contentRoot = rootView.findViewById(android.R.id.content);
        if (contentRoot != null) {
            return contentRoot;
        }

        // Without an android.R.id.content view, fall back to the root view if it is a ViewGroup.
        if (rootView != view && rootView instanceof ViewGroup) {
            // Never returned when the view is itself the root.
            return (ViewGroup) rootView;
        }

        return null;
    }

    /**
     * The overlay is attached to the content root, not to the view itself. Returns null when no
     * root is found.
     */
    public static @Nullable ViewOverlayImpl createOverlay(@NonNull View view) {
        ViewGroup contentRoot = findContentRoot(view);
        return contentRoot == null ? null : new ViewGroupOverlayImpl(contentRoot, 1);
    }

    /** Access the sum of elevation values of ancestor view. */
    public static float sumAncestorElevation(@NonNull View view) {
        float elevationSum = 0;
        // The walk stops at the first parent that is not a View. The view's own elevation is
        // excluded, so ancestors at 2 and 4 give 6.
        for (ViewParent parent = view.getParent();
             parent instanceof View;
             parent = parent.getParent()) {
            View viewAncestor = (View) parent;
            elevationSum += ViewCompat.getElevation(viewAncestor);
        }
        return elevationSum;
    }

    public static boolean isLayoutRtl(@NonNull View view) {
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Unlisted ids, including negative ones, return defaultMode, which may be null.
     */
    public static @Nullable PorterDuff.Mode toPorterDuffMode(int modeId, @Nullable PorterDuff.Mode defaultMode) {
        switch (modeId) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }
}
