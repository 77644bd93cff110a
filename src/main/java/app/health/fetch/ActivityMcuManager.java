/*
 * Reads daily activity packets from the device, saves their items and tracks where the next sync
 * should start. parseData turns packet bytes into DailyActivityData. matches, installed through
 * the inherited keyMatcher field, inserts the items and stores the next start time. Times are in
 * seconds and advance in whole days: the next start is the last item's timestamp plus 86400.
 */
package app.health.fetch;

import android.util.Log;

import app.bluetooth.DateUtils;
import app.bluetooth2.KeyMatcher;
import app.bluetooth2.SyncTimeStore;
import app.dao.DailyActivityDao;
import app.tools.DailyActivityFactory;
import app.util.LogInfoInt;
import app.util.LogInfoLong;

import com.google.protobuf.InvalidProtocolBufferException;
import com.alnenix.health.proto.DailyActivityProto;

import java.util.ArrayList;
import java.util.List;

public class ActivityMcuManager extends PacketDataFetcher implements KeyMatcher {
    public ActivityMcuManager(int i, int i2, int i3) {
        super(i, i2, i3);
        // The assignment to keyMatcher is synchronized on this, so it holds the same monitor as
        // any other code on this instance that locks it.
        synchronized (this) {
            this.keyMatcher = this;
        }
    }

    @Override
    public long currentTimeSeconds() {
        // The default end time is one day before getTodayStartTimeInt. For example, a day start of
        // 1000000 gives 913600.
        int todayStartTimeInt = DateUtils.getTodayStartTimeInt() - 86400;
        LogInfoInt.logInfo("DailyActivityDataFetcher getDefaultEndTime yesterdayZeroTimeInSeconds = ", todayStartTimeInt, "test_bluetooth");
        return todayStartTimeInt;
    }

    @Override
    public long getNextStartTime(Object obj, int i) {
        // The next start is one day after the last item. With an empty or null list, it is one day
        // after the stored sync time.
        return getLastDataItemTime((DailyActivityProto.DailyActivityData) obj) + 86400;
    }

    @Override
    public long getStoredStartTime() {
        // Returns 0 when no sync time has been saved yet.
        return SyncTimeStore.getSyncTime("last_sync_daily_activity_time", 0L);
    }

    public final long getLastDataItemTime(DailyActivityProto.DailyActivityData data) {
        List<DailyActivityProto.DailyActivityItem> dataList = data.getDataList();
        // With a null or empty list there is no item time to use, so the stored sync time is
        // returned instead.
        if (dataList == null) {
            Log.i("test_bluetooth", "DailyActivityDataFetcher getLastDataItemTime dataList is null!");
            return getStoredStartTime();
        }
        int size = dataList.size();
        LogInfoInt.logInfo("DailyActivityDataFetcher getLastDataItemTime dataList size = ", size, "test_bluetooth");
        if (size <= 0) {
            return getStoredStartTime();
        }
        // The last element of the list is taken as the newest item. Its timestamp becomes the
        // result, whatever the order of the earlier items.
        int timestamps = data.getData(size - 1).getTimestamps();
        LogInfoInt.logInfo("DailyActivityDataFetcher getLastDataItemTime startTime = ", timestamps, "test_bluetooth");
        return timestamps;
    }

    @Override
    public Object parseData(byte[] bArr) throws InvalidProtocolBufferException {
        return DailyActivityProto.DailyActivityData.parseFrom(bArr);
    }

    @Override
    public boolean matches(Object obj, String str) {
        DailyActivityProto.DailyActivityData data = (DailyActivityProto.DailyActivityData) obj;
        Log.i("test_bluetooth", "ActivityMcuEventManager saveHistoryActivityData name = " + Thread.currentThread().getName());
        // Null data returns true at once and leaves the stored sync time unchanged.
        if (data == null) {
            Log.w("test_bluetooth", "ActivityMcuEventManager saveHistoryActivityData dailyActivityData is null!");
            return true;
        } else {
            List<DailyActivityProto.DailyActivityItem> dataList = data.getDataList();
            int size = dataList == null ? 0 : dataList.size();
            LogInfoInt.logInfo("ActivityMcuEventManager saveHistoryActivityData size = ", size, "test_bluetooth");
            // An empty list inserts nothing but still falls through to the sync time update below.
            if (size > 0) {
                ArrayList arrayList = new ArrayList(dataList.size());
                for (DailyActivityProto.DailyActivityItem item : dataList) {
                    // Each item becomes one record. Calories are stored as a string, while steps
                    // and stand times pass through as given.
                    arrayList.add(DailyActivityFactory.create(item.getTimestamps(), String.valueOf(item.getCalories()), item.getSteps(), item.getStandTimes()));
                }
                DailyActivityDao.Holder.instance.insertDailyActivities(arrayList);
            }
        }
        // Example: a last item at 1000000 stores 1086400. An empty batch with a stored time of
        // 500000 stores 586400, so each empty batch moves the start one more day forward.
        long j = getLastDataItemTime(data) + 86400;
        LogInfoLong.logInfoLong("DailyActivityDataFetcher saveNextDataStartTime nextDataStartTime = ", j, "test_bluetooth");
        SyncTimeStore.putSyncTime("last_sync_daily_activity_time", j);
        // Always returns true, whether or not anything was inserted.
        return true;
    }
}
