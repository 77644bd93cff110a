/*
 * Saves one manual blood oxygen entry through SummaryRepository when subscribed, then emits the
 * insert result and completes. The entry is stamped with the connected device id, a random client
 * id, the current time in seconds, sync status 0 and type 2.
 */
package measure;

import android.util.Log;

import app.bluetooth.AppUtils;
import app.bluetooth.DateUtils;

import app.dao.SummaryRepository;

import health.entity.ManualBloodOxygenEntity;

import app.link.DeviceConnectionManager;

import app.util.HealthUtils;

public class ManualBloodOxygenRepository implements app.rx3.SourceFunction<Long> {
    public final int measureType;

    public ManualBloodOxygenRepository(int measureType){
        this.measureType = measureType;
    }

    @Override
    public void subscribe(final app.rx3.Emitter<Long> emitter) {
        long insertResult = insertManualMeasureResult(measureType);
        Log.i("test_bluetooth", "ManualBloodOxygenRepository insertManualMeasureResult insertResult = " + insertResult);
        // Works only with emitters of type CreateObservable.CreateEmitter. Any other type throws ClassCastException.
        app.rxjava.CreateObservable.CreateEmitter<Long> createEmitter = (app.rxjava.CreateObservable.CreateEmitter<Long>) emitter;
        // One emission followed by completion, so subscribers receive exactly one result.
        createEmitter.emitNext(insertResult);
        createEmitter.emitComplete();
    }

    private long insertManualMeasureResult(int result) {
        return SummaryRepository.Holder.instance.insertEntry(createManualBloodOxygenEntity(result));
    }

    private ManualBloodOxygenEntity createManualBloodOxygenEntity(int result) {
        ManualBloodOxygenEntity entity = new ManualBloodOxygenEntity();
        entity.ssoid = HealthUtils.getFakeUserId();
        entity.deviceUniqueId = DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
        // A random UUID gives each stored entry its own client id.
        entity.clientDataId = AppUtils.randomUuid();
        entity.syncStatus = 0;
        // Seconds, the unit the list adapter multiplies by 1000 when grouping rows by month.
        entity.dataTime = DateUtils.getNowTimeInSeconds();
        entity.bloodOxygen = result;
        entity.type = 2;
        return entity;
    }
}
