/*
 * Shows one day's temperature readings as a card in a RecyclerView list. The constructor starts a
 * query straight away for records between startTime and startTime plus 86400.
 * TemperatureDetailFunction maps those records on the io scheduler into a chart data set and
 * stores it in queryState.result. The result is then delivered on the main thread to
 * TemperatureCardObserver, which calls refreshCardView. setPosition inflates a new view on every
 * bind and fills it from queryState.result, falling back to a no-data view. The query's disposable
 * is kept in disposable until release disposes it.
 */
package app.temperature;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.bluetooth.DeviceInfoManager;

import card.CardAdapter;
import card.CardItem;

import app.sleep3.SleepChartDataSet;

import com.alnenix.health.R;
import com.alnenix.health.state.card.CardListItemView;
import com.alnenix.health.state.card.temperature.TemperatureCardView;

import app.health.dao.TemperatureDaoImpl;

import app.database.DatabaseLock;

import health.entity.TemperatureEntity;

import java.util.List;

import app.dao.BloodOxygenDao;

import chart.ChartDrawableProvider;

import app.util.AppContext;
import app.util.HealthUtils;

import io.reactivex.rxjava3.core.Observable;

public class TemperatureCard extends CardItem {

    public TemperatureCardView cardView;
    public TemperatureQueryState queryState;
    public io.reactivex.rxjava3.disposables.CompositeDisposable disposable;

    public TemperatureCard(Fragment fragment, CardAdapter adapter, int position,long startTime) {
        super(fragment, adapter, position);
        applyDefaultMargins();

        // Must be created before the query starts, because the observer's onSubscribe adds the
        // subscription to it. If it were still null, the handle would not be kept for release.
        disposable = new io.reactivex.rxjava3.disposables.CompositeDisposable();
        // One state object is shared: the mapping function writes result into it, and setPosition
        // reads it.
        queryState = new TemperatureQueryState(startTime, new TemperatureCardObserver(this));
        // The query runs from the constructor, so the first bind may happen before the result
        // exists. setPosition covers that case with showNoData.
        queryTemperatureDetailData(queryState);
    }

    private void queryTemperatureDetailData(TemperatureQueryState state) {
        long startTime = state.startTime;
        // For example, startTime 1000000 gives endTime 1086400. TemperatureDetailFunction
        // recomputes the same bound.
        long endTime = state.startTime + 86400;
        Log.i("test_bluetooth", "TemperatureCardRepository queryTemperatureDetailData startTime = " + startTime + ", endTime = " + endTime);
        BloodOxygenDao storage = BloodOxygenDao.Holder.instance;
        Observable<List<TemperatureEntity>> temperatures;
        // The lock covers only looking up the ids and DAO and creating the observable. The
        // subscription below happens after the block is left.
        synchronized (DatabaseLock.LOCK) {
            String userId = HealthUtils.getFakeUserId();
            String deviceMac = DeviceInfoManager.getDeviceMac();
            // Throws ClassCastException if the DAO returned is not a TemperatureDaoImpl.
            TemperatureDaoImpl dao = (TemperatureDaoImpl) storage.database.getTemperatureDao();
            temperatures = dao.queryTemperaturesFlow(userId,deviceMac,startTime,endTime,1);
        }
        // Because of subscribeOn, the source and the mapping run on the io scheduler. observeOn
        // then hands the result to the callback on the main thread, so the callback may touch
        // views.
        temperatures
                .map(new TemperatureDetailFunction(state))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(state.callback);
    }

    @Override
    public void setPosition(RecyclerView.ViewHolder viewHolder,int position, Context context) {
        this.position = position;
        CardListItemView cardItemViewParent = (CardListItemView) viewHolder.itemView;
        LayoutInflater inflater = LayoutInflater.from(context);
        // A new view is inflated on every bind without attaching it. It replaces the parent's
        // children below.
        cardView = (TemperatureCardView) inflater.inflate(R.layout.temperature_card_view, cardItemViewParent, false);
        Log.i("test_bluetooth", "TemperatureCard onBindViewHolder data = " + queryState.result);
        // Stays null until TemperatureDetailFunction has run.
        SleepChartDataSet data = queryState.result;
        if(data != null){
            TemperatureCardView view = cardView;
            // All value, unit and chart views are shown and the empty-state views hidden before
            // the branches decide the contents.
            view.titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_temperature, 0, 0, 0);
            view.emptyImage.setVisibility(View.GONE);
            view.emptyText.setVisibility(View.GONE);
            view.valueLayout.setVisibility(View.VISIBLE);
            view.unitText.setVisibility(View.VISIBLE);
            view.chartLayout.setVisibility(View.VISIBLE);
            // hasValue is true only if at least one record had a non-empty temperature string.
            if (data.hasValue) {
                view.valueText.setText(String.valueOf(data.value));
                // The level text and its background are both derived from the same value.
                view.levelText.setText(ChartDrawableProvider.getLevelText(data.value));
                view.levelText.setBackgroundResource(ChartDrawableProvider.getLevelBackground(data.value));
                ChartDrawableProvider.bindChart(data, view.chartView, view.maxText, view.minText, false, view.timeText);
            } else {
                List<TemperatureEntity> stages = data.stages;
                // Records exist but none of them holds a usable value
                if ((stages != null ? stages.size() : 0) > 0) {
                    // Shows the no_data text in place of a value but still draws the chart for the
                    // existing records.
                    view.valueText.setText(AppContext.appContext.getString(R.string.no_data));
                    view.levelText.setVisibility(View.GONE);
                    ChartDrawableProvider.bindChart(data, view.chartView, view.maxText, view.minText, false, view.timeText);
                } else {
                    // Shown when there are no records at all, or when stages is null.
                    view.showNoData();
                }
            }
        } else {
            cardView.showNoData();
        }
        // Clears earlier views so the parent holds only the card view built in this bind.
        cardItemViewParent.removeAllViews();
        cardItemViewParent.addView(cardView);

    }

    public void refreshCardView() {
        // Called by TemperatureCardObserver on the main thread after the result has been stored in
        // queryState.
        notifyItemChanged();
    }

    @Override
    public void release() {
        // Disposes at most once; afterwards disposable is null, so the observer no longer adds
        // handles. When isDisposed() returns true the container is kept.
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
            disposable = null;
        }
    }

}
