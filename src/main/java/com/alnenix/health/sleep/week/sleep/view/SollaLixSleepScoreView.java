/*
 * Draws the score title at the top-left corner and sizes its own height from text metrics and
 * margins. onMeasure keeps the width that the parent's spec gives and replaces the height with
 * that sum. The constructor builds every paint and reads the text heights once, and onMeasure and
 * onDraw use those cached values.
 */
package com.alnenix.health.sleep.week.sleep.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import app.bluetooth.AppUtils;
import app.bluetooth.ColorTools;

import app.util.AppContext;

import com.alnenix.health.R;

/**
 * Only the title is drawn, and the other paints and sizes feed measurement or are kept as fields.
 */
public class SollaLixSleepScoreView extends View {

    public String title;
    public float titleHeight, subtitleHeight;
    public Paint titlePaint, subtitlePaint, linePaint, scoreLinePaint, labelPaint;
    public int titleMarginBottom, horizontalLineMarginBetween, horizontalTextMarginTop;
    public float horizontalTextHeight;

    public SollaLixSleepScoreView(Context context) {
        super(context, null, 0);
        titlePaint = new Paint();
        ColorTools.setPaintColor(AppContext.appContext, R.color.theme_textColor, null, titlePaint);
        titlePaint.setAntiAlias(true);
        titlePaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.textSize_10));
        title = AppContext.appContext.getString(R.string.sleep_week_sleep_score_view_title);
        // This is the full font line height, used both as the title's band in onDraw and in the
        // measured height.
        titleHeight = titlePaint.getFontMetrics().bottom - titlePaint.getFontMetrics().top;
        AppUtils.getTextWidth(title, titlePaint);
        titleMarginBottom = getResources().getDimensionPixelSize(R.dimen.sleep_week_sleep_score_view_title_marginBottom);

        subtitlePaint = new Paint();
        ColorTools.setPaintColor(AppContext.appContext, R.color.gray_second_color, null, subtitlePaint);
        subtitlePaint.setAntiAlias(true);
        subtitlePaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.textSize_10));
        subtitleHeight = subtitlePaint.getFontMetrics().bottom - titlePaint.getFontMetrics().top;

        getResources().getDimensionPixelSize(R.dimen.sleep_week_sleep_score_view_vertical_coordinate_margin);
        getResources().getDimensionPixelSize(R.dimen.sleep_week_sleep_score_view_line_marginStart);

        linePaint = new Paint();
        ColorTools.setPaintColor(AppContext.appContext, R.color.sleep_detail_state_detail_chart_view_bottom_line_color, null, linePaint);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.sleep_week_sleep_score_view_horizontal_line_height));
        horizontalLineMarginBetween = getResources().getDimensionPixelSize(R.dimen.sleep_week_sleep_score_view_horizontal_line_marginBetween);

        getResources().getDimensionPixelSize(R.dimen.sleep_week_sleep_score_view_first_point_marginStart);

        labelPaint = new Paint();
        ColorTools.setPaintColor(AppContext.appContext, R.color.gray_third_color, null, labelPaint);
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.textSize_9));
        horizontalTextMarginTop = getResources().getDimensionPixelSize(R.dimen.sleep_week_sleep_score_view_horizontal_text_marginTop);
        // This label line height is the last term of the measured height in onMeasure.
        horizontalTextHeight = labelPaint.getFontMetrics().bottom - labelPaint.getFontMetrics().top;

        scoreLinePaint = new Paint();
        ColorTools.setPaintColor(AppContext.appContext, R.color.theme_textColor, null, scoreLinePaint);
        scoreLinePaint.setAntiAlias(true);
        scoreLinePaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.sleep_week_sleep_score_view_score_line_height));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The baseline comes from AppUtils.getBaselineOffset applied to the title's line height,
        // so the text sits within the first titleHeight pixels.
        float titleBaseline = AppUtils.getBaselineOffset(titleHeight, titlePaint);
        canvas.drawText(title, 0, titleBaseline, titlePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // For example, subtitleHeight 14, titleHeight 14, titleMarginBottom 8,
        // horizontalTextMarginTop 6 and horizontalTextHeight 12 give 7 + 22 + 0 + 6 + 12 = 47. The
        // cast drops any fractional part.
        int height = (int) (subtitleHeight / 2 + (titleHeight + titleMarginBottom) + horizontalLineMarginBetween * 0 + horizontalTextMarginTop + horizontalTextHeight);
        // The height set here replaces whatever super.onMeasure chose, so layout params cannot
        // change this view's height.
        setMeasuredDimension(width, height);
    }
}
