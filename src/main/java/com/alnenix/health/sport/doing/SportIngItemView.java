/*
 * Shows one workout figure as a value line plus an info line, inflating sporting_item_view into
 * itself and taking both texts from a SportInfo.
 */
package com.alnenix.health.sport.doing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.sport.doing.SportInfo;

import com.alnenix.health.R;

public class SportIngItemView extends LinearLayout {
    public TextView valueTv;
    public TextView infoTv;

    public SportIngItemView(Context context) {
        this(context, null);
    }

    public SportIngItemView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // With attachToRoot true, the inflated children go directly under this LinearLayout; the
        // text views are looked up later, in onFinishInflate.
        LayoutInflater.from(context).inflate(R.layout.sporting_item_view, this, true);
    }

    public void bindData(SportInfo sportInfo) {
        // Kind 0 puts the name into the value field and any other kind puts the value there; the
        // info field gets the value either way. valueTv and infoTv are null until onFinishInflate
        // has run.
        switch (sportInfo.kind) {
            case 0:
                valueTv.setText(sportInfo.name);
                break;
            default:
                valueTv.setText(sportInfo.value);
        }
        infoTv.setText(sportInfo.value);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        valueTv = findViewById(R.id.item_value_tv);
        infoTv = findViewById(R.id.item_info_tv);
    }
}
