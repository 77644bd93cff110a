/*
 * Puts step 2 in the title and sets up one RulerContainerView per measure from
 * RecordCache.instance. The next button's ViewClickHandler is given this activity, whose public
 * pickers hold the chosen values.
 */
package com.alnenix.health.init.second;

import android.os.Bundle;

import app.bluetooth.AppUtils;
import app.profile.store.ProfileRecord;
import app.profile.store.RecordCache;
import app.profile.store.TrackedActivity;
import app.ui.click.ViewClickHandler;

import com.alnenix.health.R;
import com.alnenix.health.init.InitTitleView;

/**
 * Second step of the first-run flow. The rulers start at the stored height and weight, or at 160
 * and 50 when none is stored; the next button keeps them and opens the life state step.
 */
public class SetHeightAndWeightActivity extends TrackedActivity {
    public RulerContainerView heightPicker;
    public RulerContainerView weightPicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.makeStatusBarTransparent(this);
        setContentView(R.layout.activity_set_height_and_weight);

        InitTitleView titleView = findViewById(R.id.title_view);
        titleView.stepsTextView.setText(AppUtils.createColoredText(2, getString(R.string.steps_second)));

        ProfileRecord record = RecordCache.instance;
        heightPicker = findViewById(R.id.height_ruler_view);
        heightPicker.unitTextView.setText(R.string.height_unit);
        // Height runs from 30.0 to 299.0 in 0.1 steps, and a stored height of 0 or less counts as
        // unset.
        heightPicker.setup(30.0F, 299.0F, record.height > 0 ? record.height : 160, 0.1F, 10);
        weightPicker = findViewById(R.id.weight_ruler_view);
        weightPicker.unitTextView.setText(R.string.weight_unit);
        // Weight runs from 30.0 to 440.0 in 0.1 steps, 4100 steps in all, with the same rule for
        // an unset value.
        weightPicker.setup(30.0F, 440.0F, record.weight > 0 ? record.weight : 50, 0.1F, 10);

        findViewById(R.id.next_step_btn).setOnClickListener(new ViewClickHandler(this));
    }
}
