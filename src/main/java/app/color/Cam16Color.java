/*
 * Converts between packed ARGB colors and CAM16 appearance values. fromArgb runs a color forward
 * through linearisation, the rgbToXyz and xyzToCone matrices, adaptation by the viewing
 * conditions' rgbFactors, response compression and opponent signals to reach hue, chroma,
 * lightness and CAM16-UCS coordinates. fromJch builds the same fields straight from J, C and h.
 * toArgb walks those forward steps backwards and ends with XyzConverter. Both factory methods read
 * ViewingConditions.DEFAULT while toArgb takes its conditions as an argument, so a color converted
 * out and back matches only when DEFAULT is passed in.
 */
package app.color;

import android.graphics.Color;

import app.graphics.XyzConverter;

public class Cam16Color {
    /**
     * Hue: A body of characteristic color.
     *    It's represented by a value in the range [0, 360).
     */
    public final float hue;

    /**
     * Chroma: The colorfulness of a color relative to a white stimulus color.
     *    It's represented by a nonnegative number.
     */
    public final float chroma;

    /**
     * Lightness (J).
     *    It's represented by a nonnegative number.
     */
    public final float lightness;

    /**
     * Lightness: The J* in the CAM16-UCS color space.
     */
    public final float ucsLightness;

    /**
     * Red/greenness: The a* in the CAM16-UCS color space.
     */
    public final float redness;

    /**
     * Yellow/blueness: The b* in the CAM16-UCS color space.
     */
    public final float yellowness;

