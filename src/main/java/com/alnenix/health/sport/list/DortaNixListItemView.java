/*
 * Holds one list row's three text views, bound by id in onFinishInflate, plus a DortaNixListItem
 * field that code outside this class assigns.
 */
package com.alnenix.health.sport.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnenix.health.R;

import dortanix.list.DortaNixListItem;

/**
 * One row in the sport record list; the bound item can be read back through
 * getDortaNixListItem.
 */
public class DortaNixListItemView extends RelativeLayout {

    public TextView typeTv;
    public TextView dateTv;
    public TextView timeTv;
    public DortaNixListItem item;

    /**
     * Returns item as last stored, or null if nothing has been assigned since construction.
     */
    public DortaNixListItem getDortaNixListItem() {
        return item;
    }

    public DortaNixListItemView(Context context) {
        super(context);
    }

    public DortaNixListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Requires the layout that declares this view to contain these three ids; until this runs,
        // the fields are null.
        typeTv = findViewById(R.id.sport_record_type_tv);
        dateTv = findViewById(R.id.sport_record_date_tv);
        timeTv = findViewById(R.id.sport_record_time_tv);
    }
}
