/*
 * A statistics row that inflates its own layout into itself, with a title text and a value text
 * bound in onFinishInflate.
 */
package com.alnenix.health.heartrate.detail.day;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnenix.health.R;

public class HeartRateDayStatisticsItemView extends RelativeLayout
{
    public TextView titleView;
    public TextView valueView;

    public HeartRateDayStatisticsItemView(Context context)
    {
        this(context, null);
    }

    public HeartRateDayStatisticsItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs, 0);

        LayoutInflater.from(context).inflate(R.layout.heart_rate_day_statistics_item_view, this,
                true);
    }

    @Override
    public void onFinishInflate()
    {
        super.onFinishInflate();
        this.titleView = findViewById(R.id.title_tv);
        this.valueView = findViewById(R.id.value_tv);
    }

    public void setValue(String value)
    {
        // A null or empty value is ignored, and the earlier text stays shown.
        if (!TextUtils.isEmpty(value)) {
            this.valueView.setText(value);
        }
    }
}
