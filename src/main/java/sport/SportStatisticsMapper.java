/*
 * Serves as a Function from a stored statistics row to display text; rounding is half up, so
 * "12345" metres gives "12.35" and "500" gives "0.50".
 */
package sport;

import android.text.TextUtils;

import androidx.arch.core.util.Function;

import java.math.BigDecimal;

import health.entity.DortaNixStatisticsEntity;

/**
 * Turns the stored totals of one workout type into the kilometres the start screen shows: the
 * total distance in metres divided by 1000 to two places, "0" when there is none.
 */
public class SportStatisticsMapper implements Function<DortaNixStatisticsEntity, String> {
    public final int sportType;

    public SportStatisticsMapper(int sportType) {
        this.sportType = sportType;
    }

    @Override
    public String apply(DortaNixStatisticsEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.totalDistance)) {
            return "0";
        }
        // totalDistance must be a number in text form; anything else makes the BigDecimal
        // constructor throw.
        return new BigDecimal(entity.totalDistance)
                .divide(new BigDecimal(1000), 2, BigDecimal.ROUND_HALF_UP).toString();
    }
}
