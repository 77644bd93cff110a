/*
 * Builds the picker's value list from the type's range and preselects the value nearest the
 * current one. The choice is reported only when OK is pressed; cancel does nothing.
 */
package app.target;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.NumberPicker;

import app.ui.OnSelectionChangedListener;

import com.alnenix.health.R;

/**
 * A picker dialog for one whole-number setting, chosen by its person info type: 13 steps, 14
 * calories, 15 stand times, 16 sport duration in minutes, 17 period length and 18 cycle length in
 * days, 20 days of notice before a period. The listener gets the old and the confirmed value.
 */
public class TargetPickerDialog {
    public final int type;
    public final OnSelectionChangedListener listener;

    public TargetPickerDialog(int type, OnSelectionChangedListener listener) {
        this.type = type;
        this.listener = listener;
    }

    /**
     * {minimum, maximum, step} of the type's values.
     */
    public int[] getRange() {
        switch (type) {
            case 13:
                return new int[]{1000, 50000, 500};
            case 14:
                return new int[]{50, 2000, 50};
            case 15:
                return new int[]{1, 24, 1};
            case 17:
                return new int[]{2, 15, 1};
            case 18:
                return new int[]{15, 60, 1};
            case 20:
                return new int[]{1, 7, 1};
            default:
                // Type 16 and any type not listed share this range: 10 to 300 in steps of 10.
                return new int[]{10, 300, 10};
        }
    }

    public void show(Activity activity, int currentValue) {
        int[] range = getRange();
        // The number of values from minimum to maximum. For example, 1000 to 50000 in steps of 500
        // gives 49000 / 500 + 1 = 99 entries.
        int count = (range[1] - range[0]) / range[2] + 1;
        String[] values = new String[count];
        for (int i = 0; i < count; i++) {
            values[i] = String.valueOf(range[0] + i * range[2]);
        }
        NumberPicker picker = new NumberPicker(activity);
        picker.setMinValue(0);
        picker.setMaxValue(count - 1);
        picker.setDisplayedValues(values);
        picker.setWrapSelectorWheel(false);
        // Integer division maps the current value to its slot and rounds down between steps. For
        // example, 1250 steps gives (1250 - 1000) / 500 = 0, which shows 1000.
        int index = (currentValue - range[0]) / range[2];
        // Clamping keeps the index valid for values outside the range. For example, 60000 steps
        // selects 50000, and 0 steps gives index -2, which selects 1000.
        picker.setValue(Math.max(0, Math.min(count - 1, index)));
        // The new value is rebuilt from the picked index, so the listener always gets a value on
        // the step grid. currentValue is passed unchanged as the old value, even when it lay
        // between steps.
        new AlertDialog.Builder(activity)
                .setView(picker)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        listener.onChanged(currentValue, range[0] + picker.getValue() * range[2]))
                .show();
    }
}
