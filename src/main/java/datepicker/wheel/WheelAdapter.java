/*
 * Gives a wheel its items by position and their total count.
 */
package datepicker.wheel;

public interface WheelAdapter<T> {

    T getItem(int position);

    int getItemCount();
}
