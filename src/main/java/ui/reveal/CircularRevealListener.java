/*
 * Animation listener that builds a circular-reveal widget's drawing cache when the animation
 * starts and destroys it when the animation ends.
 */
package ui.reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class CircularRevealListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget revealHelper;

    public CircularRevealListener(CircularRevealWidget revealWidget) {
        this.revealHelper = revealWidget;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        // Animator.cancel also calls onAnimationEnd, so a cancelled reveal still releases the
        // cache that onAnimationStart built.
        this.revealHelper.destroyCircularRevealCache();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        this.revealHelper.buildCircularRevealCache();
    }
}
