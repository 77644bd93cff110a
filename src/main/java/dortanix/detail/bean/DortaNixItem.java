/*
 * Base row type carrying only a view type that cannot change, set once by each subclass
 * constructor.
 */
package dortanix.detail.bean;

/**
 * One row of the sport record detail list; viewType picks its holder in DortaNixAdapter: 1
 * statistics, 2 heart rate chart, 3 calories chart, 4 pace.
 */
public class DortaNixItem {
    public final int viewType;

    public DortaNixItem(int viewType) {
        this.viewType = viewType;
    }
}
