/*
 * Shared table of four alpha levels, falling from 80 to 20 in steps of 20.
 */
package app.activity;

public interface AlphaLevels {
    int[] alphaLevels = new int[] {
            80,
            60,
            40,
            20
    };
}
