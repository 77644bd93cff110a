package app.model2;

import app.chart.LineChartData;

import app.sleep.SleepDayEntry;

import com.alnenix.health.sleep.day.StartAndEndTimeData;

import health.entity.HeartRateEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Sleep day entry with heart-rate gap details and repaired chart data; the constructor passes its
 * int straight to SleepDayEntry, and the counters start at zero.
 */
public class DayRecord extends SleepDayEntry {
    public String failReason; // 获取数据失败的原因
    public String dataStartTime; //数据起始时间
    public String dataEndTime; // 数据结束时间
    public String noHeartRateDuration; // 当记录的某个时段没有心率数据时，将该记录时段的持续时间告知用户
    public List<StartAndEndTimeData> startAndEndTimes; // 存储记录时段没有心率数据的数据
    public int noHeartRateCount = 0x0; // 存储没有心率数据的次数
    public int deepSleepCount = 0x0; // 去重计数：深睡
    public int lightSleepCount = 0x0; // 去重计数：浅睡
    public int awakeCount = 0x0; // 去重计数：清醒
    public LineChartData heartRateLineChartData; // 存储数据被修补过的折线图
    public List<List<HeartRateEntity>> heartRateGroups; // 修补过的睡眠心率数据

    // Sleep heart rate of the day and its texts: average, lowest, highest and the baseline.
    public int averageHeartRate;
    public int minimumHeartRate;
    public int highestHeartRate;
    public int baselineHeartRate;
    public String averageHeartRateText;
    public String minimumHeartRateText;
    public String highestHeartRateText;
    public String baselineHeartRateText;

    public DayRecord(int i) {
        super(i);
    }
}
