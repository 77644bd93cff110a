/*
 * Builds the screen's views, then a paged list. A Room query for manual readings goes through
 * SleepDetailDataSourceFactory into a LivePagedListBuilder, and BloodOxygenListObserver pushes
 * each new PagedList through the ActivityHolder. BloodOxygenClickListener handles both the title
 * (0) and its right icon (1). BloodOxygenPagedListFactory is the boundary callback and is given
 * the view model.
 */
package com.alnenix.health.bloodoxygen.list;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;

import app.bluetooth.AppUtils;
import app.bluetooth.DeviceInfoManager;
import app.database.DatabaseLock;
import app.database.HealthDatabaseManager;
import app.health.dao.BloodOxygenDetailDaoImpl;
import app.health.dao.SleepDetailDataSourceFactory;
import app.profile.store.TrackedActivity;
import app.util.HealthUtils;

import bloodoxygen.list.ActivityBase;
import bloodoxygen.list.ActivityHolder;
import bloodoxygen.list.BloodOxygenClickListener;
import bloodoxygen.list.BloodOxygenListAdapter;
import bloodoxygen.list.BloodOxygenListObserver;
import bloodoxygen.list.BloodOxygenListViewModel;
import bloodoxygen.list.BloodOxygenPagedListFactory;

import com.alnenix.health.R;
import com.alnenix.health.common.EmptyDataView;
import com.alnenix.health.common.TitleView;

/**
 * All manual blood oxygen measurements, newest first, a page at a time, grouped by month.
 */
public class BloodOxygenListActivity extends TrackedActivity implements ActivityBase {
    public ActivityHolder binding;
    public View contentView;
    public EmptyDataView emptyView;
    public BloodOxygenListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a transparent status bar the layout reaches under it, so the spacer view below is
        // sized to the bar's height.
        AppUtils.makeStatusBarTransparent(this);
        setContentView(R.layout.activity_blood_oxygen_list);
        AppUtils.setViewHeightToStatusBar(findViewById(R.id.status_bar_view));
        binding = new ActivityHolder(this);

        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new BloodOxygenClickListener(this, 0));
        titleView.rightIconView.setOnClickListener(new BloodOxygenClickListener(this, 1));
        emptyView = findViewById(R.id.empty_data_view);
        emptyView.setEmptyState(R.drawable.icon_empty_blood_oxygen_list,
                getString(R.string.no_measure_history), getString(R.string.empty_blood_oxygen_list_sub_info));
        // The recycler is kept as a plain View in contentView; the cast below assumes the layout
        // holds a RecyclerView there.
        contentView = findViewById(R.id.recyclerview);
        RecyclerView recyclerView = (RecyclerView) contentView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BloodOxygenListAdapter();
        recyclerView.setAdapter(adapter);

        // The view model survives configuration changes, and the paged list is stored on it.
        BloodOxygenListViewModel viewModel = new ViewModelProvider(this).get(BloodOxygenListViewModel.class);
        SleepDetailDataSourceFactory factory;
        // The user id, device address, DAO and query are all read while DatabaseLock.LOCK is held,
        // the same lock the day screen holds for its query.
        synchronized (DatabaseLock.LOCK) {
            String userId = HealthUtils.getFakeUserId();
            String deviceId = DeviceInfoManager.getDeviceMac();
            BloodOxygenDetailDaoImpl dao = (BloodOxygenDetailDaoImpl)
                    HealthDatabaseManager.SingletonHolder.INSTANCE.getDatabase().getBloodOxygenDetailDao();
            // Type 2 is a manual measurement.
            RoomSQLiteQuery query = RoomSQLiteQuery.copyFrom(new SimpleSQLiteQuery(
                    "SELECT * from blood_oxygen_detail where user_id=? and device_unique_id=? and type=? and blood_oxygen > 0 order by data_time desc",
                    new Object[]{userId, deviceId, 2}));
            // The factory gets the query built just above, which drops rows whose blood_oxygen is
            // 0 or less and puts the newest data_time first.
            factory = new SleepDetailDataSourceFactory(dao, query);
        }
        // 20 is the page size: rows are loaded 20 at a time as the list scrolls.
        viewModel.pagedList = new LivePagedListBuilder<>(factory, 20)
                .setBoundaryCallback(new BloodOxygenPagedListFactory(viewModel)).build();
        // Observation is tied to this activity's lifecycle and stops when it is destroyed.
        viewModel.pagedList.observe(this, new BloodOxygenListObserver(binding));
    }
}