    public Cam16Color(float hue,
                      float chroma,
                      float lightness,
                      float brightness,
                      float colorfulness,
                      float saturation,
                      float ucsLightness,
                      float redness,
                      float yellowness) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.ucsLightness = ucsLightness;
        this.redness = redness;
        this.yellowness = yellowness;
    }

    /**
     * Only the red, green and blue bytes are read, so the alpha of the input has no effect on the
     * result.
     */
    public static Cam16Color fromArgb(int argb) {
        final ViewingConditions vc = ViewingConditions.DEFAULT;

        // start part 1: convert sRGB to linearRGB
        final float redL = ColorMatrices.linearizeChannel(Color.red(argb));
        final float greenL = ColorMatrices.linearizeChannel(Color.green(argb));
        final float blueL = ColorMatrices.linearizeChannel(Color.blue(argb));
        // end part 1

        // start part 2: convert linearRGB to XYZ
        final float x = ColorMatrices.rgbToXyz[0][0] * redL +
                ColorMatrices.rgbToXyz[0][1] * greenL +
                ColorMatrices.rgbToXyz[0][2] * blueL;
        final float y = ColorMatrices.rgbToXyz[1][0] * redL +
                ColorMatrices.rgbToXyz[1][1] * greenL +
                ColorMatrices.rgbToXyz[1][2] * blueL;
        final float z = ColorMatrices.rgbToXyz[2][0] * redL +
                ColorMatrices.rgbToXyz[2][1] * greenL +
                ColorMatrices.rgbToXyz[2][2] * blueL;
        final float[] xyz = new float[]{x, y, z};
        // end part 2

        // start part 3: XYZ to cone cell
        final float rC = xyz[0] * ColorMatrices.xyzToCone[0][0] +
                xyz[1] * ColorMatrices.xyzToCone[0][1] +
                xyz[2] * ColorMatrices.xyzToCone[0][2];
        final float gC = xyz[0] * ColorMatrices.xyzToCone[1][0] +
                xyz[1] * ColorMatrices.xyzToCone[1][1] +
                xyz[2] * ColorMatrices.xyzToCone[1][2];
        final float bC = xyz[0] * ColorMatrices.xyzToCone[2][0] +
                xyz[1] * ColorMatrices.xyzToCone[2][1] +
                xyz[2] * ColorMatrices.xyzToCone[2][2];
        // end part 3

        // start part 4: cone cell to adapted cone cell (and also use degree)
        final float rD = vc.rgbFactors[0] * rC;
        final float gD = vc.rgbFactors[1] * gC;
        final float bD = vc.rgbFactors[2] * bC;
        // end part 4

        // start part 5: post-adaptation cone response compression
        final float rAF = (float)Math.pow(vc.flFactor * Math.abs(rD) / 100.0, 0.42);
        final float gAF = (float)Math.pow(vc.flFactor * Math.abs(gD) / 100.0, 0.42);
        final float bAF = (float)Math.pow(vc.flFactor * Math.abs(bD) / 100.0, 0.42);
        final float rA = Math.signum(rD) * 400f * rAF / (rAF + 27.13f);
        final float gA = Math.signum(gD) * 400f * gAF / (gAF + 27.13f);
        final float bA = Math.signum(bD) * 400f * bAF / (bAF + 27.13f);
        // end part 5

        // start part 6
        final float a = (float)(11.0 * rA + -12.0 * gA + bA) / 11f;
        final float b = (float)(rA + gA - 2.0 * bA) / 9f;
        final float u = (20f * rA + 20f * gA + 21f * bA) / 20f;
        final float p2 = (40f * rA + 20f * gA + bA) / 20f;
        // After conversion atan2 gives degrees in (-180, 180], so negatives move up by 360,
        // turning -90 into 270; the radians are then rebuilt from the wrapped degrees for the UCS
        // cos and sin below.
        float hueRadians = (float)Math.atan2(b, a);
        float hueDegrees = hueRadians * 180f / (float)Math.PI;
        if (hueDegrees < 0f) {
            hueDegrees += 360f;
        } else if (hueDegrees >= 360f) {
            hueDegrees -= 360f;
        }
        hueRadians = hueDegrees * (float)Math.PI / 180f;

        final float ac = p2 * vc.achromaticFactor;

        // Calculate lightness and brightness
        final float J = 100f * (float)Math.pow(ac / vc.achromaticWhite, vc.surround * vc.zExponent);
        final float Q = 4f / vc.surround * (float)Math.sqrt(J / 100f) * (vc.achromaticWhite + 4) *
                vc.flRoot;

        // Calculate chroma
        final float huePrime = hueDegrees < 20.14 ? hueDegrees + 360 : hueDegrees;
        // eHue lies between 0.25 * (3.8 - 1) = 0.7 and 0.25 * (3.8 + 1) = 1.2, depending on hue.
        final float eHue = 0.25f * (float)(Math.cos(huePrime * Math.PI / 180.0 + 2.0) + 3.8);
        final float p1 = 50000f / 13f * eHue * vc.chromaticFactor * vc.chromaticBackground;

        // t grows with the opponent magnitude sqrt(a² + b²) and shrinks as u rises; a gray with a
        // = b = 0 gives t, and so chroma, of 0.
        final float t = p1 * (float)Math.sqrt(a * a + b * b) / (u + 0.305f);

        final float alpha = (float)Math.pow(1.64 - Math.pow(0.29, vc.backgroundRatio), 0.73) *
                (float)Math.pow(t, 0.9);

        // chroma, in CIECAM02 model.
        final float chroma = (float)Math.sqrt(J / 100.0) * alpha * 1.0f;

        final float colorfulness = chroma * vc.flRoot;

        final float saturation = 50f *
                (float)Math.sqrt(alpha * vc.surround / (vc.achromaticWhite + 4f));

        // Calculate CAM16-UCS
        final float j_new = 1.7f * J / (0.007f * J + 1f);
        // Logarithmic compression of colorfulness, where colorfulness 0 gives m of 0 and therefore
        // a* and b* of 0 for grays; the next two lines place m at the hue angle.
        final float m_new = 43.85965f * (float)Math.log(0.0228f * colorfulness + 1f);
        final float a_new = m_new * (float)Math.cos(hueRadians);
        final float b_new = m_new * (float)Math.sin(hueRadians);

        return new Cam16Color(
                hueDegrees,
                chroma,
                J,
                Q,
                colorfulness,
                saturation,
                j_new,
                a_new,
                b_new);
    }

    /**
     * Builds an instance from lightness J, chroma C and hue h in degrees under DEFAULT conditions
     * without passing through RGB; the hue is stored as given, not wrapped into [0, 360).
     */
    public static Cam16Color fromJch(float lightness, float chroma, float hue) {
        final ViewingConditions vc = ViewingConditions.DEFAULT;

        final float J = lightness;

        // Calculate brightness
        final float Q = 4f / vc.surround * (float)Math.sqrt(J / 100.0) * (vc.achromaticWhite + 4) *
                vc.flRoot;

        final float alpha = chroma / (float)Math.sqrt(J / 100.0);

        final float colorfulness = chroma * vc.flRoot;

        final float saturation = 50f *
                (float)Math.sqrt(alpha * vc.surround / (vc.achromaticWhite + 4f));

        final float hueRadians = hue * (float)Math.PI / 180f;

        // Calculate CAM16-UCS
        final float j_new = 1.7f * J / (0.007f * J + 1f);
        final float m_new = 43.85965f * (float)Math.log(colorfulness * 0.0228 + 1.0);
        final float a_new = m_new * (float)Math.cos(hueRadians);
        final float b_new = m_new * (float)Math.sin(hueRadians);

        return new Cam16Color(
                hue,
                chroma,
                J,
                Q,
                colorfulness,
                saturation,
                j_new,
                a_new,
                b_new);
    }

    /**
     * Reverses fromArgb for the given conditions: chroma and lightness give t and the achromatic
     * response, the hue splits t into opponent signals, and the inverse opponent, compression,
     * adaptation and cone steps lead back to XYZ.
     */
    public int toArgb(ViewingConditions vc) {
        // start section 0: unpack members of CAM16
        final float alpha = chroma == 0f || lightness == 0f ? 0f : chroma / (float)Math.sqrt(lightness / 100.0);

        final float t = (float)Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, vc.backgroundRatio), 0.73), 1 / 0.9);
        final float hRad = hue * (float)Math.PI / 180f;

        // fromArgb shifts hues below 20.14 by 360 degrees first, but a full turn leaves the cosine
        // unchanged, so the plain hue gives the same eHue here.
        final float eHue = 0.25f * (float)(Math.cos(hRad + 2.0) + 3.8);
        final float p1 = eHue * (50000f / 13f) * vc.chromaticFactor * vc.chromaticBackground;

        // Undoes J = 100 * (A / Aw)^(c z) by raising J/100 to 1/(c z); p3 then removes
        // achromaticFactor just as fromArgb multiplied by it.
        final float p2 = vc.achromaticWhite *
                (float)Math.pow(lightness / 100.0, 1.0 / vc.surround / vc.zExponent);

        final float p3 = p2 / vc.achromaticFactor;
        final float hSin = (float)Math.sin(hRad);
        final float hCos = (float)Math.cos(hRad);

        final float gamma = 23f * (p3 + 0.305f) * t /
                (23f * p1 + 11f * t * hCos + 108f * t * hSin);

        final float a = gamma * hCos;
        final float b = gamma * hSin;

        // These rows over 1403 invert the opponent combination of fromArgb, recovering the three
        // compressed cone responses from p3, a and b.
        final float rA = (460f * p3 + 451f * a + 288f * b) / 1403f;
        final float gA = (460f * p3 - 891f * a - 261f * b) / 1403f;
        final float bA = (460f * p3 - 220f * a - 6300f * b) / 1403f;

        // start section 2: reverse transform of section 5 from CAM16 creation to get reverse post-adaptation
        final float rF = Math.signum(rA) * (100.0f / vc.flFactor) *
                (float)Math.pow((float)Math.max(0, 27.13 * Math.abs(rA) / (400.0 - Math.abs(rA))), 1.0 / 0.42);
        final float gF = Math.signum(gA) * (100.0f / vc.flFactor) *
                (float)Math.pow((float)Math.max(0, 27.13 * Math.abs(gA) / (400.0 - Math.abs(gA))), 1.0 / 0.42);
        final float bF = Math.signum(bA) * (100.0f / vc.flFactor) *
                (float)Math.pow((float)Math.max(0, 27.13 * Math.abs(bA) / (400.0 - Math.abs(bA))), 1.0 / 0.42);
        // end section 2

        // start section 3: reverse transform of section 4 from CAM16 creation to get cone
        final float rC = rF / vc.rgbFactors[0];
        final float gC = gF / vc.rgbFactors[1];
        final float bC = bF / vc.rgbFactors[2];
        // end section 3

        // start section 4: reverse transform of section 3 from CAM16 creation to get xyz
        final float x = rC * ColorMatrices.coneToXyz[0][0] +
                gC * ColorMatrices.coneToXyz[0][1] +
                bC * ColorMatrices.coneToXyz[0][2];
        final float y = rC * ColorMatrices.coneToXyz[1][0] +
                gC * ColorMatrices.coneToXyz[1][1] +
                bC * ColorMatrices.coneToXyz[1][2];
        final float z = rC * ColorMatrices.coneToXyz[2][0] +
                gC * ColorMatrices.coneToXyz[2][1] +
                bC * ColorMatrices.coneToXyz[2][2];
        // end section 4

        // Calculate argb
        return XyzConverter.xyzToArgb(x, y, z);
    }
}
