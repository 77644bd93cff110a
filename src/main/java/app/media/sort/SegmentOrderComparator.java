/*
 * A comparator whose behaviour is fixed by the type given at construction; integerOrder is the
 * shared type-1 instance.
 */
package app.media.sort;

import com.google.android.exoplayer2.metadata.mp4.SlowMotionData;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.Comparator;

import q4.d_2;

/**
 * Type 0 orders slow-motion segments; any other type treats all values as equal.
 */
public final class SegmentOrderComparator implements Comparator {
    public static final SegmentOrderComparator integerOrder = new SegmentOrderComparator(1);
    public final int type;

    @Override
    public final int compare(Object first, Object second) {
        switch (this.type) {
            case 0:
                {
                    SlowMotionData.Segment firstSegment = (SlowMotionData.Segment) first;
                    SlowMotionData.Segment secondSegment = (SlowMotionData.Segment) second;
                    // Returns the result of a chain started on d_2.a and fed three pairs of fields
                    // from the two segments.
                    return d_2.a.b(firstSegment.b, secondSegment.b).b(firstSegment.c, secondSegment.c)
                            .a(firstSegment.d, secondSegment.d).c();
                }
            default:
                {
                    // The arguments are still cast, so a non-Integer throws ClassCastException
                    // even though every pair then compares as 0. A stable sort with this order
                    // leaves its input unchanged.
                    Integer firstValue = (Integer) first;
                    Integer secondValue = (Integer) second;
                    int ignored = DefaultTrackSelector.b;
                    return 0;
                }
        }
    }

    public SegmentOrderComparator(int type) {
        this.type = type;
    }
}
