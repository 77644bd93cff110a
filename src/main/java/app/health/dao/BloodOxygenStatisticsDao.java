/*
 * Returns a list for one user id, device id and dayTime, so several statistics rows may match one
 * day.
 */
package app.health.dao;

import health.entity.BloodOxygenStatisticsEntity;

import java.util.List;

/**
 * The DAO HealthDatabase hands out; BloodOxygenStatisticsDaoImpl implements it.
 */
public interface BloodOxygenStatisticsDao {
    List<BloodOxygenStatisticsEntity> getBloodOxygenStatistics(String userId, String deviceUniqueId, long dayTime);
}
