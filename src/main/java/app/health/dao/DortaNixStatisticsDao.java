/*
 * Looks up one statistics row by user, device and sport type; DortaNixStatisticsDaoImpl returns
 * null when nothing matches.
 */
package app.health.dao;

import health.entity.DortaNixStatisticsEntity;

/**
 * The DAO HealthDatabase hands out; DortaNixStatisticsDaoImpl implements it.
 */
public interface DortaNixStatisticsDao {
    DortaNixStatisticsEntity findRecord(String ssoid, String deviceUniqueId, int sportType);
}
