/*
 * Shows a compact summary of one day in one of two states. The empty state shows two placeholder
 * titles; the other shows a day count with a colored type label and a date line. The constructor
 * inflates the panel's layout into this view, and onFinishInflate binds the children.
 * updateDayInfo switches between the two states and fills the texts from a MenstruationDisplay,
 * choosing the label, background and date prefix by its type.
 */
package com.alnenix.health.menstruation.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bluetooth.DateUtils;
import app.menstruation2.MenstruationDisplay;
import app.util.HealthUtils2;

import com.alnenix.health.R;

public class MenstruationThumbView extends LinearLayout {
    /**
     * These are bound only in onFinishInflate. updateDayInfo dereferences all of them, so it must
     * not be called before then.
     */
    public View dayCountContainer;
    public TextView dayCountText;
    public TextView dayCountTitle;
    public TextView timeTitle;
    public View dayCountSuffix;

    public View emptyTitle1;
    public View emptyTitle2;

    public MenstruationThumbView(Context context) {
        this(context, null);
    }

    public MenstruationThumbView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // attachToRoot is true, so the layout's views become children of this view rather than a
        // separate root.
        LayoutInflater.from(context).inflate(R.layout.menstruation_thumb_view, this, true);
    }

    public void updateDayInfo(MenstruationDisplay menstruationDisplay) {
        // Null means the empty state: both placeholder titles show, and every count and date view
        // is hidden.
        if (null == menstruationDisplay) {
            emptyTitle1.setVisibility(View.VISIBLE);
            emptyTitle2.setVisibility(View.VISIBLE);
            dayCountContainer.setVisibility(View.GONE);
            dayCountSuffix.setVisibility(View.GONE);
            dayCountText.setVisibility(View.GONE);
            dayCountTitle.setVisibility(View.GONE);
            timeTitle.setVisibility(View.GONE);
        } else {
            // A non-null display first makes all count views visible. The cases below then only
            // set texts and backgrounds, and only the default case hides the suffix again.
            emptyTitle1.setVisibility(View.GONE);
            emptyTitle2.setVisibility(View.GONE);
            dayCountContainer.setVisibility(View.VISIBLE);
            dayCountSuffix.setVisibility(View.VISIBLE);
            dayCountText.setVisibility(View.VISIBLE);
            dayCountTitle.setVisibility(View.VISIBLE);
            timeTitle.setVisibility(View.VISIBLE);

            // Codes 1, 2 and 3 use the ovulation, security and forecast labels, matching the
            // colors CirclePointsView picks for the same values, and code 4 uses the actual label.
            // Codes 4 and 3 format the date with the end prefix, while 1, 2 and any other code use
            // the forecast prefix.
            switch (menstruationDisplay.type) {
                case 4:
                    dayCountSuffix.setVisibility(View.VISIBLE);
                    dayCountText.setText(String.valueOf(menstruationDisplay.dayCount));
                    dayCountTitle.setText(R.string.menstruation_detail_day_type_actual);
                    dayCountTitle.setBackgroundResource(R.drawable.menstruation_detail_day_count_title_actual_bg);
                    timeTitle.setText(HealthUtils2.appContext.getString(R.string.menstruation_thumb_end_prefix, DateUtils.formatDateSlashesLong(menstruationDisplay.date)));
                    break;
                case 3:
                    dayCountSuffix.setVisibility(View.VISIBLE);
                    dayCountText.setText(String.valueOf(menstruationDisplay.dayCount));
                    dayCountTitle.setText(R.string.menstruation_detail_day_type_forecast);
                    dayCountTitle.setBackgroundResource(R.drawable.menstruation_detail_day_count_title_forecast_bg);
                    timeTitle.setText(HealthUtils2.appContext.getString(R.string.menstruation_thumb_end_prefix, DateUtils.formatDateSlashesLong(menstruationDisplay.date)));
                    break;
                case 1:
                    dayCountSuffix.setVisibility(View.VISIBLE);
                    dayCountText.setText(String.valueOf(menstruationDisplay.dayCount));
                    dayCountTitle.setText(R.string.menstruation_detail_day_type_ovulation);
                    dayCountTitle.setBackgroundResource(R.drawable.menstruation_detail_day_count_title_ovulation_bg);
                    timeTitle.setText(HealthUtils2.appContext.getString(R.string.menstruation_thumb_forecast_prefix, DateUtils.formatDateSlashesLong(menstruationDisplay.date)));
                    break;
                case 2:
                    dayCountSuffix.setVisibility(View.VISIBLE);
                    dayCountText.setText(String.valueOf(menstruationDisplay.dayCount));
                    dayCountTitle.setText(R.string.menstruation_detail_day_type_security);
                    dayCountTitle.setBackgroundResource(R.drawable.menstruation_detail_day_count_title_security_bg);
                    timeTitle.setText(HealthUtils2.appContext.getString(R.string.menstruation_thumb_forecast_prefix, DateUtils.formatDateSlashesLong(menstruationDisplay.date)));
                    break;
                // An unrecognised code still shows the day count. It appears under the
                // next_menstruation_info title with the forecast background and no suffix.
                default:
                    dayCountSuffix.setVisibility(View.GONE);
                    dayCountText.setText(String.valueOf(menstruationDisplay.dayCount));
                    dayCountTitle.setText(R.string.next_menstruation_info);
                    dayCountTitle.setBackgroundResource(R.drawable.menstruation_detail_day_count_title_forecast_bg);
                    timeTitle.setText(HealthUtils2.appContext.getString(R.string.menstruation_thumb_forecast_prefix, DateUtils.formatDateSlashesLong(menstruationDisplay.date)));
                    break;
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        dayCountContainer = findViewById(R.id.day_count_container);
        dayCountSuffix = findViewById(R.id.day_count_suffix_tv);
        dayCountText = (TextView) findViewById(R.id.day_count_tv);
        dayCountTitle = (TextView) findViewById(R.id.menstruation_day_count_title_tv);
        timeTitle = (TextView) findViewById(R.id.time_title_tv);

        emptyTitle1 = findViewById(R.id.empty_title_tv1);
        emptyTitle2 = findViewById(R.id.empty_title_tv2);

    }
}
