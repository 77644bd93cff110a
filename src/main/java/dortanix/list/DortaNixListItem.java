/*
 * Plain data holder filled by DortaNixListRepository and displayed by DortaNixListAdapter.
 */
package dortanix.list;

/**
 * 运动记录列表项对应的数据模型
 */
public class DortaNixListItem {
    public String sportName;
    public int sportType;
    public String label;
    /** 开始时间 */
    public String startTimeText;
    /** 时间段 */
    public String timeRangeText;
}
