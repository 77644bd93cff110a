/*
 * Pulls whole-day calorie batches, whose items carry running calorie totals at time offsets, and
 * stores per-interval increments. parseData turns raw bytes into a WholeDayCaloriesData batch, and
 * matches converts it with translateToEntity and inserts the rows in a single transaction under
 * DatabaseLock.LOCK. translateToEntity subtracts each item's total from the one before it; for the
 * first item it subtracts the sum of increments already stored for that day, which requires
 * earlier batches to have been saved first. A missing or non-positive interval is treated as 3600
 * seconds, both in matches and in getLastDataItemTime, so stored sample times and the resume time
 * stay aligned. The resume time is persisted under the same key that getStoredStartTime reads.
 */
package app.health.fetch;

import android.util.Log;

import app.bluetooth.AppUtils;
import app.bluetooth.DateUtils;
import app.bluetooth.DeviceInfoManager;

import app.bluetooth2.KeyMatcher;
import app.bluetooth2.SyncTimeStore;

import app.database.DatabaseLock;

import app.dao.SettingsDao;

import app.health.dao.WholeDayCaloriesDaoImpl;

import app.link.DeviceConnectionManager;

import app.util.HealthUtils;
import app.util.LogInfoInt;
import app.util.LogInfoLong;

import app.util3.CommonTools;

import com.google.protobuf.InvalidProtocolBufferException;
import com.alnenix.health.proto.WholeDayCaloriesProto.WholeDayCaloriesData;
import com.alnenix.health.proto.WholeDayCaloriesProto.WholeDayCaloriesItem;

import health.entity.WholeDayCaloriesDetailEntity;


