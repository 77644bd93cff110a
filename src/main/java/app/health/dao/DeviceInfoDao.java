/*
 * Removes every device row, or finds one device by its unique id.
 */
package app.health.dao;

import health.entity.DeviceInfoEntity;

/**
 * The DAO HealthDatabase hands out; DeviceInfoDaoImpl implements it.
 */
public interface DeviceInfoDao {
    void deleteAll();

    DeviceInfoEntity findByUniqueId(String uniqueId);
}
