/*
 * Pulls temperature batches from the device link and stores them as temperature entities, with one
 * sample time per item computed as the batch start time plus item offset times a step from
 * ChartDrawableProvider.getIntervalStep. parseData turns raw bytes into a TemperatureData batch,
 * and matches then saves that batch and records where the next fetch should resume.
 * getNextStartTime and the value matches persists under the same sync-time key both come from
 * getLastDataItemTime plus one, so the resume point always lands just past the last sample seen.
 * getStoredStartTime reads that key back, defaulting to 0 before any batch has been saved.
 */
package app.health.fetch;

import android.util.Log;

import app.bluetooth.AppUtils;

import app.bluetooth2.KeyMatcher;
import app.bluetooth2.SyncTimeStore;

import app.dao.BloodOxygenDao;

import app.link.DeviceConnectionManager;

import app.util.HealthUtils;
import app.util.LogInfoInt;
import app.util.LogInfoLong;

import chart.ChartDrawableProvider;

import com.google.protobuf.InvalidProtocolBufferException;
import com.alnenix.health.proto.TemperatureDataProto.TemperatureData;
import com.alnenix.health.proto.TemperatureDataProto.TemperatureDataItem;


import health.entity.TemperatureEntity;


import java.util.ArrayList;
import java.util.List;

public class TemperatureDataFetcher extends PacketDataFetcher implements KeyMatcher {

    public TemperatureDataFetcher(int serviceType, int commandRegister, int commandDeliver) {
        super(serviceType, commandRegister, commandDeliver);
        // Registers this instance as the superclass's keyMatcher, so the superclass holds a
        // reference to this object's matches method.
        synchronized (this) {
            keyMatcher = this;
        }
    }

    @Override
    public long getStoredStartTime() {
        // Reads the resume time that matches writes after each non-null batch; 0 means no batch
        // has been stored yet.
        return SyncTimeStore.getSyncTime("last_sync_temperature_data_time", 0L);
    }

    @Override
    public long getNextStartTime(Object data, int dataSize) {
        TemperatureData temperatureData = (TemperatureData) data;
        // Adding one skips past the last sample already received; for a last item at 1180 the next
        // fetch starts at 1181.
        return getLastDataItemTime(temperatureData) + 1;
    }

    @Override
    public Object parseData(byte[] data) throws InvalidProtocolBufferException {
        return TemperatureData.parseFrom(data);
    }

    /**
     * Saves the batch, then advances the stored resume time and returns true, whether or
     * not any entity was built. A null batch only logs a warning and returns true.
     */
    @Override
    public boolean matches(Object data, String name) {
        TemperatureData temperatureData = (TemperatureData) data;
        Log.i("test_bluetooth", "TemperatureMcuManager saveTemperatureData name = " + Thread.currentThread().getName());
        // A null batch returns before the resume time is written, so the stored start time stays
        // unchanged and getLastDataItemTime is never called on null.
        if (temperatureData == null) {
            Log.w("test_bluetooth", "TemperatureMcuManager saveTemperatureData temperatureData is null!");
            return true;
        } else {
            List<TemperatureDataItem> dataList = temperatureData.getDataList();
            int size = dataList == null ? 0 : dataList.size();
            LogInfoInt.logInfo("TemperatureMcuManager saveTemperatureData temperatureData size = ",
                    size, "test_bluetooth");
            // An empty batch inserts nothing but still falls through to advance the resume time,
            // which then becomes the batch startTime plus one.
            if (size > 0) {
                int startTime = temperatureData.getStartTime();
                int interval = temperatureData.getInterval();
                List<TemperatureDataItem> dataItems = temperatureData.getDataList();
                int intervalSecond = ChartDrawableProvider.getIntervalStep(interval);
                List<TemperatureEntity> list = new ArrayList<>(dataItems.size());
                for (TemperatureDataItem data1 : dataItems) {
                    TemperatureEntity temperatureEntity = createTemperatureDetailEntity(data1,
                            startTime, intervalSecond);
                    // Items with a zero value yield null from createTemperatureDetailEntity and
                    // are dropped, so the list passed to insertRecords can be shorter than the
                    // batch or even empty.
                    if (temperatureEntity != null) {
                        list.add(temperatureEntity);
                    }
                }
                Log.i("test_bluetooth", "TemperatureMcuManager saveTemperatureData list = " + list);
                BloodOxygenDao.Holder.instance.insertRecords(list);
            }
        }
        // Recomputed from the same batch as getNextStartTime, so the stored value and the returned
        // value agree.
        long nextDataStartTime = getLastDataItemTime(temperatureData) + 1L;
        LogInfoLong.logInfoLong("TemperatureDataFetcher saveNextDataStartTime nextDataStartTime = ",
                nextDataStartTime, "test_bluetooth");
        SyncTimeStore.putSyncTime("last_sync_temperature_data_time", nextDataStartTime);
        return true;
    }

    private TemperatureEntity createTemperatureDetailEntity(TemperatureDataItem dataItem,
                                                            int startTime, int intervalSecond) {
        TemperatureEntity entity = null;
        int timeOffset = dataItem.getTimeOffset();
        // For example startTime 1000, timeOffset 3 and a step of 60 give a sample time of 1180.
        int timestamp = startTime + timeOffset * intervalSecond;
        // A raw value of zero produces no entity; only its computed time is logged.
        if (dataItem.getValue() == 0) {
            LogInfoInt.logInfo("TemperatureMcuManager createTemperatureDetailEntity dataTime = ",
                    timestamp, "test_bluetooth");
        } else {
            entity = new TemperatureEntity();
            entity.ssoid = HealthUtils.getFakeUserId();
            entity.deviceUniqueId = DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
            entity.clientDataId = AppUtils.randomUuid();
            // New rows start with syncStatus 0, and each gets a fresh random clientDataId, so
            // re-saving the same batch creates new rows rather than replacing earlier ones.
            entity.syncStatus = 0;
            entity.dataTime = timestamp;
            entity.type = 1;
            float v = 0.0625f;
            // The raw reading is scaled by 0.0625 and stored as text; a raw 584 becomes "36.5".
            entity.temperature = String.valueOf(dataItem.getValue() * v);
        }
        return entity;
    }

    /**
     * Returns the sample time of the last item in the batch, or startTime when the list is null or
     * empty, using the same offset-times-step formula as createTemperatureDetailEntity so both
     * stay consistent.
     */
    public final int getLastDataItemTime(TemperatureData temperatureData) {
        int startTime = temperatureData.getStartTime();
        List<TemperatureDataItem> dataList = temperatureData.getDataList();
        if (dataList == null) {
            Log.i("test_bluetooth", "TemperatureDataFetcher getLastDataItemTime dataList is null!");
            return startTime;
        }
        // Uses getDataCount rather than the list size checked above; both describe the same
        // repeated field.
        int size = temperatureData.getDataCount();
        LogInfoInt.logInfo("TemperatureDataFetcher getLastDataItemTime dataList size = ", size, "test_bluetooth");
        if (size > 0) {
            int interval = temperatureData.getInterval();
            int intervalStep = ChartDrawableProvider.getIntervalStep(interval);
            TemperatureDataItem itemLast = temperatureData.getData(size - 1);
            int timeOffset = itemLast.getTimeOffset();
            int result = startTime + timeOffset * intervalStep;
            Log.i("test_bluetooth", "TemperatureDataFetcher getLastDataItemTime interval = " + intervalStep + ", startTime = " + result);
            return result;
        } else {
            return startTime;
        }
    }
}
