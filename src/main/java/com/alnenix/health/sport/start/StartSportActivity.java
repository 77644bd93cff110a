/*
 * Start screen for one sport type. onCreate reads the "type" extra into a StartSportState, which
 * serves as the presenter. From that type it picks a sport-type object, and the title, background,
 * record caption and start icon come from that object. It then queries sport_record_statistics for
 * the current user id, device MAC and the raw type number under DatabaseLock.LOCK. Each result
 * passes through SportStatisticsMapper to a StartSportObserver bound to the activity's lifecycle.
 * Clicks on the title, the total caption and the start button reach StartSportClickListener with
 * codes 0, 1 and 2.
 */
package com.alnenix.health.sport.start;

import android.util.Log;
import app.util.HealthUtils;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Transformations;

import app.profile.store.TrackedActivity;
import app.bluetooth.AppUtils;
import app.bluetooth.DeviceInfoManager;
import app.health.dao.DortaNixStatisticsDaoImpl;
import app.health.dao.DortaNixStatisticsLiveData;
import app.database.DatabaseLock;
import androidx.room.RoomSQLiteQuery;
import app.dao.DortaNixRepository;
import app.util.AppContext;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;

import java.util.Objects;

import sport.IndoorSportType;
import sport.OutdoorRunType;
import sport.OutdoorWalkType;
import sport.SportStatisticsMapper;
import sport.SportViewModel;
import sport.StartSportClickListener;
import sport.StartSportObserver;
import sport.StartSportPresenter;
import sport.StartSportState;
import sport.StartSportView;

/**
 * 启动运动
 */
public class StartSportActivity extends TrackedActivity implements StartSportView {

    public static final int defaultValue = 0;
    /**
     * Declared as StartSportPresenter but always assigned a StartSportState, so the code below
     * casts it back to reach sportType, type and activity.
     */
    public StartSportPresenter presenter;
    /**
     * Kept as fields, unlike unitView, so they remain reachable after onCreate returns.
     */
    public TextView valueView;
    public TextView totalValueView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.makeStatusBarTransparent(this);
        setContentView(R.layout.activity_start_sport);
        AppUtils.setViewHeightToStatusBar(findViewById(R.id.status_bar_view));
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new StartSportClickListener(this, 0));
        StartSportState state = new StartSportState(this);
        this.presenter = state;
        // A missing extra gives -1, which matches none of the branches below.
        int type = getIntent().getIntExtra("type", -1);
        state.type = type;
        // This logs sportType before the branch below assigns it, so it shows whatever
        // StartSportState held at construction.
        Log.i("test_bluetooth", "" + new StringBuilder("StartSportPresenter initData mSportType = ") + state.sportType);
        // Type 2 gives OutdoorRunType, 3 gives IndoorSportType(0), 4 gives IndoorSportType(1) and
        // 5 gives OutdoorWalkType. Any other value, such as -1, leaves sportType as
        // StartSportState set it.
        if (type != 2) {
            if (type != 3) {
                if (type != 4) {
                    if (type == 5) {
                        state.sportType = new OutdoorWalkType();
                    }
                } else {
                    state.sportType = new IndoorSportType(1);
                }
            } else {
                state.sportType = new IndoorSportType(0);
            }
        } else {
            state.sportType = new OutdoorRunType();
        }
        String title = ((StartSportState) this.presenter).sportType.getName();
        titleView.titleView.setText(title);
        findViewById(R.id.start_container).setBackgroundResource(((StartSportState) this.presenter).sportType.getBackgroundResId());
        valueView = findViewById(R.id.value_tv);
        TextView unitView = findViewById(R.id.unit_tv);
        // requireNonNull throws NullPointerException if sportType is null. The unit label itself
        // is the kilometre string for every type.
        Objects.requireNonNull(((StartSportState) this.presenter).sportType);
        unitView.setText(AppContext.context.getResources().getString(R.string.kilometre));
        totalValueView = findViewById(R.id.total_value_tv);
        totalValueView.setText(((StartSportState) this.presenter).sportType.getRecordsTitle());
        totalValueView.setOnClickListener(new StartSportClickListener(this, 1));
        TextView startSportView = findViewById(R.id.start_sport_tv);
        Objects.requireNonNull(((StartSportState) this.presenter).sportType);
        startSportView.setText(AppContext.context.getString(R.string.start));
        ((ImageView) findViewById(R.id.start_sport_iv)).setImageResource(((StartSportState) this.presenter).sportType.getIconResId());
        findViewById(R.id.start_sport_container).setOnClickListener(new StartSportClickListener(this, 2));

        // Observe the statistics of the selected sport type for the current user and device
        StartSportState currentState = (StartSportState) this.presenter;
        StartSportActivity activity = (StartSportActivity) currentState.activity;
        Objects.requireNonNull(activity);
        int sportType = currentState.type;
        StartSportObserver observer = new StartSportObserver(currentState);
        // This fetches or creates the activity-scoped SportViewModel. The instance is only
        // null-checked here, not kept.
        Objects.requireNonNull(new ViewModelProvider(activity).get(SportViewModel.class));
        DortaNixRepository repository = DortaNixRepository.Holder.instance;
        Objects.requireNonNull(repository);
        LiveData statisticsLiveData;
        synchronized (DatabaseLock.LOCK) {
            String userId = HealthUtils.getFakeUserId();
            String deviceUniqueId = DeviceInfoManager.getDeviceMac();
            DortaNixStatisticsDaoImpl dao = (DortaNixStatisticsDaoImpl) repository.database.getDortaNixStatisticsDao();
            Objects.requireNonNull(dao);
            // The 3 is the number of bind arguments. Bind indices start at 1 and follow the
            // placeholders: user_id, device_unique_id, sport_type.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from sport_record_statistics where user_id=? and device_unique_id=? and sport_type = ?",
                    3);
            // A null id is bound as NULL. In SQLite, "user_id=NULL" matches no row, so the
            // statistics query then finds nothing; the same holds for a null device id.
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
            // This binds the raw int type from the extra, for example 4, not anything derived from
            // the chosen sport-type object.
            query.bindLong(3, sportType);
            statisticsLiveData = new DortaNixStatisticsLiveData(dao, dao.database.getQueryExecutor(), query).getLiveData();
        }
        // The mapper receives the same raw type. The observer gets only the mapped value, and only
        // while the activity is in an active lifecycle state.
        Transformations.map(statisticsLiveData, new SportStatisticsMapper(sportType)).observe(activity, observer);
    }
}
