/*
 * Subclasses supply the name, the record title and two resource ids; value, the type number, is
 * fixed at construction.
 */
package sporttype;

/**
 * A kind of workout: its name, the title of its record list and its icon and background.
 */
public abstract class SportType {
    public final int value;

    public SportType(int value) {
        this.value = value;
    }

    public abstract String getName();

    public abstract String getRecordsTitle();

    public abstract int getBackgroundResId();

    public abstract int getIconResId();
}
