/*
 * Plain container for one line chart: a total count, horizontal axis items, one point list per
 * line and the vertical axis values.
 */
package app.chart;

import app.health.heartrate.ChartPoint;
import app.health.heartrate.HorizontalCoordinateItem;

import java.util.Arrays;
import java.util.List;

public class LineChartData {

    public int mTotalCount;
    public List<HorizontalCoordinateItem> mHorizontalCoordinateItems;
    public List<List<ChartPoint>> mPointItemList;
    public int[] mVerticalCoordinateArray;

    @Override
    public String toString() {
        // The horizontal coordinate items are left out of this text.
        return "LineChartData{" +
                "mTotalCount=" + mTotalCount +
                ", mPointItemList=" + mPointItemList +
                ", mVerticalCoordinateArray=" + Arrays.toString(mVerticalCoordinateArray) +
                '}';
    }
}
