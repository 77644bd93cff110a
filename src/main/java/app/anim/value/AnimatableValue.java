/*
 * A keyframed value that exposes its keyframes and a static flag, and builds an animation.
 */
package app.anim.value;

import animation.KeyframeAnimation;

import java.util.List;

import keyframe.Keyframe;

public interface AnimatableValue<K, A> {

    List<Keyframe<K>> getKeyframes();

    boolean isStatic();

    KeyframeAnimation<K, A> createAnimatable();
}
