/*
 * Drives the workout screens end to end on Robolectric. Records and per-type totals are written
 * straight through the DAO insertion adapters of the shared repository database. Each screen is
 * built with its intent, and the intent a tap starts is read back from the application shadow and,
 * where needed, handed to the next screen. Screens load their data off the main thread, so every
 * check of loaded data waits through DeviceConnectionManagerTest.await first. The last test also
 * connects a WearableStandIn, so the requests the device receives and the live data pushed to it
 * are checked together with the screen state.
 */
package com.alnenix.health.sport.dortanix.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.bluetooth.DeviceInfoManager;
import app.dao.DortaNixRepository;
import app.health.dao.DortaNixDaoImpl;
import app.health.dao.DortaNixStatisticsDaoImpl;
import app.link.DeviceConnectionManagerTest;
import app.util.HealthUtils;
import app.util3.CommonTools;

import com.alnenix.health.R;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.TestCWActivityModeDataProto;
import com.alnenix.health.proto.TestCWProto;
import com.alnenix.health.sport.doing.SportIngActivity;
import com.alnenix.health.sport.dortanix.onetype.DortaNixStatisticsActivity;
import com.alnenix.health.sport.dortanix.onetype.OneTypeDortaNixStatisticsItemView;
import com.alnenix.health.sport.list.DortaNixListActivity;
import com.alnenix.health.sport.start.StartSportActivity;

import device.WearableStandIn;

import dortanix.detail.bean.StatisticsItem;

import health.entity.DortaNixEntity;
import health.entity.DortaNixStatisticsEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The workout screens. The record screen, opened without a record id as the running
 * screen opens it, shows the latest stored record; the list and the statistics of one type show
 * the stored records and a tap opens that record; the start screen tells the device and opens the
 * running screen, which shows the device's live data and ends the workout.
 */
@RunWith(RobolectricTestRunner.class)
public class DortaNixDetailActivityTest {
    /**
     * Set as the current device and written as each entity's deviceUniqueId, so rows written here
     * belong to the device the screens query.
     */
    static final String MAC = "C0:FF:EE:00:00:24";

    /**
     * Writes one finished workout of the fake user for MAC, first marking MAC as the current
     * device. Every record has duration 1800, end equal to start plus 1800, calories "300" and
     * climb "6.5", so only id, type, start time and distance differ between records.
     */
    private static void store(String id, int sportType, long startTime, String distance) {
        DeviceInfoManager.updateDeviceMac(MAC);
        DortaNixEntity record = new DortaNixEntity();
        record.ssoid = HealthUtils.getFakeUserId();
        record.deviceUniqueId = MAC;
        record.clientDataId = id;
        record.sportType = sportType;
        record.startTime = startTime;
        record.endTime = record.startTime + 1800;
        record.duration = 1800;
        record.distance = distance;
        record.calories = "300";
        record.climb = "6.5";
        ((DortaNixDaoImpl) DortaNixRepository.Holder.instance.database.getDortaNixDao()).insertionAdapter.insert(record);
    }

    /**
     * Builds and sets up the record screen, then blocks until its adapter has items, because the
     * screen fills them asynchronously. A null intent gives the screen no extras at all.
     */
    private static DortaNixDetailActivity openDetail(Intent intent) throws InterruptedException {
        DortaNixDetailActivity activity = Robolectric.buildActivity(DortaNixDetailActivity.class, intent).setup().get();
        DeviceConnectionManagerTest.await(() -> activity.adapter.items != null);
        return activity;
    }

    /** The open-workout requests (service 4, command 1) the device got, read from a copy. */
    private static List<MessageEvent> workoutRequests(WearableStandIn wearable) {
        List<MessageEvent> requests = new ArrayList<>();
        // Filtering a snapshot means events that arrive while the loop runs do not change the list
        // being iterated.
        for (MessageEvent event : new ArrayList<>(wearable.received)) {
            if (event.getServiceId() == 4 && event.getCommandId() == 1) {
                requests.add(event);
            }
        }
        // The list keeps the order of arrival, so index 0 is the first open request; the
        // running-screen test expects one request at start and a second one at stop.
        return requests;
    }

