/*
 * Iterates ints from a start value to an end value by a fixed step, as a Kotlin IntIterator;
 * nextAvailable and next carry the state between calls.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator
{
    public final int end;
    public final int step;
    public boolean nextAvailable;
    public int next;

    public IntProgressionIterator(int first, int end, int step) {
        this.step = step;
        this.end = end;
        // n is 1 when first already lies past end in the step's direction, e.g. first 5, end 3,
        // step 1; then hasNext is false and nextInt throws at once.
        int n = step > 0 ? first > end ? 1 : 0 : first < end ? 1 : 0;
        this.nextAvailable = (n == 0);
        this.next = this.nextAvailable ? first : end;
    }

    @Override
    public int nextInt() {
        int n = this.next;
        // Iteration stops only on an exact hit, so end must be first plus a multiple of step:
        // first 1, end 5, step 2 yields 1, 3, 5.
        if (n == this.end) {
            if (!this.nextAvailable) {
                throw new NoSuchElementException();
            }
            this.nextAvailable = false;
        } else {
            this.next = this.step + n;
        }
        return n;
    }

    @Override
    public boolean hasNext() {
        return this.nextAvailable;
    }
}
