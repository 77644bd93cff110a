/*
 * Turns a list of daily activity records into the week screen's data: a four-part summary of daily
 * averages, a score line chart, an average score with its level info, and a list of daily calorie
 * items. It reads the first day's start time and the day count from the shared week state, so
 * those values must be set before apply runs. Both charts walk every day in that range and match
 * records by their exact day start time in seconds. Null or empty input returns a new
 * ActivityWeekData whose fields are not filled in.
 */
package activity.week;

import android.text.TextUtils;
import android.util.Log;

import app.activity.AlphaLevels;
import app.bluetooth.DateUtils;
import app.health.calories.CaloriesDetailTools;
import app.health.heartrate.ChartPoint;
import app.health.heartrate.HorizontalCoordinateItem;
import app.health.heartrate.LineChartData;
import app.sleep.day.SleepUtilsKt;
import app.ui.LineChartTools;
import app.util.BuildStringIntLong;
import app.util.ConcatStringLongInteger;
import app.util.HealthUtils;
import app.util.HealthUtils2;
import app.util.LogBuilderListSize;
import app.util3.CommonTools;

import app.sport.data.CaloriesDetailData;
import app.sport.data.CaloriesDetailData.CaloriesItem;

import com.alnenix.health.R;
import com.alnenix.health.common.view.FourPiecesData;

import health.entity.DailyActivityEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.arch.core.util.Function;

public class WeekDataTranslator implements Function<List<DailyActivityEntity>, ActivityWeekData> {

    /**
     * Shared week range: firstDataTime and totalItemCount decide which days both charts cover,
     * independent of how many records arrive.
     */
    public final ActivityWeekState state;

    public WeekDataTranslator(ActivityWeekState state) {
        this.state = state;
    }

