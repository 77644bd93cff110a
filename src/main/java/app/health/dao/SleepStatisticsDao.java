/*
 * Declares two sleep statistics reads for a user and device on one day: a direct list of rows, and
 * an RxJava Observable of the rows that match a sleep type.
 */
package app.health.dao;

import health.entity.SleepStatisticsEntity;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * The DAO HealthDatabase hands out; SleepStatisticsDaoImpl implements it.
 */
public interface SleepStatisticsDao {
    List<SleepStatisticsEntity> getSleepStatisticsByDay(String ssoid, String deviceUniqueId, long dayTime);

    Observable<List<SleepStatisticsEntity>> observeSleepStatisticsByType(String ssoid, String deviceUniqueId, long dayTime, int sleepType);
}
