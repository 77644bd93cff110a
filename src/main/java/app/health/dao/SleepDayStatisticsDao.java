/*
 * Declares a one-day lookup that returns a single sleep day statistics entity, and a range query
 * over start and end day times that returns an RxJava Observable of lists.
 */
package app.health.dao;

import health.entity.SleepDayStatisticsEntity;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * The DAO HealthDatabase hands out; SleepDayStatisticsDaoImpl implements it.
 */
public interface SleepDayStatisticsDao {
    SleepDayStatisticsEntity getSleepDayStatistics(String userId, String deviceUniqueId, long dayTime);

    Observable<List<SleepDayStatisticsEntity>> getSleepDayStatisticsList(String userId, String deviceUniqueId, long startDayTime, long endDayTime);
}
