/*
 * Builds a StringBuilder from three strings and two ints interleaved, and returns it unfinished so
 * callers can append more before toString.
 */
package app.util;

public final class BuildStringIntIntString
{
    public static StringBuilder buildString(String str1, int int1, String str2, int int2, String str3)
    {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(str1);
        stringBuilder.append(int1);
        stringBuilder.append(str2);
        stringBuilder.append(int2);
        stringBuilder.append(str3);
        return stringBuilder;
    }

    /**
     * Gives the same result as buildString, e.g. ("a", 1, "b", 2, "c") gives a1b2c.
     */
    public static StringBuilder build(String str1, int int1, String str2, int int2, String str3)
    {
        return buildString(str1, int1, str2, int2, str3);
    }
}
