package app.bluetooth2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;


import com.alnenix.health.proto.DortaNixProto;
import com.alnenix.health.proto.HrvDataProto;
import com.alnenix.health.proto.SleepDataProto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import android.content.Intent;
import android.database.Cursor;

import app.bluetooth.DeviceInfoManager;
import app.dao.RecordRepository;
import app.database.HealthDatabaseManager;
import app.link.DeviceConnectionManagerTest;
import app.util.HealthUtils;
import device.WearableStandIn;
import health.entity.HeartRateEntity;
import health.entity.HrvDetailEntity;

@RunWith(RobolectricTestRunner.class)
public class DataSyncManagerTest {
    static final String MAC = "C0:FF:EE:00:00:02";

    @Test
    public void hrvSyncStoresTheDevicesRecords() throws Exception {
        // Epoch seconds one hour back, so the packet's records lie in the recent past rather than
        // the future.
        int start = (int) (System.currentTimeMillis() / 1000) - 3600;
        DeviceConnectionManagerTest.connect(new WearableStandIn(MAC, "Ring One").history(2, 12,
                HrvDataProto.HrvData.newBuilder().setStartTime(start).setInterval(300)
                        .addData(HrvDataProto.HrvDataItem.newBuilder().setTimeOffset(0).setHrv(41))
                        .addData(HrvDataProto.HrvDataItem.newBuilder().setTimeOffset(1).setHrv(57)).build()));

        DataSyncManager.Instance.instance.syncByRequest(Collections.singletonList(new FetchRequest(3)), false);

        // A one-element array lets the polling lambda hand out the list it read, since a lambda
        // may capture only effectively final locals.
        List<HrvDetailEntity>[] stored = new List[1];
        // The user id is fixed and the time range runs from 0 to Long.MAX_VALUE, so this device's
        // rows are counted whatever their times; polling stops once both items are stored.
        DeviceConnectionManagerTest.await(() -> (stored[0] = HealthDatabaseManager.SingletonHolder.INSTANCE.getDatabase()
                .getHrvDetailDao().getHrvDetails("fake_user_id", MAC, 0, Long.MAX_VALUE)).size() == 2);
        // Index 0 must be the item at offset 0, so the assertions expect the rows in time order.
        assertEquals(41, stored[0].get(0).hrv);
        // The second item has offset 1 and the interval is 300, so its time is start + 1 × 300 =
        // start + 300.
        assertEquals(start + 300, stored[0].get(1).dataTime);
    }

    @Test
    public void aTypeWithoutFetcherDoesNotStallTheTypesQueuedBehindIt() throws Exception {
        int start = (int) (System.currentTimeMillis() / 1000) - 3600;
        DeviceConnectionManagerTest.connect(new WearableStandIn("C0:FF:EE:00:00:08", "Ring One").history(2, 12,
                HrvDataProto.HrvData.newBuilder().setStartTime(start).setInterval(300)
                        .addData(HrvDataProto.HrvDataItem.newBuilder().setTimeOffset(0).setHrv(63)).build()));

        // No fetcher exists for type 8; the HRV request queued behind it must still run.
        DataSyncManager.Instance.instance.syncByRequest(Arrays.asList(new FetchRequest(2), new FetchRequest(8), new FetchRequest(3)), false);

        // Only the HRV item with value 63 belongs to this MAC, so exactly one row shows that the
        // request after type 8 ran.
        DeviceConnectionManagerTest.await(() -> HealthDatabaseManager.SingletonHolder.INSTANCE.getDatabase()
                .getHrvDetailDao().getHrvDetails("fake_user_id", "C0:FF:EE:00:00:08", 0, Long.MAX_VALUE).size() == 1);
    }

    @Test
    public void sleepPacketWithoutEndMarkerKeepsTheSavedSyncTime() throws Exception {
        int start = (int) (System.currentTimeMillis() / 1000) - 7200;
        DeviceConnectionManagerTest.connect(new WearableStandIn("C0:FF:EE:00:00:42", "Ring One").history(2, 10,
                SleepDataProto.SleepData.newBuilder()
                        .addData(SleepDataProto.SleepDataItem.newBuilder().setState(0).setStartTime(start))
                        .addData(SleepDataProto.SleepDataItem.newBuilder().setState(1).setStartTime(start + 600)).build()));
        // The saved time lies 600 seconds before the first sleep item, and the final assertion
        // expects that value unchanged after the sync.
        SyncTimeStore.putSyncTime("last_sync_sleep_data_time", start - 600);

        DataSyncManager.Instance.instance.syncByRequest(Collections.singletonList(new FetchRequest(4)), false);

        // The sync's end is broadcast once the packet has been saved.
        DeviceConnectionManagerTest.await(() -> {
            // The loop runs over a copy of the broadcasts, so the sync can still add intents while
            // the loop reads them.
            for (Intent intent : new ArrayList<>(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents())) {
                // A prefix match, so any broadcast whose state begins with this text ends the
                // wait.
                if (intent.getStringExtra("data_sync_state").startsWith("WS_SYNC_SUCCEED")) {
                    return true;
                }
            }
            return false;
        });
        // The 0L default is returned only when the key is missing, so a result of start - 600
        // means the stored value was kept.
        assertEquals(start - 600, SyncTimeStore.getSyncTime("last_sync_sleep_data_time", 0L));
    }

    @Test
    public void workoutSyncAveragesTheValidHeartRatesInItsTime() throws Exception {
        String mac = "C0:FF:EE:00:00:43";
        int start = (int) (System.currentTimeMillis() / 1000) - 3600;
        // The device MAC is set before the readings are made and stored.
        DeviceInfoManager.updateDeviceMac(mac);
        // A 0 stands for no reading, as the heart rate sync stores it.
        List<HeartRateEntity> readings = Arrays.asList(HealthUtils.createHeartRateDetailEntity(1, start + 60, 80),
                HealthUtils.createHeartRateDetailEntity(1, start + 360, 0), HealthUtils.createHeartRateDetailEntity(1, start + 660, 100));
        // Each reading gets the workout device's MAC, so the readings and the workout belong to
        // the same device.
        for (HeartRateEntity reading : readings) {
            reading.deviceUniqueId = mac;
        }
        // The readings are inserted before the workout arrives, so they are already in the
        // database when the sync computes the average.
        RecordRepository.Holder.instance.database.getHeartRateDaoContract().insert(readings);
        // The workout runs from start to start + 900, which covers all three readings at +60, +360
        // and +660.
        DeviceConnectionManagerTest.connect(new WearableStandIn(mac, "Ring One").history(2, 24,
                DortaNixProto.DortaNixItem.newBuilder().setType(2).setStartTime(start).setEndTime(start + 900).build()));

        DataSyncManager.Instance.instance.syncByRequest(Collections.singletonList(new FetchRequest(6)), false);

        // The record's average goes to the average_heart_rate column.
        int[] average = {-1};
        // The average starts at -1, so polling stops only once the row exists and holds a
        // non-negative value; try-with-resources closes each cursor.
        DeviceConnectionManagerTest.await(() -> {
            try (Cursor cursor = HealthDatabaseManager.SingletonHolder.INSTANCE.getDatabase()
                    .query("SELECT average_heart_rate FROM sport_record WHERE device_unique_id = ?", new Object[]{mac})) {
                return cursor.moveToFirst() && (average[0] = cursor.getInt(0)) >= 0;
            }
        });
        // Only 80 and 100 are valid, so (80 + 100) / 2 = 90; counting the 0 as well would give 60.
        assertEquals(90, average[0]);
    }
}
