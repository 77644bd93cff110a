/*
 * Draws a ring of filled dots, one per entry in pointItemMap, spaced evenly around a circle whose
 * radius and center come from dimension resources. Dot i stands for day i counted from the start
 * of the current month. onDraw builds that day's key in seconds, looks it up in the map and lets
 * getPaintByType turn the entry's type into a color. The paints and geometry are fixed when the
 * view is constructed; only the map can change between draws.
 */
package com.alnenix.health.menstruation.detail;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import app.bluetooth.DateUtils;
import app.menstruation.presenter.MenstruationPointItem;
import app.util.HealthUtils2;
import app.util.LogInfoInt;

import com.alnenix.health.R;

import health.entity.MenstruationDetailEntity;

import java.util.Map;

public class CirclePointsView extends View {
    /**
     * These field initializers dereference HealthUtils2.appContext rather than the constructor's
     * Context, so that static must already be non-null when this view is created.
     */
    public int bigCircleRadius = HealthUtils2.appContext.getResources()
            .getDimensionPixelSize(R.dimen.menstruation_detail_big_circle_radius);
    public int pointCircleRadius = HealthUtils2.appContext.getResources()
            .getDimensionPixelSize(R.dimen.menstruation_detail_point_circle_radius);

    public Paint emptyPaint = createPaint(HealthUtils2.appContext.getResources().getColor(
            R.color.menstruation_detail_point_empty, null));
    public Paint textPaint = createPaint(HealthUtils2.appContext.getResources().getColor(
            R.color.theme_textColor, null));
    public Paint forecastPaint = createPaint(HealthUtils2.appContext.getResources().getColor(
            R.color.menstruation_day_type_forecast, null));
    public Paint ovulationPaint = createPaint(HealthUtils2.appContext.getResources().getColor(
            R.color.menstruation_day_type_ovulation, null));
    public Paint securityPaint = createPaint(HealthUtils2.appContext.getResources().getColor(
            R.color.menstruation_day_type_security, null));

    /**
     * The width resource is an int, so halving it truncates before the value is widened to float.
     * A width of 101 px gives a center of 50.0, not 50.5.
     */
    public float centerX = HealthUtils2.appContext.getResources()
            .getDimensionPixelSize(R.dimen.menstruation_detail_big_circle_width) / 2;
    public float centerY = HealthUtils2.appContext.getResources()
            .getDimensionPixelSize(R.dimen.menstruation_detail_big_circle_width) / 2;

    public final Paint createPaint(int color) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        return paint;
    }

    public CirclePointsView(Context context) {
        this(context, null);
    }

    /**
     * onDraw reads this on every draw. Nothing in this class assigns it, and null is treated like
     * an empty map, so nothing is drawn.
     */
    public Map<Long, MenstruationPointItem> pointItemMap;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Log.i("test_bluetooth", "CirclePointsView onDraw mPointItemMap = " + pointItemMap);

        int size = pointItemMap == null ? 0 : pointItemMap.size();

        LogInfoInt.logInfo("CirclePointsView getPaintByType size = ", size, "test_bluetooth");

        int count = size;
        if (count <= 0) {
            return;
        }

        // Integer division keeps the spacing in whole degrees. With 28 entries each gap is 12
        // degrees, so the last dot sits at 270 + 27 × 12 = 594, which is 234 degrees. That leaves
        // 36 degrees between the last dot and the first instead of 12.
        int angle = 360 / count;

        MenstruationPointItem menstruationPointItem;
        long time;
        Paint paint;
        // Angles start at 270 degrees. Because the canvas y axis points down, this puts dot 0
        // straight above the center, and increasing angles run clockwise.
        for (int i = 0; i < count; i++) {
            // 计算看圆点的坐标
            float x = (float) (centerX + bigCircleRadius * Math.cos(Math.toRadians(270 + i * angle)));
            float y = (float) (centerY + bigCircleRadius * Math.sin(Math.toRadians(270 + i * angle)));

            // 绘制圆点
            time = DateUtils.getMonthStartTimeInSeconds(DateUtils.getTodayStartTimeInt()) + (long) 86400 * i;
            // Keys are day starts in seconds, computed in long arithmetic; for example, dot 2
            // looks up monthStart + 172800. A day with no entry yields null here and is drawn in
            // the empty color.
            menstruationPointItem = pointItemMap.get(time);

            Log.i("test_bluetooth", "CirclePointsView drawPoint DateUtils.getTodayZeroTimeInSeconds() = " + DateUtils.getTodayStartTimeInt() + ", i = " + i);
            Log.i("test_bluetooth", "CirclePointsView drawPoint time = " + time + ", menstruationPointItem = " + menstruationPointItem);

            paint = getPaintByType(menstruationPointItem);
            canvas.drawCircle(x, y, pointCircleRadius, paint);
        }
    }

    /**
     * A null item or a null entity gives emptyPaint. Types 1 to 4 give the ovulation, security,
     * forecast and text paints, and any other value gives emptyPaint.
     */
    private Paint getPaintByType(MenstruationPointItem menstruationPointItem) {
        if (menstruationPointItem == null) {
            return emptyPaint;
        }

        MenstruationDetailEntity menstruationDetailEntity = menstruationPointItem.menstruationDetailEntity;
        Log.i("test_bluetooth", "CirclePointsView getPaintByType menstruationDetailEntity = " + menstruationDetailEntity);
        if (menstruationDetailEntity == null) {
            return emptyPaint;
        }

        Paint paint;

        switch (menstruationDetailEntity.type) {
            case 1:
                paint = ovulationPaint;
                break;
            case 2:
                paint = securityPaint;
                break;
            case 3:
                paint = forecastPaint;
                break;
            case 4:
                paint = textPaint;
                break;
            default:
                paint = emptyPaint;
                break;
        }

        return paint;
    }

    public CirclePointsView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
