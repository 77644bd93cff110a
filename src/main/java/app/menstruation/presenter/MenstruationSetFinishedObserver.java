/*
 * Finishes the settings step of the detail screen. When the saved settings are emitted, it shows
 * the title's right icon and date, the calendar and the day-type container. The presenter then
 * starts loading the calendar data. The subscription joins the presenter's CompositeDisposable
 * when that is set.
 */
package app.menstruation.presenter;

import android.util.Log;

import android.view.View;
import app.bluetooth.BaseObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import com.alnenix.health.menstruation.detail.MenstruationDetailActivity;

public class MenstruationSetFinishedObserver extends BaseObserver {

    public final MenstruationDetailPresenter presenter;

    public MenstruationSetFinishedObserver(MenstruationDetailPresenter menstruationDetailPresenter) {
        this.presenter = menstruationDetailPresenter;
    }

    @Override // app.bluetooth.BaseObserver
    public void onSubscribe(Disposable changeResult) {
        CompositeDisposable disposable = this.presenter.disposable;
        if (disposable != null) {
            disposable.add(changeResult);
        }
    }

    @Override // app.bluetooth.BaseObserver
    public void onNext(Object obj) {
        // The settings are not read; the emission only signals that saving finished.
        MenstruationInitData menstruationSettingData = (MenstruationInitData) obj;
        Log.i("test_bluetooth", "MenstruationDetailPresenter handleMenstruationSetFinished onNext");
        MenstruationDetailActivity menstruationDetailActivity = (MenstruationDetailActivity) this.presenter.view;
        menstruationDetailActivity.titleView.rightIconView.setVisibility(View.VISIBLE);
        menstruationDetailActivity.titleView.dateView.setVisibility(View.VISIBLE);
        menstruationDetailActivity.calendarView.setVisibility(View.VISIBLE);
        menstruationDetailActivity.dayTypeContainer.setVisibility(View.VISIBLE);
        this.presenter.loadData();
    }

}
