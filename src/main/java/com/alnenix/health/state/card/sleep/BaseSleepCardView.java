/*
 * Shared base for the sleep and nap cards. It switches between an empty placeholder and a data
 * panel and fills in the start and end times. Subclasses override showEmptyState and showData,
 * call the base version first, and then set their own title, icon and extra views. All lookups
 * happen in onFinishInflate, so both show methods depend on inflation having finished.
 */
package com.alnenix.health.state.card.sleep;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alnenix.health.R;

import sleep.card.SleepCardData;

public class BaseSleepCardView extends FrameLayout {

    public EmptySleepView emptyView;

    public View dataContainer;
    public TextView sleepTypeTitleTv;
    public TextView startTv;
    public TextView endTv;

    public BaseSleepCardView(Context context) {
        super(context);
    }

    public BaseSleepCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        emptyView = findViewById(R.id.empty_view);
        dataContainer = findViewById(R.id.data_container);
        sleepTypeTitleTv = findViewById(R.id.sleep_type_title_tv);
        startTv = findViewById(R.id.start_tv);
        endTv = findViewById(R.id.end_tv);
    }

    public void showEmptyState(int sleepType) {
        // The placeholder and the data panel are never visible together: each show method makes
        // one VISIBLE and the other GONE.
        emptyView.setVisibility(VISIBLE);
        dataContainer.setVisibility(GONE);

        // type 1 shows the sleep placeholder, any other the nap one
        if (sleepType == 1) {
            emptyView.setContent(R.string.bottom_nav_sleep, R.drawable.icon_empty_sleep, R.string.empty_sleep_info);
        } else {
            emptyView.setContent(R.string.sleep_type_nap, R.drawable.icon_empty_nap, R.string.empty_nap_info);
        }
    }
    /**
     * Only the start and end times are set here; the title, icon and type-specific views are left
     * for the subclass override.
     */
    public void showData(SleepCardData data) {
        emptyView.setVisibility(GONE);
        dataContainer.setVisibility(VISIBLE);
        startTv.setText(data.startTime);
        endTv.setText(data.endTime);
    }

}
