/*
 * Holds the card's query state: the two observers, the start of the displayed day, and the latest
 * results that the mappers write. getActivityStatistics lazily builds an all-zero item, so callers
 * get a value before the daily query has produced one.
 */
package app.activitycard;

import app.activity.ActivityStatisticsItem;
import app.dortanix.DortaNix;
import app.bluetooth.BaseObserver;
import app.util.HealthUtils2;
import health.entity.DailyActivityEntity;

public class ActivityCardRepository {

    public final BaseObserver<ActivityStatisticsItem> statisticsCallback;
    public final BaseObserver<DortaNix> sportCallback;
    public ActivityStatisticsItem activityStatistics;
    public DortaNix dortaNix;
    /**
     * The start of the displayed day, which ActivityCard also uses as the lower bound of the
     * DortaNix query window.
     */
    public final long startTime;

    public ActivityCardRepository(long startTime, BaseObserver<ActivityStatisticsItem> statisticsCallback,
                                  BaseObserver<DortaNix> sportCallback) {
        this.startTime = startTime;
        this.statisticsCallback = statisticsCallback;
        this.sportCallback = sportCallback;
    }

    public ActivityStatisticsItem getActivityStatistics() {
        // The default is built once and cached; a later DailyActivityCallback result overwrites
        // it.
        if (this.activityStatistics == null) {
            DailyActivityEntity entity = new DailyActivityEntity();
            entity.totalCalories = String.valueOf(0);
            entity.totalSteps = 0;
            entity.totalStandTimes = 0;
            this.activityStatistics = HealthUtils2.buildActivityStatistics(entity);
        }

        return activityStatistics;
    }
}
