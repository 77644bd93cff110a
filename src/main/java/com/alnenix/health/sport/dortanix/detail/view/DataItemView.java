/*
 * Shows one titled statistic, inflating sport_record_detail_statistics_data_item_view into itself
 * and filling a title and a value from a SportInfo.
 */
package com.alnenix.health.sport.dortanix.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.sport.doing.SportInfo;

import com.alnenix.health.R;

public class DataItemView extends LinearLayout {
    public TextView titleTv;
    public TextView valueTv;

    public DataItemView(Context context) {
        this(context, null);
    }

    /**
     * The one-argument constructor chains here with null attrs, so both creation paths inflate the
     * same layout.
     */
    public DataItemView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater.from(context).inflate(R.layout.sport_record_detail_statistics_data_item_view, this, true);
    }

    /**
     * Delegates unchanged to bindData.
     */
    public void bind(SportInfo sportInfo) {
        bindData(sportInfo);
    }

    public void bindData(SportInfo sportInfo) {
        // The title always shows the name. Kind 0 also puts the name in the value field, and any
        // other kind shows value there. Both text views are null until onFinishInflate has run.
        titleTv.setText(sportInfo.name);
        switch (sportInfo.kind) {
            case 0:
                valueTv.setText(sportInfo.name);
                break;
            default:
                valueTv.setText(sportInfo.value);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        titleTv = findViewById(R.id.title_tv);
        valueTv = findViewById(R.id.value_tv);
    }
}
