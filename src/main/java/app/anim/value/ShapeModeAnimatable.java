/*
 * A keyframe animatable that chooses its animation by mode. Mode 0 builds a
 * ShapeKeyframeAnimation, mode 1 a ModeKeyframeAnimation with argument 1, and any other value a
 * ShapeOutlineKeyframeAnimation. The mode is final, so the choice is fixed per instance.
 */
package app.anim.value;

import animatable.BaseAnimatable;
import animation.KeyframeAnimation;
import animation.ModeKeyframeAnimation;
import animation.ShapeKeyframeAnimation;
import animation.ShapeOutlineKeyframeAnimation;

import java.util.List;

public class ShapeModeAnimatable extends BaseAnimatable {
  public final int mode;

  public ShapeModeAnimatable(List keyFrames, int mode) {
    super(keyFrames);
    this.mode = mode;
  }

  @Override public KeyframeAnimation createAnimatable() {
    switch (mode) {
      case 0:
        return new ShapeKeyframeAnimation(keyframes);
      case 1:
        return new ModeKeyframeAnimation(keyframes, 1);
      default:
        return new ShapeOutlineKeyframeAnimation(keyframes);
    }
  }
}
