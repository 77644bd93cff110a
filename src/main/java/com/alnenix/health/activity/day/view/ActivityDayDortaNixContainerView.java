/*
 * Card that lists records. showRecords clears the inner container and rebuilds it as a title row,
 * one item view per record with dividers between them, and, when more exist, a divider and a more
 * row. container is looked up in onFinishInflate, so showRecords relies on that having happened.
 */
package com.alnenix.health.activity.day.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import app.util.HealthUtils2;

import com.alnenix.health.R;

import java.util.List;

import app.dortanix.DortaNix;

public class ActivityDayDortaNixContainerView extends CardView {
    public ViewGroup container;
    /**
     * The list last passed to showRecords, kept by reference.
     */
    public List<DortaNix> records;

    public ActivityDayDortaNixContainerView(Context context) {
        this(context, null);
    }

    public ActivityDayDortaNixContainerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.activity_sport_record_container_view, this, true);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        container = findViewById(R.id.container);
    }

    /**
     * Adds a full-width view of divider_height in the divider color; it goes between records and
     * before the more row, never before the first record.
     */
    public final void addDivider() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.divider_height));
        View view = new View(getContext());
        view.setBackgroundColor(HealthUtils2.appContext.
                getColor(R.color.with_date_action_bar_view_bottom_line_bgColor));
        container.addView(view, lp);
    }

    /**
     * records must not be null. An empty list leaves the container empty, without the title, and
     * without the more row even if hasMore is true.
     */
    public void showRecords(List<DortaNix> records, boolean hasMore,
                            View.OnClickListener moreClickListener,
                            View.OnClickListener recordItemClickListener) {
        container.removeAllViews();
        this.records = records;
        int size = this.records.size();
        if (size <= 0) {
            return;
        }

        View view = LayoutInflater.from(getContext()).
                inflate(R.layout.activity_sport_record_container_title_view, container, false);
        container.addView(view);

        for (int i = 0; i < size; i++) {
            DortaNix record = this.records.get(i);
            if (i != 0) {
                addDivider();
            }

            // Inflated with a null root, so the layout's root must be an
            // ActivityDayDortaNixItemView for this cast. Its root layout_ attributes are
            // dropped, and addView applies default params.
            ActivityDayDortaNixItemView recordView = (ActivityDayDortaNixItemView)
                    LayoutInflater.from(getContext()).
                            inflate(R.layout.activity_sport_record_item_view, null, false);
            // The same listener serves every row, so it tells rows apart by the data field set
            // next, which getData returns.
            recordView.setOnClickListener(recordItemClickListener);
            recordView.data = record;
            recordView.typeText.setText(record.name);
            recordView.dateText.setText(record.date);
            recordView.timeText.setText(record.timeRange);
            recordView.valueText.setText(record.distance);
            // record.icon is a drawable resource id shown left of the value; 0 in the other slots
            // means no drawable there.
            recordView.valueText.setCompoundDrawablesWithIntrinsicBounds(record.icon, 0, 0, 0);
            recordView.durationText.setText(record.duration);
            recordView.caloriesText.setText(record.calories);
            recordView.paceText.setText(record.pace);
            container.addView(recordView);
        }
        if (hasMore) {
            addDivider();
            View moreView = LayoutInflater.from(getContext()).
                    inflate(R.layout.activity_sport_record_container_more_view, container, false);
            moreView.setOnClickListener(moreClickListener);
            container.addView(moreView);
        }
    }
}
