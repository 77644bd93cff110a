/*
 * Maps value to (value - oldMin) * scale + newMin; e.g. 5, 2, 3, 10 gives 19.
 */
package app.util;

public final class MathUtils {
    public static float scaleAndOffset(float value, float oldMin, float scale, float newMin) {
        return (value - oldMin) * scale + newMin;
    }
}
