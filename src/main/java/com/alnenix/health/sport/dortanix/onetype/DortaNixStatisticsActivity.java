/*
 * Shows the history of one sport type. onCreate reads the "type" extra and wraps it in a
 * ValueBufferFormatter. It then uses that formatter's count field, rather than the raw extra, both
 * for the screen title and as the sport_type bound into two Room queries. One query returns the
 * type's statistics row and the other its records. Each query result reaches the shared
 * DortaNixStatisticsAdapter through its own observer, which replaces either adapter.statistics or
 * adapter.items and redraws the whole list. Neither query result waits on the other.
 */
package com.alnenix.health.sport.dortanix.onetype;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;

import app.profile.store.TrackedActivity;
import app.bluetooth.AppUtils;
import app.bluetooth.DeviceInfoManager;
import app.chart2.ValueBufferFormatter;
import app.dortanix.DortaNix;
import app.dortanix.DortaNixClickListener;
import app.dortanix.DortaNixStatisticsAdapter;
import app.dortanix.DortaNixView;
import app.dao.DortaNixRepository;
import app.database.DatabaseLock;
import app.health.dao.DortaNixDaoImpl;
import app.health.dao.DortaNixStatisticsDaoImpl;
import app.health.dao.DortaNixLiveData;
import app.health.dao.DortaNixStatisticsLiveData;
import app.sport.ActivityDortaNixRepository;
import app.util.HealthUtils;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;

import health.entity.DortaNixEntity;
import health.entity.DortaNixStatisticsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import sporttype.SportTypeNames;

/**
 * 种类运动历史记录
 */
public class DortaNixStatisticsActivity extends TrackedActivity implements DortaNixView {

    public static final int defaultType = 0;

    /**
     * Set once in onCreate. Its count value drives the title and both queries, so anything reading
     * sport_type later should go through it.
     */
    public ValueBufferFormatter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.makeStatusBarTransparent(this);
        setContentView(R.layout.activity_person);
        AppUtils.setViewHeightToStatusBar(findViewById(R.id.status_bar_view));
        TitleView titleView = findViewById(R.id.title_view);
        // The same listener class is built with 0 for the title and with 1 for the list adapter.
        titleView.setOnClickListener(new DortaNixClickListener(this, 0));
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        DortaNixStatisticsAdapter adapter = new DortaNixStatisticsAdapter(new DortaNixClickListener(this, 1));
        recyclerView.setAdapter(adapter);
        Intent intent = getIntent();
        // A missing "type" extra falls back to 2, not to defaultType.
        int type = intent.getIntExtra("type", 2);
        ValueBufferFormatter presenter = new ValueBufferFormatter(this, type);
        this.presenter = presenter;
        String title = SportTypeNames.getName(presenter.count);
        titleView.titleView.setText(title);
        Objects.requireNonNull(presenter);

        // The type's totals head the list, and its records follow, newest first.
        DortaNixRepository repository = DortaNixRepository.Holder.instance;
        LiveData statisticsLiveData;
        LiveData records;
        // The lock is held only while the two query objects are built. Each LiveData is handed the
        // database's query executor to run its query.
        synchronized (DatabaseLock.LOCK) {
            // One argument array serves both queries, so its order must match the three
            // placeholders in each: user_id, device_unique_id, then sport_type.
            Object[] args = {HealthUtils.getFakeUserId(), DeviceInfoManager.getDeviceMac(), presenter.count};
            DortaNixStatisticsDaoImpl statisticsDao = (DortaNixStatisticsDaoImpl) repository.database.getDortaNixStatisticsDao();
            // copyFrom turns the SimpleSQLiteQuery, with its SQL and bound arguments, into the
            // RoomSQLiteQuery the LiveData wrapper takes.
            statisticsLiveData = new DortaNixStatisticsLiveData(statisticsDao, statisticsDao.database.getQueryExecutor(), RoomSQLiteQuery.copyFrom(new SimpleSQLiteQuery(
                    "SELECT * from sport_record_statistics where user_id=? and device_unique_id=? and sport_type = ?", args))).getLiveData();
            DortaNixDaoImpl dao = (DortaNixDaoImpl) repository.database.getDortaNixDao();
            records = new DortaNixLiveData(dao, dao.database.getQueryExecutor(), RoomSQLiteQuery.copyFrom(new SimpleSQLiteQuery(
                    "SELECT * from sport_record where user_id=? and device_unique_id=? and sport_type = ? order by start_time desc", args))).getLiveData();
        }
        // Each emission is cast to DortaNixStatisticsEntity and replaces the adapter's header
        // data. A full notifyDataSetChanged then redraws every row.
        statisticsLiveData.observe(this, entity -> {
            adapter.statistics = (DortaNixStatisticsEntity) entity;
            adapter.notifyDataSetChanged();
        });
        // Transformations.map runs this conversion on the main thread for every emission. It
        // builds a new list each time, in the query's order, with the largest start_time first.
        Transformations.map(records, list -> {
            List<DortaNix> items = new ArrayList<>();
            for (DortaNixEntity entity : (List<DortaNixEntity>) list) {
                items.add(ActivityDortaNixRepository.createActivityDortaNixItem(entity));
            }
            return items;
        }).observe(this, items -> {
            // The adapter takes the mapped list as it is, without copying it, and redraws every
            // row.
            adapter.items = (List<DortaNix>) items;
            adapter.notifyDataSetChanged();
        });
    }
}
