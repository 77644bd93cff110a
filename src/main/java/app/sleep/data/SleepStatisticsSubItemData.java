/*
 * Display data for one sleep stage's share: a float percent, an int percent value, a title, a
 * duration text and a percent text.
 */
package app.sleep.data;

public class SleepStatisticsSubItemData {
    /**
     * 占比
     */
    public float percent;
    /**
     * 标题
     */
    public String title;
    /**
     * 时长文本
     */
    public String durationText;
    /**
     * 占比文本 百分比  a%
     */
    public String percentText;
    public int percentValue;

    @Override
    public String toString() {
        // percentValue is not included in this output.
        return "SleepStatisticsSubItemData{" +
                "mPercent=" + percent +
                ", mTitle='" + title + '\'' +
                ", mDurationText='" + durationText + '\'' +
                ", mPercentText='" + percentText + '\'' +
                '}';
    }
}
