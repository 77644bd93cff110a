/*
 * Bundles the animatable parts of a transform: anchor point, position, scale, rotation, opacity
 * with its start and end values, and skew with its angle. All parts are final and set once by the
 * constructor.
 */
package app.anim.value;

import android.graphics.PointF;

import com.airbnb.lottie.m_2;

import content.Content;
import content.SyncResult;
import layer.Layer;
import model.ContentModel;

public class AnimatableTransform implements ContentModel {

  public final SyncResult anchorPoint;
  public final AnimatableValue<PointF, PointF> position;
  public final ScalarModeAnimatable scale;
  public final FloatAnimatable rotation;
  public final PathModeAnimatable opacity;
  public final FloatAnimatable startOpacity;
  public final FloatAnimatable endOpacity;

  public final FloatAnimatable skew;
  public final FloatAnimatable skewAngle;

  /**
   * The no-argument form leaves every part null, so code reading these fields must handle a
   * missing part.
   */
  public AnimatableTransform() {
    this(null, null, null, null, null, null, null, null, null);
  }

  public AnimatableTransform(
      SyncResult anchorPoint,
      AnimatableValue<PointF, PointF> position, ScalarModeAnimatable scale, FloatAnimatable rotation,
      PathModeAnimatable opacity, FloatAnimatable startOpacity, FloatAnimatable endOpacity,
      FloatAnimatable skew, FloatAnimatable skewAngle) {
    // The fields hold the given objects directly, and any of them may be null.
    this.anchorPoint = anchorPoint;
    this.position = position;
    this.scale = scale;
    this.rotation = rotation;
    this.opacity = opacity;
    this.startOpacity = startOpacity;
    this.endOpacity = endOpacity;
    this.skew = skew;
    this.skewAngle = skewAngle;
  }

  @Override
  public Content toContent(m_2 drawable, Layer layer) {
    return null;
  }
}
