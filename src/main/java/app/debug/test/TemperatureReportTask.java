/*
 * Emits one string that begins with the given base temperature and then lists, for each sleep
 * range, the TemperatureEntity rows returned by BloodOxygenDao, before completing.
 */
package app.debug.test;

import com.alnenix.health.sleep.day.StartAndEndTimeData;

import app.dao.BloodOxygenDao;
import health.entity.TemperatureEntity;

import java.util.List;

public class TemperatureReportTask implements app.rx3.SourceFunction<String> {
    public final float baseTemperature;
    public final List<StartAndEndTimeData> sleepRanges;

    public TemperatureReportTask(float baseTemperature,List<StartAndEndTimeData> sleepRanges){
        this.baseTemperature = baseTemperature;
        this.sleepRanges = sleepRanges;
    }

    @Override
    public void subscribe(app.rx3.Emitter<String> emitter) {
        // The float is appended with Java's default formatting; for example, 36.5f becomes "36.5".
        String value = "昨天的基准体温：" + baseTemperature + "\n";

        for (StartAndEndTimeData data : sleepRanges) {
            List<TemperatureEntity> list = BloodOxygenDao.Holder.instance.queryAll(data.getStartTime(),data.getEndTime());

            if(list.size() > 0){
                // Empty ranges are skipped; each non-empty list is written through toString and
                // followed by three newlines.
                value += list + "\n\n\n";
            }
        }

        app.rx3.Emitter<String> createEmitter = emitter;
        createEmitter.emitNext(value);
        createEmitter.emitComplete();
    }
}
