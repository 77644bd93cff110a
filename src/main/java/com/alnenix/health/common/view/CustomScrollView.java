/*
 * Caps a scroll view's height at maxHeight while still letting it shrink to its content. maxHeight
 * is read from the first entry of ThemeAttrIds.attrIdsSingle when the view is inflated, or can be
 * set directly on the public field; onMeasure applies it on every pass.
 */
package com.alnenix.health.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import app.bluetooth.ThemeAttrIds;

public class CustomScrollView extends ScrollView {

    public int maxHeight;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // AT_MOST lets content shorter than maxHeight keep its own height, and taller content
        // scrolls; 0 or less leaves the parent's spec untouched.
        if(maxHeight > 0) heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, ThemeAttrIds.attrIdsSingle);
        // When the attribute is absent the current value, 0, is returned, so no cap applies.
        maxHeight = typedArray.getLayoutDimension(0, maxHeight);
        typedArray.recycle();
    }

}
