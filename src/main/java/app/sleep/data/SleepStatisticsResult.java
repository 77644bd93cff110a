/*
 * Every field stays null or zero after construction until a caller fills it. The constructor only
 * passes the given source value on to SleepDayEntry.
 */
package app.sleep.data;

import app.model.RecordInfo;
import app.sleep.SleepDayEntry;

import java.util.List;

/**
 * 最终的UI数据结果 每一条记录
 */
public class SleepStatisticsResult extends SleepDayEntry {
    /**睡眠数据来源相关*/
    public RecordInfo dataSource;
    /**每日 几点入睡*/
    public String startText;
    /**每日 几点醒来*/
    public String endText;
    /**阶段结果统计*/
    public List<SleepStateItem> stateItems;
    public int count;
    //睡眠各阶段数据统计汇总值
    public List<SleepStatisticsBase> subItems;

    public SleepStatisticsResult(int source) {
        super(source);
    }
}
