package app.health.dao;

/**
 * The DAO HealthDatabase hands out; SleepDetailDaoImpl implements it.
 */
public interface SleepDetailDao {
}
