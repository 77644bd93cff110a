/*
 * Builds a text report of blood oxygen detail rows for one time window and emits it once as a
 * stream item. subscribe runs two queries on the blood oxygen detail DAO that differ only in their
 * last argument, 1 then 2. Each query runs under DatabaseLock.LOCK with the current user id and
 * device address, and each result is formatted under its own header through
 * RecordFormatter.appendBloodOxygen. The finished string is emitted, then the stream completes.
 */
package app.debug.test;

import android.util.Log;

import app.bluetooth.DeviceInfoManager;
import app.database.DatabaseLock;
import app.dao.SummaryRepository;
import app.health.dao.BloodOxygenDetailDaoImpl;
import app.util.HealthUtils;
import health.entity.ManualBloodOxygenEntity;

import java.util.List;

public class BloodOxygenDetailTask implements app.rx3.SourceFunction<String> {
    /**
     * Both window bounds are passed unchanged to each of the two queries.
     */
    public final long startTime;
    public final long endTime;

    public BloodOxygenDetailTask(long startTime, long endTime){
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void subscribe(app.rx3.Emitter<String> emitter) {
        SummaryRepository repository = SummaryRepository.Holder.instance;
        List<ManualBloodOxygenEntity> items;
        // The user id, device id and query are read under the shared database lock, so they form
        // one consistent read.
        synchronized (DatabaseLock.LOCK) {
            String userId = HealthUtils.getUserId();
            String deviceId = DeviceInfoManager.getDeviceMac();
            items = repository.database.getBloodOxygenDetailDao()
                    .getDetailsAscending(userId, deviceId, startTime, endTime, 1);
        }
        int size = items.size();
        Log.i("test_bluetooth", "ShowDbRawDataRepository queryBloodOxygenDetail size = " + size);

        StringBuilder sb = new StringBuilder();
        // The header is written even when the first query returns nothing, so an empty result
        // still shows its section.
        sb.append("自动测量1：\n");
        if(size > 0){
            RecordFormatter.appendBloodOxygen(items, sb);
        }

        // The lock is taken again for the second query and is not held while the first list is
        // formatted.
        synchronized (DatabaseLock.LOCK) {
            String userId = HealthUtils.getUserId();
            String deviceId = DeviceInfoManager.getDeviceMac();
            items = repository.database.getBloodOxygenDetailDao()
                    .getDetailsAscending(userId, deviceId, startTime, endTime, 2);
        }
        int size2 = items.size();

        Log.i("test_bluetooth", "ShowDbRawDataRepository queryBloodOxygenDetail size2 = " + size2);
        // The leading newline separates this header from the last row of the first section, so the
        // output reads header 1, its rows, a blank line, header 2, its rows.
        sb.append("\n手动测量2：\n");
        if(size2 > 0){
            RecordFormatter.appendBloodOxygen(items, sb);
        }

        app.rx3.Emitter<String> createEmitter = emitter;
        // Exactly one value is emitted before completion.
        createEmitter.emitNext(sb.toString());
        createEmitter.emitComplete();
    }


}
