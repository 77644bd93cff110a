/*
 * Declares one lookup that returns a single temperature statistics entity for a user, a device, a
 * day time and a type.
 */
package app.health.dao;

import health.entity.TemperatureStatisticsEntity;

/**
 * The DAO HealthDatabase hands out; TemperatureStatisticsDaoImpl implements it.
 */
public interface TemperatureStatisticsDao {
    TemperatureStatisticsEntity getTemperatureStatistics(String userId, String deviceUniqueId, long dayTime, int type);
}
