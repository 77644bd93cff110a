/*
 * Draws two arcs sharing one centre, placed horizontally in the middle of the screen. One is a
 * lower half-circle wider than the screen, the other a smaller, almost closed circle. All geometry
 * is computed once in the constructor from the screen width and dimension resources, and onMeasure
 * sets the height to fit the big arc plus its stroke.
 */
package com.alnenix.health.main;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.alnenix.health.R;

public class AddDeviceView extends View {

    /**
     * 反圆弧半径
     */
    public int bigRadius;

    /**
     * 内圆弧半径
     */
    public int smallRadius;

    /**
     * 绘制工具
     */
    public Paint paint;
    /**
     * 反圆弧的位置信息
     */
    public RectF bigArcRect;

    /**
     * 内圆弧的位置信息
     */
    public RectF smallArcRect;

    /**
     * 手机屏幕宽度
     */
    public int screenWidth;

    /**
     * 画笔宽度， 对内外圆弧都起效
     */
    public int strokeWidth;

    /**
     * 反圆弧扫过角度
     */
    public int bigArcSweep;

    /**
     * 内圆弧开始位置
     */
    public int smallArcStart;

    /**
     * 内圆弧扫过角度
     */
    public int smallArcSweep;


    public AddDeviceView(Context context) {
        this(context, null);
    }

    public AddDeviceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        //设置画笔宽度
        strokeWidth = getContext().getResources().getDimensionPixelSize(R.dimen.add_device_circle_stroke_width);
        paint = new Paint();
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getContext().getResources().getColor(R.color.add_device_circle_stroke_color, null));

        screenWidth = getResources().getDisplayMetrics().widthPixels;
        Resources res = getContext().getResources();
        //计算大圆弧半径
        int moreRadius = res.getDimensionPixelSize(R.dimen.add_device_big_circle_radius_more);
        // For example, with screen width 1080 and an extra radius of 60, bigRadius is 600. The
        // bounding rect then spans -60 to 1140 horizontally and 0 to 1200 vertically, so the
        // circle runs 60 px past each screen edge. Odd widths lose a pixel to integer division.
        bigRadius = (screenWidth / 2) + moreRadius;
        //给定大圆弧的位置（实际为一个矩形，为了得到圆弧而已）
        bigArcRect = new RectF();
        bigArcRect.left = -(bigRadius - screenWidth / 2);
        bigArcRect.top = 0;
        bigArcRect.right = screenWidth + (bigRadius - screenWidth / 2);
        bigArcRect.bottom = bigRadius * 2;
        //需要绘制整个圆弧
        bigArcSweep = 180;

        smallRadius = getContext().getResources().getDimensionPixelSize(R.dimen.add_device_small_circle_radius_more);
        smallArcRect = new RectF();
        // The small rect is centred on (screenWidth / 2, bigRadius), the same centre as the big
        // circle.
        smallArcRect.left = (screenWidth / 2) - smallRadius;
        smallArcRect.top = bigRadius - smallRadius;
        smallArcRect.right = screenWidth - smallArcRect.left;
        smallArcRect.bottom = (bigRadius * 2) - smallArcRect.top;
        //只绘制一部分弧
        smallArcStart = 0 - 60;
        smallArcSweep = 180 + 120;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画大圆弧
        canvas.drawArc(bigArcRect, 0, bigArcSweep, false, paint);
        //画小圆弧
        canvas.drawArc(smallArcRect, smallArcStart, smallArcSweep, false, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //调整控件宽高，宽即为屏幕宽，高根据实际绘制需要计算
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(bigRadius * 2 + strokeWidth, MeasureSpec.getMode(heightMeasureSpec)));
    }

}
