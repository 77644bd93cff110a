/*
 * Lists sport records between two times taken from the intent. It sets up the title bar and a
 * RecyclerView with DortaNixListAdapter, then builds a DortaNixListQuery from that time range. It
 * observes the repository's range LiveData, mapped through DortaNixListRepository, with a
 * DortaNixListPresenter as the observer tied to this activity's lifecycle.
 */
package com.alnenix.health.sport.list;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bluetooth.AppUtils;
import app.dao.DortaNixRepository;
import app.profile.store.TrackedActivity;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;

import dortanix.list.ListClickHandler;
import dortanix.list.DortaNixListAdapter;
import dortanix.list.DortaNixListQuery;
import dortanix.list.DortaNixListContract;
import dortanix.list.DortaNixListPresenter;
import dortanix.list.DortaNixListRepository;
import dortanix.list.DortaNixListView;
import dortanix.list.DortaNixListViewModel;

public class DortaNixListActivity extends TrackedActivity implements DortaNixListView {
    public static final int DEFAULT_VALUE = 0;
    public DortaNixListAdapter adapter;
    public DortaNixListContract presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.makeStatusBarTransparent(this);
        setContentView(R.layout.activity_person);

        AppUtils.setViewHeightToStatusBar(findViewById(R.id.status_bar_view));

        TitleView titleBar = findViewById(R.id.title_view);
        // ListClickHandler is shared; its second argument picks the role, 0 for the title bar here
        // and 1 for list rows in the adapter.
        titleBar.setOnClickListener(new ListClickHandler(this, 0));
        titleBar.titleView.setText(getString(R.string.sport_record));

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DortaNixListAdapter(new ListClickHandler(this, 1));
        recyclerView.setAdapter(adapter);

        // Both bounds default to -1 when the intent lacks them, and the same values go to both the
        // query object and observeRecordsInRange.
        long startTime = getIntent().getLongExtra("start_time", -1);
        long endTime = getIntent().getLongExtra("end_time", -1);

        presenter = new DortaNixListQuery(this, startTime, endTime);
        // The observer is built from the query object, so the presenter field must be set first.
        // The cast holds because the line above assigns a DortaNixListQuery.
        DortaNixListPresenter observer = new DortaNixListPresenter((DortaNixListQuery) presenter);
        new ViewModelProvider(this).get(DortaNixListViewModel.class);
        // Each list emitted for the range passes through DortaNixListRepository before the
        // observer sees it. Observing with this activity as owner stops deliveries once it is
        // destroyed.
        Transformations.map(DortaNixRepository.Holder.instance.observeRecordsInRange(startTime, endTime), new DortaNixListRepository())
                .observe(this, observer);
    }
}
