/*
 * Tests the home cards in MainActivity against a WearableStandIn. In the first test, the device is
 * paired from the empty-device view on this launch; a pull to refresh then syncs today's steps and
 * heart rate, and the cards show them. The test waits for the activity card's steps, the
 * heart-rate card's value and its chart points, and finally for the sync service to be unbound. In
 * the second test, a sleep statistics row is stored after launch and the sleep card's score is
 * checked. sleepCard and activityCard read the cards at adapter positions 0 and 2 of the home
 * RecyclerView.
 */
package com.alnenix.health.pair;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.bluetooth.DateUtils;
import app.dao.LocationDao;
import app.heartrate.MeasuringPresenter;
import app.home.state.RefreshListener;
import app.home.state.StateFragment;
import app.link.DeviceConnectionManagerTest;
import app.util.HealthUtils;

import com.alnenix.health.R;
import com.alnenix.health.main.MainActivity;
import com.alnenix.health.main.MainActivityTest;
import com.alnenix.health.proto.DailyActivityProto;
import com.alnenix.health.proto.HeartRateProto;
import com.alnenix.health.state.card.activity.ActivityCardView;
import com.alnenix.health.state.card.sleep.SleepCardView;
import com.alnenix.health.sync.SyncServiceConnection;

import device.WearableStandIn;

import health.entity.SleepStatisticsEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home cards follow a device paired on this launch; a pull to refresh syncs today's
 * steps and heart rate from it and the cards show them without a restart.
 */
@RunWith(RobolectricTestRunner.class)
public class PairedDeviceHomeCardsTest {

    @Test
    public void pullAfterPairingOnTheMainScreenFillsTheCards() throws Exception {
        Application app = PairDeviceTest.readyToScan();
        DeviceConnectionManagerTest.bindSyncService();
        // Today's start in seconds, cast to int for the proto timestamps.
        int today = (int) DateUtils.getTodayStartTimeInSeconds();
        // Today's steps, and two heart-rate readings on the day chart's five-minute grid.
        WearableStandIn wearable = new WearableStandIn("C0:FF:EE:00:00:29", "Ring One")
                .history(2, 18, DailyActivityProto.DailyActivityData.newBuilder()
                        .addData(DailyActivityProto.DailyActivityItem.newBuilder().setTimestamps(today).setSteps(4321)).build())
                .history(2, 1, HeartRateProto.HeartRateData.newBuilder().setStartTime(today + 60).setInterval(300)
                        .addData(HeartRateProto.HeartRateItem.newBuilder().setTimeOffset(0).setHeartRate(70))
                        .addData(HeartRateProto.HeartRateItem.newBuilder().setTimeOffset(1).setHeartRate(82)).build());
        // Built from the package's launch intent, so MainActivity starts as it would from the
        // launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        main.emptyDeviceView.connectButton.performClick();
        wearable.advertise(17, 1);
        // The scan result must be listed before the test can tap it.
        DeviceConnectionManagerTest.await(() -> main.emptyDeviceView.firstDeviceText.getVisibility() == View.VISIBLE);
        main.emptyDeviceView.firstDeviceText.performClick();
        // The pair screen is built from the intent the main screen started.
        PairDeviceActivity screen = Robolectric.buildActivity(PairDeviceActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        screen.connectButton.performClick();
        PairDeviceTest.awaitPairedAndStored(screen, wearable.mac);
        // The cards must exist before the test reads them, so it waits for them.
        DeviceConnectionManagerTest.await(() -> !MainActivityTest.home(main).cards.isEmpty());

        StateFragment home = MainActivityTest.home(main);
        // The pull's listener, as SwipeRefreshLayout calls it once its spinner has settled.
        new RefreshListener(home).onRefresh();
        // The card at index 3 is the heart-rate card.
        MeasuringPresenter heartRateCard = (MeasuringPresenter) home.cards.get(3);
        // Polls until both values show; 82 is the later reading, which the card displays as its
        // value.
        DeviceConnectionManagerTest.await(() -> "4321".contentEquals(activityCard(main).dailyActivityDataView.stepsItemView.valueText.getText())
                && "82".contentEquals(heartRateCard.cardView.valueTv.getText()));
        // One chart point for each of the two readings.
        assertEquals(2, heartRateCard.chartData.mPointItemList.size());
        // Each sync unbinds from the sync service once its work is handed on.
        DeviceConnectionManagerTest.await(() -> shadowOf(app).getBoundServiceConnections().stream().noneMatch(c -> c instanceof SyncServiceConnection));
    }

    @Test
    public void sleepCardScoresTheStoredNight() throws Exception {
        String mac = "C0:FF:EE:00:00:2A";
        MainActivity main = MainActivityTest.launchWithBoundDevice(mac);
        long today = DateUtils.getDayStartTimeInSeconds(0);
        // 450 minutes asleep, 120 of them deep, from 21:00 with a lowest heart rate of 50: a full
        // score.
        SleepStatisticsEntity night = new SleepStatisticsEntity();
        night.ssoid = HealthUtils.getUserId();
        night.deviceUniqueId = mac;
        night.clientDataId = "card-night-2";
        night.dayTime = today;
        night.sleepType = 1;
        // From three hours before the day's start to five hours after is 8 hours, which matches
        // sleepTotalDuration of 480 minutes.
        night.startTime = today - 3 * 3600;
        night.endTime = today + 5 * 3600;
        night.sleepTotalDuration = 480;
        night.totalWakeUpDuration = 30;
        night.totalDeepSleepDuration = 120;
        night.minimumSleepHeartRate = 50;
        // Stored after the home screen is up, so the sleep card must pick up the new row without a
        // restart.
        LocationDao.Holder.instance.insertLocation(night);

        // The card's data container shows only once the stored night has been read.
        DeviceConnectionManagerTest.await(() -> sleepCard(main).dataContainer.getVisibility() == View.VISIBLE);
        assertEquals("100", sleepCard(main).scoreTv.getText().toString());
    }

    static SleepCardView sleepCard(MainActivity main) {
        MainActivityTest.home(main);
        RecyclerView cards = main.findViewById(R.id.recyclerview);
        // The card view is the first child of the item view of the row at adapter position 0.
        return (SleepCardView) ((ViewGroup) cards.findViewHolderForAdapterPosition(0).itemView).getChildAt(0);
    }

    static ActivityCardView activityCard(MainActivity main) {
        MainActivityTest.home(main);
        RecyclerView cards = main.findViewById(R.id.recyclerview);
        // The activity card is the first child of the item view of the row at adapter position 2.
        return (ActivityCardView) ((ViewGroup) cards.findViewHolderForAdapterPosition(2).itemView).getChildAt(0);
    }
}
