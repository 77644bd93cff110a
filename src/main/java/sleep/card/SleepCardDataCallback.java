/*
 * Receives the mapped sleep card data and asks the card item to redraw. The value itself is
 * ignored because the mapper already stored it in the repository the item reads.
 */
package sleep.card;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import android.util.Log;

import app.bluetooth.BaseObserver;

public class SleepCardDataCallback extends BaseObserver<SleepCardData> {
    public final SleepCardItem cardView;

    public SleepCardDataCallback(SleepCardItem sleepCardItem) {
        this.cardView = sleepCardItem;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // After the item is released this set is null, and new subscriptions are not tracked.
        CompositeDisposable disposables = this.cardView.subscription;
        if (disposables != null) {
            disposables.add(disposable);
        }
    }

    @Override
    public void onNext(SleepCardData sleepCardData) {
        Log.i("test_bluetooth", "SleepCard call refreshCardView 1");
        this.cardView.notifyItemChanged();
    }
}
