/*
 * Collects heart rate records for each sleep range in turn and emits them as one string, formatted
 * per record by RecordFormatter.appendHeartRates, then completes.
 */
package app.debug.test;

import com.alnenix.health.sleep.day.StartAndEndTimeData;

import app.dao.RecordRepository;
import health.entity.HeartRateEntity;

import java.util.List;

public class SleepHeartRateTask implements app.rx3.SourceFunction<String> {
    public final List<StartAndEndTimeData> sleepRanges;

    public SleepHeartRateTask(List<StartAndEndTimeData> sleepRanges) {
        this.sleepRanges = sleepRanges;
    }

    @Override
    public void subscribe(app.rx3.Emitter<String> emitter) {
        StringBuilder sb = new StringBuilder();

        for (StartAndEndTimeData range : sleepRanges) {
            List<HeartRateEntity> items = RecordRepository.Holder.instance.queryRecords(range.getStartTime(), range.getEndTime());

            // A blank line closes each non-empty range, and ranges with no records add nothing;
            // with two ranges holding 3 and 0 records, the output is 3 lines plus one blank line.
            if(items.size() > 0){
                RecordFormatter.appendHeartRates(items, sb);
                sb.append("\n");
            }
        }

        app.rx3.Emitter<String> createEmitter = emitter;
        createEmitter.emitNext(sb.toString());
        createEmitter.emitComplete();
    }


}
