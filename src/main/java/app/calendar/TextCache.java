/*
 * Static holder for a string array, null until something assigns it.
 */
package app.calendar;

public final class TextCache {

    public static String[] texts;
}
