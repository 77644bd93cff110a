/*
 * TargetPickerDialog calls it when OK is pressed, passing the current value and the picked one.
 */
package app.ui;

/**
 * Told the old and the new value when a picker's selection changes.
 */
public interface OnSelectionChangedListener {
    void onChanged(int oldValue, int newValue);
}
