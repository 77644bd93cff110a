/*
 * Collects static view helpers: precondition checks, choosing a corner treatment by an int code,
 * recognising MediaStore content URIs, wrapping Lottie keyframe parsing into animatable values,
 * pushing value changes into a MaterialShapeDrawable's state, and a fixed size limit. The parse
 * helpers all go through KeyframesParser.parse and differ in the value parser, the scale and the
 * trailing flag they pass, plus the mode given to the animatable. Each drawable update calls
 * updateZ only when the stored value changes.
 */
package app.util;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import app.anim.value.FloatAnimatable;
import app.anim.value.PathModeAnimatable;
import app.anim.value.ShapeModeAnimatable;

import com.airbnb.lottie.LottieComposition;
import com.google.android.material.elevation.ElevationOverlayProvider;

import java.util.List;

import json.JsonException;
import json.ValueLog;

import parser.BleLog;
import parser.ColorParser;
import parser.FloatParser;
import parser.KeyframesParser;
import parser.PathModeParser;
import parser.ShapeModeParser;

import shape.CutCornerTreatment;
import shape.EdgeTreatment;
import shape.MaterialShapeDrawable;
import shape.RoundedCornerTreatment;

import utils.Utils;

import value.Keyframe;

public class ViewUtils
{
    /**
     * Throws IllegalArgumentException without a message when expression is false.
     */
    public static void checkArgument(boolean expression)
    {
        if (!expression)
        {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgumentMessage(boolean expression, String message)
    {
        if (!expression)
        {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * A code of 1 selects CutCornerTreatment; 0 and every other value, negative ones included,
     * give RoundedCornerTreatment.
     */
    public static math.MathUtils createModelForType(int cornerSize)
    {
        if (cornerSize != 0)
        {
            return cornerSize != 1 ? new RoundedCornerTreatment() : new CutCornerTreatment();
        }
        return new RoundedCornerTreatment();
    }

    public static EdgeTreatment createDefaultPath()
    {
        return new EdgeTreatment(0);
    }
    
    /**
     * True only for content URIs whose authority is media; null gives false.
     */
    public static boolean isMediaContentUri(Uri uri)
    {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * Parses with scale 1.0F and the trailing flag false, and leaves the value type to
     * oValueParser.
     */
    public static <T> List<Keyframe<T>> parseKeyframes(ValueLog valueLog, LottieComposition composition, BleLog<T> oValueParser) throws JsonException
    {
        return KeyframesParser.parse(valueLog, composition, 1.0F, oValueParser, false);
    }

    public static ShapeModeAnimatable parseFloatKeyframeAnimation(ValueLog valueLog, LottieComposition composition) throws JsonException
    {
        // Wraps the ShapeModeParser results with mode 0, whereas parseColorKeyframes uses mode 1.
        return new ShapeModeAnimatable(parseKeyframes(valueLog, composition, ShapeModeParser.INSTANCE), 0);
    }

    public static FloatAnimatable parsePathKeyframeAnimation(ValueLog valueLog, LottieComposition composition) throws JsonException
    {
        // Behaves like parseScaleKeyframes with scaling turned on.
        return parseScaleKeyframes(valueLog, composition, true);
    }

    public static FloatAnimatable parseScaleKeyframes(ValueLog valueLog, LottieComposition composition, boolean scaled) throws JsonException
    {
        // When scaled is true, Utils.dpScale() is passed as the parser's scale; otherwise 1.0F is
        // passed.
        return new FloatAnimatable(KeyframesParser.parse(valueLog, composition, scaled ? Utils.dpScale() : 1.0F, FloatParser.INSTANCE, false));
    }

    public static PathModeAnimatable parseIntegerKeyframes(ValueLog valueLog, LottieComposition composition) throws JsonException
    {
        return new PathModeAnimatable(parseKeyframes(valueLog, composition, PathModeParser.INSTANCE), 0);
    }

    public static ShapeModeAnimatable parseColorKeyframes(ValueLog valueLog, LottieComposition composition) throws JsonException
    {
        // Unlike parseKeyframes, this passes Utils.dpScale() as the scale and true as the trailing
        // flag.
        return new ShapeModeAnimatable(KeyframesParser.parse(valueLog, composition, Utils.dpScale(), ColorParser.INSTANCE, true), 1);
    }

    /**
     * Writes alpha into the drawable state's elevation field, and only when the background is a
     * MaterialShapeDrawable; any other background is left alone.
     */
    public static void setBackgroundAlpha(View view, float alpha) {
        Drawable background = view.getBackground();
        if (background instanceof MaterialShapeDrawable) {
            MaterialShapeDrawable drawable = (MaterialShapeDrawable) background;
            MaterialShapeDrawable.MaterialShapeDrawableState state = drawable.drawableState;
            // updateZ is skipped when the value is unchanged.
            if (state.elevation != alpha) {
                state.elevation = alpha;
                drawable.updateZ();
            }
        }
    }

    public static void updateElevationOverlay(View view, MaterialShapeDrawable shapeDrawable) {
        ElevationOverlayProvider elevationOverlayProvider = shapeDrawable.drawableState.elevationOverlayProvider;
        // Nothing happens unless an elevation overlay provider is present and enabled.
        if (elevationOverlayProvider != null && elevationOverlayProvider.elevationOverlayEnabled) {
            // The parent absolute elevation comes from Material's internal ViewUtils, a different
            // class from this one despite the shared name.
            float parentAbsoluteElevation = com.google.android.material.internal.ViewUtils.getParentAbsoluteElevation(view);
            MaterialShapeDrawable.MaterialShapeDrawableState state = shapeDrawable.drawableState;
            if (state.parentAbsoluteElevation != parentAbsoluteElevation) {
                state.parentAbsoluteElevation = parentAbsoluteElevation;
                shapeDrawable.updateZ();
            }
        }
    }

    /**
     * Rejects Integer.MIN_VALUE in either dimension, then accepts sizes up to 512 wide and 384
     * high inclusive: 512 x 384 passes, 513 x 10 fails, and zero or negative sizes other than
     * MIN_VALUE pass.
     */
    public static boolean isValidSize(int width, int height)
    {
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE)
        {
            if (width <= 512 && height <= 384)
            {
                return true;
            }
            return false;
        }
        return false;
    }
}
