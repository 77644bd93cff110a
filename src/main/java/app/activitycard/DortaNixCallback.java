/*
 * Maps the day's latest DortaNix record into the repository's dortaNix field and returns that
 * field downstream to ActivitySportObserver.
 */
package app.activitycard;

import android.util.Log;

import app.sport.ActivityDortaNixRepository;
import health.entity.DortaNixEntity;

import io.reactivex.rxjava3.functions.Function;

public class DortaNixCallback implements Function {

    public final ActivityCardRepository repository;

    public DortaNixCallback(ActivityCardRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object data) {
        DortaNixEntity entity = (DortaNixEntity) data;
        Log.i("test_bluetooth", "ActivityCardRepository queryActivityCardDortaNixData dortaNixEntity = " + entity);
        ActivityCardRepository cardRepository = this.repository;
        // A null entity clears any earlier result instead of keeping it.
        if (entity == null) {
            cardRepository.dortaNix = null;
        } else {
            cardRepository.dortaNix = ActivityDortaNixRepository.createActivityDortaNixItem(entity);
        }
        return this.repository.dortaNix;
    }
}
