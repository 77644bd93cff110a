/*
 * Maps a position to minValue plus position and counts both ends: 1 to 12 gives 12 items, with
 * position 0 showing 1 and position 11 showing 12.
 */
package wheeladapter;

import datepicker.wheel.WheelAdapter;

/**
 * The whole numbers from minValue to maxValue, both included.
 */
public class NumericWheelAdapter implements WheelAdapter<Integer> {
    public final int minValue;
    public final int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public Integer getItem(int position) {
        return minValue + position;
    }

    @Override
    public int getItemCount() {
        return maxValue - minValue + 1;
    }
}
