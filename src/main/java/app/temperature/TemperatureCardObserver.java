/*
 * The observer registers its subscription in the card's disposable container so that release can
 * dispose it. On each item it triggers a card refresh and ignores the item itself. The mapping
 * function has already stored that item in queryState.result, which the card reads.
 */
package app.temperature;

import android.util.Log;

import app.bluetooth.BaseObserver;
import app.sleep3.SleepChartDataSet;

/**
 * Forwards the temperature query result to its card.
 */
public class TemperatureCardObserver extends BaseObserver<SleepChartDataSet> {
    public final TemperatureCard card;
    public TemperatureCardObserver(TemperatureCard card) {
        this.card = card;
    }
    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        // After release has run, disposable is null and the handle is not tracked.
        if (card.disposable != null) {
            card.disposable.add(d);
        }
    }

    @Override
    public void onNext(SleepChartDataSet data) {
        Log.i("test_bluetooth","TemperatureCard call refreshCardView 1");
        card.refreshCardView();
    }
}
