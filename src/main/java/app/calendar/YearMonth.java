/*
 * Serializable pair of a year and a month number.
 */
package app.calendar;

import java.io.Serializable;

public final class YearMonth implements Serializable {
    public int year;
    public int month;
}
