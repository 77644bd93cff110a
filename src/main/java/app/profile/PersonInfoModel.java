/*
 * Holds the birthday screen's view, a CompositeDisposable for its subscriptions, and the chosen
 * gender (default 0) and hand type (default 1).
 */
package app.profile;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class PersonInfoModel implements BirthdayPresenter {
    public BirthdayView view;
    public CompositeDisposable subject;
    public int gender = 0;
    public int handType = 1;

    public PersonInfoModel(BirthdayView view) {
        this.view = view;
        this.subject = new CompositeDisposable();
    }

}
