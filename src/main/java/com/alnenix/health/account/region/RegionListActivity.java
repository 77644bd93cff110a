/*
 * Shows a list of selectable regions: onCreate sets up a title bar whose right-hand text acts as
 * cancel, binds a RecyclerView to a RegionListAdapter, and creates a RegionListPresenter seeded
 * with the "region" intent extra. When the app lacks internet permission it opens a permission
 * dialog whose finish and grant outcomes go to the presenter; otherwise it requests the region
 * list from AccountApi on an IO thread and hands the result to a RegionListObserver on the main
 * thread.
 */
package com.alnenix.health.account.region;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bluetooth.AppUtils;
import app.bluetooth.PermissionDialogs;
import app.net.AccountApi;
import app.net.ClientHolder;
import app.net.NetManager;
import app.profile.store.TrackedActivity;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;

import regionlist.PermissionGrantListener;
import regionlist.RegionClickListener;
import regionlist.RegionContract;
import regionlist.RegionFinishListener;
import regionlist.RegionListAdapter;
import regionlist.RegionListObserver;
import regionlist.RegionListPresenter;
import regionlist.RegionView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

public class RegionListActivity extends TrackedActivity implements RegionView {

    public RegionListAdapter adapter;
    public RegionContract presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.makeStatusBarTransparent(this);
        setContentView(R.layout.activity_person);
        AppUtils.setViewHeightToStatusBar(findViewById(R.id.status_bar_view));
        TitleView titleView = (TitleView) findViewById(R.id.title_view);
        titleView.titleView.setText(getString(R.string.choose_region));
        // With the back view gone, the right-hand cancel text is the title bar's only visible way
        // out.
        titleView.backView.setVisibility(View.GONE);
        // Cancel and item clicks use the same listener class; the integer argument, 0 here and 1
        // for the adapter, is the only thing that differs between them.
        RegionClickListener cancelListener = new RegionClickListener(this, 0);
        titleView.rightTextView.setVisibility(View.VISIBLE);
        titleView.rightTextView.setText(R.string.cancel);
        titleView.rightTextView.setOnClickListener(cancelListener);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RegionListAdapter(new RegionClickListener(this, 1));
        recyclerView.setAdapter(adapter);
        RegionListPresenter regionListPresenter = new RegionListPresenter(this, getIntent().getStringExtra("region"));
        this.presenter = regionListPresenter;
        if (!NetManager.hasInternetPermission()) {
            // Gets the activity back through the presenter's view field and casts it;
            // requireNonNull throws at once if that field is null.
            RegionListActivity regionView = (RegionListActivity) regionListPresenter.view;
            Objects.requireNonNull(regionView);
            PermissionDialogs.showPermissionDialog(regionView, new RegionFinishListener(regionListPresenter), new PermissionGrantListener(regionListPresenter));
        } else {
            // Load the region list in the background and deliver it on the main thread
            ClientHolder clientHolder = ClientHolder.instance;
            // Retrofit is built with the presenter's tag and the shared client from
            // ClientHolder.instance.
            NetManager.createRetrofit(regionListPresenter.tag, clientHolder.client).create(AccountApi.class).getRegionList()
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RegionListObserver(regionListPresenter));
        }
    }
}
