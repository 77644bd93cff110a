package app.debug.test;

import android.util.Log;

import app.dao.RecordRepository;
import health.entity.HeartRateEntity;

import java.util.List;

/**
 * Lists the heart rate records between startTime and endTime as text, one line per record.
 */
public class HeartRateLogTask implements z9.h_2<String> {
    public final long startTime;
    public final long endTime;

    public HeartRateLogTask(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void a(z9.g_2<String> emitter) {
        List<HeartRateEntity> items = RecordRepository.Holder.INSTANCE.queryRecords(startTime, endTime);
        int size = items.size();
        // The count is logged even when zero, which separates an empty query from a failed one.
        Log.i("test_bluetooth", "ShowDbRawDataRepository queryHeartRateDetail size = " + size);

        StringBuilder sb = new StringBuilder();
        // With no records the emitted text is the empty string.
        if(size > 0){
            RecordFormatter.appendHeartRates(items, sb);
        }
        ka.b_2.a_2<String> createEmitter = (ka.b_2.a_2<String>) emitter;
        createEmitter.d(sb.toString());
        createEmitter.b();
    }


}
