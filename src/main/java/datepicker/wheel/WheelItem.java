/*
 * Holds a day count and a kind. Equality and the hash use only the value, so two items with the
 * same days but different kinds are equal.
 */
package datepicker.wheel;

import com.alnenix.health.R;

import app.util.AppContext;

/**
 * One option of a value wheel: a number of days, shown with the day suffix. Items are equal when
 * their values are.
 */
public class WheelItem {
    public final int value;
    public final int kind;

    public WheelItem(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WheelItem && ((WheelItem) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        // Formats the value through the day_suffix string resource of the application context, so
        // the text follows the app's current locale resources.
        return AppContext.appContext.getString(R.string.day_suffix, value);
    }
}
