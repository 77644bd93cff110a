/*
 * Pairs the bars with the axis values drawn beside them. Each CaloriesItem holds one bar's
 * calories and time, a type, and whether its label is drawn.
 */
package app.sport.data;

import java.util.List;

/**
 * Calorie bars of a day (24 hours) or of a week or month (one a day), with the axis values.
 */
public class CaloriesDetailData {
    public List<CaloriesItem> items;
    public int[] scaleValues;

    public static class CaloriesItem {
        public int type;
        public float calories;
        public long time;
        public boolean showLabel;

        public CaloriesItem(int type, float calories, long time, boolean showLabel) {
            this.type = type;
            this.calories = calories;
            this.time = time;
            this.showLabel = showLabel;
        }
    }
}
