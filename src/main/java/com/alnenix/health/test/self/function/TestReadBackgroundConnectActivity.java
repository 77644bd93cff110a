/*
 * Shows the text stored under the preferences key "test" and lets the user erase it with a button.
 */
package com.alnenix.health.test.self.function;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.bluetooth.SharedPrefsUtils;
import app.temperature.listeners.ActivityClickListener;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;

public class TestReadBackgroundConnectActivity extends FragmentActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_test_read_background_connect );
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new ActivityClickListener(this));
        titleView.titleView.setText("读取后台连接记录");
        TextView contentView = findViewById(R.id.content_tv);
        // The empty default leaves the view blank when nothing has been stored under the key.
        contentView.setText(SharedPrefsUtils.getString2("test", ""));

        findViewById(R.id.clear_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Overwrites the stored text with an empty string rather than removing the key,
                // then blanks the view to match.
                SharedPrefsUtils.putString("test", "");
                contentView.setText("");
            }
        });
    }
}
