/*
 * Test screen built on ConnectStateActivity. It shows a list in a RecyclerView and offers a button
 * that starts a data sync. TestViewModel's LiveData is observed through a TestListObserver that is
 * given this activity, whose adapter and emptyView fields are public.
 */
package com.alnenix.health;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bluetooth.TestListObserver;

import app.bluetooth.ui.ConnectStateActivity;

import com.alnenix.health.sync.DeviceDataSyncService;

import testlist.TestAdapter;
import testlist.TestViewModel;

public class TestActivity extends ConnectStateActivity {

    public TestAdapter adapter;
    public View emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_test);
        initView();

        findViewById(R.id.sync_data_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("test_bluetooth", "TestActivity sync sleep");
                // Each tap asks DeviceDataSyncService for type 4 alone.
                DeviceDataSyncService.syncByTypes(4);
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TestAdapter();
        recyclerView.setAdapter(adapter);
        emptyView = findViewById(R.id.empty_tv);
        // Using the activity as ViewModelStoreOwner keeps the same TestViewModel across
        // configuration changes. Using it as LifecycleOwner stops delivery to the observer once
        // the activity is destroyed.
        TestViewModel viewModel = new ViewModelProvider(TestActivity.this).get(TestViewModel.class);
        // adapter and emptyView are assigned above, before observing, so they are set when the
        // observer first receives a value.
        viewModel.liveData.observe(TestActivity.this, new TestListObserver(TestActivity.this));
    }

}
