/*
 * Animates a point from two separate float animatables, one per axis. createAnimatable builds each
 * axis's animation and joins them in a SplitDimensionPathKeyframeAnimation. The value counts as
 * static only when both axes are static.
 */
package app.anim.value;

import android.graphics.PointF;

import animation.KeyframeAnimation;
import animation.SplitDimensionPathKeyframeAnimation;

import java.util.List;

import keyframe.Keyframe;

public class SplitDimensionPathAnimatable implements AnimatableValue<PointF, PointF> {

  public final FloatAnimatable xAnimatable;
  public final FloatAnimatable yAnimatable;

  public SplitDimensionPathAnimatable(FloatAnimatable xAnimatable, FloatAnimatable yAnimatable) {
    this.xAnimatable = xAnimatable;
    this.yAnimatable = yAnimatable;
  }

  @Override public KeyframeAnimation<PointF, PointF> createAnimatable() {
    return new SplitDimensionPathKeyframeAnimation(xAnimatable.createAnimatable(),
        yAnimatable.createAnimatable());
  }

  /**
   * No combined keyframe list exists, so this always throws; callers must use createAnimatable or
   * isStatic instead.
   */
  @Override public List<Keyframe<PointF>> getKeyframes() {
    throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
  }

  @Override public boolean isStatic() {
    return xAnimatable.isStatic() && yAnimatable.isStatic();
  }
}
