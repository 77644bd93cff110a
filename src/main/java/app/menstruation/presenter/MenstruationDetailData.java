/*
 * Holds one MenstruationDataQuery result: calendar marks, switch items and month points keyed by
 * day start in seconds, and a today summary that may be null.
 */
package app.menstruation.presenter;

import app.calendar.CalendarDate;
import app.menstruation2.MenstruationDisplay;

import java.util.Map;

public class MenstruationDetailData {
    public Map<String, CalendarDate> schemeDates;
    public Map<Long, MenstruationDetailItem> detailItems;
    public Map<Long, MenstruationPointItem> pointItems;
    public MenstruationDisplay predictionInfo;

    public MenstruationDetailData() {
    }
}
