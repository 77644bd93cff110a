/*
 * Sets up a test screen with three buttons that insert generated data: health data, sport data and
 * account info. Each button gets a ready-made listener object, and title clicks go to an
 * ActivityClickListener built with this activity.
 */
package com.alnenix.health.test.self.fakedata;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;

import fakedata.insert.InsertAccountInfoClickListener;
import fakedata.insert.InsertHealthDataClickListener;
import fakedata.insert.InsertSportDataClickListener;

import app.temperature.listeners.ActivityClickListener;

public class TestInsertDataActivity extends FragmentActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_test_insert_data);


        TitleView mTitleView = findViewById(R.id.title_view);
        // The listener is built with this activity, so it is tied to this screen rather than
        // shared.
        mTitleView.setOnClickListener(new ActivityClickListener(this));

        String mTitle = getString(R.string.insert_data);
        mTitleView.titleView.setText(mTitle);


        // These listeners are the same static instance objects on every call, so each instance of
        // this screen shares them; nothing here passes the activity to them.
        findViewById(R.id.insert_health_data_btn).setOnClickListener(InsertHealthDataClickListener.instance);
        findViewById(R.id.insert_sport_data_btn).setOnClickListener(InsertSportDataClickListener.instance);
        findViewById(R.id.insert_account_info_btn).setOnClickListener(InsertAccountInfoClickListener.instance);

    }

}
