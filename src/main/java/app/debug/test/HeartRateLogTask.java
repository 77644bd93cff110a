/*
 * Queries heart rate records between startTime and endTime from RecordRepository and logs how many
 * came back. It then formats them one per line with RecordFormatter.appendHeartRates and emits the
 * text once before completing.
 */
package app.debug.test;

import android.util.Log;

import app.dao.RecordRepository;
import health.entity.HeartRateEntity;

import java.util.List;

public class HeartRateLogTask implements app.rx3.SourceFunction<String> {
    public final long startTime;
    public final long endTime;

    public HeartRateLogTask(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void subscribe(app.rx3.Emitter<String> emitter) {
        List<HeartRateEntity> items = RecordRepository.Holder.instance.queryRecords(startTime, endTime);
        int size = items.size();
        Log.i("test_bluetooth", "ShowDbRawDataRepository queryHeartRateDetail size = " + size);

        StringBuilder sb = new StringBuilder();
        // With no records nothing is appended, so the emitted string is empty rather than missing.
        if(size > 0){
            RecordFormatter.appendHeartRates(items, sb);
        }
        app.rx3.Emitter<String> createEmitter = emitter;
        createEmitter.emitNext(sb.toString());
        createEmitter.emitComplete();
    }


}
