/*
 * Sets up the function test menu, and its title click and delete_flash_btn both get a
 * FunctionMenuClickListener with this activity and an integer code. The nested
 * FunctionViewHelper.bindClickAndFind calls evaluate innermost first. The innermost call pairs
 * code 1 with the open_battery_btn view and the deviceinfo_btn id. Each outer call pairs its own
 * code with the view returned by the call inside it and the next id, so codes run 12, 14 through
 * 21, then 2 through 11 outward. The outermost call passes delete_flash_btn's id, and the view it
 * returns gets its listener directly with code 13.
 */
package com.alnenix.health.test.self.function;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;

import selftest.FunctionMenuClickListener;
import selftest.FunctionViewHelper;

public class TestFunctionActivity extends FragmentActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_test_function);

        TitleView mTitleView = findViewById(R.id.title_view);
        // The title uses the same listener type as the menu, with code 0.
        mTitleView.setOnClickListener(new FunctionMenuClickListener(this, 0));

        String mTitle = getString(R.string.test_function);
        mTitleView.titleView.setText(mTitle);


        // Chained bindings: each call binds an action code to the view and returns the view with the next id
        FunctionViewHelper.bindClickAndFind(this, 11,
                FunctionViewHelper.bindClickAndFind(this, 10,
                FunctionViewHelper.bindClickAndFind(this, 9,
                FunctionViewHelper.bindClickAndFind(this, 8,
                FunctionViewHelper.bindClickAndFind(this, 7,
                FunctionViewHelper.bindClickAndFind(this, 6,
                FunctionViewHelper.bindClickAndFind(this, 5,
                FunctionViewHelper.bindClickAndFind(this, 4,
                FunctionViewHelper.bindClickAndFind(this, 3,
                FunctionViewHelper.bindClickAndFind(this, 2,
                FunctionViewHelper.bindClickAndFind(this, 21,
                FunctionViewHelper.bindClickAndFind(this, 20,
                FunctionViewHelper.bindClickAndFind(this, 19,
                FunctionViewHelper.bindClickAndFind(this, 18,
                FunctionViewHelper.bindClickAndFind(this, 17,
                FunctionViewHelper.bindClickAndFind(this, 16,
                FunctionViewHelper.bindClickAndFind(this, 15,
                FunctionViewHelper.bindClickAndFind(this, 14,
                FunctionViewHelper.bindClickAndFind(this, 12, FunctionViewHelper.bindClickAndFind(this, 1, findViewById(R.id.open_battery_btn), R.id.deviceinfo_btn), R.id.time_btn),
                R.id.open_sync_userinfo_page_btn), R.id.open_sync_airplane_mode_page_btn), R.id.sync_heart_btn),
                R.id.measure_heart_btn), R.id.measure_heart_with_ir_btn), R.id.measure_oxygen_btn), R.id.sync_sleep_btn),
                R.id.sync_hrv_btn), R.id.sync_temperature_btn), R.id.open_sync_daily_activity_btn), R.id.unbound_btn),
                R.id.ssoid_handshake_btn), R.id.sync_sport_record_btn), R.id.sync_calories_btn),
                R.id.sync_blood_oxygen_btn), R.id.read_data_btn), R.id.read_background_connect_btn),
                R.id.delete_flash_btn).setOnClickListener(new FunctionMenuClickListener(this, 13));
    }
}
