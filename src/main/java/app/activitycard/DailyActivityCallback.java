/*
 * Maps a daily activity record into the statistics item the card displays. As a side effect it
 * stores the item in the repository before returning the same object downstream to
 * ActivityStatsObserver.
 */
package app.activitycard;

import android.util.Log;

import io.reactivex.rxjava3.functions.Function;
import app.util.HealthUtils2;
import health.entity.DailyActivityEntity;

public class DailyActivityCallback implements Function {

    public final ActivityCardRepository repository;

    public DailyActivityCallback(ActivityCardRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object data) {
        DailyActivityEntity entity = (DailyActivityEntity) data;
        Log.i("test_bluetooth", "ActivityCardRepository queryActivityCardDailyActivityData dailyActivityEntity = " + entity);
        ActivityCardRepository cardRepository = this.repository;
        Log.i("test_bluetooth", "ActivityCardRepository handleDailyActivityEntity dailyActivityEntity = " + entity);
        // A missing record becomes zero calories, zero steps and zero stand times, the same
        // defaults as ActivityCardRepository.getActivityStatistics, so "no data" and "not yet
        // loaded" render alike.
        if (entity == null) {
            entity = new DailyActivityEntity();
            entity.totalCalories = String.valueOf(0);
            entity.totalSteps = 0;
            entity.totalStandTimes = 0;
        }
        // The repository is written here, before the thread switch, so setPosition can see the new
        // value when the observer calls notifyItemChanged.
        cardRepository.activityStatistics = HealthUtils2.buildActivityStatistics(entity);
        return this.repository.activityStatistics;
    }
}
