/*
 * Turns a distance statistics entity into a kilometre string for the activity card, logging the
 * sport type and the entity on each call.
 */
package sport;

import android.util.Log;

import health.entity.DortaNixStatisticsEntity;
import androidx.arch.core.util.Function;
import app.util3.CommonTools;

public class ActivityCardMapper implements Function {
    public final int sportType;

    public ActivityCardMapper(int sportType) {
        this.sportType = sportType;
    }

    @Override
    public Object apply(Object o) {
        // Input must be a DortaNixStatisticsEntity or null; any other type throws
        // ClassCastException here.
        DortaNixStatisticsEntity dortaNixTotalStatisticsEntity = (DortaNixStatisticsEntity) o;
        Log.i("test_bluetooth", new StringBuilder("StartSportRepository queryActivityCardDailyActivityData sportType = ").append(sportType).append(", dortaNixTotalStatisticsEntity = ").append(dortaNixTotalStatisticsEntity).toString());
        // A missing entity shows "0"; otherwise the meters value is formatted by
        // CommonTools.metersStringToKm.
        return dortaNixTotalStatisticsEntity == null ? "0" : CommonTools.metersStringToKm(dortaNixTotalStatisticsEntity.totalDistance);
    }
}
