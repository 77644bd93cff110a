/*
 * A sleep card in the card list that loads its data in the background and draws a night or nap
 * view. The constructor starts the query at once on the IO scheduler, maps the results into the
 * repository's card data on that thread, and delivers them to the callback on the main thread,
 * which triggers a redraw. setPosition reads whatever card data is present, so before loading
 * finishes it shows the empty state.
 */
package sleep.card;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.CommonTools;

import card.CardAdapter;
import card.CardItem;

import com.alnenix.health.R;
import com.alnenix.health.state.card.CardListItemView;
import com.alnenix.health.state.card.sleep.BaseSleepCardView;
import com.alnenix.health.state.card.sleep.NapSleepCardView;
import com.alnenix.health.state.card.sleep.SleepCardView;

public class SleepCardItem extends CardItem {
    public SleepCardRepository dataSource;
    public CompositeDisposable subscription;

    public SleepCardItem(Fragment fragment, CardAdapter cardAdapter, int i, long j) {
        super(fragment, cardAdapter, i);
        // Card type 2 (nap) gets the first-card margins; every other type gets the default ones.
        if (i == 2) {
            applyFirstMargins();
        } else {
            applyDefaultMargins();
        }
        this.subscription = new CompositeDisposable();
        SleepCardRepository sleepCardRepository = new SleepCardRepository(i, j, new SleepCardDataCallback(this));
        this.dataSource = sleepCardRepository;
        // The repository's normalized type is passed, not the raw card type, so any type other
        // than 1 queries nap data.
        CommonTools.loadSleepStatistics(sleepCardRepository.sleepType, j).map(new SleepCardMapper(sleepCardRepository)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sleepCardRepository.callback);
    }

    @Override
    public void setPosition(RecyclerView.ViewHolder viewHolder, int i, Context context) {
        this.position = i;
        CardListItemView cardListItemView = (CardListItemView) viewHolder.itemView;
        // A fresh view is inflated on every bind and replaces the holder's children.
        BaseSleepCardView sleepCardView = this.cardType == 2 ? (NapSleepCardView) LayoutInflater.from(context).inflate(R.layout.nap_sleep_card_view, cardListItemView, false) : (SleepCardView) LayoutInflater.from(context).inflate(R.layout.sleep_card_view, cardListItemView, false);
        SleepCardData sleepCardData = this.dataSource.cardData;
        // The empty state also covers a loaded day whose total duration is zero or negative.
        if (sleepCardData != null && sleepCardData.duration > 0) {
            sleepCardView.showData(sleepCardData);
        } else {
            sleepCardView.showEmptyState(this.cardType);
        }
        cardListItemView.removeAllViews();
        cardListItemView.addView(sleepCardView);
    }

    @Override
    public void release() {
        CompositeDisposable disposable = this.subscription;
        if (disposable != null && !disposable.isDisposed()) {
            this.subscription.dispose();
            // Nulling the set lets the callback skip adding later subscriptions.
            this.subscription = null;
        }
    }
}
