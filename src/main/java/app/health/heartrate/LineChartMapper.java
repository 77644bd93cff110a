/*
 * Maps a day's records to LineChartData from 60 seconds after the day start, passing 288 and 300,
 * whose product equals the 86400 seconds the presenter queries.
 */
package app.health.heartrate;

import androidx.arch.core.util.Function;

import app.util.HealthUtils2;

import java.util.List;

public class LineChartMapper implements Function {
    public final HeartRateDayRepository repository;
    public LineChartMapper(HeartRateDayRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object input) {
        List list = (List) input;
        long todayStartTime = repository.dayStartTime;
        return HealthUtils2.translateToLineChartData(todayStartTime + 60L, 288,
                list, 300);
    }
}
