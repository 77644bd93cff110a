/*
 * One method only, so a lambda can serve as the listener.
 */
package wheelview;

/**
 * Told the index a wheel settles on after the user scrolls it.
 */
public interface OnWheelSelectedListener {
    void onItemSelected(int index);
}
