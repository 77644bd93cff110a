/*
 * Turns a day's heart-rate statistics rows into display labels. The presenter maps the statistics
 * LiveData through apply and hands the resulting DayChartLabels to DayStatisticsObserver.
 */
package app.health.heartrate;

import androidx.arch.core.util.Function;

import app.util.HealthUtils2;

import app.util.LogInfoInt;

import com.alnenix.health.R;

import health.entity.HeartRateStatisticsEntity;

import java.util.Iterator;
import java.util.List;

public class DayDataTranslator implements Function {
    public final HeartRateDayRepository repository;
    public DayDataTranslator(HeartRateDayRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object input) {
        // The input is the statistics query result; a null or empty list yields labels whose two
        // texts both stay null.
        List<HeartRateStatisticsEntity> list = (List<HeartRateStatisticsEntity>) input;
        HeartRateStatisticsEntity item;
        DayChartLabels uiData = new DayChartLabels() ;
        LogInfoInt.logInfo("HeartRateDayRepository translateTo size = ",
                list == null ? 0 : list.size(),
                "test_bluetooth");
        int minHeartRate = 0, maxHeartRate = 0;
        int avergeHeartRate = 0;
        if (list != null && list.size() > 0) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                item = (HeartRateStatisticsEntity) iterator.next();
                // Type 3 holds the average, 2 the minimum and 1 the maximum. Other types are
                // skipped, and when a type repeats, the last row's value wins.
                switch (item.type) {
                    case 3:
                        avergeHeartRate = item.heartRate;
                        break;
                    case 2:
                        minHeartRate = item.heartRate;
                        break;
                    case 1:
                        maxHeartRate = item.heartRate;
                        break;
                }
            }
            // The range needs both ends above zero: min 58 and max 112 fill
            // R.string.horizontal_line with "58" and "112". Otherwise getHeartRateText receives
            // null.
            if (minHeartRate > 0 && maxHeartRate > 0) {
                uiData.horizontalLineText = HealthUtils2.getHeartRateText(HealthUtils2.appContext.getString(R.string.horizontal_line,
                        String.valueOf(minHeartRate), String.valueOf(maxHeartRate)));
            } else {
                uiData.horizontalLineText = HealthUtils2.getHeartRateText(null);
            }

            // A zero average leaves heartRateText null.
            if (avergeHeartRate > 0) {
                uiData.heartRateText = HealthUtils2.appContext.getResources().
                        getString(R.string.heart_rate_suffix, String.valueOf(avergeHeartRate));
            }
        }
        return uiData;
    }
}
