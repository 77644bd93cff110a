/*
 * Heart rate access by user, device and time range. It offers a batch insert returning a long
 * array, list queries with and without a type filter, and LiveData forms for a typed range and for
 * the latest typed entry. observeByTimeRangeAndType takes int bounds, while the others take longs.
 */
package app.health.dao;

import androidx.lifecycle.LiveData;

import health.entity.HeartRateEntity;

import java.util.List;

/**
 * The DAO HealthDatabase hands out; HeartRateDao implements it.
 */
public interface HeartRateDaoContract {
    long[] insert(List<HeartRateEntity> entities);

    List<HeartRateEntity> queryByTimeRange(String ssoid, String deviceId, long start, long end);

    List<HeartRateEntity> queryByTimeRangeAndType(String ssoid, String deviceId, long start, long end, int type);

    LiveData<List<HeartRateEntity>> observeByTimeRangeAndType(String ssoid, String deviceId, int start, int end, int type);

    LiveData<HeartRateEntity> observeLatestByType(String ssoid, String deviceId, long start, long end, int type);
}
