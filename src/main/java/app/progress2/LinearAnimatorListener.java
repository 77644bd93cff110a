/*
 * Reacts to the linear delegate's animator. Each repeat moves to the next indicator color,
 * wrapping around, and marks it pending. An end that follows a requested stop restores endless
 * repeating, notifies the registered callback and clears the request.
 */
package app.progress2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class LinearAnimatorListener extends AnimatorListenerAdapter {
   public final LinearIndeterminateDelegate delegate;

   public LinearAnimatorListener(LinearIndeterminateDelegate delegate) {
      this.delegate = delegate;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      super.onAnimationEnd(animator);
      if (this.delegate.restartPending) {
         this.delegate.animator.setRepeatCount(-1);
         LinearIndeterminateDelegate delegate = this.delegate;
         delegate.animationCallback.onAnimationEnd((IndeterminateDrawable)delegate.drawable);
         this.delegate.restartPending = false;
      }

   }

   @Override
   public void onAnimationRepeat(Animator animator) {
      super.onAnimationRepeat(animator);
      LinearIndeterminateDelegate delegate = this.delegate;
      // With three colors the index runs 0, 1, 2, 0; the new color is applied on the next frame.
      delegate.colorIndex = (delegate.colorIndex + 1) % delegate.spec.indicatorColors.length;
      delegate.colorChangePending = true;
   }
}
