/*
 * An RxJava function that turns a day's query results into chart data, choosing the branch by the
 * input's runtime type. A DailyActivityEntity becomes an ActivityStatisticsItem. A List of
 * whole-day calorie rows becomes a CaloriesDetailData with 24 hourly items and a vertical scale.
 * Any other input is returned unchanged. dayStart, fixed at construction, anchors the hourly
 * slots.
 */
package app.sport;

import android.util.Log;

import app.activity.AlphaLevels;
import app.bluetooth.DateUtils;
import app.health.calories.CaloriesDetailTools;
import app.activity.ActivityStatisticsItem;
import app.sport.data.CaloriesDetailData;
import app.util.HealthUtils2;
import app.util3.CommonTools;

import health.entity.DailyActivityEntity;
import health.entity.WholeDayCaloriesDetailEntity;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DayStatisticsTranslator implements Function<Object, Object> {

    public final DayStatisticsRepository repository;
    public final long dayStart;

    public DayStatisticsTranslator(DayStatisticsRepository repository, long dayStart) {
        this.repository = repository;
        this.dayStart = dayStart;
    }

    @Override
    public Object apply(Object _input) {
        if (_input instanceof DailyActivityEntity) {
            DailyActivityEntity dailyActivityEntity = (DailyActivityEntity) _input;
            Log.i("test_bluetooth", "ActivityDayStatisticsRepository translate dailyActivityEntity = "
                        + dailyActivityEntity);
            ActivityStatisticsItem activityStatisticsItem;
            if (dailyActivityEntity == null) {
                activityStatisticsItem = new ActivityStatisticsItem();
            } else {
                activityStatisticsItem = HealthUtils2.buildActivityStatistics(dailyActivityEntity);
                Log.i("test_bluetooth", "ActivityDayStatisticsRepository translate activityStatisticsItem = "
                            + activityStatisticsItem);
            }
            return activityStatisticsItem;
        } else if (_input instanceof List) {
            List<WholeDayCaloriesDetailEntity> wholeDayCaloriesDetailEntityList = (List<WholeDayCaloriesDetailEntity>) _input;
            long dayStart = this.dayStart;
            int size = (wholeDayCaloriesDetailEntityList == null) ? 0 : wholeDayCaloriesDetailEntityList.size();
            CaloriesDetailData result;
            // With no rows, items stay null and the scale is the fixed AlphaLevels.alphaLevels
            // array instead of one derived from the data.
            if (size <= 0) {
                result = new CaloriesDetailData();
                result.items = null;
                result.scaleValues = AlphaLevels.alphaLevels;
            } else {
                float maxCalories = 0;
                ArrayList<CaloriesDetailData.CaloriesItem> items = new ArrayList<>(24);
                // Rows are indexed by dataTime, so a later row with the same time replaces an
                // earlier one. maxCalories still counts every row, including replaced rows and
                // rows that match no slot.
                HashMap<Long, WholeDayCaloriesDetailEntity> entityHashMap = new HashMap<>(size);
                for (WholeDayCaloriesDetailEntity entity : wholeDayCaloriesDetailEntityList) {
                    entityHashMap.put(entity.dataTime, entity);
                    float calories = CommonTools.parseFloatOrDefault(entity.calories, 0);
                    if (calories > maxCalories) {
                        maxCalories = calories;
                    }
                }
                // The slots are 3600 apart, so dayStart and dataTime must be in seconds. A row is
                // used only if its dataTime equals a slot start exactly. For example, with
                // dayStart 1000, slot 2 is 8200. The largest offset, 23 × 3600 = 82800, fits
                // easily in an int.
                for (int i = 0; i < 24; ++i) {
                    long time = dayStart + i * 3600;
                    WholeDayCaloriesDetailEntity entity = entityHashMap.get(time);
                    int hour = DateUtils.getHourFromTime(time);
                    // Flags the slots whose hour is a multiple of six. With dayStart at midnight,
                    // for example, slots 0, 6, 12 and 18 are flagged.
                    boolean isKeyTime = (hour == 0 || hour == 6 || hour == 12 || hour == 18 || hour == 24);
                    if (entity == null) {
                        // An hour with no row still gets an item at the slot time with 0 calories,
                        // so the list always has exactly 24 entries in time order.
                        items.add(new CaloriesDetailData.CaloriesItem(24, 0, time, isKeyTime));
                    } else {
                        float calories = CommonTools.parseFloatOrDefault(entity.calories, 0);
                        items.add(new CaloriesDetailData.CaloriesItem(24, calories, entity.dataTime, isKeyTime));
                    }
                }
                result = new CaloriesDetailData();
                result.items = items;
                // The scale is derived from the largest calorie value among all the rows.
                result.scaleValues = CaloriesDetailTools.getVerticalCoordinateArray(maxCalories);
            }
            Log.i("test_bluetooth", "ActivityDayStatisticsRepository queryWholeDayCaloriesData"
                        + " wholeDayCaloriesDetailEntityList = " + wholeDayCaloriesDetailEntityList
                        + "\n, activityCaloriesDetailItem = " + result);
            return result;
        }
        return _input;
    }
}
