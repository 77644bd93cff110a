/*
 * Declares one calories detail query taking two strings and two longs, offered both as a direct
 * list and as an RxJava Observable of lists.
 */
package app.health.dao;

import health.entity.WholeDayCaloriesDetailEntity;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * The DAO HealthDatabase hands out; WholeDayCaloriesDaoImpl implements it.
 */
public interface WholeDayCaloriesDao {
    List<WholeDayCaloriesDetailEntity> getWholeDayCalories(String str, String str2, long j, long j2);

    Observable<List<WholeDayCaloriesDetailEntity>> observeWholeDayCalories(String str, String str2, long j, long j2);
}
