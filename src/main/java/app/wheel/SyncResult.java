/*
 * Lets a wheel read a list by index and keeps a caller-chosen kind number alongside it.
 */
package app.wheel;

import java.util.List;

import datepicker.wheel.WheelAdapter;

/**
 * A wheel adapter over a list of items; kind tells the callers' uses apart.
 */
public class SyncResult<T> implements WheelAdapter<T> {
    public final List<T> items;
    public final int kind;

    public SyncResult(List<T> items, int kind) {
        // The list is kept as given, not copied, so later changes to it show in the wheel.
        this.items = items;
        this.kind = kind;
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
