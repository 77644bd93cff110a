/*
 * Declares the same temperature query, by user, device, day range and type, in three forms: a
 * direct list, a LiveData and an RxJava Observable of lists.
 */
package app.health.dao;

import androidx.lifecycle.LiveData;

import health.entity.TemperatureEntity;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * The DAO HealthDatabase hands out; TemperatureDaoImpl implements it.
 */
public interface TemperatureDao {
    List<TemperatureEntity> queryTemperatures(String userId, String deviceId, long startDayTime, long endDayTime, int type);

    LiveData<List<TemperatureEntity>> observeTemperatures(String userId, String deviceId, long startDayTime, long endDayTime, int type);

    Observable<List<TemperatureEntity>> queryTemperaturesFlow(String userId, String deviceId, long startDayTime, long endDayTime, int type);
}
