/*
 * Declares a single lookup that takes a user id, a device id and a day time and returns a list of
 * heart rate statistics entities.
 */
package app.health.dao;

import health.entity.HeartRateStatisticsEntity;

import java.util.List;

/**
 * The DAO HealthDatabase hands out; HeartRateDaoImpl implements it.
 */
public interface HeartRateStatisticsDao {
    List<HeartRateStatisticsEntity> findRecords(String ssoid, String deviceUniqueId, long dayTime);
}
