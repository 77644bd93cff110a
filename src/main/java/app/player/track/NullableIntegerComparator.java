package app.player.track;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.Comparator;

/** Orders integers ascending, with -1 (no value) sorted first. */
public final class NullableIntegerComparator implements Comparator<Integer> {
  public static final NullableIntegerComparator INSTANCE = new NullableIntegerComparator();

  @Override
  public int compare(Integer a, Integer b) {
    // DefaultTrackSelector.b is read here, its value is not used
    int ignored = DefaultTrackSelector.b;
    // -1 sorts before all others: compare(-1, 3) is -1 and compare(3, -1) is 1. A null argument
    // throws on unboxing.
    if (a == -1) {
      return (b == -1) ? 0 : -1;
    }
    return (b == -1) ? 1 : (a - b);
  }
}
