/*
 * Drives the menstruation detail screen. loadData opens a live query over the repository's window
 * and maps each result through MenstruationDataQuery. Each result goes to the activity's calendar,
 * circle points view and thumb view. The latest result is kept in data, which updateSwitchView
 * reads, so that method must not run before the first result arrives. The observers and listeners
 * in this package reach back into the repository, disposable and view fields. The host is cast to
 * MenstruationDetailActivity throughout, so it must be that class.
 */
package app.menstruation.presenter;

import android.util.Log;

import android.view.View;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.bluetooth.DateUtils;
import app.dao.CountDao;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.database.DatabaseLock;
import app.health.dao.MenstruationDetailDaoImpl;
import app.health.dao.MenstruationDetailLiveData;
import app.util.HealthUtils;
import androidx.room.RoomSQLiteQuery;

import com.alnenix.health.menstruation.detail.CirclePointsView;
import com.alnenix.health.menstruation.detail.MenstruationDetailActivity;
import com.alnenix.health.menstruation.detail.MenstruationSwitchView;

import java.util.Map;
import java.util.Objects;

public class MenstruationDetailPresenter implements MenstruationPresenter {
    public MenstruationDetailRepository repository;
    public MenstruationDetailData data;
    public CompositeDisposable disposable;
    /**
     * Start of the selected day in seconds; it begins at today and selects which detail item the
     * switch shows.
     */
    public long currentChosenTime;
    public MenstruationDetailHost view;


    public MenstruationDetailPresenter(MenstruationDetailHost menstruationDetailActivity) {
        this.view = menstruationDetailActivity;
        this.repository = new MenstruationDetailRepository((MenstruationDetailActivity) menstruationDetailActivity);
        this.disposable = new CompositeDisposable();
        this.currentChosenTime = DateUtils.getTodayStartTimeInt();
    }

    public void loadData() {
        MenstruationDetailRepository repository = this.repository;
        androidx.lifecycle.Observer observer = new androidx.lifecycle.Observer() {
            // Runs on the main thread, as LiveData observers do, for every new query result.
            @Override
            public void onChanged(Object obj) {
                MenstruationDetailData menstruationDetailData2 = (MenstruationDetailData) obj;
                // Stored before updateSwitchView runs, since that method reads it.
                MenstruationDetailPresenter.this.data = menstruationDetailData2;
                ((MenstruationDetailActivity) MenstruationDetailPresenter.this.view).calendarView.setSchemeDate(menstruationDetailData2.schemeDates);
                MenstruationDetailPresenter.this.updateSwitchView();
                MenstruationDetailPresenter menstruationDetailPresenter = MenstruationDetailPresenter.this;
                MenstruationDetailHost menstruationDetailHost = menstruationDetailPresenter.view;
                Map<Long, MenstruationPointItem> pointItemMap = menstruationDetailPresenter.data.pointItems;
                CirclePointsView circlePointsView = ((MenstruationDetailActivity) menstruationDetailHost).circlePointsView;
                Objects.requireNonNull(circlePointsView);
                Log.i("test_bluetooth", "CirclePointsView bind pointItemMap = " + pointItemMap);
                // The map is assigned directly, so invalidate is needed to redraw with the new
                // points.
                circlePointsView.pointItemMap = pointItemMap;
                circlePointsView.invalidate();
                ((MenstruationDetailActivity) MenstruationDetailPresenter.this.view).thumbView.updateDayInfo(menstruationDetailData2.predictionInfo);
            }
        };
        long startTime = repository.todayStartTime;
        int cycleDay = repository.cycleDay;
        // Exclusive window end in seconds, for example todayStartTime + 2,419,200 when cycleDay is
        // 28.
        long endTime = startTime + (cycleDay * 86400);
        Log.i("test_bluetooth", "" + new StringBuilder("MenstruationDetailRepository queryData startTime = ").append(repository.todayStartTime) + ", endTime = " + endTime);

        MenstruationViewModel menstrualCycleViewModel = repository.viewModel;
        long queryStartTime = repository.todayStartTime;
        Objects.requireNonNull(menstrualCycleViewModel);
        CountDao countDao = CountDao.Holder.instance;
        Objects.requireNonNull(countDao);
        LiveData findLiveData;
        synchronized (DatabaseLock.LOCK) {
            String id = HealthUtils.getFakeUserId();
            MenstruationDetailDaoImpl menstruationDetailDaoImpl = (MenstruationDetailDaoImpl) countDao.database.getMenstruationDetailDao();
            Objects.requireNonNull(menstruationDetailDaoImpl);

            // A row matches when its start or its end falls in [start, end); a row that starts
            // before the window and ends after it matches neither test.
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from menstruation_detail where user_id=? and ((start_time>=? and start_time <?) or  (end_time>=? and end_time <?))", 5);
            // SQLite parameters are 1-based. A null id is bound as SQL NULL, which "user_id=?"
            // never matches.
            if (id == null) {
                acquire.bindNull(1);
            } else {
                acquire.bindString(1, id);
            }
            acquire.bindLong(2, queryStartTime);
            acquire.bindLong(3, endTime);
            acquire.bindLong(4, queryStartTime);
            acquire.bindLong(5, endTime);
            // The LiveData is given Room's query executor to run the query on.
            findLiveData = new MenstruationDetailLiveData(menstruationDetailDaoImpl, menstruationDetailDaoImpl.database.getQueryExecutor(), acquire).getLiveData();
        }

        // The mapped result is observed with repository.fragment as the lifecycle owner, so
        // delivery stops once that owner is destroyed; each call adds another LiveData and
        // observer.
        Transformations.map(findLiveData, new MenstruationDataQuery(repository)).observe(repository.fragment, observer);
    }

    public final void updateSwitchView() {
        Map<Long, MenstruationDetailItem> map = this.data.detailItems;
        Log.i("test_bluetooth", "" + new StringBuilder("MenstruationDetailPresenter updateSwitchView mCurrentChosenTime = ") + this.currentChosenTime);
        // Items exist only for days in the window; for any other chosen day the switch is left as
        // it was.
        MenstruationDetailItem menstruationDetailItem = map.get(Long.valueOf(this.currentChosenTime));
        if (menstruationDetailItem == null) {
            return;
        }
        MenstruationDetailActivity menstruationDetailActivity = (MenstruationDetailActivity) this.view;
        Objects.requireNonNull(menstruationDetailActivity);
        if (menstruationDetailItem.needShowSwitch) {
            menstruationDetailActivity.switchView.setVisibility(View.VISIBLE);
            // The listener is detached before setChecked so that showing stored state does not
            // fire the save path; a new one is attached afterwards.
            menstruationDetailActivity.switchView.setOnCheckedChangeListener(null);
            MenstruationSwitchView menstruationSwitchView = menstruationDetailActivity.switchView;
            menstruationSwitchView.detailItem = menstruationDetailItem;
            menstruationSwitchView.titleView.setText(menstruationDetailItem.titleId);
            menstruationSwitchView.switchView.setChecked(menstruationDetailItem.checked);
            menstruationDetailActivity.switchView.setOnCheckedChangeListener(new SwitchCheckedListener(menstruationDetailActivity));
            return;
        }
        // Future days, which have needShowSwitch false, hide the switch.
        menstruationDetailActivity.switchView.setVisibility(View.GONE);
    }
}