import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WholeDayCaloriesDetailDataFetcher extends PacketDataFetcher implements KeyMatcher {

    public WholeDayCaloriesDetailDataFetcher(int serviceType, int commandRegister, int commandDeliver) {
        super(serviceType, commandRegister, commandDeliver);
        synchronized (this) {
            // Registers this instance as the superclass's keyMatcher, so the superclass holds a
            // reference to this object's matches method.
            keyMatcher = this;
        }
    }

    @Override
    public long getStoredStartTime() {
        return SyncTimeStore.getSyncTime("last_sync_whole_day_calories_detail_time", 0L);
    }

    @Override
    public long getNextStartTime(Object data, int dataSize) {
        WholeDayCaloriesData wholeDayCaloriesData = (WholeDayCaloriesData) data;
        // One past the last item's time, so the next fetch does not return that item again.
        return getLastDataItemTime(wholeDayCaloriesData) + 1;
    }

    @Override
    public Object parseData(byte[] data) throws InvalidProtocolBufferException {
        return WholeDayCaloriesData.parseFrom(data);
    }

    @Override
    public boolean matches(Object data, String name) {
        WholeDayCaloriesData wholeDayCaloriesData = (WholeDayCaloriesData) data;
        Log.i("test_bluetooth", "WholeDayCaloriesMcuManager saveWholeDayCaloriesData name = " + Thread.currentThread().getName());
        // A null batch returns early without advancing the stored resume time.
        if (wholeDayCaloriesData == null) {
            Log.w("test_bluetooth", "WholeDayCaloriesMcuManager saveWholeDayCaloriesData wholeDayCaloriesData is null!");
            return true;
        } else {
            List<WholeDayCaloriesItem> dataList = wholeDayCaloriesData.getDataList();
            int size = dataList == null ? 0 : dataList.size();
            LogInfoInt.logInfo("WholeDayCaloriesMcuManager saveWholeDayCaloriesData size = ",
                    size, "test_bluetooth");
            if (size > 0) {
                int startTime = wholeDayCaloriesData.getStartTime();
                int interval = wholeDayCaloriesData.getInterval();
                // Must match the fallback in getLastDataItemTime; otherwise the stored rows and
                // the resume point would disagree on item times.
                if (interval <= 0) {
                    interval = 3600;
                }
                Log.i("test_bluetooth", "WholeDayCaloriesMcuManager translateToEntity interval = " + interval);
                List<WholeDayCaloriesDetailEntity> entityList = translateToEntity(dataList, startTime, interval);
                Log.i("test_bluetooth", "WholeDayCaloriesMcuManager saveWholeDayCaloriesDataToDb list = " + entityList);
                SettingsDao settingsDao = SettingsDao.Holder.instance;
                // Fails with NullPointerException if the settings DAO holder is unset, before any
                // lock or transaction is taken.
                Objects.requireNonNull(settingsDao);
                // Inserts in one transaction; if insert throws, setTransactionSuccessful is
                // skipped and endTransaction rolls back, so no partial batch is kept.
                synchronized (DatabaseLock.LOCK) {
                    Log.i("test_bluetooth", "WholeDayCaloriesDetailDBHelper insert list = " + entityList);
                    WholeDayCaloriesDaoImpl dao = (WholeDayCaloriesDaoImpl) settingsDao.database.getWholeDayCaloriesDao();
                    dao.database.beginTransaction();
                    try {
                        dao.insertionAdapter.insert(entityList);
                        dao.database.setTransactionSuccessful();
                    } finally {
                        dao.database.endTransaction();
                    }
                }
            }
        }
        // Also reached for an empty batch, which moves the resume time to startTime plus one.
        long nextDataStartTime = getLastDataItemTime(wholeDayCaloriesData) + 1;
        LogInfoLong.logInfoLong(
                "WholeDayCaloriesDetailDataFetcher saveNextDataStartTime nextDataStartTime = ",
                nextDataStartTime, "test_bluetooth");
        SyncTimeStore.putSyncTime("last_sync_whole_day_calories_detail_time", nextDataStartTime);
        return true;
    }

    /**
     * Builds one entity per record, storing the increment between consecutive cumulative totals.
     * For example, with startTime 7200, interval 3600, offsets 0, 1, 2, totals 50, 80, 70 and 30
     * already stored for the day, the times are 7200, 10800, 14400 and the increments are "20",
     * "30" and "0", the last because the total dropped.
     */
    private List<WholeDayCaloriesDetailEntity> translateToEntity(
            List<WholeDayCaloriesItem> records,
            int startTime, int intervalForSecond) {
        int size = records.size();
        List<WholeDayCaloriesDetailEntity> list = new ArrayList<>(size);
        WholeDayCaloriesItem previousRecord = null;
        for (int i = 0; i < size; i++) {
            WholeDayCaloriesItem currentRecord = records.get(i);
            // previousRecord stays null only for index 0, which sends the first record down the
            // database lookup branch.
            if (i > 0) {
                previousRecord = records.get(i - 1);
            }
            int timePoint = currentRecord.getTimeOffset() * intervalForSecond + startTime;
            WholeDayCaloriesDetailEntity entity = new WholeDayCaloriesDetailEntity();
            entity.ssoid = HealthUtils.getFakeUserId();
            entity.deviceUniqueId = DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
            entity.clientDataId = AppUtils.randomUuid();
            entity.syncStatus = 0;
            entity.dataTime = timePoint;
            entity.timezone = DateUtils.getTimeZoneOffsetMinutes();

            float lastCalories = 0;
            if (previousRecord == null) {
                // Looks up stored rows from the start of the day containing the batch startTime up
                // to this item's time, summing their increments into the baseline for the first
                // record.
                long startOfTheDaySeconds = DateUtils.getDayStartFromSeconds(startTime);
                //get data from database
                SettingsDao settingsDao = SettingsDao.Holder.instance;
                Objects.requireNonNull(settingsDao);
                List<WholeDayCaloriesDetailEntity> existWholeDayCaloriesDetail;
                synchronized (DatabaseLock.LOCK) {
                    String ssoid = HealthUtils.getFakeUserId();
                    String deviceId = DeviceInfoManager.getDeviceMac();
                    existWholeDayCaloriesDetail =
                            ((WholeDayCaloriesDaoImpl) settingsDao.database.getWholeDayCaloriesDao())
                                    .getWholeDayCalories(ssoid, deviceId, startOfTheDaySeconds, timePoint);
                }
                // first item: sum the calories already stored for the same day
                for (WholeDayCaloriesDetailEntity detailEntity : existWholeDayCaloriesDetail) {
                    // Stored increments are strings, so they are added to the running float
                    // through CommonTools.addFloatAndString; with no stored rows the baseline
                    // stays 0 and the first increment equals the full total.
                    lastCalories = CommonTools.addFloatAndString(lastCalories, detailEntity.calories);
                }
            } else {
                lastCalories = previousRecord.getCalories();
            }
            float curCalorie = currentRecord.getCalories();
            // A total below the baseline is treated as a counter reset, and the interval is stored
            // as zero rather than a negative increment.
            if (curCalorie < lastCalories) {
                //calories reset
                entity.calories = String.valueOf(0);
            } else {
                // Subtracting via BigDecimal of the float strings avoids binary rounding in the
                // stored text, so 120.3 minus 100.1 is stored as "20.2" and not a value such as
                // 20.199997.
                entity.calories = new BigDecimal((Float.toString(curCalorie))).subtract(new BigDecimal((Float.toString(lastCalories)))).toString();
            }
            list.add(entity);
        }
        return list;
    }

    /**
     * Returns the last item's time, or startTime for a null or empty list, and applies the same
     * 3600 fallback as matches.
     */
    public final long getLastDataItemTime(WholeDayCaloriesData wholeDayCaloriesData) {
        int startTime = wholeDayCaloriesData.getStartTime();
        List<WholeDayCaloriesItem> itemList = wholeDayCaloriesData.getDataList();
        if (itemList == null) {
            Log.i("test_bluetooth", "WholeDayCaloriesDetailDataFetcher getLastDataItemTime dataList is null!");
            return startTime;
        }

        int size = wholeDayCaloriesData.getDataCount();
        LogInfoInt.logInfo(
                "WholeDayCaloriesDetailDataFetcher getLastDataItemTime dataList size = ", size,
                "test_bluetooth");
        if (size > 0) {
            int interval = wholeDayCaloriesData.getInterval();
            if (interval <= 0) {
                interval = 3600;
            }
            WholeDayCaloriesItem itemLast = wholeDayCaloriesData.getData(size - 1);
            int timeOffset = itemLast.getTimeOffset();
            long result = startTime + timeOffset * interval;
            LogInfoInt.logInfo(
                    "WholeDayCaloriesDetailDataFetcher getLastDataItemTime result = ", (int) result,
                    "test_bluetooth");
            return result;
        } else {
            return startTime;
        }
    }
}
