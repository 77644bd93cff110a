/*
 * Drives one blood oxygen card in a card list. The constructor wires two LiveData queries for the
 * day that starts at startTime into a BloodOxygenMediatorLiveData. Once both queries answer,
 * BloodOxygenQueryObserver runs BloodOxygenQueryTask off the main thread; the task stores
 * repository.cardData, and BloodOxygenCardCallback then calls notifyItemChanged. setPosition
 * builds a new card view from that data, and the MeasureView callbacks switch the same view's
 * spinner, value text and click state while BloodOxygenMeasuringPresenter measures. release()
 * stops the measuring presenter, the spinner and the gathered query subscriptions.
 */
package app.bloodoxygen;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.bluetooth.DeviceInfoManager;
import app.dao.SummaryRepository;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.database.DatabaseLock;
import app.health.dao.BloodOxygenDetailDaoImpl;
import app.health.heartrate.LineChartData;
import app.link.MessageBus;
import app.ui.click.ViewClickHandler;
import app.util.AppContext;
import app.util.HealthUtils;

import card.CardAdapter;
import card.CardItem;

import com.alnenix.health.R;
import com.alnenix.health.state.card.CardListItemView;
import com.alnenix.health.state.card.bloodoxygen.BloodOxygenCardMeasureHistoryContainer;
import com.alnenix.health.state.card.bloodoxygen.BloodOxygenCardView;
import com.alnenix.health.state.card.bloodoxygen.BloodOxygenCardWholeDayContainer;

import measure.BloodOxygenMeasuringPresenter;
import measure.MeasureView;

import java.util.List;

public class BloodOxygenCardPresenter extends CardItem implements MeasureView {

    /**
     * Assigned only in setPosition, so the MeasureView callbacks below assume the card has been
     * bound at least once.
     */
    public BloodOxygenCardView cardView;

    public BloodOxygenCardRepository repository;

    /**
     * BloodOxygenCardCallback.onSubscribe adds each query run's Disposable here.
     */
    public CompositeDisposable subscription;

    public BloodOxygenMeasuringPresenter measuringPresenter;

    public BloodOxygenCardPresenter(Fragment fragment, CardAdapter cardAdapter, int dataIndex, long startTime) {
        super(fragment, cardAdapter, dataIndex);
        this.spanSize = 2;
        applyUniformMargins();
        // The repository is created first because the query observer and task later read the
        // mediator and write cardData through it.
        repository = new BloodOxygenCardRepository(fragment, startTime, new BloodOxygenCardCallback(this));
        // query the manual and the automatic measurements of one day and wait for both results
        long endTime = startTime + 86400;
        SummaryRepository summaryRepository = SummaryRepository.Holder.instance;
        LiveData manualData;
        // Only the manual query is built while holding DatabaseLock.LOCK.
        synchronized (DatabaseLock.LOCK) {
            String userId = HealthUtils.getFakeUserId();
            String deviceId = DeviceInfoManager.getDeviceMac();
            // The DAO is cast to the implementation type because observeDetailsByType is called on
            // BloodOxygenDetailDaoImpl.
            manualData = ((BloodOxygenDetailDaoImpl) summaryRepository.database.getBloodOxygenDetailDao())
                    .observeDetailsByType(userId, deviceId, startTime, endTime, 2, 2);
        }
        LiveData autoData = summaryRepository.observeSummaries(startTime, endTime);
        BloodOxygenMediatorLiveData mediatorData = new BloodOxygenMediatorLiveData();
        // Source type 1 stores the manual list and 0 the automatic one. Each observer also sets
        // its bit in resultCount.
        mediatorData.addSource(manualData, new BloodOxygenSourceObserver(mediatorData, 1));
        mediatorData.addSource(autoData, new BloodOxygenSourceObserver(mediatorData, 0));
        // This must be set before the first true value arrives, because BloodOxygenQueryObserver
        // and BloodOxygenQueryTask read repository.mediatorData.
        repository.mediatorData = mediatorData;
        // The fragment is the lifecycle owner, so values arrive only while the fragment is started
        // and the observer is removed when it is destroyed. The two sources added above are active
        // only while the mediator has an active observer.
        mediatorData.observe(fragment, new BloodOxygenQueryObserver(repository));
        subscription = new CompositeDisposable();
        measuringPresenter = new BloodOxygenMeasuringPresenter(2, this);
    }

