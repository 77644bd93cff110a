/*
 * Holds only the life status screen's view, handed over when it is built.
 */
package statuspresenter;

import lifestatus.LifeStatusView;

/**
 * Presenter of the life status and goals screen; its rows open the change screen of each value.
 */
public class LifeStatusPresenter {
    public LifeStatusView view;

    public LifeStatusPresenter(LifeStatusView view) {
        this.view = view;
    }
}
