/*
 * Shows up to four title and value pairs inflated from four_pieces_view. The text views are looked
 * up in onFinishInflate, and bindData then copies the FourPiecesData fields a to h into them in
 * order. The fourth pair is shown only when its title is non-empty.
 */
package com.alnenix.health.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnenix.health.R;

public class FourPiecesView extends LinearLayout {

    public TextView title1Text;
    public TextView value1Text;
    public TextView title2Text;
    public TextView value2Text;
    public TextView title3Text;
    public TextView value3Text;
    public View title4Container;
    public TextView title4Text;
    public TextView value4Text;

    public FourPiecesView(Context context) {
        this(context, null);
    }

    public FourPiecesView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Attaching to this layout puts the inflated rows straight under this view; the text view
        // fields are filled later, in onFinishInflate.
        LayoutInflater.from(context).inflate(R.layout.four_pieces_view, this, true);
    }

    /**
     * Needs onFinishInflate to have run first, since it writes through the looked-up fields.
     * Fields a, c and e are titles, and b, d and f are their values.
     */
    public void bindData(FourPiecesData data) {
        // A null data object leaves whatever was shown before unchanged.
        if (data == null) return;

        title1Text.setText(data.a);
        value1Text.setText(data.b);
        title2Text.setText(data.c);
        value2Text.setText(data.d);
        title3Text.setText(data.e);
        value3Text.setText(data.f);

        // A null or empty fourth title hides the whole fourth row. Its value is then not written,
        // so the hidden views keep text from an earlier binding.
        if (TextUtils.isEmpty(data.g)) {
            title4Container.setVisibility(GONE);
        } else {
            title4Container.setVisibility(VISIBLE);
            title4Text.setText(data.g);
            value4Text.setText(data.h);
        }
    }

    @Override
    public void onFinishInflate() {
        // The base call comes first; the ids below must exist in four_pieces_view, or the fields
        // stay null.
        super.onFinishInflate();

        title1Text = findViewById(R.id.title1_tv);
        value1Text = findViewById(R.id.value1_tv);

        title2Text = findViewById(R.id.title2_tv);
        value2Text = findViewById(R.id.value2_tv);

        title3Text = findViewById(R.id.title3_tv);
        value3Text = findViewById(R.id.value3_tv);

        title4Container = findViewById(R.id.title4_container);
        title4Text = findViewById(R.id.title4_tv);
        value4Text = findViewById(R.id.value4_tv);
    }
}