    @Override
    public void onValueUpdated(int value) {
        cardView.measureValueView.setValue(value);
    }

    @Override
    public void onMeasureStarted() {
        // The null check turns this into a no-op after release(), which clears progressBar.
        if (cardView.progressBar != null) {
            cardView.measureContainer.setClickable(true);
            cardView.progressBar.setVisibility(View.GONE);
            cardView.progressBar.cancelAnimation();
        }
    }

    @Override
    public void onMeasureFinished() {
        // This uses the same release() guard. The value view is left showing the empty
        // placeholder, with its own progress bar visible at 0.
        if (cardView.progressBar != null) {
            cardView.measureContainer.setClickable(true);
            cardView.measureValueView.valueTv.setText(AppContext.appContext.getResources().getString(R.string.empty_bloodoxygen));
            cardView.measureValueView.progressBar.setVisibility(View.VISIBLE);
            cardView.measureValueView.progressBar.setProgress(0);
            cardView.progressBar.setVisibility(View.GONE);
            cardView.progressBar.cancelAnimation();
        }
    }

    @Override
    public void onMeasureReset() {
        // Clicks on the container stay blocked until onMeasureStarted or onMeasureFinished enables
        // them again. The empty icon and the button give way to the playing spinner and the
        // placeholder value.
        cardView.measureContainer.setClickable(false);
        cardView.emptyIv.setVisibility(View.GONE);
        cardView.measureBtn.setVisibility(View.GONE);
        cardView.progressBar.setVisibility(View.VISIBLE);
        cardView.progressBar.playAnimation();
        cardView.measureValueView.setVisibility(View.VISIBLE);
        cardView.measureValueView.valueTv.setText(AppContext.appContext.getResources().getString(R.string.empty_bloodoxygen));
        cardView.measureValueView.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void setPosition(RecyclerView.ViewHolder viewHolder, int position, Context context) {
        this.position = position;
        CardListItemView listItemView = (CardListItemView) viewHolder.itemView;
        // A new card view is inflated on every bind and swapped into the list item at the end, so
        // views from an earlier bind are not reused.
        cardView = (BloodOxygenCardView) LayoutInflater.from(context).inflate(R.layout.blood_oxygen_card_view, listItemView, false);
        cardView.setMeasureBtnOnClickListener(new ViewClickHandler(this));
        BloodOxygenCardData cardData = repository.cardData;
        // cardData stays null until BloodOxygenQueryTask first finishes, so a card bound before
        // then shows the empty state with the measure button.
        if (cardData == null) {
            cardView.emptyIv.setVisibility(View.VISIBLE);
            cardView.measureBtn.setVisibility(View.VISIBLE);
            cardView.measureValueView.setVisibility(View.GONE);
            if (cardView.wholeDayContainer != null) {
                cardView.wholeDayContainer.setVisibility(View.GONE);
            }
            // A ViewStub can be inflated only once, so the container is inflated only when this
            // view does not hold it yet.
            if (cardView.historyContainer == null) {
                cardView.historyContainer = (BloodOxygenCardMeasureHistoryContainer) ((ViewStub) cardView.findViewById(R.id.measure_list_container_viewStub))
                        .inflate();
            }
            cardView.historyContainer.setVisibility(View.VISIBLE);
            cardView.historyContainer.emptyInfoContainer.setVisibility(View.VISIBLE);
            cardView.historyContainer.dataListContainer.setVisibility(View.GONE);
        } else {
            LineChartData wholeDayStats = cardData.wholeDayStats;
            // The chart is chosen whenever the automatic data produced at least one point. The
            // history list is then hidden, even if manual items exist.
            if (wholeDayStats != null &&
                    wholeDayStats.mPointItemList != null &&
                    wholeDayStats.mPointItemList.size() > 0) {
                if (cardView.wholeDayContainer == null) {
                    cardView.wholeDayContainer = (BloodOxygenCardWholeDayContainer) ((ViewStub) cardView.findViewById(R.id.whole_day_detail_container_viewStub))
                            .inflate();
                }
                cardView.wholeDayContainer.setVisibility(View.VISIBLE);
                cardView.wholeDayContainer.chartView.updateData(9, wholeDayStats.mTotalCount, wholeDayStats.mPointItemList,
                        wholeDayStats.mVerticalCoordinateArray, wholeDayStats.mHorizontalCoordinateItemList);
                if (cardView.historyContainer != null) {
                    cardView.historyContainer.setVisibility(View.GONE);
                }
            } else {
                cardView.emptyIv.setVisibility(View.GONE);
                cardView.measureBtn.setVisibility(View.GONE);
                cardView.measureValueView.setVisibility(View.VISIBLE);
                cardView.measureValueView.setValue(cardData.latestValue);
                if (cardView.historyContainer == null) {
                    cardView.historyContainer = (BloodOxygenCardMeasureHistoryContainer) ((ViewStub) cardView.findViewById(R.id.measure_list_container_viewStub))
                            .inflate();
                }
                cardView.historyContainer.setVisibility(View.VISIBLE);
                List<BloodOxygenMeasureItem> items = cardData.items;
                BloodOxygenCardMeasureHistoryContainer historyContainer = cardView.historyContainer;
                // items stays null when the query found no manual entries, and that case counts as
                // zero rows.
                int itemCount = items == null ? 0 : items.size();
                if (itemCount > 0) {
                    historyContainer.emptyInfoContainer.setVisibility(View.GONE);
                    historyContainer.dataListContainer.setVisibility(View.VISIBLE);
                    historyContainer.firstMeasureItemView.bind(items.get(0));
                    // With itemCount 1, only items.get(0) is bound and the second row is hidden.
                    if (itemCount >= 2) {
                        historyContainer.secondMeasureItemView.bind(items.get(1));
                    } else {
                        historyContainer.secondMeasureItemView.setVisibility(View.GONE);
                    }
                } else {
                    historyContainer.emptyInfoContainer.setVisibility(View.VISIBLE);
                    historyContainer.dataListContainer.setVisibility(View.GONE);
                }
            }
            // This block runs after either branch and decides the header. For example, an empty
            // result has latestValue 0: the history branch first shows the value view with 0, and
            // this block hides it again and brings back the measure button. Chart data without a
            // manual entry also keeps the button.
            if (cardData.latestValue > 0) {
                cardView.emptyIv.setVisibility(View.GONE);
                cardView.measureBtn.setVisibility(View.GONE);
                cardView.measureValueView.setVisibility(View.VISIBLE);
                cardView.measureValueView.setValue(cardData.latestValue);
            } else {
                cardView.emptyIv.setVisibility(View.VISIBLE);
                cardView.measureBtn.setVisibility(View.VISIBLE);
                cardView.measureValueView.setVisibility(View.GONE);
            }
        }
        // Clears whatever an earlier bind put into the reused list item before the new card view
        // is added.
        listItemView.removeAllViews();
        listItemView.addView(cardView);
    }

    @Override
    public void release() {
        // The measuring presenter's work is stopped first: its subscription, pending handler
        // messages, any running measurement and its timer.
        if (measuringPresenter != null) {
            Log.i("test_bluetooth", "BloodOxygenMeasuringPresenter onDestroy");
            if (measuringPresenter.subscription != null && !measuringPresenter.subscription.isDisposed()) {
                measuringPresenter.subscription.dispose();
                measuringPresenter.subscription = null;
            }
            // A null token removes every pending callback and message on this handler.
            measuringPresenter.handler.removeCallbacksAndMessages(null);
            // Only a measurement in progress is stopped and unregistered from MessageBus. Clearing
            // measuring keeps a repeated release() from stopping it again.
            if (measuringPresenter.measuring) {
                measuringPresenter.startOrStopMeasure(0);
                MessageBus.getInstance().removeListener(measuringPresenter);
                measuringPresenter.measuring = false;
            }
            if (measuringPresenter.timer != null) {
                measuringPresenter.timer.cancel();
                measuringPresenter.timer = null;
            }
        }
        // Clearing progressBar makes late onMeasureStarted and onMeasureFinished calls skip their
        // view updates.
        if (cardView != null && cardView.progressBar != null) {
            cardView.progressBar.cancelAnimation();
            cardView.progressBar = null;
        }
        // Disposes the query subscriptions added by BloodOxygenCardCallback. Once the field is
        // null, later onSubscribe calls no longer track their Disposable.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
    }

}
