/*
 * A keyframe animatable that always builds a ModeKeyframeAnimation. Mode 0 passes 0 to it, and
 * every other mode passes 2, so modes 1 and 5 behave alike.
 */
package app.anim.value;

import animatable.BaseAnimatable;
import animation.KeyframeAnimation;
import animation.ModeKeyframeAnimation;

import java.util.List;

public class ScalarModeAnimatable extends BaseAnimatable {
  public final int mode;
  public ScalarModeAnimatable(List keyFrames, int mode) {
    super(keyFrames);
    this.mode = mode;
  }

  @Override public KeyframeAnimation createAnimatable() {
    switch (mode) {
      case 0:
        return new ModeKeyframeAnimation(keyframes, 0);
      default:
        return new ModeKeyframeAnimation(keyframes, 2);
    }
  }
}
