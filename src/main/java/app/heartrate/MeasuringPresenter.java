/*
 * Builds the home page heart rate card for the day that starts at startTime, in seconds. The
 * constructor subscribes two fragment-bound LiveData sources, the day's records from
 * RecordRepository and the latest type 2 reading from the heart rate DAO. Each stores its result
 * in a field and calls notifyItemChanged, and setPosition inflates a fresh HeartRateCardView and
 * draws from those fields. HeartRateMeasuringPresenter's callbacks switch between the progress
 * animation and the idle views, and release tears that presenter down and nulls progressBar.
 */
package app.heartrate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.bluetooth.DeviceInfoManager;
import app.dao.RecordRepository;
import app.database.DatabaseLock;
import app.health.heartrate.LineChartData;
import app.link.MessageBus;
import app.ui.click.ViewClickHandler;
import app.util.HealthUtils;
import app.util.HealthUtils2;

import card.CardAdapter;
import card.CardItem;

import com.alnenix.health.R;
import com.alnenix.health.state.card.CardListItemView;
import com.alnenix.health.state.card.heartrate.HeartRateCardView;

import health.entity.HeartRateEntity;

import java.util.List;

import measure.HeartRateMeasuringPresenter;
import measure.MeasureView;

/**
 * Two-column home card for one day of heart rate: the latest reading, the day's automatic readings
 * in the chart, and the measurement that its measure button starts.
 */
public class MeasuringPresenter extends CardItem implements MeasureView {
    /**
     * Created last in the constructor with this card as its MeasureView. release disposes its
     * subscription, clears its handler, stops any measurement and cancels its timer.
     */
    public HeartRateMeasuringPresenter heartRatePresenter;

    /**
     * Null until the first setPosition and replaced on each bind, so the callbacks and showValue
     * act on the most recently inflated view.
     */
    public HeartRateCardView cardView;

    /**
     * The day start in seconds; the queries cover startTime to startTime + 86400.
     */
    public final long startTime;

    // The day's automatic readings (type 1, oldest first) with their chart, and the latest
    // measured reading (type 2).
    public List<HeartRateEntity> records;
    public LineChartData chartData;
    public HeartRateEntity measured;

    public MeasuringPresenter(Fragment fragment, CardAdapter adapter, int cardType, long startTime) {
        super(fragment, adapter, cardType);
        this.spanSize = 2;
        applyUniformMargins();
        this.startTime = startTime;
        // One day in seconds; a start of 1000 gives an end of 87400.
        long endTime = startTime + 86400;
        RecordRepository repository = RecordRepository.Holder.instance;
        LiveData<HeartRateEntity> measuredData;
        // Only the creation of the LiveData happens under the lock. Its query runs later, once the
        // LiveData is observed.
        synchronized (DatabaseLock.LOCK) {
            measuredData = repository.database.getHeartRateDaoContract().observeLatestByType(HealthUtils.getFakeUserId(),
                    DeviceInfoManager.getDeviceMac(), startTime, endTime, 2);
        }
        // Both queries follow heart_rate_detail, so a synced or measured reading redraws the card.
        repository.observeRecords((int) startTime, (int) endTime).observe(fragment, list -> {
            // The list and the chart built from it are replaced together, so setPosition always
            // reads a matching pair. The 288 slots of 300 seconds span exactly 86400 seconds.
            records = list;
            // 288 five-minute slots from one minute past the day start, as the day page draws them.
            chartData = HealthUtils2.translateToLineChartData(startTime + 60L, 288, list, 300);
            notifyItemChanged();
        });
        // The entity may be null when the day has no type 2 reading, and setPosition then falls
        // back to the last automatic reading.
        measuredData.observe(fragment, entity -> {
            measured = entity;
            notifyItemChanged();
        });
        // Any type but 2 measures heart rate (device type 5).
        heartRatePresenter = new HeartRateMeasuringPresenter(5, this);
    }

    /**
     * Shows a valid reading in the value ring; without one, the empty view and the measure button.
     */
    public void showValue(int value) {
        // The validity check alone decides between the value ring and the empty image with its
        // measure button.
        boolean hasValue = HealthUtils2.isValidHeartRate(value);
        cardView.emptyHeartRateIv.setVisibility(hasValue ? View.GONE : View.VISIBLE);
        cardView.measureBtn.setVisibility(hasValue ? View.GONE : View.VISIBLE);
        cardView.valueContainer.setVisibility(hasValue ? View.VISIBLE : View.GONE);
        // The text is set even for an invalid value, although its container is hidden in that
        // case.
        cardView.valueTv.setText(String.valueOf(value));
    }