    /**
     * Sums the per-day totals and scores in one pass, then divides by the record count, not by the
     * number of days in the range; for example, 3 records in a 7-day range with 9000 steps in
     * total average 3000.
     */
    @Override
    public ActivityWeekData apply(List<DailyActivityEntity> dailyActivityEntityList) {
        ActivityWeekData activityWeekData = new ActivityWeekData();
        // Null counts as empty, and with no records nothing below runs, so the summary, chart and
        // calorie fields stay unset.
        int size = dailyActivityEntityList == null ? 0 : dailyActivityEntityList.size();
        Log.i("test_bluetooth", "ActivityWeekRepository translate size = " + size);
        if (size > 0) {
            List<ScoreItem> scoreItemList = new ArrayList<>(size);
            float totalCalories = 0;
            int totalSteps = 0;
            int totalStandTimes = 0;
            int totalSportDuration = 0;
            int totalScore = 0;
            for (DailyActivityEntity dailyActivityEntity : dailyActivityEntityList) {
                // Calories are stored as text on each record, so a helper adds each one to the
                // running float total.
                totalCalories = CommonTools.addFloatAndString(totalCalories, dailyActivityEntity.totalCalories);
                totalSteps += dailyActivityEntity.totalSteps;
                totalStandTimes += dailyActivityEntity.totalStandTimes;
                totalSportDuration += dailyActivityEntity.totalDortaNixDuration;

                // Every record's score is kept here, including zero; zero scores still count
                // toward the average but are dropped later when chart points are built.
                int score = HealthUtils.calculateScore(dailyActivityEntity);
                totalScore += score;
                scoreItemList.add(new ScoreItem(score, dailyActivityEntity.dayTime));
            }
            Log.i("test_bluetooth", "ActivityWeekRepository translate scoreItemList = " + scoreItemList);

            // Average calories go through CommonTools helpers that divide the float total by the
            // record count; the float result is what the summary text shows.
            float averageCalories = CommonTools.parseDecimalRoundedToInt(String.valueOf(CommonTools.divideFloorToTwoDecimals(totalCalories, size)));
            // Integer division truncates; for example, 10000 steps over 3 records gives 3333.
            int averageSteps = totalSteps / size;
            int averageStandTimes = totalStandTimes / size;
            int averageSportDuration = totalSportDuration / size;
            // The summary is filled as label and value pairs: a/b calories, c/d steps, e/f stand
            // times, and g/h sport duration, where g has no label and h holds the formatted
            // average duration.
            FourPiecesData fourPieces = new FourPiecesData();
            fourPieces.a = HealthUtils2.appContext.getString(R.string.daily_average_calories);
            fourPieces.b = HealthUtils2.appContext.getString(R.string.calories_suffix, String.valueOf(averageCalories));
            fourPieces.c = HealthUtils2.appContext.getString(R.string.daily_average_steps);
            fourPieces.d = String.valueOf(averageSteps);
            fourPieces.e = HealthUtils2.appContext.getString(R.string.daily_average_stand_times);
            fourPieces.f = String.valueOf(averageStandTimes);
            fourPieces.g = null;
            fourPieces.h = DateUtils.formatDurationClock(averageSportDuration);
            activityWeekData.fourPieces = fourPieces;

              /*
              #####score#####
              */
            long firstDataTime = state.firstDataTime;
            int totalItemCount = state.totalItemCount;
            int scoreItemCount = scoreItemList.size();
            Log.i("test_bluetooth",
                    BuildStringIntLong.buildString("ScoreToEntryTools translateToLineChartData size = ", scoreItemCount, ", firstDataTime = ", firstDataTime)
                            .append(" , totalItemCount = ").append(totalItemCount).toString());
            // Chart x positions run from 0 to totalItemCount - 1, one per day counted from
            // firstDataTime.
            LineChartData lineChartData = new LineChartData();
            lineChartData.mTotalCount = totalItemCount;
            if (scoreItemCount <= 0) {
                lineChartData.mPointItemList = null;
                lineChartData.mVerticalCoordinateArray = AlphaLevels.alphaLevels;
            } else {
                // Maps day start time to score so each day in the range can be looked up; scores
                // of 0 or less are left out, and when two records share a day time the later one
                // wins.
                HashMap<Long, Integer> scoreMap = new HashMap<>(scoreItemCount);
                int maxScore = 0;
                for (ScoreItem scoreItem : scoreItemList) {
                    Log.i("test_bluetooth", "ScoreToEntryTools translateToLineChartData currentIndexDataTime scoreItem = " + scoreItem);
                    int score = scoreItem.score;
                    if (score > 0) {
                        scoreMap.put(scoreItem.dayZeroTimeInSeconds, score);
                        if (maxScore < score) {
                            maxScore = score;
                        }
                    }
                }
                ArrayList<ChartPoint> pointList = new ArrayList<>(totalItemCount);
                ArrayList<HorizontalCoordinateItem> horizontalCoordinateItemList = new ArrayList<>(totalItemCount);
                for (int index = 0; index < totalItemCount; index++) {
                    // Start of the day at this index; for example, index 2 with firstDataTime 1000
                    // gives 173800. A record whose dayTime is not exactly on this grid never
                    // matches.
                    long dayTime = 86400 * index + firstDataTime;
                    Integer score = scoreMap.get(dayTime);
                    Log.i("test_bluetooth",
                            ConcatStringLongInteger.concat("ScoreTools translateToLineChartData currentIndexDataTime = ", dayTime, ", value = ", score));
                    // Only indexes for which the helper returns a non-empty label get an axis
                    // entry, so the labels can be sparser than the days.
                    String label = LineChartTools.getHorizontalCoordinateText(totalItemCount, index, dayTime);
                    if (!TextUtils.isEmpty(label)) {
                        horizontalCoordinateItemList.add(new HorizontalCoordinateItem(label, index));
                    }
                    // A day with no positive score leaves a gap in the line instead of a zero
                    // point.
                    if (score != null) {
                        pointList.add(new ChartPoint(score.intValue(), index, dayTime));
                    }
                }
                LogBuilderListSize.logListSize(horizontalCoordinateItemList,
                        new StringBuilder("ScoreToEntryTools translateToLineChartData currentIndexDataTime horizontalCoordinateItemList = "),
                        "test_bluetooth");
                lineChartData.mPointItemList = pointList;
                lineChartData.mVerticalCoordinateArray = AlphaLevels.alphaLevels;
                lineChartData.mHorizontalCoordinateItemList = horizontalCoordinateItemList;
            }
            activityWeekData.lineChartData = lineChartData;

            // Uses the record count, so days with no record do not lower the average; for example,
            // scores of 80, 60 and 0 over three records give 46.
            activityWeekData.averageScore = totalScore / size;
            activityWeekData.scoreDetail = HealthUtils.buildLevelInfo(activityWeekData.averageScore);

            //活动量明细，卡路里明细
            int totalItemCount1 = state.totalItemCount;
            long firstDataTime1 = state.firstDataTime;
            int entityCount = dailyActivityEntityList.size();
            CaloriesDetailData caloriesDetailData;
            if (entityCount > 0) {
                ArrayList<CaloriesItem> caloriesItemList = new ArrayList<>(totalItemCount1);
                // Keyed by day start time, so a later record with the same dayTime replaces an
                // earlier one; the highest calorie value among all records, with 0 as the fallback
                // for text that fails to parse, later sets the vertical scale.
                HashMap<Long, DailyActivityEntity> entityMap = new HashMap<>(entityCount);
                float maxCalories = 0.0F;
                for (DailyActivityEntity dailyActivityEntity : dailyActivityEntityList) {
                    entityMap.put(dailyActivityEntity.dayTime, dailyActivityEntity);
                    float calories = CommonTools.parseFloatOrDefault(dailyActivityEntity.totalCalories, 0);
                    if (calories > maxCalories) {
                        maxCalories = calories;
                    }
                }
                // Unlike the score chart, every day in the range gets an item, so the list length
                // equals totalItemCount and a day with no record gets 0 calories.
                for (int index = 0; index < totalItemCount1; index++) {
                    long dayTime = firstDataTime1 + 86400 * index;
                    DailyActivityEntity dailyActivityEntity = entityMap.get(dayTime);
                    // Each item also carries the total day count and a label flag computed from
                    // its index within the range.
                    boolean labelPosition = SleepUtilsKt.isSleepBoundary(index, totalItemCount1);
                    if (dailyActivityEntity == null) {
                        caloriesItemList.add(new CaloriesItem(totalItemCount1, 0.0F, dayTime, labelPosition));
                    } else {
                        float calories = CommonTools.parseFloatOrDefault(dailyActivityEntity.totalCalories, 0);
                        // The matched record's own dayTime is used, which equals the grid time
                        // because the map lookup found it by that key.
                        caloriesItemList.add(new CaloriesItem(totalItemCount1, calories, dailyActivityEntity.dayTime, labelPosition));
                    }
                }
                caloriesDetailData = new CaloriesDetailData();
                caloriesDetailData.items = caloriesItemList;
                // The vertical scale comes from the week's highest calorie value found above.
                caloriesDetailData.scaleValues = CaloriesDetailTools.getVerticalCoordinateArray(maxCalories);
            } else {
                // Empty fallback: no items, with the same default scale that the score chart uses.
                caloriesDetailData = new CaloriesDetailData();
                caloriesDetailData.items = null;
                caloriesDetailData.scaleValues = AlphaLevels.alphaLevels;
            }
            activityWeekData.caloriesDetail = caloriesDetailData;
            Log.i("test_bluetooth", "ActivityWeekRepository translate dailyActivityEntityList = " + dailyActivityEntityList);
            Log.i("test_bluetooth", "ActivityWeekRepository translate activityCaloriesDetailItem = " + activityWeekData.caloriesDetail);
        }
        return activityWeekData;
    }
}
