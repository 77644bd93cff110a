package measure;

import android.util.Log;

import app.bluetooth.DateUtils;

import app.dao.RecordRepository;

import app.database.DatabaseLock;

import health.entity.HeartRateEntity;

import app.health.dao.HeartRateDao;

import app.util.HealthUtils;

/**
 * Inserts one heart rate record, built with type 2 and the current time in seconds, each time a is
 * called.
 */
public class HeartRateMeasuringRepository implements z9.h_2<Long> {
    public final int measureType;

    public HeartRateMeasuringRepository(int measureType) {
        this.measureType = measureType;
    }

    @Override
    public void a(z9.g_2<Long> emitter) {
        long insertResult = insertManualMeasureResult(measureType);
        Log.i("test_bluetooth", "HeartRateMeasuringRepository insertManualMeasureResult insertResult = " + insertResult);
        // Works only with emitters of type ka.b_2.a_2. Any other type throws ClassCastException.
        ka.b_2.a_2<Long> createEmitter = (ka.b_2.a_2) emitter;
        createEmitter.d(insertResult);
        createEmitter.b();
    }

    private long insertManualMeasureResult(int result) {
        RecordRepository repository = RecordRepository.Holder.INSTANCE;
        HeartRateEntity entity = createManualBloodOxygenEntity(result);
        long insertResult;
        // 在事务中插入记录
        synchronized (DatabaseLock.LOCK) {
            HeartRateDao dao = (HeartRateDao) repository.database.heartRateDao();
            dao.database.b();
            try {
                // If the insert throws, j is skipped. e is in finally, so it runs in every case.
                insertResult = dao.insertionAdapter.f(entity);
                dao.database.j();
            } finally {
                dao.database.e();
            }
        }
        return insertResult;
    }

    private HeartRateEntity createManualBloodOxygenEntity(int result) {
        return HealthUtils.createHeartRateDetailEntity(2, DateUtils.getNowTimeInSeconds(), result);
    }
}
