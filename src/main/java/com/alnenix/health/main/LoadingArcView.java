/*
 * Draws a filled 45 degree pie wedge starting at twelve o'clock, inside a square whose side is
 * twice the radius. That radius comes from the same dimension resource as the inner arc of
 * AddDeviceView. The paint keeps its default fill style, so the stroke width does not change the
 * wedge.
 */
package com.alnenix.health.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.alnenix.health.R;

public class LoadingArcView extends View {

    /**
     * 线宽
     */
    public int strokeWidth;

    /**
     * 半径
     */
    public int radius;

    /**
     * 绘制工具
     */
    public Paint paint;
    /**
     * 圆弧的位置信息
     */
    public RectF arcRect;

    /**
     * 填充颜色
     */
    public int fillColor;

    public LoadingArcView(Context context) {
        this(context, null);
    }

    public LoadingArcView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        //设置画笔宽度
        strokeWidth = getContext().getResources().getDimensionPixelSize(R.dimen.add_device_circle_stroke_width);
        fillColor = getContext().getResources().getColor(R.color.add_device_loading_arc_fill_color, null);

        paint = new Paint();
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setColor(fillColor);

        radius = getContext().getResources().getDimensionPixelSize(R.dimen.add_device_small_circle_radius_more);

        //给定圆弧的位置（实际为一个矩形，为了得到圆弧而已）
        arcRect = new RectF();
        // The rect sits at the view's origin, so it fills the square that onMeasure requests.
        arcRect.left = 0;
        arcRect.top = 0;
        arcRect.right = radius * 2;
        arcRect.bottom = radius * 2;

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画圆弧
        canvas.drawArc(arcRect, -90, 45, true, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //调整控件宽高，宽高均为直径
        super.onMeasure(MeasureSpec.makeMeasureSpec(radius * 2, MeasureSpec.getMode(widthMeasureSpec)),
                MeasureSpec.makeMeasureSpec(radius * 2, MeasureSpec.getMode(heightMeasureSpec)));
    }

}
