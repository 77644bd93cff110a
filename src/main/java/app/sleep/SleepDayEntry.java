/*
 * Holds nothing but the view type, set at construction.
 */
package app.sleep;

/**
 * Base of the items in the sleep day and week lists; type picks the item's view.
 */
public class SleepDayEntry {
    public int type;

    public SleepDayEntry(int type) {
        this.type = type;
    }
}
