package app.health.dao;

/**
 * The DAO HealthDatabase hands out; MenstruationDetailDaoImpl implements it.
 */
public interface MenstruationDetailDao {
}
