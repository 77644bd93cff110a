/*
 * Chart input produced by LineChartMapper: point count, points, Y-axis values and X-axis labels.
 * An empty point list makes the presenter show the empty state, and toString leaves out the X-axis
 * labels.
 */
package app.health.heartrate;

import java.util.Arrays;
import java.util.List;

public class LineChartData {
    public int mTotalCount;    // 数据点总数
    public List<ChartPoint> mPointItemList;    // 数据点集合
    public int[] mVerticalCoordinateArray; // 纵坐标,Y轴
    public List<HorizontalCoordinateItem> mHorizontalCoordinateItemList;   // 横坐标，X轴

    @Override
    public String toString() {
        return "LineChartData{" +
                "mTotalCount=" + mTotalCount +
                ", mPointItemList=" + mPointItemList +
                ", mVerticalCoordinateArray=" + Arrays.toString(mVerticalCoordinateArray) +
                '}';
    }
}
