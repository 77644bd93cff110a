/*
 * Returns one entity, not a list, for a user, device and date.
 */
package app.health.dao;

/**
 * The DAO HealthDatabase hands out; DailyActivityDaoImpl implements it.
 */
public interface DailyActivityDao {
    health.entity.DailyActivityEntity getDailyActivity(String userId, String deviceUniqueId, long date);
}
