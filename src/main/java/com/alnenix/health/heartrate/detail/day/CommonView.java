/*
 * Builds the paints and popup dimensions that chart popup views share: a marker line paint, a
 * popup background paint and a white text paint, with padding, margin and text metrics. All values
 * are read through HealthUtils2.appContext rather than the constructor's context.
 */
package com.alnenix.health.heartrate.detail.day;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.bluetooth.AppUtils;
import app.bluetooth.ColorTools;

import app.util.HealthUtils2;

import com.alnenix.health.R;

public class CommonView extends View
{

  public Paint linePaint;
  public Paint textPaint;
  public Paint popupBgPaint;
  public int popupPaddingVertical;
  public int popupPaddingHorizontal;
  public float textOffset;
  public float textHeight;
  public int textMargin;

  public CommonView(Context context)
  {
    // The shorter constructors chain down to the three-argument one with defStyleAttr 0, so every
    // field is set up whichever constructor is used.
    this(context, null);
  }

  public CommonView(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }

  public CommonView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    linePaint = new Paint();
    linePaint.setAntiAlias(true);
    linePaint.setStrokeWidth(HealthUtils2.appContext.getResources()
        .getDimensionPixelSize(R.dimen.sleep_detail_state_detail_chart_view_bottom_line_height));
    ColorTools.setPaintColor(HealthUtils2.appContext,
        R.color.normal_textColor, null, linePaint);

    popupBgPaint = new Paint();
    popupBgPaint.setAntiAlias(true);
    ColorTools.setPaintColor(HealthUtils2.appContext,
        R.color.sleep_detail_chart_view_popup_rect_bgColor, null, popupBgPaint);

    int textSize = HealthUtils2.appContext.getResources().getDimensionPixelSize(R.dimen.textSize_8);
    textPaint = new Paint();
    textPaint.setAntiAlias(true);
    textPaint.setTextSize(textSize);
    ColorTools.setPaintColor(HealthUtils2.appContext,
        android.R.color.white, null, textPaint);

    popupPaddingHorizontal = HealthUtils2.appContext.getResources()
        .getDimensionPixelSize(R.dimen.sleep_detail_chart_view_popup_paddingSE);
    popupPaddingVertical = HealthUtils2.appContext.getResources()
        .getDimensionPixelSize(R.dimen.sleep_detail_chart_view_popup_paddingTB);
    // This is the full line height, from the font's top to its bottom, used both for the popup
    // height and for spacing between lines.
    textHeight = textPaint.getFontMetrics().bottom - textPaint.getFontMetrics().top;
    textMargin = HealthUtils2.appContext.getResources()
        .getDimensionPixelSize(R.dimen.sleep_detail_chart_view_popup_text_margin);
    // A subclass subtracts this offset from a line's height to place the text baseline.
    textOffset = AppUtils.getTextVerticalCenter(textPaint);
  }
}
