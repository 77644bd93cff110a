/*
 * Holds the region view, a tag, and a CompositeDisposable that the list observer fills with its
 * subscriptions.
 */
package regionlist;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * 选择地区 Presenter
 */
public class RegionListPresenter implements RegionContract {

    public RegionView view;
    public String tag;
    public CompositeDisposable errorHandler;

    public RegionListPresenter(RegionView view, String tag) {
        this.view = view;
        this.tag = tag;

        this.errorHandler = new CompositeDisposable();
    }
}
