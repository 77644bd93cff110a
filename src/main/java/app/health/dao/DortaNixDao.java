/*
 * Sport record reads: a LiveData list bounded by start, end and limit, and an RxJava Observable
 * for the latest record, whose bounds are ints rather than longs.
 */
package app.health.dao;

import androidx.lifecycle.LiveData;

import health.entity.DortaNixEntity;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * The DAO HealthDatabase hands out; DortaNixDaoImpl implements it.
 */
public interface DortaNixDao {
    LiveData<List<DortaNixEntity>> queryLiveSportRecords(String ssoid, String deviceUniqueId, long start, long end, int limit);

    Observable<DortaNixEntity> getLatestDortaNix(String ssoid, String deviceUniqueId, int start, int endTime);
}
