/*
 * Appends a string, an int, a string and a long to a new StringBuilder and returns the builder so
 * callers can keep appending.
 */
package app.util;

public final class BuildStringIntLong
{
    public static StringBuilder buildString(String str1, int i, String str2, long l)
    {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(str1);
        stringBuilder.append(i);
        stringBuilder.append(str2);
        stringBuilder.append(l);
        return stringBuilder;
    }

    /**
     * Takes the same arguments in the same order as buildString.
     */
    public static StringBuilder build(String str1, int i, String str2, long l)
    {
        return buildString(str1, i, str2, l);
    }
}
