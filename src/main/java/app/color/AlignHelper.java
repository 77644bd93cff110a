/*
 * Stateless arithmetic helper.
 */
package app.color;

/**
 * Places a thing between two coordinates.
 */
public class AlignHelper {

    /**
     * (end - start) / divisor + offset: with divisor 2 and offset start, the middle of start and end.
     */
    public static float alignPosition(float end, float start, float divisor, float offset) {
        // Example: end 10, start 4, divisor 2 and offset 4 give 6 / 2 + 4 = 7.
        return (end - start) / divisor + offset;
    }
}
