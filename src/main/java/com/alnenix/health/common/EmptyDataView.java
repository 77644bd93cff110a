/*
 * Placeholder shown when a page has nothing to display. The constructor inflates empty_data_view
 * into this layout, onFinishInflate finds the icon and two text lines, and setEmptyState fills
 * them. The second line is hidden when its text is empty.
 */
package com.alnenix.health.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnenix.health.R;

/**
 * 页面上面没有数据时加载此View
 */
public class EmptyDataView extends LinearLayout {

    public ImageView iconView;                 // 图标View
    public TextView primaryContentView;        // 主要内容View
    public TextView secondaryContentView;      // 次要内容View

    public EmptyDataView(Context context) {
        this(context, null);
    }

    public EmptyDataView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // With attachToRoot true, the inflated views become children of this LinearLayout, with no
        // extra wrapper.
        LayoutInflater.from(context).inflate(R.layout.empty_data_view, this, true);
    }

    /**
     * 设置空数据View
     *
     * @param imgRes         int
     * @param content1String String
     * @param content2String String
     */
    public void setEmptyState(int imgRes, String content1String, String content2String) {
        // Needs onFinishInflate to have run, since the three views are found there.
        iconView.setImageResource(imgRes);
        primaryContentView.setText(content1String);
        // 如果是第二个string为空就隐藏
        if (TextUtils.isEmpty(content2String)) {
            secondaryContentView.setVisibility(GONE);
        } else {
            secondaryContentView.setText(content2String);
            secondaryContentView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        iconView = findViewById(R.id.iv);
        primaryContentView = findViewById(R.id.content1_tv);
        secondaryContentView = findViewById(R.id.content2_tv);
    }
}
