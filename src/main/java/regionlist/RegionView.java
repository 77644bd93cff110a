package regionlist;

/**
 * The region-list screen as its presenter holds it; RegionListActivity implements it.
 */
public interface RegionView {
}
