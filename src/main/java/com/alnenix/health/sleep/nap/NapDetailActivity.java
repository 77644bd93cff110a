/*
 * Nap detail screen that acts as the NapDetailView for a NapDetailPresenterImpl. onCreate finds
 * the views, builds the presenter with this activity, points the presenter's repository at the
 * start of today with dayOffset 2, and starts a query whose results go to a NapDataCallback
 * wrapping the presenter. The presenter's request field holds the running subscription, and
 * onDestroy disposes it.
 */
package com.alnenix.health.sleep.nap;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.bluetooth.AppUtils;
import app.bluetooth.DateUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import app.profile.store.TrackedActivity;

import app.sleep.day.SleepDayRepository;

import nap.NapDataCallback;
import nap.NapDetailPresenter;
import nap.NapDetailPresenterImpl;
import nap.NapDetailView;

import app.ui.click.ViewClickHandler;

import app.util.HealthUtils2;

import com.alnenix.health.R;
import com.alnenix.health.common.EmptyDataView;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.sleep.day.heartrate.SleepDayHeartRateItemView;

public class NapDetailActivity extends TrackedActivity implements NapDetailView {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.makeStatusBarTransparent(this);
        setContentView(R.layout.activity_nap_detail);

        View statusBarView = findViewById(R.id.status_bar_view);
        AppUtils.setViewHeightToStatusBar(statusBarView);

        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new ViewClickHandler(this));
        String title = getString(R.string.sleep_type_little_detail);
        titleView.titleView.setText(title);

        backgroundView = findViewById(R.id.bg_iv);

        emptyDataView = findViewById(R.id.empty_data_view);

        // The empty state is set up front with the sleep icon and message, with null as the third
        // argument.
        emptyDataView.setEmptyState(R.drawable.empty_sleep_data, HealthUtils2.appContext.getString(R.string.empty_sleep_data), null);

        durationContainer = findViewById(R.id.duration_container_ll);
        durationText = findViewById(R.id.duration_tv);
        heartRateItemView = findViewById(R.id.sleep_heart_rate_item_view);

        NapDetailPresenterImpl presenterImpl = new NapDetailPresenterImpl(this);
        // The presenter is stored through its interface type, but onDestroy casts it back to
        // NapDetailPresenterImpl, so it must stay that class.
        presenter = presenterImpl;
        // load the records of type 2 through the presenter's repository
        presenterImpl.repository.dayTime = DateUtils.getTodayStartTimeInSeconds();
        SleepDayRepository repository = presenterImpl.repository;
        // dayTime and dayOffset are both assigned on the same repository object before
        // querySleepData is called.
        repository.dayOffset = 2;
        repository.querySleepData(new NapDataCallback(presenterImpl));
    }

    public View backgroundView;
    public EmptyDataView emptyDataView;
    public View durationContainer;
    public TextView durationText;
    public SleepDayHeartRateItemView heartRateItemView;
    /**
     * Assigned once in onCreate and not null after that.
     */
    public NapDetailPresenter presenter;


    @Override
    public void onDestroy() {
        super.onDestroy();
        NapDetailPresenterImpl presenterImpl = (NapDetailPresenterImpl) presenter;
        Disposable request = presenterImpl.request;
        // Disposing stops a query still in flight from delivering to a destroyed activity. The
        // null check covers a request that was never set or was already cleared, and setting it to
        // null afterwards drops the reference.
        if (request != null && !request.isDisposed()) {
            presenterImpl.request.dispose();
            presenterImpl.request = null;
        }
    }
}
