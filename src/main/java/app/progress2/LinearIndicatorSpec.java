/*
 * Reads the linear indicator's style attributes on top of the base IndicatorSpec, rejects
 * combinations the contiguous animation cannot draw, and derives whether the bar is reversed.
 */
package app.progress2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.res.StyleableAttrs;

import com.alnenix.health.R;

public final class LinearIndicatorSpec extends IndicatorSpec {
   public int indeterminateAnimationType;
   public int indicatorDirection;
   public boolean isReversed;

   public LinearIndicatorSpec(Context context, AttributeSet attrs) {
      super(context, attrs, R.attr.linearProgressIndicatorStyle, R.style.Widget_MaterialComponents_LinearProgressIndicator);
      int[] styleable = StyleableAttrs.linearProgressIndicatorAttrs;
      int[] textAppearanceIndices = new int[0];
      com.google.android.material.internal.k_2.a(context, attrs, R.attr.linearProgressIndicatorStyle,
              R.style.Widget_MaterialComponents_LinearProgressIndicator);
      com.google.android.material.internal.k_2.b(context, attrs, styleable, R.attr.linearProgressIndicatorStyle,
              R.style.Widget_MaterialComponents_LinearProgressIndicator, textAppearanceIndices);
      // Values resolve from the attribute set first, then the theme's
      // linearProgressIndicatorStyle, then the default style; indices 0 and 1 follow the order of
      // the styleable array.
      TypedArray array = context.obtainStyledAttributes(attrs, styleable, R.attr.linearProgressIndicatorStyle,
              R.style.Widget_MaterialComponents_LinearProgressIndicator);
      // When unset, the animation type defaults to 1 and the direction to 0.
      this.indeterminateAnimationType = array.getInt(0, 1);
      this.indicatorDirection = array.getInt(1, 0);
      // The TypedArray is recycled as soon as both values are read.
      array.recycle();
      // Validation runs after both fields are read, so it sees the resolved animation type.
      this.validateSpec();
      boolean reversed;
      // Only direction 1 marks the bar as reversed; any other value, including the default 0, does
      // not.
      if (this.indicatorDirection == 1) {
         reversed = true;
      } else {
         reversed = false;
      }

      this.isReversed = reversed;
   }

   @Override
   public void validateSpec() {
      // Type 0 is the contiguous animation: it rejects any positive corner radius and needs at
      // least three colors, so two colors throw. Other types pass without checks.
      if (this.indeterminateAnimationType == 0) {
         if (this.cornerRadius > 0) {
            throw new IllegalArgumentException("Rounded corners are not supported in contiguous indeterminate animation.");
         }

         if (this.indicatorColors.length < 3) {
            throw new IllegalArgumentException("Contiguous indeterminate animation must be used with 3 or more indicator colors.");
         }
      }

   }
}
