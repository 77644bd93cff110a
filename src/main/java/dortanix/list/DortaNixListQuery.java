/*
 * Holds the list page view and start and end times that are fixed at construction.
 */
package dortanix.list;

/**
 * 运动记录列表页的 presenter，持有列表页视图。
 */
public class DortaNixListQuery implements DortaNixListContract {

    /**
     * Cast to DortaNixListActivity by DortaNixListPresenter and ListClickHandler.
     */
    public DortaNixListView activity;

    public final long startTime;

    public final long endTime;

    public DortaNixListQuery(DortaNixListView activity, long startTime, long endTime) {
        this.activity = activity;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
