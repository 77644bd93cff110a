/*
 * Drives the blood oxygen day screen. queryData turns repository.startTime into three LiveData
 * sources joined in a BloodOxygenDayMediatorLiveData, which a BloodOxygenDayQueryObserver built
 * with the repository watches, and onDataLoaded puts a finished list into the fragment. The
 * repository is made with this presenter as its callback. Each queryData call drops the previous
 * mediator, so only one day is observed at a time.
 */
package bloodoxygen;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;

import app.bluetooth.DeviceInfoManager;
import app.dao.SummaryRepository;
import app.database.DatabaseLock;
import app.database.HealthDatabaseManager;
import app.health.dao.BloodOxygenLiveData;
import app.health.dao.BloodOxygenStatisticsDaoImpl;
import app.util.HealthUtils;

import java.util.List;

/**
 * Loads one day of blood oxygen: the manual readings (source 0), the automatic readings (source
 * 1) and the day's statistics (source 2), and shows them in the day fragment's list.
 */
public class BloodOxygenDayPresenter implements MeasureListCallback {
    public BloodOxygenDayFragment view;
    public BloodOxygenDayRepository repository;
    public BloodOxygenDayMediatorLiveData mediator;

    public BloodOxygenDayPresenter(BloodOxygenDayFragment view) {
        this.view = view;
        repository = new BloodOxygenDayRepository(view, this);
    }

    public long getSelectedDayTime() {
        return repository.startTime;
    }

    /**
     * Replaces the observed sources with the day that repository.startTime now holds.
     */
    public void queryData() {
        if (mediator != null) {
            // Detaching the old mediator keeps the previous day's results from still reaching the
            // fragment once the new day is loaded.
            mediator.removeObservers(view);
        }
        long startTime = repository.startTime;
        // Times are in seconds, so the range ends one day (86400 s) after the day start.
        long endTime = startTime + 86400;
        SummaryRepository summaries = SummaryRepository.Holder.instance;
        LiveData statistics;
        synchronized (DatabaseLock.LOCK) {
            String userId = HealthUtils.getFakeUserId();
            String deviceId = DeviceInfoManager.getDeviceMac();
            BloodOxygenStatisticsDaoImpl dao = (BloodOxygenStatisticsDaoImpl)
                    HealthDatabaseManager.SingletonHolder.INSTANCE.getDatabase().getBloodOxygenStatisticsDao();
            RoomSQLiteQuery query = RoomSQLiteQuery.copyFrom(new SimpleSQLiteQuery(
                    "SELECT * from blood_oxygen_statistics where user_id=? and device_unique_id=? and day_time= ?",
                    new Object[]{userId, deviceId, startTime}));
            // The statistics row is matched on day_time equal to the day start, not on the range.
            statistics = new BloodOxygenLiveData(dao, dao.database.getQueryExecutor(), query).getLiveData();
        }
        BloodOxygenDayMediatorLiveData mediator = new BloodOxygenDayMediatorLiveData();
        // Set before the sources are added, so the field always names the mediator that the next
        // queryData call will detach.
        this.mediator = mediator;
        mediator.addSource(summaries.observeSummariesInRange(startTime, endTime),
                new BloodOxygenDayMediatorSourceObserver(mediator, 0));
        mediator.addSource(summaries.observeSummaries(startTime, endTime),
                new BloodOxygenDayMediatorSourceObserver(mediator, 1));
        mediator.addSource(statistics, new BloodOxygenDayMediatorSourceObserver(mediator, 2));
        // Observing with the fragment as lifecycle owner stops delivery when the fragment is
        // destroyed.
        mediator.observe(view, new BloodOxygenDayQueryObserver(repository, mediator));
    }

    @Override
    public void onDataLoaded(List<Object> items) {
        // An empty list shows the empty-state view instead of the list; otherwise the adapter's
        // whole list is replaced and redrawn.
        boolean empty = items.isEmpty();
        view.emptyDataView.setVisibility(empty ? View.VISIBLE : View.GONE);
        view.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        view.adapter.items = items;
        view.adapter.notifyDataSetChanged();
    }
}
