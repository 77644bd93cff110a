/*
 * A keyframe animatable whose mode picks the animation it builds: 0 gives a PathKeyframeAnimation,
 * and any other value a PointKeyframeAnimation over the same keyframes.
 */
package app.anim.value;

import animatable.BaseAnimatable;
import animation.KeyframeAnimation;
import animation.PathKeyframeAnimation;
import animation.PointKeyframeAnimation;

import java.util.List;

public class PathModeAnimatable extends BaseAnimatable {

  /**
   * The mode is final, so each instance always builds the same kind of animation.
   */
  public final int mode;
  public PathModeAnimatable(List keyFrames, int mode) {
    super(keyFrames);
    this.mode = mode;
  }

  @Override public KeyframeAnimation createAnimatable() {
    switch (mode) {
      case 0:
        return new PathKeyframeAnimation(keyframes);
      default:
        return new PointKeyframeAnimation(keyframes);
    }
  }
}
