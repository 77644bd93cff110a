/*
 * Observable source for the read-data test screen. It parses the start and end inputs as integers,
 * queries RecordRepository for sorted heart-rate records in that range, and emits that list once
 * followed by completion. A blood-oxygen query over the same range runs alongside it.
 */
package selftest;

import android.util.Log;

import app.rx3.SourceFunction;
import app.rx3.Emitter;
import app.dao.BloodOxygenDao;
import app.dao.RecordRepository;
import app.rxjava.CreateObservable;

import com.alnenix.health.test.self.function.TestReadDataActivity;

import health.entity.HeartRateEntity;

import java.util.List;

public class QueryDataTask implements SourceFunction<List<HeartRateEntity>> {
    public final TestReadDataActivity activity;

    public QueryDataTask(TestReadDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(Emitter<List<HeartRateEntity>> emitter) {
        // These defaults apply only when getText() is null; an empty or non-numeric field still
        // reaches parseInt and throws NumberFormatException inside subscribe.
        String startTimeText = "0";
        String endTimeText = "0";
        if (this.activity.startTimeInput.getText() != null) {
            startTimeText = this.activity.startTimeInput.getText().toString();
        }
        if (this.activity.endTimeInput.getText() != null) {
            endTimeText = this.activity.endTimeInput.getText().toString();
        }
        RecordRepository recordDao = RecordRepository.Holder.instance;
        List<HeartRateEntity> result = recordDao.queryRecordsSorted(Integer.parseInt(startTimeText), Integer.parseInt(endTimeText));
        // The second query is only logged, not emitted
        BloodOxygenDao bloodOxygenDao = BloodOxygenDao.Holder.instance;
        String message = "TestReadDataActivity queryData list2 = " + bloodOxygenDao.queryAll(Integer.parseInt(startTimeText), Integer.parseInt(endTimeText));
        Log.i("test_bluetooth", message);
        // The cast assumes a CreateObservable.CreateEmitter; any other emitter type throws
        // ClassCastException.
        CreateObservable.CreateEmitter<List<HeartRateEntity>> itemEmitter = (CreateObservable.CreateEmitter) emitter;
        // There is a single emission followed by completion, so a subscriber's onNext runs once
        // per subscription when the queries succeed.
        itemEmitter.emitNext(result);
        itemEmitter.emitComplete();
    }
}
