/*
 * Sets up a screen whose title bar and send button are both handled by AirplaneModeClickListener,
 * built with this activity and the integer 0 for the title or 1 for the button.
 */
package com.alnenix.health.test.self.function;

import android.os.Bundle;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import selftest.AirplaneModeClickListener;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;

public class TestSyncAirplaneModeActivity extends FragmentActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_test_sync_airplane_mode );
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new AirplaneModeClickListener(this,0));
        String title = getString( R.string.airplane_mode );
        titleView.titleView.setText(title);

        Button sendMsgButton = findViewById(R.id.send_msg_btn);
        // Same listener class as the title; only the integer argument differs.
        sendMsgButton.setOnClickListener(new AirplaneModeClickListener(this,1));
    }
}
