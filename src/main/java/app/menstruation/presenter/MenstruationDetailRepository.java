/*
 * Expands one menstruation detail record into per-day entries of a map keyed by day start in
 * seconds, and for type 4 also fills a second map with the five days after the record ends. The
 * constructor gets a view model scoped to the given activity and derives a month start time and a
 * day count from today's start via DateUtils and CommonTools.
 */
package app.menstruation.presenter;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.bluetooth.DateUtils;
import health.entity.MenstruationDetailEntity;
import app.util3.CommonTools;

import java.util.Map;

public class MenstruationDetailRepository {
    public MenstruationViewModel viewModel;

    public FragmentActivity fragment;
    public long todayStartTime;
    public int cycleDay;

    public MenstruationDetailRepository(FragmentActivity fragment) {
        this.fragment = fragment;
        viewModel = new ViewModelProvider(fragment).get(MenstruationViewModel.class);
        long todayStart = DateUtils.getTodayStartTimeInt();
        // Stores the value derived from today's start by getMonthStartTimeInSeconds, not today's
        // start itself.
        todayStartTime = DateUtils.getMonthStartTimeInSeconds(todayStart);
        cycleDay = CommonTools.getDaysInMonth(todayStart, 2);
    }

    public final void handleDetailEntity(MenstruationDetailEntity entity, Map<Long, MenstruationDetailEntity> typeMap, Map<Long, MenstruationDetailEntity> occurrenceMap) {
        int type = entity.type;
        long startTime = entity.startTime;
        long endTime = entity.endTime;

        // times are in seconds, one entry per day
        int count = (int) (((endTime - startTime) / 86400) + 1);

        Log.i("test_bluetooth", new StringBuilder("MenstruationDetailRepository handleMenstruationDetailEntity type = ").append(type).append(", startTime = ").append(startTime).append(", endTime = ").append(endTime).append(", count = ").append(count).toString());
        // Example: startTime 0 and endTime 172800 give count 3, so keys 0, 86400 and 172800 all
        // map to this entity; a partial last day is dropped by the integer division.
        for (int i = 0; i < count; i++) {
            // Map.put replaces any earlier entity on the same day, so the last record handled for
            // a day wins.
            typeMap.put(startTime + i * 86400, entity);
        }

        // typeMap is always filled before this check, so callers may pass null to skip the
        // follow-up days.
        if (occurrenceMap == null) {
            return;
        }

        // type 4 also marks the five days after the end
        if (type == 4) {
            // Keys run from endTime + 86400 to endTime + 432000; the end day itself is not added
            // here.
            for (int i = 1; i < 6; i++) {
                occurrenceMap.put(endTime + i * 86400, entity);
            }
        }
    }
}
