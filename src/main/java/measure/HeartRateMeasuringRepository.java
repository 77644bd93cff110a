/*
 * Saves one manual heart rate entry to the local database when subscribed, emits the new row id
 * and completes. The insert runs in a database transaction while DatabaseLock.LOCK is held, so it
 * does not interleave with other code that takes the same lock.
 */
package measure;

import android.util.Log;

import app.bluetooth.DateUtils;

import app.dao.RecordRepository;

import app.database.DatabaseLock;

import health.entity.HeartRateEntity;

import app.health.dao.HeartRateDao;

import app.util.HealthUtils;

public class HeartRateMeasuringRepository implements app.rx3.SourceFunction<Long> {
    public final int measureType;

    public HeartRateMeasuringRepository(int measureType) {
        this.measureType = measureType;
    }

    @Override
    public void subscribe(app.rx3.Emitter<Long> emitter) {
        long insertResult = insertManualMeasureResult(measureType);
        Log.i("test_bluetooth", "HeartRateMeasuringRepository insertManualMeasureResult insertResult = " + insertResult);
        // Works only with emitters of type CreateObservable.CreateEmitter. Any other type throws ClassCastException.
        app.rxjava.CreateObservable.CreateEmitter<Long> createEmitter = (app.rxjava.CreateObservable.CreateEmitter<Long>) emitter;
        // Emitting one value and then completing gives every subscriber exactly one row id.
        createEmitter.emitNext(insertResult);
        createEmitter.emitComplete();
    }

    private long insertManualMeasureResult(int result) {
        RecordRepository repository = RecordRepository.Holder.instance;
        HeartRateEntity entity = createManualBloodOxygenEntity(result);
        long insertResult;
        // 在事务中插入记录
        synchronized (DatabaseLock.LOCK) {
            HeartRateDao dao = (HeartRateDao) repository.database.getHeartRateDaoContract();
            dao.database.beginTransaction();
            try {
                // If the insert throws, setTransactionSuccessful is skipped and endTransaction
                // rolls the insert back before the exception leaves the method.
                insertResult = dao.insertionAdapter.insertAndReturnId(entity);
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
        }
        return insertResult;
    }

    private HeartRateEntity createManualBloodOxygenEntity(int result) {
        // The entity is built with type 2 and the current time in seconds.
        return HealthUtils.createHeartRateDetailEntity(2, DateUtils.getNowTimeInSeconds(), result);
    }
}
