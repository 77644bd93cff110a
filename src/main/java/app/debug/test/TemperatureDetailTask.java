/*
 * Queries HrvDetailEntity items from ItemDao for each time range, emits their list text as one
 * string, then completes.
 */
package app.debug.test;

import com.alnenix.health.sleep.day.StartAndEndTimeData;

import app.dao.ItemDao;
import health.entity.HrvDetailEntity;

import java.util.List;

public class TemperatureDetailTask implements app.rx3.SourceFunction<String> {
    public final List<StartAndEndTimeData> timeRanges;

    public TemperatureDetailTask(List<StartAndEndTimeData> timeRanges) {
        this.timeRanges = timeRanges;
    }

    @Override
    public void subscribe(app.rx3.Emitter<String> emitter) {
        String value = "";

        for (StartAndEndTimeData range : timeRanges) {
            List<HrvDetailEntity> items = ItemDao.Holder.instance.queryItems(range.getStartTime(), range.getEndTime());
            if(items.size() > 0){
                // Each non-empty range appends its list's toString plus three newlines; if every
                // range is empty, the emitted string is empty.
                value += items + "\n\n\n";
            }
        }

        app.rx3.Emitter<String> createEmitter = emitter;
        createEmitter.emitNext(value);
        createEmitter.emitComplete();
    }


}