    @Override
    public void onValueUpdated(int value) {
        showValue(value);
    }

    /**
     * progressBar is null after release, so this and onMeasureFinished then do nothing.
     */
    @Override
    public void onMeasureStarted() {
        if (cardView.progressBar != null) {
            // Re-enables the measure button that onMeasureReset locked.
            cardView.measureContainer.setClickable(true);
            cardView.progressBar.setVisibility(View.GONE);
            cardView.progressBar.cancelAnimation();
        }
    }

    /**
     * A measurement without a reading leaves the card showing what it showed before.
     */
    @Override
    public void onMeasureFinished() {
        onMeasureStarted();
    }

    @Override
    public void onMeasureReset() {
        // Locks the measure button during a measurement and shows the progress instead of the
        // empty views.
        cardView.measureContainer.setClickable(false);
        cardView.emptyHeartRateIv.setVisibility(View.GONE);
        cardView.measureBtn.setVisibility(View.GONE);
        cardView.progressBar.setVisibility(View.VISIBLE);
        cardView.progressBar.playAnimation();
    }

    @Override
    public void setPosition(RecyclerView.ViewHolder viewHolder, int position, Context context) {
        // Each bind inflates a new card view and attaches a new click handler, rather than reusing
        // the previous view.
        this.position = position;
        CardListItemView listItemView = (CardListItemView) viewHolder.itemView;
        cardView = (HeartRateCardView) LayoutInflater.from(context).inflate(R.layout.heart_rate_card_view, listItemView, false);
        cardView.setMeasureBtnOnClickListener(new ViewClickHandler(this));
        // The later of the last automatic reading and the last measured one is the card's value.
        HeartRateEntity latest = records == null || records.isEmpty() ? null : records.get(records.size() - 1);
        // Ties go to the measured reading, so if both have dataTime 500 the measured value is
        // shown.
        if (measured != null && (latest == null || measured.dataTime >= latest.dataTime)) {
            latest = measured;
        }
        // 0 is passed when neither an automatic nor a measured reading exists.
        showValue(latest == null ? 0 : latest.heartRate);
        // The chart needs a non-null list with at least one point; otherwise the empty image takes
        // its place.
        boolean hasPoints = chartData != null && chartData.mPointItemList != null && chartData.mPointItemList.size() > 0;
        cardView.emptyIv.setVisibility(hasPoints ? View.GONE : View.VISIBLE);
        cardView.chartView.setVisibility(hasPoints ? View.VISIBLE : View.GONE);
        if (hasPoints) {
            // Any type but 1 and 10 draws the chart at the card's compact sizes.
            cardView.chartView.updateData(2, chartData.mTotalCount, chartData.mPointItemList,
                    chartData.mVerticalCoordinateArray, chartData.mHorizontalCoordinateItemList);
        }
        // Clears the recycled holder's old children so only this card is shown.
        listItemView.removeAllViews();
        listItemView.addView(cardView);
    }

    @Override
    public void release() {
        HeartRateMeasuringPresenter presenter = heartRatePresenter;
        // Nulling each field after it is stopped lets a second release skip it.
        if (presenter.subscription != null && !presenter.subscription.isDisposed()) {
            presenter.subscription.dispose();
            presenter.subscription = null;
        }
        // A null token removes every pending callback and message from the presenter's handler.
        presenter.handler.removeCallbacksAndMessages(null);
        // Only a running measurement is stopped with startOrStopMeasure(0) and removed from
        // MessageBus, so an idle presenter sends no stop.
        if (presenter.measuring) {
            presenter.startOrStopMeasure(0);
            MessageBus.getInstance().removeListener(presenter);
            presenter.measuring = false;
        }
        if (presenter.timer != null) {
            presenter.timer.cancel();
            presenter.timer = null;
        }
        // Nulling progressBar turns later onMeasureStarted and onMeasureFinished calls into
        // no-ops. cardView itself is null if the card was never bound.
        if (cardView != null && cardView.progressBar != null) {
            cardView.progressBar.cancelAnimation();
            cardView.progressBar = null;
        }
    }
}