    /**
     * Takes the next activity start recorded for the app and consumes it, so consecutive calls
     * return the starts in order and each test reads only the start its own tap caused.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * With one record stored, the screen shows three statistics items, and the first one holds the
     * record's distance exactly as stored, "5.2".
     */
    @Test
    public void showsLatestStoredRecord() throws Exception {
        store("run-1", 2, 1_700_000_000L, "5.2");
        DortaNixDetailActivity activity = openDetail(null);
        assertEquals(3, activity.adapter.items.size());
        assertEquals("5.2", ((StatisticsItem) activity.adapter.items.get(0)).value);
    }

    /**
     * Both records fall inside the window passed as start_time and end_time (1_599_990_000 to
     * 1_600_100_000). Tapping position 1 opens the "3.1" record, so the list puts the later start
     * first.
     */
    @Test
    public void listShowsStoredRecordsAndOpensTheTappedOne() throws Exception {
        store("run-early", 2, 1_600_000_000L, "3.1");
        store("run-late", 2, 1_600_090_000L, "7.4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DortaNixListActivity.class);
        intent.putExtra("start_time", 1_599_990_000L);
        intent.putExtra("end_time", 1_600_100_000L);
        DortaNixListActivity list = Robolectric.buildActivity(DortaNixListActivity.class, intent).setup().get();
        RecyclerView recyclerView = list.findViewById(R.id.recyclerview);
        // The wait covers the view holder at position 1 as well as the count, so the row is laid
        // out before it is clicked; clicking through a null holder would throw.
        DeviceConnectionManagerTest.await(() -> list.adapter.getItemCount() == 2 && recyclerView.findViewHolderForAdapterPosition(1) != null);
        recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = nextStarted();
        assertEquals(DortaNixDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The started intent is passed on unchanged, so whatever it carries is what selects the
        // earlier record on the detail screen.
        assertEquals("3.1", ((StatisticsItem) openDetail(opened).adapter.items.get(0)).value);
    }

    /**
     * Three rows are expected: a header at position 0 with the stored totals, then the two type-3
     * records. The tap at position 1 yields "indoor-2", the later record, so records run newest
     * first here too.
     */
    @Test
    public void statisticsShowTheTypesTotalsAndRecords() throws Exception {
        store("indoor-1", 3, 1_650_000_000L, "2000");
        store("indoor-2", 3, 1_650_090_000L, "3000");
        DortaNixStatisticsEntity totals = new DortaNixStatisticsEntity();
        totals.ssoid = HealthUtils.getFakeUserId();
        totals.deviceUniqueId = MAC;
        totals.sportType = 3;
        totals.totalCount = 2;
        // The stored total "5000" is expected as "5.00" on the header, which is the value divided
        // by 1000 with two decimals. The same rule turns "12345" into "12.35" in the last test.
        totals.totalDistance = "5000";
        ((DortaNixStatisticsDaoImpl) DortaNixRepository.Holder.instance.database.getDortaNixStatisticsDao()).insertionAdapter.insert(totals);

        // The start screen's total opens the type's statistics.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartSportActivity.class);
        intent.putExtra("type", 3);
        Robolectric.buildActivity(StartSportActivity.class, intent).setup().get().totalValueView.performClick();
        Intent opened = nextStarted();
        assertEquals(DortaNixStatisticsActivity.class.getName(), opened.getComponent().getClassName());
        DortaNixStatisticsActivity statistics = Robolectric.buildActivity(DortaNixStatisticsActivity.class, opened).setup().get();
        RecyclerView recyclerView = statistics.findViewById(R.id.recyclerview);
        // The wait covers the header's distance text as well as the row count, so the asserts
        // below read a header that is already bound.
        DeviceConnectionManagerTest.await(() -> recyclerView.getAdapter().getItemCount() == 3 && recyclerView.findViewHolderForAdapterPosition(2) != null
                && "5.00".equals(((OneTypeDortaNixStatisticsItemView) recyclerView.findViewHolderForAdapterPosition(0).itemView).totalDistance.getText().toString()));
        OneTypeDortaNixStatisticsItemView header = (OneTypeDortaNixStatisticsItemView) recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("2", header.count.getText().toString());

        recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent record = nextStarted();
        // The record screen receives the tapped record's clientDataId and the type under these
        // extra keys; the target class itself is not checked here.
        assertEquals("indoor-2", record.getStringExtra("extra_sport_record_id"));
        assertEquals(3, record.getIntExtra("type", -1));
    }

    @Test
    public void startTellsTheDeviceAndTheRunningScreenShowsItsDataAndEnds() throws Exception {
        DeviceInfoManager.updateDeviceMac(MAC);
        WearableStandIn wearable = DeviceConnectionManagerTest.connect(new WearableStandIn(MAC, "Ring One"));
        // Stopping the workout syncs it through the sync service, bound to the service's own binder.
        DeviceConnectionManagerTest.bindSyncService();
        DortaNixStatisticsEntity totals = new DortaNixStatisticsEntity();
        totals.ssoid = HealthUtils.getFakeUserId();
        totals.deviceUniqueId = MAC;
        totals.sportType = 2;
        totals.totalDistance = "12345";
        ((DortaNixStatisticsDaoImpl) DortaNixRepository.Holder.instance.database.getDortaNixStatisticsDao()).insertionAdapter.insert(totals);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartSportActivity.class);
        intent.putExtra("type", 2);
        StartSportActivity start = Robolectric.buildActivity(StartSportActivity.class, intent).setup().get();
        // Waiting for the formatted total, "12345" shown as "12.35", before clicking start
        // confirms that the start screen has loaded the type-2 totals.
        DeviceConnectionManagerTest.await(() -> "12.35".equals(start.valueView.getText().toString()));
        start.findViewById(R.id.start_sport_container).performClick();
        Intent running = nextStarted();
        assertEquals(SportIngActivity.class.getName(), running.getComponent().getClassName());
        assertEquals(2, running.getIntExtra("type", -1));

        SportIngActivity sporting = Robolectric.buildActivity(SportIngActivity.class, running).setup().get();
        // Setting up the running screen is enough to send the open request; no tap is needed.
        DeviceConnectionManagerTest.await(() -> workoutRequests(wearable).size() == 1);
        // The request is parsed from the raw message bytes. Activity mode must be on, and its type
        // must match the workout type 2 carried by the intent.
        TestCWProto.TestOpenCWRequest request = TestCWProto.TestOpenCWRequest.parseFrom(workoutRequests(wearable).get(0).getData());
        assertTrue(request.getIsActivityMode());
        assertEquals(2, request.getType());

        // Service 4, command 2 is the device pushing live pedometer data; it is the same pair the
        // normal test-mode screen consumes.
        wearable.send(new MessageEvent(4, 2, TestCWActivityModeDataProto.PedometerMainData.newBuilder()
                .setDistance(1.25f).setCalories(50f).setSteps(1234f).build().toByteArray()));
        DeviceConnectionManagerTest.await(() -> "1.25".equals(sporting.valueTv.getText().toString()));
        assertEquals(CommonTools.formatCalories(50f), sporting.leftItemView.valueTv.getText().toString());
        // Steps arrive as a float, so 1234f is shown as "1234.0", while the distance 1.25 is shown
        // as "1.25".
        assertEquals("1234.0", sporting.rightItemView.valueTv.getText().toString());

        // The stop button appears only after the unlock long press, and the visibility check
        // confirms that order before stopping.
        sporting.unlockBtn.performLongClick();
        assertEquals(View.VISIBLE, sporting.stopBtn.getVisibility());
        sporting.stopBtn.performLongClick();
        // Stopping sends a second service 4, command 1 request, which is what the wait counts. The
        // screen then opens the record screen for type 2 and finishes itself.
        DeviceConnectionManagerTest.await(() -> workoutRequests(wearable).size() == 2);
        Intent record = nextStarted();
        assertEquals(DortaNixDetailActivity.class.getName(), record.getComponent().getClassName());
        assertEquals(2, record.getIntExtra("type", -1));
        assertTrue(sporting.isFinishing());
    }
}

