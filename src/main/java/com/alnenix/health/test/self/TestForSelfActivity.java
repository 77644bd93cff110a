/*
 * Shows the self-test menu and wires each button to a shared SettingsButtonListener. The listener
 * gets this activity and an integer that tells it which view was clicked, with 0 for the title and
 * 1 to 5 for the five feature buttons.
 */
package com.alnenix.health.test.self;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.debug.test.SettingsButtonListener;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;

public class TestForSelfActivity extends FragmentActivity {

    /**
     * This is the code for a title view click, and it is kept apart from the button codes 1 to 5
     * below.
     */
    public static final int DEFAULT_STATE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_for_self);

        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new SettingsButtonListener(TestForSelfActivity.this, DEFAULT_STATE));
        String title = getString(R.string.self_test);
        titleView.titleView.setText(title);

        View testFeature = findViewById(R.id.open_function_btn);
        // The listener picks its action from this number alone, so changing a code changes which
        // screen or action a button triggers.
        testFeature.setOnClickListener(new SettingsButtonListener(TestForSelfActivity.this, 1));
        View insertData = findViewById(R.id.open_insert_data_btn);
        insertData.setOnClickListener(new SettingsButtonListener(TestForSelfActivity.this, 2));
        View logHistory = findViewById(R.id.open_log_page_btn);
        logHistory.setOnClickListener(new SettingsButtonListener(TestForSelfActivity.this, 3));
        View requestSleepFileList = findViewById(R.id.open_request_flash_file_list_btn);
        requestSleepFileList.setOnClickListener(new SettingsButtonListener(TestForSelfActivity.this, 4));
        View shipMode = findViewById(R.id.ship_mode_btn);
        shipMode.setOnClickListener(new SettingsButtonListener(TestForSelfActivity.this, 5));
    }
}
