/*
 * The position is initPosition plus totalScrollY in pixels. getCurrentItem and onDraw derive
 * everything from those two, so scrolling needs only a new totalScrollY and a redraw. Scroll tasks
 * run on the executor's thread while touch and drawing run on the UI thread, hence the volatile
 * field. Each new settle, touch-down or setCurrentItem cancels the running task first.
 */
package com.alnenix.health.datepicker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import datepicker.wheel.WheelAdapter;
import datepicker.wheel.WheelHandler;
import datepicker.wheel.WheelScrollTask;
import wheelview.OnWheelSelectedListener;
import wheelview.WheelFlingListener;

/**
 * A vertical wheel of the adapter's items with the selected one in the middle. Dragging moves it,
 * a fling runs a WheelFlingTask, and when it stops a WheelScrollTask settles it on the nearest
 * item, after which WheelHandler tells onItemSelectedListener. totalScrollY is the distance
 * scrolled from initPosition, the item set by setCurrentItem.
 */
public class WheelView extends View {
    public static final int VISIBLE_ITEMS = 5;

    public OnWheelSelectedListener onItemSelectedListener;
    public boolean cyclic = true;
    public boolean isOptions;
    public String label;
    public int centerTextColor = 0xFF333333;
    public int outTextColor = 0xFFAAAAAA;
    /**
     * One background thread runs the scheduled settle task every 10 ms; future holds it so it can
     * be cancelled.
     */
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public ScheduledFuture<?> future;
    public final WheelHandler handler = new WheelHandler(this);
    private final GestureDetector gestureDetector;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private volatile float totalScrollY;
    private int initPosition;
    private float lastY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new WheelFlingListener(this));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // Replacing the adapter resets the wheel to its first item with no leftover scroll.
        setCurrentItem(0);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int index) {
        // A running scroll task is stopped first, or it would keep moving the wheel away from the
        // new item.
        cancelFuture();
        initPosition = index;
        totalScrollY = 0;
        invalidate();
    }

    /** The item nearest the middle: wrapped round on a cyclic wheel, else kept within the items. */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        // Example: with item height 100, initPosition 2 and totalScrollY 260, the scroll rounds to
        // 3 rows, giving 5. With 4 items, a cyclic wheel shows 1 and a non-cyclic one 3. An index
        // of -1 wraps to 3, because the added count undoes Java's negative remainder.
        int index = initPosition + Math.round(totalScrollY / getItemHeight());
        return cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public int getInitPosition() {
        return initPosition;
    }

    public float getItemHeight() {
        return textPaint.getTextSize() * 2;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setIsOptions(boolean isOptions) {
        this.isOptions = isOptions;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOnItemSelectedListener(OnWheelSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    public void stopScroll() {
        cancelFuture();
    }

    /** Settles the wheel on the nearest item; action tells what ended the scroll (2 a fling). */
    public void smoothScroll(int action) {
        cancelFuture();
        float itemHeight = getItemHeight();
        // The remainder is made non-negative, within [0, itemHeight), whichever way the wheel was
        // scrolled.
        float offset = (totalScrollY % itemHeight + itemHeight) % itemHeight;
        // Example with item height 100: totalScrollY 260 gives offset 60 and distance +40, towards
        // 300; -30 gives offset 70 and distance +30, towards 0; 120 gives offset 20 and distance
        // -20.
        int distance = (int) (offset > itemHeight / 2 ? itemHeight - offset : -offset);
        future = executor.scheduleWithFixedDelay(new WheelScrollTask(this, distance), 0, 10, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                resolveSize((int) (getItemHeight() * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        // floor rather than round keeps offset within [0, itemHeight), so rows glide between
        // boundaries; the highlighted row still comes from getCurrentItem's rounding.
        int scrolledItems = (int) Math.floor(totalScrollY / itemHeight);
        float offset = totalScrollY - scrolledItems * itemHeight;
        int current = getCurrentItem();
        textPaint.setColor(outTextColor);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, textPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, textPaint);
        // Rows -3 to 3 cover the five visible rows plus one spare on each side, so rows sliding in
        // at the edges are drawn too.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = initPosition + scrolledItems + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            Object item = adapter.getItem(index);
            String text = String.valueOf(item);
            if (index == current && label != null && !isOptions) {
                text += label;
            }
            textPaint.setColor(index == current ? centerTextColor : outTextColor);
            float y = centerY + i * itemHeight - offset;
            // Shifting by half of descent plus ascent centres the text vertically on y, instead of
            // using y as the baseline.
            canvas.drawText(text, getWidth() / 2f, y - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the detector reports the event handled, the switch below is skipped for it, so such
        // an event starts no settle from here.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops any running settle task, so the wheel stays under the finger.
                cancelFuture();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // These are raw screen coordinates: moving the finger up by 20 px adds 20 to
                // totalScrollY and moves the wheel towards later items.
                totalScrollY += lastY - event.getRawY();
                lastY = event.getRawY();
                invalidate();
                break;
            default:
                // Up, cancel and any other action settle the wheel on the nearest row.
                smoothScroll(1);
                break;
        }
        return true;
    }
}
