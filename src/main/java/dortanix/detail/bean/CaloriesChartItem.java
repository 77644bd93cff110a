/*
 * Fixes viewType to 3, the calories value, for this row.
 */
package dortanix.detail.bean;

/**
 * The calories chart row of a sport record.
 */
public class CaloriesChartItem extends DortaNixItem {
    public CaloriesChartItem() {
        super(3);
    }
}
