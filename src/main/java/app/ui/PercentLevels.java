/*
 * INSTANCE is the same array as DEFAULT, so changing an element of one changes both.
 */
package app.ui;

/**
 * The vertical axis of a percent or score chart, from 100 down in steps of 20.
 */
public interface PercentLevels {
    int[] DEFAULT = {100, 80, 60, 40, 20};
    int[] INSTANCE = DEFAULT;
}
