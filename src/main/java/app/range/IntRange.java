/*
 * Holds a closed int range with step 1 on top of Kotlin's IntProgression; every empty range counts
 * as equal to every other and all of them share one hash.
 */
package app.range;

public final class IntRange extends kotlin.ranges.IntProgression
{
    public static final IntRange NULL_RANGE = null;
    /**
     * First 1 and last 0 make this range empty, and toString gives 1..0.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int first, int last)
    {
        super(first, last, 1);
    }

    @Override
    public boolean equals(Object object)
    {
        if (object instanceof IntRange)
        {
            // Bounds are compared only if either side is non-empty, so IntRange(5, 3) equals EMPTY
            // although the bounds differ.
            if (!isEmpty() || !((IntRange)object).isEmpty())
            {
                int f = this.getFirst();
                IntRange intRange = (IntRange)object;
                int n = intRange.getFirst();
                if (f != n || getLast() != intRange.getLast())
                {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        if (isEmpty())
        {
            // -1 keeps every empty range, which equals treats as one value, on a single hash.
            return -1;
        }
        return getFirst() * 31 + getLast();
    }

    @Override
    public boolean isEmpty()
    {
        return this.getFirst() > this.getLast();
    }

    @Override
    public String toString()
    {
        return this.getFirst() + ".." + this.getLast();
    }
}
