/*
 * Compound title bar: the constructor inflates init_title_view into this RelativeLayout, and once
 * the view finishes inflating from XML it looks up steps_tv so screens can set the step text.
 */
package com.alnenix.health.init;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnenix.health.R;

public class InitTitleView extends RelativeLayout {
    public TextView stepsTextView;

    public InitTitleView(Context context) {
        this(context, null);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Runs only when this view is inflated from a layout; when it is built in code,
        // stepsTextView stays null.
        stepsTextView = findViewById(R.id.steps_tv);

    }

    public InitTitleView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.init_title_view, this, true);

    }

}
