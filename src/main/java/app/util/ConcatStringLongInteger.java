/*
 * Joins prefix, long, suffix and Integer into one string; a null Integer is written as null.
 */
package app.util;

public final class ConcatStringLongInteger {
    public static String concat(String prefix, long longValue, String suffix, Integer integerValue) {
        return prefix + longValue + suffix + integerValue;
    }
}
