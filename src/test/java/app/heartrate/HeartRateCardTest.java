/*
 * Drives the home screen's heart-rate card inside a MainActivity launched with a bound device MAC.
 * It taps Measure with no link and expects the no-device toast, then taps the chart and expects
 * HeartRateDetailActivity to start. It then connects a WearableStandIn that answers the
 * measurement request and taps Measure again. The last wait idles the main looper until the card
 * shows the answered value and holds the stored record.
 */
package app.heartrate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import app.home.state.StateFragment;
import app.link.DeviceConnectionManagerTest;

import com.alnenix.health.R;
import com.alnenix.health.heartrate.detail.HeartRateDetailActivity;
import com.alnenix.health.main.MainActivity;
import com.alnenix.health.main.MainActivityTest;
import com.alnenix.health.proto.ManualMeasureProto;

import device.WearableStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The home heart-rate card opens the heart-rate detail, and its Measure runs a measurement
 * through the device, or says that no device is connected.
 */
@RunWith(RobolectricTestRunner.class)
public class HeartRateCardTest {
    static final String MAC = "C0:FF:EE:00:00:28";

    @Test
    public void cardOpensTheDetailAndMeasuresThroughTheDevice() throws Exception {
        MainActivity main = MainActivityTest.launchWithBoundDevice(MAC);
        StateFragment home = MainActivityTest.home(main);
        // The card is chosen by position, so index 3 of StateFragment's cards must stay the
        // heart-rate card; any other card there makes this cast throw ClassCastException.
        MeasuringPresenter card = (MeasuringPresenter) home.cards.get(3);
        card.cardView.measureContainer.performClick();
        assertEquals(main.getString(R.string.no_device), ShadowToast.getTextOfLatestToast());

        card.cardView.findViewById(R.id.heart_rate_chart_container).performClick();
        // getNextStartedActivity takes the next intent Robolectric recorded for main, so the
        // assertion reads the start the chart tap caused.
        assertEquals(HeartRateDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The device answers the start of a heart-rate measurement (type 5) with a live value.
        DeviceConnectionManagerTest.connect(new WearableStandIn(MAC, "Ring One").reply(2, 3,
                ManualMeasureProto.ManualMeasureResponse.newBuilder().setType(5).setValue(88).build()));
        card.cardView.measureContainer.performClick();
        // The measured value is stored, and the card shows it from the database.
        DeviceConnectionManagerTest.await(() -> MainActivityTest.home(main).cards.contains(card) && card.measured != null
                && "88".contentEquals(card.cardView.valueTv.getText()));
        // The await above already proved measured is non-null, so this read cannot throw a
        // NullPointerException.
        assertEquals(88, card.measured.heartRate);
    }
}
