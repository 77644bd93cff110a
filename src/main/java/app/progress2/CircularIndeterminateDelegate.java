/*
 * Animates an indeterminate indicator through one property, animationFraction, which an
 * ObjectAnimator drives from 0 to 1 over 333 ms and repeats without end. Each write of that
 * property recomputes six segment boundary positions from the eased fraction. It also rotates the
 * segment colors when a change is pending and then invalidates the drawable. startAnimator builds
 * the animator on first use, resets the colors and starts it, while refreshSpecValues only resets
 * the colors.
 */
package app.progress2;

import android.animation.ObjectAnimator;
import android.util.Property;

import app.delegate.AnimatorDelegate;
import app.graphics.AnimationCallback;
import app.interpolator.SmoothInterpolator;
import app.util.HealthUtils;

import java.util.Arrays;

public final class CircularIndeterminateDelegate extends AnimatorDelegate {
   /**
    * ObjectAnimator writes this property on every frame, so set does all the per-frame work.
    */
   public static final Property<CircularIndeterminateDelegate, Float> FRACTION_PROPERTY = new Property<CircularIndeterminateDelegate, Float>(Float.class, "animationFraction") {
       @Override
       public Float get(CircularIndeterminateDelegate delegate) {
          return delegate.fraction;
       }

       @Override
       public void set(CircularIndeterminateDelegate delegate, Float value) {
          delegate.fraction = value;
          // The 0 to 1 fraction becomes a play time of 0 to 333 ms; at 0.5 it is 166 after
          // truncation.
          int playtime = (int)(value * 333.0F);
          ((float[])delegate.segmentPositions)[0] = 0.0F;
          // Entry 0 is pinned to 0 and entry 5 to 1, while entries 1 and 2, then 3 and 4, are
          // written as equal pairs from the eased values.
          float progress = delegate.getFraction(playtime, 0, 667);
          float head = delegate.interpolator.getInterpolation(progress);
          ((float[])delegate.segmentPositions)[1] = head;
          ((float[])delegate.segmentPositions)[2] = head;
          // The second segment runs a fixed offset behind the first one.
          float tail = delegate.interpolator.getInterpolation(0.49925038F + progress);
          ((float[])delegate.segmentPositions)[3] = tail;
          ((float[])delegate.segmentPositions)[4] = tail;
          ((float[])delegate.segmentPositions)[5] = 1.0F;
          // A pending change waits until position 3 is below 1. The colors then shift one slot (0
          // to 1, 1 to 2), the old slot 2 is dropped, and slot 0 takes the spec color at
          // colorIndex with the drawable's alpha. Clearing the flag makes this happen once per
          // request.
          if (delegate.colorChangePending && ((float[])delegate.segmentPositions)[3] < 1.0F) {
             int[] colors = (int[])delegate.segmentColors;
             colors[2] = colors[1];
             colors[1] = colors[0];
             colors[0] = HealthUtils.withAlpha(delegate.spec.indicatorColors[delegate.colorIndex], ((IndeterminateDrawable)delegate.drawable).alpha);
             delegate.colorChangePending = false;
          }

          ((IndeterminateDrawable)delegate.drawable).invalidateSelf();
       }
    };
   /**
    * Null until the first startAnimator; cancelAnimatorImmediately checks for that.
    */
   public ObjectAnimator animator;
   public boolean colorChangePending;
   /**
    * Starts at 1 because resetColors already fills every slot with color 0, so the first rotation
    * brings in the second spec color.
    */
   public int colorIndex = 1;
   public float fraction;
   public SmoothInterpolator interpolator;
   public final IndicatorSpec spec;

   public CircularIndeterminateDelegate(LinearIndicatorSpec spec) {
      super(3);
      this.spec = spec;
      this.interpolator = new SmoothInterpolator();
   }

   @Override
   public void cancelAnimatorImmediately() {
      ObjectAnimator animator = this.animator;
      if (animator != null) {
         animator.cancel();
      }

   }

   @Override
   public void refreshSpecValues() {
      this.resetColors();
   }

   /**
    * Callbacks and cancel-after-cycle requests are ignored here; the animator stops only through
    * cancelAnimatorImmediately.
    */
   @Override
   public void registerAnimationCallback(AnimationCallback callback) {
   }

   @Override
   public void requestCancelAfterCycle() {
   }

   @Override
   public void startAnimator() {
      if (this.animator == null) {
         this.animator = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, new float[]{0.0F, 1.0F});
         this.animator.setDuration(333L);
         // A null interpolator makes the fraction advance linearly, leaving all easing to the
         // SmoothInterpolator in set; a repeat count of -1 repeats forever.
         this.animator.setInterpolator(null);
         this.animator.setRepeatCount(-1);
         this.animator.addListener(new CircularAnimatorListener(this));
      }

      this.resetColors();
      this.animator.start();
   }

   @Override
   public void unregisterAnimationCallback() {
   }

   public void resetColors() {
      // Sets the pending flag, so a later frame may rotate in the color at colorIndex.
      this.colorChangePending = true;
      this.colorIndex = 1;
      int[] colors = (int[])this.segmentColors;
      Arrays.fill(colors, 0, colors.length, HealthUtils.withAlpha(this.spec.indicatorColors[0], ((IndeterminateDrawable)this.drawable).alpha));
   }
}
