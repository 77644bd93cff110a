/*
 * A float-valued animatable built on BaseAnimatable. The no-argument form passes 0f to the base,
 * and createAnimatable wraps the keyframes in a FloatKeyframeAnimation.
 */
package app.anim.value;

import animatable.BaseAnimatable;
import animation.FloatKeyframeAnimation;
import animation.KeyframeAnimation;

import java.util.List;

public class FloatAnimatable extends BaseAnimatable {
  public FloatAnimatable() {
    super(0f);
  }
  @Override public KeyframeAnimation<Float, Float> createAnimatable() {
    return new FloatKeyframeAnimation(keyframes);
  }

  public FloatAnimatable(List keyFrames) {
    super(keyFrames);
  }
}
