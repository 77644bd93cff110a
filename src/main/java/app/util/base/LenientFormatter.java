package app.util.base;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

/**
 * Static utility methods pertaining to {@code String} or {@code CharSequence} instances.
 *
 */
public final class LenientFormatter {

  /**
   * Substitutes each {@code %s} in {@code template} with the next argument; arguments left over
   * are appended in square braces.
   */
  public static String format(
      @CheckForNull String template, @CheckForNull Object... args) {
    // turn every argument into a string; a failing toString() is logged and described instead
    for (int argIndex = 0; argIndex < args.length; argIndex++) {
      Object arg = args[argIndex];
      if (arg == null) {
        arg = "null";
      } else {
        try {
          arg = arg.toString();
        } catch (Exception e) {
          // Built from the identity hash, not toString(), so describing the argument cannot throw
          // again.
          String objectToString =
              arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));
          Logger.getLogger("com.google.common.base.Strings")
              .log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e);
          arg = "<" + objectToString + " threw " + e.getClass().getName() + ">";
        }
      }
      // Writes back into args, so an array passed by the caller ends up holding these strings.
      args[argIndex] = arg;
    }

    // start substituting the arguments into the '%s' placeholders
    StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
    int templateStart = 0;
    int i = 0;
    // Stops when args run out or no %s is left. E.g. ("a%sb", 1, 2) gives "a1b [2]"; ("%s-%s", 1)
    // gives "1-%s".
    while (i < args.length) {
      int placeholderStart = template.indexOf("%s", templateStart);
      if (placeholderStart == -1) {
        break;
      }
      builder.append(template, templateStart, placeholderStart);
      builder.append(args[i++]);
      // Skips both characters of "%s" before searching again.
      templateStart = placeholderStart + 2;
    }
    builder.append(template, templateStart, template.length());

    // if we run out of placeholders, append the extra args in square braces
    if (i < args.length) {
      builder.append(" [");
      builder.append(args[i++]);
      while (i < args.length) {
        builder.append(", ");
        builder.append(args[i++]);
      }
      builder.append(']');
    }

    return builder.toString();
  }

  /**
   * Returns the input with all lower-case ASCII characters converted to upper-case. All other
   * characters are unchanged.
   */
  public static String toUpperAscii(String string) {
    int length = string.length();
    for (int i = 0; i < length; i++) {
      char first = string.charAt(i);
      if (first >= 'a' && first <= 'z') {
        // Some character is lower-case. Allocate an array and do the whole thing.
        char[] chars = string.toCharArray();
        // Resumes at the first lower-case index; earlier characters were already seen to need no
        // change.
        for (; i < length; i++) {
          char c = chars[i];
          if (c >= 'a' && c <= 'z') {
            // Clearing bit 0x20 maps ASCII lower to upper, e.g. 'a' (0x61) to 'A' (0x41).
            chars[i] = (char) (c ^ 0x20);
          }
        }
        return String.valueOf(chars);
      }
    }
    // Unchanged input is returned as the same instance.
    return string; // no need for an array
  }
}
