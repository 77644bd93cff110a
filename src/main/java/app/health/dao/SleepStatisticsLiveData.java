/*
 * Exposes sleep statistics rows as LiveData whose value ComputableLiveData recomputes on the
 * Executor passed to the constructor. On its first run, compute() registers an observer for the
 * sleep_statistics table with the database's InvalidationTracker. It then runs the shared query
 * and maps each row into a new SleepStatisticsEntity. The query belongs to this instance for its
 * whole life. The dao field supplies the RoomDatabase used for both the tracker and the query.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import health.entity.SleepStatisticsEntity;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Each call to compute() re-runs the stored query and maps every row into a new list of
 * SleepStatisticsEntity. Nothing from an earlier run is kept.
 */
public class SleepStatisticsLiveData extends ComputableLiveData {

  /**
   * Supplies the RoomDatabase used both to register the observer and to run the query.
   */
  public final SleepStatisticsDaoImpl dao;
  /**
   * Every call to compute() uses this same query object. For that reason it is released only in
   * finalize, not after each read the way the one-shot lookup in DailyActivityDaoImpl releases its
   * statement.
   */
  public final RoomSQLiteQuery query;
  /**
   * Stays null until the first call to compute().
   */
  public androidx.room.InvalidationTracker.Observer observer;

  /**
   * The executor goes to ComputableLiveData, which runs compute() on it rather than on the
   * caller's thread.
   */
  public SleepStatisticsLiveData(SleepStatisticsDaoImpl dao, Executor executor, RoomSQLiteQuery query) {
    super(executor);
    this.dao = dao;
    this.query = query;
  }

