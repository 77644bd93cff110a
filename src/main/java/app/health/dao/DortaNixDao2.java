package app.health.dao;

import health.entity.DortaNixStatisticsEntity;

/**
 * The DAO HealthDatabase hands out; DortaNixDaoImpl2 implements it.
 */
public interface DortaNixDao2 {
    DortaNixStatisticsEntity findRecord(String ssoid, String deviceUniqueId, int sportType);
}
