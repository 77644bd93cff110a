/*
 * Manual blood oxygen detail queries that share the same leading arguments: two strings, two longs
 * and an int, with observeDetailsByType taking one more int. The get methods return a list
 * directly, and the observe methods return LiveData.
 */
package app.health.dao;

import androidx.lifecycle.LiveData;

import health.entity.ManualBloodOxygenEntity;

import java.util.List;

/**
 * The DAO HealthDatabase hands out; BloodOxygenDetailDaoImpl implements it.
 */
public interface BloodOxygenDetailDao {
    List<ManualBloodOxygenEntity> getDetailsAscending(String str, String str2, long j, long j2, int i);

    LiveData<List<ManualBloodOxygenEntity>> observeDetailsAscending(String str, String str2, long j, long j2, int i);

    List<ManualBloodOxygenEntity> getDetailsDescending(String str, String str2, long j, long j2, int i);

    LiveData<List<ManualBloodOxygenEntity>> observeValidDetailsDescending(String str, String str2, long j, long j2, int i);

    LiveData<List<ManualBloodOxygenEntity>> observeDetailsByType(String str, String str2, long j, long j2, int i, int i2);
}
