/*
 * A list row with a title and a right-hand text, bound in onFinishInflate, plus an itemWrapper
 * holding the RegionItemResponse it shows. getAbbreviation and getRegion read from that record and
 * return an empty string while none is set.
 */
package com.alnenix.health.account.region;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnenix.health.R;

public class RegionListItemView extends RelativeLayout {

    public TextView titleTextView;
    public TextView rightTextView;
    public RegionItemResponse itemWrapper;

    public RegionListItemView(Context context) {
        super(context);
    }

    public RegionListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        titleTextView = (TextView) findViewById(R.id.title_tv);
        rightTextView = (TextView) findViewById(R.id.right_tv);
    }

    public String getAbbreviation() {
        return itemWrapper == null ? "" : itemWrapper.getAbbreviation();
    }

    /**
     * Returns the record's mobile prefix, not its country or area.
     */
    public String getRegion() {
        return itemWrapper == null ? "" : itemWrapper.getMobilePrefix();
    }
}
