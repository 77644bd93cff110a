package app.util.base;

import javax.annotation.CheckForNull;

public final class EqualityUtil {
  /** Null-safe equality: true when both are the same reference or {@code a.equals(b)}. */
  public static boolean equal(@CheckForNull Object a, @CheckForNull Object b) {
    // Two nulls are equal; a null a is never equal to a non-null b.
    return a == b || (a != null && a.equals(b));
  }
}
