/*
 * One row of the blood oxygen list. After inflation it caches its child views. bindData fills the
 * value, time and status from a ManualBloodOxygenEntity, and setMonthTitle shows or hides the
 * month header as the caller decides.
 */
package com.alnenix.health.bloodoxygen.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bluetooth.DateUtils;
import app.util.HealthUtils;
import app.util.HealthUtils2;

import com.alnenix.health.R;

import health.entity.ManualBloodOxygenEntity;

import java.text.SimpleDateFormat;

public class BloodOxygenListItemView extends LinearLayout {

    public View mainTitleView;// 主标题  大标题 血氧
    public TextView monthTitleView;// 标题view 显示月份
    public TextView valueView;// 血氧值view
    public TextView timeView;// 时间view
    public TextView levelView;// 血氧状态view

    public BloodOxygenListItemView(Context context) {
        super(context);
    }

    /**
     * The caller supplies the date format, so one formatter can serve every row. onFinishInflate
     * must have run first, since every view used here is looked up there.
     */
    public void bindData(ManualBloodOxygenEntity bloodOxygenEntity, SimpleDateFormat dateFormat) {
        // value view
        String bloodOxygenSuffix = getContext().getString(R.string.blood_oxygen_suffix, String.valueOf(bloodOxygenEntity.bloodOxygen));
        valueView.setText(bloodOxygenSuffix);

        // time view
        timeView.setText(DateUtils.formatWithPattern(dateFormat, bloodOxygenEntity.dataTime));

        // level view
        levelView.setText(HealthUtils.getBloodOxygenStateRes(bloodOxygenEntity.bloodOxygen));
        // The status text and its color both come from the same bloodOxygen value through
        // HealthUtils, so they match for any one reading. Passing a null theme to getColor
        // resolves the color without theme attributes.
        levelView.setTextColor(HealthUtils2.appContext.getResources().getColor(HealthUtils.getBloodOxygenColor(bloodOxygenEntity.bloodOxygen), null));
    }

    /**
     * visibility is a View constant such as VISIBLE or GONE. The text is set even when the header
     * is hidden, so it is ready if shown later.
     */
    public void setMonthTitle(int visibility, String monthTitle) {
        monthTitleView.setVisibility(visibility);
        monthTitleView.setText(monthTitle);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        mainTitleView = findViewById(R.id.main_title_tv);
        monthTitleView = findViewById(R.id.month_title_tv);
        valueView = findViewById(R.id.value_tv);
        timeView = findViewById(R.id.time_tv);
        levelView = findViewById(R.id.level_tv);
    }

    public BloodOxygenListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
