/*
 * Keeps the health settings screen's view and the hand type and sedentary switch state the screen
 * shows. It also creates the disposable group that holds this presenter's subscriptions.
 */
package app.presenter;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class HealthSettingPresenterImpl implements HealthSettingPresenter {
    public HealthSettingView view;
    public CompositeDisposable stateSubject;
    public int handType;
    public int sedentaryNotifyState;

    /**
     * Until stored settings load, hand type defaults to 1 and the sedentary switch state to 1,
     * which shows it checked.
     */
    public HealthSettingPresenterImpl(HealthSettingView healthSettingView) {
        this.view = healthSettingView;

        handType = 1;
        sedentaryNotifyState = 1;

        stateSubject = new CompositeDisposable();
    }
}
