/*
 * Holds one sleep stage for charting: its share, state, duration, draw flag, start time and
 * display texts. The constructor sets only percent, sleepState, duration and needDraw. The other
 * fields keep their defaults, 0 or null, until a caller assigns them.
 */
package app.sleep.data;

public class SleepStateItem {
    /**
     * 百分比
     */
    public float percent;
    /**
     * 阶段状态
     */
    public int sleepState;

    /**
     * 时长
     */
    public int duration;

    /**
     * 是否需要绘制
     */
    public boolean needDraw;

    public int stateCode;


    /**
     * 睡眠开始时间戳
     */
    public long startTime;

    /**
     * 睡眠阶段名
     */
    public String stateName;


    /**
     * 睡眠开始时间文本
     */
    public String startText;
    /**
     * 睡眠结束时间文本
     */
    public String endText;

    public SleepStateItem(float percent, int sleepState, int duration, boolean needDraw) {
        this.percent = percent;
        this.sleepState = sleepState;
        this.duration = duration;
        this.needDraw = needDraw;
    }

    @Override
    public boolean equals(Object obj) {
        // Delegates to Object.equals, so equality is identity. Two items with identical fields are
        // not equal, which matters for list lookups or removal.
        return super.equals(obj);
    }

    @Override
    public String toString() {
        // Leaves out stateCode and stateName, and labels the fields with m-prefixed names.
        return "SleepStateItem{" +
                "mPercent = " + percent +
                ", mSleepState = " + sleepState +
                ", mDuration = " + duration +
                ", mIsNeedDraw = " + needDraw +
                ", mStartTime = " + startTime +
                ", mStartText = " + startText +
                ", mEndText = " + endText +
                '}';
    }
}
