package dortanix.detail.bean;

/**
 * The heart rate chart row of a sport record.
 */
public class HeartRateChartItem extends DortaNixItem {
    /**
     * Fixes viewType to 2 so the heart rate chart holder binds it.
     */
    public HeartRateChartItem() {
        super(2);
    }
}
