/*
 * Decides from the loaded menstruation settings whether the detail screen shows its calendar. A
 * period length of zero or less hides the calendar and skips loading. Any positive length first
 * starts the presenter's data load and then shows the calendar. The subscription joins the
 * presenter's CompositeDisposable when that is not null.
 */
package app.menstruation.presenter;

import app.bluetooth.BaseObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import com.alnenix.health.menstruation.detail.MenstruationDetailActivity;

public class DetailSwitchObserver extends BaseObserver {

    public final MenstruationDetailPresenter presenter;

    public DetailSwitchObserver(MenstruationDetailPresenter menstruationDetailPresenter) {
        this.presenter = menstruationDetailPresenter;
    }

    @Override
    public void onSubscribe(Disposable changeResult) {
        CompositeDisposable disposable = this.presenter.disposable;
        if (disposable != null) {
            disposable.add(changeResult);
        }
    }

    @Override
    public void onNext(Object obj) {
        if (((MenstruationInitData) obj).lengthOfMenstruationPeriod <= 0) {
            ((MenstruationDetailActivity) this.presenter.view).setCalendarVisible(false);
            return;
        }
        // loadData only registers a LiveData observer, so the calendar content arrives later, when
        // that observer fires.
        this.presenter.loadData();
        ((MenstruationDetailActivity) this.presenter.view).setCalendarVisible(true);
    }
}
