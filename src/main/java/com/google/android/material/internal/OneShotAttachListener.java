package com.google.android.material.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

/** Listener that requests insets on attach and then removes itself. */
public final class OneShotAttachListener implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(@NonNull View view) {
        // Removed before requesting insets, so it fires at most once per registration.
        view.removeOnAttachStateChangeListener(this);
        ViewCompat.requestApplyInsets(view);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull View view) {
        // Do nothing
    }
}
