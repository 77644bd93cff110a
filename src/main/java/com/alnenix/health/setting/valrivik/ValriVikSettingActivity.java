/*
 * Lets the user pick one of three intervals, 5, 10 or 15; each value is stored on its row and used
 * to format that row's title and subtitle. The saved choice is read from the "hr_interval" key of
 * the "health_sharedpreference" preferences, defaulting to 5, and a row is checked only if its
 * value equals the saved choice. Row clicks go to ValriVikClickListener with codes 1 to 3.
 * saveInterval writes a new choice back to the same key, and sendIntervalSetting sends it as a
 * serialized protobuf message.
 */
package com.alnenix.health.setting.valrivik;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.profile.store.TrackedActivity;

import app.bluetooth.AppUtils;
import app.bluetooth.SendMessageThreadManager;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.common.view.TwoLineWithCheckTextViewItemView;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.ValriVikSettingProto;

import app.valrivik.ValriVikClickListener;

import app.util.HealthUtils2;

/**
 * 我的-设置-心率测量设置
 */
public class ValriVikSettingActivity extends TrackedActivity {

    // UI
    public TwoLineWithCheckTextViewItemView firstLevelItem;
    public TwoLineWithCheckTextViewItemView secondLevelItem;
    public TwoLineWithCheckTextViewItemView thirdLevelItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.makeStatusBarTransparent(this);

        setContentView(R.layout.activity_hr_interval_setting);

        AppUtils.setViewHeightToStatusBar(findViewById(R.id.status_bar_view));

        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new ValriVikClickListener(this, 0));
        CharSequence title = getString(R.string.hr_auto_measure);
        titleView.titleView.setText(title);

        firstLevelItem = findViewById(R.id.first_level_item_view);
        firstLevelItem.setValue(5);
        setItemText(firstLevelItem, 5);
        firstLevelItem.setOnClickListener(new ValriVikClickListener(this, 1));
        secondLevelItem = findViewById(R.id.second_level_item_view);
        secondLevelItem.setValue(10);
        setItemText(secondLevelItem, 10);
        secondLevelItem.setOnClickListener(new ValriVikClickListener(this, 2));
        thirdLevelItem = findViewById(R.id.third_level_item_view);
        thirdLevelItem.setValue(15);
        setItemText(thirdLevelItem, 15);
        thirdLevelItem.setOnClickListener(new ValriVikClickListener(this, 3));

        SharedPreferences sp = HealthUtils2.appContext.getSharedPreferences("health_sharedpreference",
                Context.MODE_PRIVATE);
        // Example: a saved 10 checks only the second row, while a value matching none of 5, 10 or
        // 15 leaves all three unchecked.
        int check = sp.getInt("hr_interval", 5);
        updateCheckState(firstLevelItem, check);
        updateCheckState(secondLevelItem, check);
        updateCheckState(thirdLevelItem, check);
    }

    public final void updateCheckState(TwoLineWithCheckTextViewItemView itemView, int check) {
        // Compares against the value set on the row in onCreate, not against its displayed text.
        boolean checked = check == itemView.getValue();
        itemView.checkedTextView.setChecked(checked);
    }

    public final void setItemText(TwoLineWithCheckTextViewItemView item, int period) {
        CharSequence title = HealthUtils2.appContext.getString(R.string.hr_interval_suffix, period);
        item.titleView.setText(title);
        CharSequence subTitle = HealthUtils2.appContext.getString(R.string.hr_interval_sub_title_suffix, period);
        item.checkedTextView.setText(subTitle);
    }

    public final void saveInterval(int interval) {
        // Must use the same file name and key as onCreate, or the saved choice is not read back on
        // the next visit.
        SharedPreferences sp = HealthUtils2.appContext.getSharedPreferences("health_sharedpreference",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("hr_interval", interval);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // without reporting failure.
        editor.apply();
    }

    public final void sendIntervalSetting(int interval) {
        // The message carries type 1 and the chosen interval. Its serialized bytes become the
        // payload of a MessageEvent built with 1 and 11, and that event is handed to
        // SendMessageThreadManager.
        ValriVikSettingProto.ValriVikSetting setting = ValriVikSettingProto.ValriVikSetting.newBuilder().setType(1).setInterval(interval).build();
        byte[] settings = setting.toByteArray();

        int sendCommand = 11;
        MessageEvent event = new MessageEvent(1, sendCommand, settings);
        SendMessageThreadManager.sendMessage(event);
    }
}
