/*
 * Statistics entry holding one sub-item each for awake, light, deep and REM sleep.
 */
package app.sleep.data;

public class SleepStatisticsData extends SleepStatisticsBase {
    /**
     * 清醒子项数据
     */
    public SleepStatisticsSubItemData mAwakeItemData;
    /**
     * 浅度睡眠数据
     */
    public SleepStatisticsSubItemData mLightSleepItemData;
    /**
     * 深度睡眠数据
     */
    public SleepStatisticsSubItemData mDeepSleepItemData;
    /**
     * REM子项数据
     */
    public SleepStatisticsSubItemData mRemItemData;

    @Override
    public String toString() {
        // Prints the sleep type and the four sub-items through their own toString, and null
        // sub-items appear as null. The inherited title is not printed.
        return "SleepStatisticsData{" +
                "mSleepType=" + mSleepType +
                "mAwakeItemData=" + mAwakeItemData +
                ", mLightSleepItemData=" + mLightSleepItemData +
                ", mDeepSleepItemData=" + mDeepSleepItemData +
                ", mRemItemData=" + mRemItemData +
                '}';
    }
}
