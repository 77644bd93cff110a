/*
 * Entry menu for the hardware tests. The title and four buttons each get a
 * HardWareTestClickListener that carries this activity and a distinct index, from 0 for the title
 * through 4 for the device-info button. The listener acts on that index.
 */
package com.alnenix.health.test.hardware;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import ui.hardwaretest.HardWareTestClickListener;

public class TestHardWareActivity extends FragmentActivity {
    public static final int DEFAULT_STATE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_hardware);
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new HardWareTestClickListener(this, DEFAULT_STATE));
        String title = getString(R.string.hardware);
        titleView.titleView.setText(title);
        // Indices 1 to 4 follow the button order: all ICs, voltage, ADT, write device info.
        findViewById(R.id.test_all_ic_btn).setOnClickListener(new HardWareTestClickListener(this, 1));
        findViewById(R.id.test_voltage_btn).setOnClickListener(new HardWareTestClickListener(this, 2));
        findViewById(R.id.test_adt_btn).setOnClickListener(new HardWareTestClickListener(this, 3));
        findViewById(R.id.test_write_device_info_btn).setOnClickListener(new HardWareTestClickListener(this, 4));
    }
}
