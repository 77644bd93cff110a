/*
 * Builds the four Y-axis values for a calories chart from its largest value. It falls back to
 * AlphaLevels.alphaLevels when that value is not positive or exceeds the int range.
 */
package app.health.calories;

import android.util.Log;

import app.activity.AlphaLevels;


public class CaloriesDetailTools {
    /**
     * 获取Y轴坐标
     *
     * @param maxValue 坐标中的最大值
     */
    public static int[] getVerticalCoordinateArray(float maxValue) {
        Log.i("test_bluetooth","CaloriesDetailTools getVerticalCoordinateArray maxValue = " + maxValue);
        final int[] verticalCoordinateArray = AlphaLevels.alphaLevels;
        if (maxValue > Integer.MAX_VALUE) {
            return verticalCoordinateArray;
        }
        if (maxValue <= 0) {
            return verticalCoordinateArray;
        }
        // Rounds up to a multiple of ten: 37.5 truncates to 30, which is below 37.5, so the result
        // is 40.
        int intMaxValue = ((int) (maxValue / 10)) * 10;
        if (intMaxValue < maxValue) {
            intMaxValue = intMaxValue + 10;
        }

        // Integer division drops the remainder, so 40 gives steps of 10 and values 40, 30, 20, 10,
        // while 30 gives steps of 7 and values 30, 23, 16, 9.
        int eachItem = intMaxValue / 4;
        Log.i("test_bluetooth", "CaloriesDetailTools getVerticalCoordinateArray intMaxValue = " + intMaxValue + ", eachItem = " + eachItem);
        final int[] verticalCoordinates = new int[4];
        for (int i = 0; i < 4; i++) {
            verticalCoordinates[i] = intMaxValue - i * eachItem;
        }
        return verticalCoordinates;
    }
}
