package ui.reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.c_2;

/**
 * Relays animator start and end to revealHelper. Cancel and repeat keep the adapter's empty
 * defaults.
 */
public final class CircularRevealListener extends AnimatorListenerAdapter {
    public final c_2 revealHelper;

    public CircularRevealListener(c_2 revealWidget) {
        this.revealHelper = revealWidget;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        this.revealHelper.a();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        this.revealHelper.d();
    }
}
