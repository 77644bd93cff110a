/*
 * Shows the detail of one sport record in a white-titled header above a RecyclerView backed by
 * DortaNixAdapter. It reads the sport type and an optional record id from the intent, then builds
 * a Room query on sport_record filtered by the current user id and device MAC. The query is
 * wrapped in a LiveData, and each emitted row is mapped through DortaNixDetailRepository. The
 * result goes to a DortaNixDetailObserver built around the DortaNixDetailArgs presenter. Without a
 * record id, the newest record by start time is loaded instead.
 */
package com.alnenix.health.sport.dortanix.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bluetooth.AppUtils;
import app.bluetooth.DeviceInfoManager;
import app.database.DatabaseLock;
import app.dao.DortaNixRepository;
import app.health.dao.DortaNixSingleLiveData;
import app.health.dao.DortaNixDaoImpl;
import app.profile.store.TrackedActivity;
import sporttype.SportTypeNames;
import app.ui.click.ViewClickHandler;
import app.util.HealthUtils;
import app.util.HealthUtils2;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;

import androidx.room.RoomSQLiteQuery;

import dortanix.detail.DortaNixAdapter;
import dortanix.detail.DortaNixDetailArgs;
import dortanix.detail.DortaNixDetailRepository;
import dortanix.detail.DortaNixDetailObserver;
import dortanix.detail.DortaNixDetailView;
import dortanix.detail.DortaNixDetailViewModel;

public class DortaNixDetailActivity extends TrackedActivity implements DortaNixDetailView {
    public static final int DEFAULT_VALUE = 0;
    public DortaNixAdapter adapter;
    public DortaNixDetailArgs presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.makeStatusBarTransparent(this);
        setContentView(R.layout.activity_sport_record_detail);

        // Sizes this view to the status bar height, so the layout leaves room for the status bar
        // that was just made transparent.
        AppUtils.setViewHeightToStatusBar(findViewById(R.id.status_bar_view));

        TitleView titleBar = findViewById(R.id.title_view);
        titleBar.setOnClickListener(new ViewClickHandler(this));

        // getColor with a null theme resolves the framework white directly; the title text and the
        // back icon both switch to white variants.
        int titleColor = HealthUtils2.appContext.getResources().getColor(android.R.color.white, null);
        titleBar.titleView.setTextColor(titleColor);
        titleBar.backView.setImageResource(R.drawable.icon_back_white);

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DortaNixAdapter();
        recyclerView.setAdapter(adapter);

        // Type defaults to 2 when the intent carries none; it is passed to the presenter and also
        // selects the title through SportTypeNames.
        int type = getIntent().getIntExtra("type", 2);
        String clientDataId = getIntent().getStringExtra("extra_sport_record_id");

        presenter = new DortaNixDetailArgs(this, type);
        titleBar.titleView.setText(SportTypeNames.getName(type));

        Log.i("test_bluetooth", "DortaNixDetailPresenter queryDortaNixDetail clientDataId = " + clientDataId);
        DortaNixDetailActivity activity = (DortaNixDetailActivity) presenter.host;
        // The observer wraps the presenter, so mapped query results reach it.
        DortaNixDetailObserver observer = new DortaNixDetailObserver(presenter);
        new ViewModelProvider(activity).get(DortaNixDetailViewModel.class);
        LiveData records;
        // 未指定记录 id 时查询最新的一条运动记录
        if (TextUtils.isEmpty(clientDataId)) {
            DortaNixRepository repository = DortaNixRepository.Holder.instance;
            // Both branches read the user id, the device MAC and the DAO while holding
            // DatabaseLock.LOCK.
            synchronized (DatabaseLock.LOCK) {
                String userId = HealthUtils.getFakeUserId();
                String deviceUniqueId = DeviceInfoManager.getDeviceMac();
                DortaNixDaoImpl dao = (DortaNixDaoImpl) repository.database.getDortaNixDao();
                // The second argument to acquire is the number of ? placeholders, 2 here. Bind
                // indexes are 1-based and follow placeholder order: 1 is user_id, 2 is
                // device_unique_id. Ordering by start_time desc with limit 1 keeps only the newest
                // row.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from sport_record where user_id=? and device_unique_id=? order by start_time desc limit 1",
                        2);
                // A null user id or MAC is bound as SQL NULL with bindNull instead of being passed
                // to bindString.
                if (userId == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(1, userId);
                }
                if (deviceUniqueId == null) {
                    query.bindNull(2);
                } else {
                    query.bindString(2, deviceUniqueId);
                }
                // The LiveData wrapper receives the DAO, the database's query executor and the
                // bound query.
                records = new DortaNixSingleLiveData(dao, dao.database.getQueryExecutor(), query).getLiveData();
            }
        } else {
            DortaNixRepository repository = DortaNixRepository.Holder.instance;
            synchronized (DatabaseLock.LOCK) {
                String userId = HealthUtils.getFakeUserId();
                String deviceUniqueId = DeviceInfoManager.getDeviceMac();
                DortaNixDaoImpl dao = (DortaNixDaoImpl) repository.database.getDortaNixDao();
                // Three placeholders here. Index 3 is client_data_id, so only the record with the
                // requested id for this user and device matches.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from sport_record where user_id=? and device_unique_id=? and client_data_id =?",
                        3);
                if (userId == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(1, userId);
                }
                if (deviceUniqueId == null) {
                    query.bindNull(2);
                } else {
                    query.bindString(2, deviceUniqueId);
                }
                if (clientDataId == null) {
                    query.bindNull(3);
                } else {
                    query.bindString(3, clientDataId);
                }
                records = new DortaNixSingleLiveData(dao, dao.database.getQueryExecutor(), query).getLiveData();
            }
        }
        // map applies DortaNixDetailRepository to every value that records emits. Observing with
        // the activity as owner delivers results only while it is at least started, and the
        // observer is dropped when the activity is destroyed.
        Transformations.map(records, new DortaNixDetailRepository()).observe(activity, observer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
