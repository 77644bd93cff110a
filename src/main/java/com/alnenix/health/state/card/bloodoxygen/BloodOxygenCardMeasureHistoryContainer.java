/*
 * Collects the views of the blood oxygen card's measurement history section once layout inflation
 * has finished: an empty-state view, a list container, and two item views that show measurements.
 * The view also makes itself clickable through a ViewClickHandler. The fields stay null until
 * onFinishInflate runs, so callers must wait for inflation before touching them.
 */
package com.alnenix.health.state.card.bloodoxygen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.alnenix.health.R;

import app.ui.click.ViewClickHandler;

/**
 * 气血氧 卡片 测量历史 容器
 */
public class BloodOxygenCardMeasureHistoryContainer extends FrameLayout {

    public static final int DEFAULT_STATE = 0;// 初态

    public View emptyInfoContainer;

    public View dataListContainer;

    public MeasureItemView firstMeasureItemView;

    public MeasureItemView secondMeasureItemView;

    public BloodOxygenCardMeasureHistoryContainer(Context context) {
        super(context);
    }

    public BloodOxygenCardMeasureHistoryContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Each click on the history area goes to a ViewClickHandler that is given this container.
        setOnClickListener(new ViewClickHandler(this));
        emptyInfoContainer = findViewById(R.id.empty_info_container);
        dataListContainer = findViewById(R.id.data_measure_list_container);
        firstMeasureItemView = findViewById(R.id.first_measure_item_view);
        secondMeasureItemView = findViewById(R.id.second_measure_item_view);
    }
}
