/*
 * Animates an indeterminate bar through one animationFraction property that runs from 0 to 1 over
 * 1800 ms and repeats. On each write the fraction becomes a play time, and four boundary positions
 * are eased by their own interpolators and clamped to 0 to 1. All segment colors are refilled when
 * a change is pending, and then the drawable is invalidated. LinearAnimatorListener advances the
 * colors on each repeat and completes a requested stop. requestCancelAfterCycle lets the current
 * cycle finish while the drawable is visible.
 */
package app.progress2;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Property;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import app.delegate.AnimatorDelegate;
import app.graphics.AnimationCallback;
import app.util.HealthUtils;

import com.alnenix.health.R;

import java.util.Arrays;

public final class LinearIndeterminateDelegate extends AnimatorDelegate {
   /**
    * Paired by index with LINE_START_TIMES; for each boundary i, the two entries at i form the
    * window passed to getFraction.
    */
   public static final int[] LINE_END_TIMES = new int[]{533, 567, 850, 750};
   public static final int[] LINE_START_TIMES = new int[]{1267, 1000, 333, 0};
   public static final Property<LinearIndeterminateDelegate, Float> FRACTION_PROPERTY = new Property<LinearIndeterminateDelegate, Float>(Float.class, "animationFraction") {
      @Override
      public Float get(LinearIndeterminateDelegate delegate) {
         return delegate.fraction;
      }

      @Override
      public void set(LinearIndeterminateDelegate delegate, Float value) {
         delegate.fraction = value;
         // At fraction 0.5 the play time is 900 ms, which each of the four windows turns into its
         // own progress.
         int playtime = (int)(value * 1800.0F);

         for(int line = 0; line < 4; ++line) {
            float progress = delegate.getFraction(playtime, LINE_START_TIMES[line], LINE_END_TIMES[line]);
            // The interpolated value is clamped to 0 to 1 before it is stored, because an
            // interpolator may overshoot.
            float interpolation = delegate.interpolators[line].getInterpolation(progress);
            ((float[])delegate.segmentPositions)[line] = Math.max(0.0F, Math.min(1.0F, interpolation));
         }

         // LinearAnimatorListener sets this flag on each repeat. Every slot then takes the color
         // at colorIndex with the drawable's alpha, and the flag clears.
         if (delegate.colorChangePending) {
            int[] colors = (int[])delegate.segmentColors;
            Arrays.fill(colors, 0, colors.length, HealthUtils.withAlpha(delegate.spec.indicatorColors[delegate.colorIndex], ((IndeterminateDrawable)delegate.drawable).alpha));
            delegate.colorChangePending = false;
         }

         ((IndeterminateDrawable)delegate.drawable).invalidateSelf();
      }
   };
   public ObjectAnimator animator;
   /**
    * Null until registered; the listener calls it when a requested stop ends the animator.
    */
   public AnimationCallback animationCallback = null;
   public boolean colorChangePending;
   public int colorIndex = 0;
   public float fraction;
   public final Interpolator[] interpolators;
   /**
    * True from requestCancelAfterCycle until the end of that final cycle.
    */
   public boolean restartPending;
   public final IndicatorSpec spec;

   public LinearIndeterminateDelegate(Context context, LinearIndicatorSpec spec) {
      super(2);
      this.spec = spec;
      // Order matters: interpolator i drives segment position i in set, matching the timing
      // tables.
      this.interpolators = new Interpolator[]{AnimationUtils.loadInterpolator(context, R.animator.linear_indeterminate_line1_head_interpolator), AnimationUtils.loadInterpolator(context, R.animator.linear_indeterminate_line1_tail_interpolator), AnimationUtils.loadInterpolator(context, R.animator.linear_indeterminate_line2_head_interpolator), AnimationUtils.loadInterpolator(context, R.animator.linear_indeterminate_line2_tail_interpolator)};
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

   @Override
   public void registerAnimationCallback(AnimationCallback callback) {
      this.animationCallback = callback;
   }

   @Override
   public void requestCancelAfterCycle() {
      // While the drawable is visible, the bar finishes its current 1800 ms cycle with repeat
      // count 0 and the listener handles the end; when hidden it is cancelled at once.
      if (((IndeterminateDrawable)this.drawable).isVisible()) {
         this.restartPending = true;
         this.animator.setRepeatCount(0);
      } else {
         ObjectAnimator animator = this.animator;
         if (animator != null) {
            animator.cancel();
         }
      }

   }

   @Override
   public void startAnimator() {
      if (this.animator == null) {
         this.animator = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, new float[]{0.0F, 1.0F});
         this.animator.setDuration(1800L);
         this.animator.setInterpolator(null);
         // -1 repeats forever; requestCancelAfterCycle lowers it to 0, and the listener restores
         // it afterwards.
         this.animator.setRepeatCount(-1);
         this.animator.addListener(new LinearAnimatorListener(this));
      }

      this.resetColors();
      this.animator.start();
   }

   @Override
   public void unregisterAnimationCallback() {
      this.animationCallback = null;
   }

   public void resetColors() {
      // Only slots 0 and 1 are set and the pending flag is left unchanged, so color 0 shows until
      // the first repeat advances colorIndex.
      this.colorIndex = 0;
      int[] colors = (int[])this.segmentColors;
      colors[0] = HealthUtils.withAlpha(this.spec.indicatorColors[0], ((IndeterminateDrawable)this.drawable).alpha);
      colors[1] = colors[0];
   }
}
