/*
 * Header view for one sport type's totals. Once inflated from XML, it looks up five text children
 * by id: total distance, type, calories, count and maximum distance. Callers then fill these
 * fields.
 */
package com.alnenix.health.sport.dortanix.onetype;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnenix.health.R;

public class OneTypeDortaNixStatisticsItemView extends LinearLayout {

    public TextView totalDistance;
    public TextView type;
    public TextView calories;
    public TextView count;
    public TextView maxDistance;

    public OneTypeDortaNixStatisticsItemView(Context context) {
        super(context);
    }

    public OneTypeDortaNixStatisticsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        totalDistance = findViewById(R.id.total_distance_tv);
        type = findViewById(R.id.type_tv);
        calories = findViewById(R.id.calories_tv);
        count = findViewById(R.id.count_tv);
        maxDistance = findViewById(R.id.max_distance_tv);
    }
}
