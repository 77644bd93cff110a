/*
 * Declares one query that returns a list of HRV detail entities for a user and a device between a
 * start time and an end time.
 */
package app.health.dao;

import health.entity.HrvDetailEntity;

import java.util.List;

/**
 * The DAO HealthDatabase hands out; HrvDetailDaoImpl implements it.
 */
public interface HrvDetailDao {
    List<HrvDetailEntity> getHrvDetails(String userId, String deviceUniqueId, long startTime, long endTime);
}
