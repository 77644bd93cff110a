/*
 * Draws a horizontal sleep-stage timeline in which each segment is a colored bar whose width is
 * its share of the view width and whose row is chosen by its sleepState code. Paints, row tops and
 * text metrics are computed once in instance initializers from app resources, and onMeasure fixes
 * the height from those same values. onDraw calls drawRect to lay out the bars and the gradient
 * connectors between neighbouring bars, then draws the dashed frame, the row grid lines and the
 * two bottom labels. After each bar pass, the rect-to-item map is handed to popupView so it can
 * match bars to items.
 */
package com.alnenix.health.sleep.day.sleep.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import app.sleep.data.SleepStateItem;
import app.util.AppContext;
import app.util.LogInfoInt;

import com.alnenix.health.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SleepDaySleepBarChartView extends View {

    public String leftLabel;
    public String rightLabel;

    /**
     * Drawn left to right in list order; each item's percent is a fraction of chartWidth, so
     * percents that sum to 1 fill the whole width.
     */
    public List<SleepStateItem> segments;
    public int viewWidth;
    public int chartWidth;

    /**
     * Keyed by each drawn bar's rect without its connector extension. New RectF keys are added on
     * every draw.
     */
    public Map<RectF, SleepStateItem> rectToSegment = new HashMap<>();

    public int rectHeight = AppContext.appContext.getResources().getDimensionPixelSize(R.dimen.sleep_detail_state_detail_chart_view_rect_height);
    public int rectMarginBottom = AppContext.appContext.getResources().getDimensionPixelSize(R.dimen.sleep_detail_state_detail_chart_view_rect_marginBottom);
    public int rectMargin = AppContext.appContext.getResources().getDimensionPixelSize(R.dimen.sleep_detail_state_detail_chart_view_each_rect_margin);

    public int awakeColor = AppContext.appContext.getResources().getColor(R.color.sleep_type_awake_color, null);
    public int awakeTop;
    public Paint awakePaint;

    public int remColor;
    public Paint remPaint;
    public int remTop;

    public int lightColor;
    public Paint lightPaint;
    public int lightTop;

    public int themeTextColor;
    public Paint themePaint;
    public int themeTop;

    public int littleColor;
    public Paint littlePaint;

    public int rectLineWidth;

    public Paint gradientPaint;

    {
        awakePaint = new Paint();
        awakePaint.setAntiAlias(true);
        awakePaint.setColor(awakeColor);
        awakeTop = AppContext.appContext.getResources().getDimensionPixelSize(R.dimen.sleep_type_awake_rect_top);

        remColor = AppContext.appContext.getResources().getColor(R.color.sleep_type_rem_color, null);
        remPaint = new Paint();
        remPaint.setAntiAlias(true);
        remPaint.setColor(remColor);
        // Rows stack downward with rectMargin between them; for example, with awakeTop 10,
        // rectHeight 20 and rectMargin 4, the rem row starts at 34, light at 58 and theme at 82.
        remTop = awakeTop + rectHeight + rectMargin;

        lightColor = AppContext.appContext.getResources().getColor(R.color.sleep_type_light_color, null);
        lightPaint = new Paint();
        lightPaint.setAntiAlias(true);
        lightPaint.setColor(lightColor);
        lightTop = remTop + rectHeight + rectMargin;

        themeTextColor = AppContext.appContext.getResources().getColor(R.color.theme_textColor, null);
        themePaint = new Paint();
        themePaint.setAntiAlias(true);
        themePaint.setColor(themeTextColor);
        themeTop = lightTop + rectHeight + rectMargin;

        littleColor = AppContext.appContext.getResources().getColor(R.color.sleep_type_little_color, null);;
        littlePaint = new Paint();
        littlePaint.setAntiAlias(true);
        littlePaint.setColor(littleColor);

        rectLineWidth = AppContext.appContext.getResources().getDimensionPixelSize(R.dimen.sleep_detail_state_detail_chart_view_rect_line_width);
    }

    /**
     * Right-hand inset for the right dashed edge and for the end of every grid line.
     */
    public int rightInset = AppContext.appContext.getResources().getDimensionPixelSize(R.dimen.sleep_detail_state_detail_chart_view_bottom_line_height);

    public Paint dashPaint;
    public int bottomLineHeight;
    {
        int lineColor = AppContext.appContext.getResources().getColor(R.color.gray_third_color, null);

        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setPathEffect(new DashPathEffect(new float[]{4f, 4f}, 0f));
        dashPaint.setColor(lineColor);

        bottomLineHeight = AppContext.appContext.getResources().getDimensionPixelSize(R.dimen.sleep_detail_state_detail_chart_view_bottom_line_height);

        // Bottom of the fourth row plus rectMarginBottom; with the numbers above and
        // rectMarginBottom 6 this is 10+80+6+12=108, and the dashed edges extend two
        // bottomLineHeight below it.
        int top = awakeTop + rectHeight * 4 + rectMarginBottom + rectMargin * 3;
        bottomY = top + bottomLineHeight * 2;
    }

    public Paint gridPaint;
    {
        int lineColor = AppContext.appContext.getResources().getColor(R.color.gray_third_color, null);

        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setPathEffect(new DashPathEffect(new float[]{4f, 4f}, 0f));
        gridPaint.setColor(lineColor);
    }

    public Paint textPaint;
    public float textHeight;
    {
        int textSize = AppContext.appContext.getResources().getDimensionPixelSize(R.dimen.sleep_detail_state_detail_chart_view_bottom_textSize);
        final int color = AppContext.appContext.getResources().getColor(R.color.gray_third_color, null);
        // Assigned before its declaration further down; that declaration has no initializer, so
        // this value survives, but adding one would overwrite it after this block. bottomY above
        // works the same way.
        textMarginTop = AppContext.appContext.getResources().getDimensionPixelSize(R.dimen.sleep_detail_state_detail_chart_view_bottom_text_marginTop);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(color);

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Full glyph height, used only by onMeasure to reserve room for the labels.
        textHeight = fontMetrics.bottom - fontMetrics.top;
    }
    public int textMarginTop;
    public int bottomY;
    public float textBaseline;

    {
        // Must run after the block that creates textPaint, which Java guarantees through the
        // textual order of the initializers.
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Centers glyphs in a band textSize tall; with size 20, top -18 and bottom 5 this gives
        // 10+9-2.5=16.5.
        textBaseline = textPaint.getTextSize() / 2 - fontMetrics.top / 2 - fontMetrics.bottom / 2;
    }

    public SleepDaySleepBarChartView(Context context) {
        this(context, null);
    }

    public SleepDaySleepBarChartView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        gradientPaint = new Paint();
        gradientPaint.setAntiAlias(true);
        // Same width as the extension added to bars that are followed by a drawn item, so each
        // connector line sits on that extension.
        gradientPaint.setStrokeWidth(rectLineWidth);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until leftLabel is set, and in that case the popup also keeps its old
        // map.
        if (TextUtils.isEmpty(leftLabel)) {
            return;
        }

        drawRect(canvas);

        // 绘制左右两侧的虚线
        canvas.drawLine(0, 0, 0, bottomY, dashPaint);
        canvas.drawLine(viewWidth - rightInset, 0, viewWidth - rightInset, bottomY, dashPaint);

        // 绘制数据分隔线
        float startX = 0;
        float y = 0;
        // Grid lines at the top and below each row; each sits rectMarginBottom under the bottom of
        // its row's bar.
        canvas.drawLine(startX, y, viewWidth - rightInset, y, gridPaint);
        y = awakeTop + rectHeight + rectMarginBottom;
        canvas.drawLine(startX, y, viewWidth - rightInset, y, gridPaint);
        y = lightTop + rectHeight + rectMarginBottom;
        canvas.drawLine(startX, y, viewWidth - rightInset, y, gridPaint);
        y = themeTop + rectHeight + rectMarginBottom;
        canvas.drawLine(startX, y, viewWidth - rightInset, y, gridPaint);
        y = remTop + rectHeight + rectMarginBottom;
        canvas.drawLine(startX, y, viewWidth - rightInset, y, gridPaint);

        // 绘制底部文字
        float baseline = awakeTop + rectHeight * 4 + rectMarginBottom + rectMargin * 3 + bottomLineHeight + textMarginTop + textBaseline;
        // Sits one bottomLineHeight plus textMarginTop below the row block, matching the height
        // reserved in onMeasure.
        canvas.drawText(leftLabel, 0, baseline, textPaint);
        float rightLabelWidth = textPaint.measureText(rightLabel);
        // Right-aligned to the full viewWidth rather than to the inset dashed edge.
        canvas.drawText(rightLabel, viewWidth - rightLabelWidth, baseline, textPaint);
    }

    private void drawRect(Canvas canvas) {
        // A null or empty list returns before the popup is updated.
        int segmentSize = segments == null ? 0 : segments.size();
        LogInfoInt.logInfo("SleepDetailChartView drawRect size = ", segmentSize, "test_bluetooth");
        if (segmentSize <= 0) {
            return;
        }

        float left = 0;
        float top;
        float right;
        float bottom;
        RectF rect;
        RectF lineRect;
        boolean needDrawVerticalLine = false;
        RectF prev = null;
        for (int i = 0; i < segmentSize; i++) {
            SleepStateItem item = segments.get(i);
            needDrawVerticalLine = false;// 是否需要绘制连接不同睡眠状态的竖线
            // The last item never has a following item, so it is never extended.
            if (i < segmentSize - 1) {
                SleepStateItem next = segments.get(i + 1);
                needDrawVerticalLine = next.needDraw;
            }
            // 按睡眠状态选择画笔和顶部位置
            Paint paint = awakePaint;
            // Code 3 uses the awake paint and row, 12 rem, 1 light, 2 theme, and -1 the little
            // paint on the theme row; any other code keeps the awake paint with its top at 0.
            switch (item.sleepState) {
                case 3: {
                    top = awakeTop;
                } break;
                case 12: {
                    paint = remPaint;
                    top = remTop;
                } break;
                case 1: {
                    paint = lightPaint;
                    top = lightTop;
                } break;
                case 2: {
                    paint = themePaint;
                    top = themeTop;
                } break;
                case -1: {
                    paint = littlePaint;
                    top = themeTop;
                } break;
                default: {
                    top = 0;
                }
            }

            // For example, chartWidth 300 and percent 0.25 give a bar 75 px wide starting at the
            // current left.
            right = left + chartWidth * item.percent;
            bottom = top + rectHeight;
            rect = new RectF(left, top, right, bottom);
            // Only the painted rect is widened by rectLineWidth when the next item is drawn, so
            // the bar reaches under the connector.
            lineRect = new RectF(left, top, right + (needDrawVerticalLine ? rectLineWidth : 0), bottom);
            Log.i("test_bluetooth", "SleepDetailChartView drawRect left = " + left + ", right = " + right + ", top = " + top + ", right = " + right);
            // Items with needDraw false are not painted or mapped, but they still advance left,
            // which leaves a gap of their width.
            if (item.needDraw) {
                canvas.drawRect(lineRect, paint);
                rectToSegment.put(rect, item);
            }

            // Advancing from rect rather than lineRect makes the next bar start inside the
            // previous bar's extension.
            left = rect.right;

            // A connector is drawn only when both this item and the one before it are drawn.
            if (i != 0 && item.needDraw) {
                SleepStateItem last = segments.get(i - 1);
                if (last.needDraw) {
                    // 绘制渐变线
                    int startColor;
                    int endColor;
                    // The items' stateCode values are passed straight to the gradient as its start
                    // and end colors.
                    startColor = last.stateCode;
                    endColor = item.stateCode;
                    if (prev != null) {
                        float startX;
                        float startY;
                        float endY;
                        // 自定义位置渐变的方向
                        if (prev.top < rect.top) {
                            // Integer division, so with rectLineWidth 3 the offset is 1 px.
                            startX = prev.right + rectLineWidth / 2;
                            startY = prev.bottom;
                            endY = rect.top;
                        } else {
                            startX = prev.right + rectLineWidth / 2;
                            startY = prev.top;
                            endY = rect.bottom;
                        }
                        Shader shader = new LinearGradient(startX, startY, startX, endY, startColor, endColor, Shader.TileMode.CLAMP);
                        gradientPaint.setShader(shader);
                        canvas.drawLine(startX, startY, startX, endY, gradientPaint);
                    }
                }
            }
            // Updated for every item, including undrawn ones; the needDraw checks above decide
            // whether it is used.
            prev = rect;
        }

        // Gives the popup the fresh map, clears its selection and redraws it.
        if (popupView != null) {
            popupView.selectedRect = null;
            popupView.selectedItem = null;
            popupView.rectItemMap = rectToSegment;
            popupView.invalidate();
        }
    }

    /**
     * Assigned from outside; when it is null, drawRect skips the popup update.
     */
    public SleepDaySleepBarChartPopupView popupView;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        viewWidth = width;
        chartWidth = width;
        // Height uses the same sum as the label baseline, with textHeight in place of the baseline
        // offset; the width is whatever the parent allowed.
        int height = (int) (awakeTop + rectHeight * 4 + rectMarginBottom + rectMargin * 3 + bottomLineHeight + textMarginTop + textHeight);
        setMeasuredDimension(width, height);
    }
}
