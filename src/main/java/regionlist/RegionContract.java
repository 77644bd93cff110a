package regionlist;

/**
 * The region-list presenter as its screen holds it; RegionListPresenter implements it.
 */
public interface RegionContract {
}