  /**
   * Returns a List of SleepStatisticsEntity typed as Object; with no rows it returns an empty
   * list, never null.
   */
  @Override
  public Object compute() {
    // The null check means only one observer is ever created and passed to addWeakObserver for this instance,
    // however often compute() runs.
    if (observer == null) {
      // The tracker holds a weakly registered observer only through a weak reference. This field
      // is what keeps the observer reachable for as long as this LiveData lives.
      observer = new SleepTableObserver(this, "sleep_statistics");
      dao.database.getInvalidationTracker().addWeakObserver(observer);
    }
    // No transaction wraps this read, so the cursor reflects the table at the moment the query
    // runs.
    final Cursor crsr = dao.database.query(query);
    try {
      // Column indexes are looked up by name once per compute(). A missing column makes
      // getColumnIndexOrThrow throw IllegalArgumentException, and the finally block still closes
      // the cursor.
      final int userIdIndex = crsr.getColumnIndexOrThrow("user_id");
      final int deviceUniqueIdIndex =
          crsr.getColumnIndexOrThrow("device_unique_id");
      final int clientDataIdIndex = crsr.getColumnIndexOrThrow("client_data_id");
      final int syncStatusIndex = crsr.getColumnIndexOrThrow("sync_status");
      final int timeZoneIndex = crsr.getColumnIndexOrThrow("time_zone");
      final int startTimeIndex = crsr.getColumnIndexOrThrow("start_time");
      final int endTimeIndex = crsr.getColumnIndexOrThrow("end_time");
      final int dayTimeIndex = crsr.getColumnIndexOrThrow("day_time");
      final int sleepTypeIndex = crsr.getColumnIndexOrThrow("sleep_type");
      final int algorithmTypeIndex = crsr.getColumnIndexOrThrow("algorithm_type");
      final int sleepTotalDurationIndex =
          crsr.getColumnIndexOrThrow("sleep_total_duration");
      final int totalDeepSleepDurationIndex =
          crsr.getColumnIndexOrThrow("total_deep_sleep_duration");
      final int totalLightSleepDurationIndex =
          crsr.getColumnIndexOrThrow("total_light_sleep_duration");
      final int totalRemDurationIndex =
          crsr.getColumnIndexOrThrow("total_rem_duration");
      final int totalWakeUpDurationIndex =
          crsr.getColumnIndexOrThrow("total_wake_up_duration");
      final int totalWakeUpTimesIndex =
          crsr.getColumnIndexOrThrow("total_wake_up_times");
      final int averageHeartRateIndex =
          crsr.getColumnIndexOrThrow("average_heart_rate");
      final int heartRateCountIndex = crsr.getColumnIndexOrThrow("heart_rate_count");
      final int heartRateSumIndex = crsr.getColumnIndexOrThrow("heart_rate_sum");
      final int minimumSleepHeartRateIndex =
          crsr.getColumnIndexOrThrow("minimum_sleep_heart_rate");
      final int minimumSleepHeartRateTimeIndex =
          crsr.getColumnIndexOrThrow("minimum_sleep_heart_rate_time");
      final int highestSleepHeartRateIndex =
          crsr.getColumnIndexOrThrow("highest_sleep_heart_rate");
      final int highestSleepHeartRateTimeIndex =
          crsr.getColumnIndexOrThrow("highest_sleep_heart_rate_time");
      final int thisTimeBaselineSleepHeartRateIndex =
          crsr.getColumnIndexOrThrow("this_time_baseline_sleep_heart_rate");
      final int thisTimeBaselineSleepHeartRateCountIndex =
          crsr.getColumnIndexOrThrow("this_time_baseline_sleep_heart_rate_count");
      final int averageHrvIndex = crsr.getColumnIndexOrThrow("average_hrv");
      final int hrvCountIndex = crsr.getColumnIndexOrThrow("hrv_count");
      final int hrvSumIndex = crsr.getColumnIndexOrThrow("hrv_sum");
      final int minimumHrvIndex = crsr.getColumnIndexOrThrow("minimum_hrv");
      final int minimumHrvTimeIndex = crsr.getColumnIndexOrThrow("minimum_hrv_time");
      final int highestHrvIndex = crsr.getColumnIndexOrThrow("highest_hrv");
      final int highestHrvTimeIndex = crsr.getColumnIndexOrThrow("highest_hrv_time");
      final int minimumSleepTemperatureIndex =
          crsr.getColumnIndexOrThrow("minimum_sleep_temperature");
      final int minimumSleepTemperatureTimeIndex =
          crsr.getColumnIndexOrThrow("minimum_sleep_temperature_time");
      final int highestSleepTemperatureIndex =
          crsr.getColumnIndexOrThrow("highest_sleep_temperature");
      final int highestSleepTemperatureTimeIndex =
          crsr.getColumnIndexOrThrow("highest_sleep_temperature_time");
      final int sleepAverageTemperatureIndex =
          crsr.getColumnIndexOrThrow("sleep_average_temperature");
      final int sleepTemperatureCountIndex =
          crsr.getColumnIndexOrThrow("sleep_temperature_count");
      final int sleepTemperatureSumIndex =
          crsr.getColumnIndexOrThrow("sleep_temperature_sum");
      // The list is presized to getCount(); for five rows the loop adds five entities in cursor
      // order.
      final List<SleepStatisticsEntity> entity = new ArrayList<>(crsr.getCount());
      // The cursor starts before the first row, so the first moveToNext moves to row one, and the
      // loop ends when it returns false after the last row.
      while (crsr.moveToNext()) {
        final SleepStatisticsEntity poJo = new SleepStatisticsEntity();
        poJo.ssoid = crsr.getString(userIdIndex);
        poJo.deviceUniqueId = crsr.getString(deviceUniqueIdIndex);
        poJo.clientDataId = crsr.getString(clientDataIdIndex);
        poJo.syncStatus = crsr.getInt(syncStatusIndex);
        poJo.timezone = crsr.getInt(timeZoneIndex);
        poJo.startTime = crsr.getLong(startTimeIndex);
        poJo.endTime = crsr.getLong(endTimeIndex);
        poJo.dayTime = crsr.getLong(dayTimeIndex);
        poJo.sleepType = crsr.getInt(sleepTypeIndex);
        poJo.algorithmType = crsr.getInt(algorithmTypeIndex);
        poJo.sleepTotalDuration = crsr.getInt(sleepTotalDurationIndex);
        poJo.totalDeepSleepDuration = crsr.getInt(totalDeepSleepDurationIndex);
        poJo.totalLightSleepDuration = crsr.getInt(totalLightSleepDurationIndex);
        poJo.totalRemDuration = crsr.getInt(totalRemDurationIndex);
        poJo.totalWakeUpDuration = crsr.getInt(totalWakeUpDurationIndex);
        poJo.totalWakeUpTimes = crsr.getInt(totalWakeUpTimesIndex);
        poJo.averageHeartRate = crsr.getInt(averageHeartRateIndex);
        poJo.heartRateCount = crsr.getInt(heartRateCountIndex);
        // heart_rate_sum is read with getLong, so a sum above 2147483647 keeps its full value.
        poJo.heartRateSum = crsr.getLong(heartRateSumIndex);
        poJo.minimumSleepHeartRate = crsr.getInt(minimumSleepHeartRateIndex);
        poJo.minimumSleepHeartRateTime = crsr.getLong(minimumSleepHeartRateTimeIndex);
        poJo.highestSleepHeartRate = crsr.getInt(highestSleepHeartRateIndex);
        poJo.highestSleepHeartRateTime = crsr.getLong(highestSleepHeartRateTimeIndex);
        poJo.thisTimeBaselineSleepHeartRate = crsr.getInt(thisTimeBaselineSleepHeartRateIndex);
        poJo.thisTimeBaselineSleepHeartRateCount =
            crsr.getInt(thisTimeBaselineSleepHeartRateCountIndex);
        poJo.sleepSegmentCount = crsr.getInt(averageHrvIndex);
        poJo.sleepCycleCount = crsr.getInt(hrvCountIndex);
        poJo.sleepCycleDuration = crsr.getLong(hrvSumIndex);
        poJo.sleepQuality = crsr.getInt(minimumHrvIndex);
        poJo.sleepLatency = crsr.getLong(minimumHrvTimeIndex);
        poJo.sleepEfficiency = crsr.getInt(highestHrvIndex);
        poJo.sleepOnsetTime = crsr.getLong(highestHrvTimeIndex);
        poJo.sleepSource = crsr.getString(minimumSleepTemperatureIndex);
        poJo.sleepEndTime = crsr.getLong(minimumSleepTemperatureTimeIndex);
        poJo.wakeUpSource = crsr.getString(highestSleepTemperatureIndex);
        poJo.bedTime = crsr.getLong(highestSleepTemperatureTimeIndex);
        poJo.bedTimeSource = crsr.getString(sleepAverageTemperatureIndex);
        poJo.sleepStage = crsr.getInt(sleepTemperatureCountIndex);
        poJo.sleepRemark = crsr.getString(sleepTemperatureSumIndex);
        entity.add(poJo);
      }
      return entity;
    } finally {
      // Only the cursor is closed here; the query stays bound and usable for the next compute().
      crsr.close();
    }
  }

  /**
   * Releases the query when this object is collected.
   */
  @Override
  public void finalize() {
    // The garbage collector decides when finalize runs, if it runs at all. Until then the query
    // stays held, possibly long after the last compute() call.
    query.release();
  }

}
