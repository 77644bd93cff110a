/*
 * Receives the saved notification day count, caches it in the presenter's MenstruationData and
 * rewrites the text of the day-count row.
 */
package app.menstruation;

import com.alnenix.health.R;
import com.alnenix.health.common.view.SingleLineItemView;
import com.alnenix.health.menstruation.set.MenstruationSettingActivity;

import app.bluetooth.BaseObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.util.AppContext;

public class NotifyDayCountCallback extends BaseObserver<Integer> {

    public final MenstruationPresenter presenter;

    public NotifyDayCountCallback(MenstruationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable changeResult) {
        // Adding the subscription to the presenter's CompositeDisposable lets it be disposed
        // together with the presenter's other subscriptions.
        CompositeDisposable disposable = presenter.disposables;
        if (disposable != null) {
            disposable.add(changeResult);
        }
    }

    @Override
    public void onNext(Integer eResult) {
        Integer num = eResult;
        // Requires menstruationData to be loaded; only the row's text changes here, not its
        // visibility.
        presenter.menstruationData.notifyDayCount = num.intValue();
        MenstruationView menstruationView = presenter.activity;
        MenstruationSettingActivity activity = (MenstruationSettingActivity) menstruationView;
        int dayCount = num.intValue();
        SingleLineItemView itemView = activity.notifyDayCountItemView;
        itemView.rightTextView.setText(AppContext.appContext.getString(R.string.menstruation_notify_day_count_value_text, Integer.valueOf(dayCount)));
    }
}
