/*
 * Maps a list of DortaNixEntity records, in order, to one DortaNixListItem per record for the
 * sport list.
 */
package dortanix.list;

import android.util.Log;

import androidx.annotation.NonNull;

import app.bluetooth.DateUtils;

import app.util3.CommonTools;

import health.entity.DortaNixEntity;

import androidx.arch.core.util.Function;

import app.sport.SportItemInfo;

import java.util.ArrayList;
import java.util.List;

public class DortaNixListRepository implements Function {
    @NonNull
    @Override
    public Object apply(Object obj) {
        List<DortaNixEntity> recordList = (List<DortaNixEntity>) obj;
        // A null input is treated as empty and yields an empty list, never null.
        int size = recordList == null ? 0 : recordList.size();
        Log.i("test_bluetooth","DortaNixListRepository queryDortaNixList size = " + size);
        ArrayList<DortaNixListItem> result = new ArrayList<>(size);
        if (size > 0) {
            for (DortaNixEntity x:recordList) {
                DortaNixListItem item = new DortaNixListItem();
                SportItemInfo sportItemInfo = CommonTools.buildDortaNixItem(x);
                // sportName carries clientDataId, which ListClickHandler later passes, together
                // with sportType, to open the detail page.
                item.sportName = x.clientDataId;
                item.sportType = x.sportType;
                item.label = sportItemInfo.label;
                item.startTimeText = DateUtils.formatDateDashedLong(x.startTime);
                // The time range joins the formatted start and end clocks with a dash, while the
                // date line uses the start time only.
                item.timeRangeText = DateUtils.formatClockHmFromLong(x.startTime) + "-" + DateUtils.formatClockHmFromLong(x.endTime);
                result.add(item);
            }
        }
        return result;
    }

}
