/*
 * readyToScan clears the database, logs in, waits for the link, grants location and scan
 * permissions and switches GPS on, so that a scan can start. Every test calls it first.
 * awaitPairedAndStored waits for the connected state text, then reads the stored row back by mac.
 * One test scans from the main screen's empty-device view and follows the tapped row into
 * PairDeviceActivity. Another opens DeviceListActivity for result and hands its picked row back,
 * and a third switches Bluetooth off mid-scan and lets the scan run out.
 */
package com.alnenix.health.pair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dao.SummaryDao;
import app.database.HealthDatabaseManager;
import app.health.dao.DeviceInfoDaoImpl;
import app.link.DeviceConnectionManagerTest;

import com.alnenix.health.R;
import com.alnenix.health.devicelist.DeviceListActivity;
import com.alnenix.health.main.MainActivity;
import com.alnenix.health.personinfo.ServerLogin;

import device.WearableStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/**
 * A device found by the scan (on the main screen, or in the device list the pair screen
 * opens, which keeps it after the scan ends) is picked, bound on the server, connected and stored
 * as the user's device.
 */
@RunWith(RobolectricTestRunner.class)
public class PairDeviceTest {

    /** Logged in, with no device stored yet (the database outlives each test's application). */
    static Application readyToScan() throws Exception {
        HealthDatabaseManager.SingletonHolder.INSTANCE.clearAllData();
        ServerLogin.start();
        DeviceConnectionManagerTest.awaitLink();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN);
        // BLE scan results on Android need location switched on as well as permitted, so the GPS
        // provider is enabled on the shadow.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return app;
    }

    static void awaitPairedAndStored(PairDeviceActivity screen, String mac) throws InterruptedException {
        // The state text turning to the connected string marks the end of binding and connecting;
        // the stored row is read only after it.
        DeviceConnectionManagerTest.await(() -> screen.getString(R.string.pair_device_state_connected)
                .contentEquals(screen.stateView.getText()));
        // The cast reaches findByUniqueId on the DAO implementation; reading deviceUniqueId back
        // checks that the stored row carries the paired mac.
        assertEquals(mac, ((DeviceInfoDaoImpl) SummaryDao.Holder.instance.database.getDeviceInfoDao())
                .findByUniqueId(mac).deviceUniqueId);
    }

    @Test
    public void deviceFoundOnTheMainScreenIsPairedAndStored() throws Exception {
        Application app = readyToScan();
        WearableStandIn wearable = new WearableStandIn("C0:FF:EE:00:00:02", "Ring One");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        main.emptyDeviceView.connectButton.performClick();
        // Advertising starts after the click, once the scan is running; the 17 reappears as the
        // size in the color-size text checked below.
        wearable.advertise(17, 1);
        DeviceConnectionManagerTest.await(() -> main.emptyDeviceView.firstDeviceText.getVisibility() == View.VISIBLE);
        // The row shows something to tap.
        assertFalse(((TextView) main.emptyDeviceView.firstDeviceText).getText().toString().isEmpty());
        main.emptyDeviceView.firstDeviceText.performClick();

        // Tapping the row only records the started intent, so PairDeviceActivity is built from it
        // by hand.
        Intent pick = shadowOf(main).getNextStartedActivity();
        PairDeviceActivity screen = Robolectric.buildActivity(PairDeviceActivity.class, pick).setup().get();
        // Expected text is the golden color string, one space, then the size suffix formatted with
        // 17.
        assertEquals(screen.getString(R.string.device_golden_color_text) + " " + screen.getString(R.string.device_size_suffix, 17),
                screen.colorSizeView.getText().toString());
        screen.connectButton.performClick();
        awaitPairedAndStored(screen, wearable.mac);
    }

    @Test
    public void deviceListKeepsTheScannedDeviceAndPairsThePickedDevice() throws Exception {
        readyToScan();
        WearableStandIn wearable = new WearableStandIn("C0:FF:EE:00:00:05", "Ring Two");
        // The screen opens for a mac other than the advertised one, so the address shown later can
        // only come from the list's pick.
        Intent first = new Intent(RuntimeEnvironment.getApplication(), PairDeviceActivity.class).putExtra("device_mac", "C0:FF:EE:00:00:06");
        PairDeviceActivity screen = Robolectric.buildActivity(PairDeviceActivity.class, first).setup().get();
        screen.openMoreDeviceView.performClick();

        ShadowActivity.IntentForResult open = shadowOf(screen).getNextStartedActivityForResult();
        DeviceListActivity list = Robolectric.buildActivity(DeviceListActivity.class, open.intent).setup().get();
        wearable.advertise(19, 2);
        // Exactly one row, for the one device advertising.
        DeviceConnectionManagerTest.await(() -> list.adapter.getItemCount() == 1);
        // The scan ends after 15 s; the found device stays listed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        // scanning being false shows the scan timer fired; the count checked next shows the found
        // row survived it.
        assertFalse(list.presenter.scanner.scanning);
        assertEquals(1, list.adapter.getItemCount());
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // RecyclerView creates no child views until it is measured and laid out, so it is given a
        // 1080 by 1920 area before getChildAt(0).
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).performClick();

        // The tap finishes the list with RESULT_OK; its result intent is delivered to the pair
        // screen by hand, because the two activities are not linked in the test.
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        shadowOf(screen).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        // The address text is the bluetooth_address label followed directly by the mac, with no
        // separator.
        assertEquals(screen.getString(R.string.bluetooth_address) + wearable.mac, screen.addressView.getText().toString());
        awaitPairedAndStored(screen, wearable.mac);
    }

    @Test
    public void scanOnTheMainScreenEndsWhenBluetoothWasSwitchedOffDuringIt() throws Exception {
        Application app = readyToScan();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Bluetooth is on when the scan starts, so switching it off below happens during the scan.
        shadowOf(adapter).setEnabled(true);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        main.emptyDeviceView.connectButton.performClick();
        // The disabled connect button shows that the scan is running.
        assertFalse(main.emptyDeviceView.connectButton.isEnabled());

        // Bluetooth is switched off on a phone that does not keep BLE scanning without it.
        shadowOf(adapter).setBleScanAlwaysAvailable(false);
        shadowOf(adapter).setEnabled(false);
        // Sixteen seconds passes the 15 s scan limit, so the scan's end has been handled by the
        // time the state text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        // The scan has ended: the screen says so and offers to scan again.
        assertEquals(main.getString(R.string.scan_device_state_failed), main.emptyDeviceView.stateText.getText().toString());
        assertTrue(main.emptyDeviceView.connectButton.isEnabled());
    }
}
