/*
 * Puts a long between two strings in a new StringBuilder; build and buildString both return that
 * builder, still open for appending.
 */
package app.util;

public final class BuildStringLong
{
    public static StringBuilder buildString(String str1, long l1, String str2)
    {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(str1);
        stringBuilder.append(l1);
        stringBuilder.append(str2);
        return stringBuilder;
    }

    public static StringBuilder build(String str1, long l1, String str2)
    {
        return buildString(str1, l1, str2);
    }
}
