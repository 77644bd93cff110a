package regionlist;

import app.data.Disposable;

/**
 * 选择地区 Presenter
 */
public class RegionListPresenter implements RegionView {

    public StringBuilderLog view;
    public String tag;
    public Disposable errorHandler;

    /**
     * Listeners and the observer cast view to RegionListActivity, so it must be one.
     */
    public RegionListPresenter(StringBuilderLog view, String tag) {
        this.view = view;
        this.tag = tag;

        // Created here, so errorHandler is non-null unless it is replaced later.
        this.errorHandler = new Disposable(0);
    }
}
