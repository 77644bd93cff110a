package app.health.dao;

import health.entity.HeartRateStatisticsEntity;

import java.util.List;

/**
 * The DAO HealthDatabase hands out; HeartRateDaoImpl implements it.
 */
public interface HeartRateDao2 {
    List<HeartRateStatisticsEntity> findRecords(String ssoid, String deviceUniqueId, long dayTime);
}
