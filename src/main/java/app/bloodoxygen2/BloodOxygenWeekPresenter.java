/*
 * Builds the blood oxygen list for one week or month page. setWeekStartTime sets the chosen time
 * and the range start on the repository. loadData then watches two sources, the statistics rows
 * and the summaries in range, through one mediator observed with the fragment as owner. The
 * repository gets this presenter as its MeasureListCallback, and onDataLoaded swaps the list into
 * the adapter.
 */
package app.bloodoxygen2;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;

import app.bluetooth.DateUtils;
import app.bluetooth.DeviceInfoManager;
import app.dao.SummaryRepository;
import app.database.DatabaseLock;
import app.database.HealthDatabaseManager;
import app.health.dao.BloodOxygenLiveData;
import app.health.dao.BloodOxygenStatisticsDaoImpl;
import app.util.HealthUtils;

import bloodoxygen.MeasureListCallback;

import java.util.List;

/**
 * Loads a week (fragmentType 1) or a month (any other type) of blood oxygen: the daily
 * statistics (source 0) and the manual readings (source 1), and shows them in the page's list.
 */
public class BloodOxygenWeekPresenter implements MeasureListCallback {
    public BloodOxygenWeekFragment view;
    public BloodOxygenWeekRepository repository;
    public BloodOxygenWeekMediatorLiveData mediator;
    public int fragmentType;
    public int dayCount;

    public BloodOxygenWeekPresenter(BloodOxygenWeekFragment view) {
        this.view = view;
        repository = new BloodOxygenWeekRepository(view, this);
    }

    /**
     * fragmentType must be set first: it picks the week or the month that holds the chosen day.
     */
    public void setWeekStartTime(long chosenTime) {
        repository.chosenTime = chosenTime;
        repository.weekStartTime = fragmentType == 1 ? DateUtils.getWeekStartTimeInSeconds(chosenTime)
                : DateUtils.getMonthStartTimeInSeconds(chosenTime);
    }

    public void loadData() {
        // Detaching the previous mediator stops an earlier range from still pushing results after
        // a reload.
        if (mediator != null) {
            mediator.removeObservers(view);
        }
        long startTime = repository.weekStartTime;
        // The range is half-open and uses the repository's dayCount. A start of 0 with 7 days
        // gives an end of 604800, and the query keeps rows with day_time >= 0 and < 604800.
        long endTime = startTime + repository.dayCount * 86400L;
        LiveData statistics;
        // The user id, device MAC and DAO are read, and the live data built, while holding
        // DatabaseLock.LOCK.
        synchronized (DatabaseLock.LOCK) {
            String userId = HealthUtils.getFakeUserId();
            String deviceId = DeviceInfoManager.getDeviceMac();
            BloodOxygenStatisticsDaoImpl dao = (BloodOxygenStatisticsDaoImpl)
                    HealthDatabaseManager.SingletonHolder.INSTANCE.getDatabase().getBloodOxygenStatisticsDao();
            RoomSQLiteQuery query = RoomSQLiteQuery.copyFrom(new SimpleSQLiteQuery(
                    "SELECT * from blood_oxygen_statistics where user_id=? and device_unique_id=? and day_time >= ? and day_time < ?",
                    new Object[]{userId, deviceId, startTime, endTime}));
            statistics = new BloodOxygenLiveData(dao, dao.database.getQueryExecutor(), query).getLiveData();
        }
        BloodOxygenWeekMediatorLiveData mediator = new BloodOxygenWeekMediatorLiveData();
        // The mediator is stored before its sources are added, so the next loadData can remove its
        // observers.
        this.mediator = mediator;
        mediator.addSource(statistics, new BloodOxygenWeekSourceObserver(mediator, 0));
        mediator.addSource(SummaryRepository.Holder.instance.observeSummariesInRange(startTime, endTime),
                new BloodOxygenWeekSourceObserver(mediator, 1));
        mediator.observe(view, new BloodOxygenWeekQueryObserver(repository, mediator));
    }

    @Override
    public void onDataLoaded(List<Object> items) {
        if (view == null) {
            return;
        }
        // An empty list shows the empty view and hides the list, and the adapter still receives
        // the empty list.
        boolean empty = items.isEmpty();
        view.emptyDataView.setVisibility(empty ? View.VISIBLE : View.GONE);
        view.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        view.adapter.items = items;
        view.adapter.notifyDataSetChanged();
    }
}
