/*
 * Both tests use connectedDevice, which connects a WearableStandIn, stores it as version 1.0.7 and
 * returns 1200 random firmware bytes. They also use textsOf, which records every text a view takes
 * from the moment it is attached. One test publishes 1.0.8 on the server so that OtaActivity
 * offers the upgrade, then taps it. The other goes through LocalUpdateActivity and answers its
 * file picker with a content URI whose name and stream are registered on the shadow resolver. Each
 * test waits for the success toast, compares the bytes the device received and checks that 100
 * percent was shown.
 */
package com.alnenix.health.ota.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import app.dao.SummaryDao;
import app.database.HealthDatabaseManager;
import app.link.DeviceConnectionManagerTest;
import app.net.AccountServer;
import app.util.HealthUtils;

import com.alnenix.health.R;
import com.alnenix.health.ota.local.LocalUpdateActivity;
import com.alnenix.health.personinfo.ServerLogin;

import device.WearableStandIn;
import health.entity.DeviceInfoEntity;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The firmware screen checks the device's version with the server, downloads the newer
 * file and sends it to the device with its progress shown; the local update screen sends a picked
 * file the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class OtaTest {

    /** A connected device stand-in stored with version 1.0.7, and a firmware file of 1200 bytes. */
    static byte[] connectedDevice(WearableStandIn wearable) throws Exception {
        // The connection comes first, and the stored row reuses wearable.mac so that the summary
        // and the connection name the same device.
        DeviceConnectionManagerTest.connect(wearable);
        DeviceInfoEntity device = new DeviceInfoEntity();
        device.ssoid = HealthUtils.getFakeUserId();
        device.deviceUniqueId = wearable.mac;
        device.deviceVersion = "1.0.7";
        device.lastConnectedTime = 2;
        SummaryDao.Holder.instance.insertSummary(device);
        // Granted up front so that reading a firmware file does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        byte[] firmware = new byte[1200];
        // A fixed seed yields the same 1200 bytes on every run, so a failing byte comparison
        // reproduces.
        new Random(7).nextBytes(firmware);
        return firmware;
    }

    /**
     * Returns a live list that the watcher keeps filling after return: callers attach it before
     * the action they want to observe and read it after waiting. Only afterTextChanged records,
     * once per text change.
     */
    static List<String> textsOf(TextView view) {
        List<String> texts = new ArrayList<>();
        view.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                texts.add(s.toString());
            }
        });
        return texts;
    }

    @Test
    public void newerFirmwareIsOfferedDownloadedAndSentToTheDevice() throws Exception {
        // The database outlives each test's application, so it is cleared, leaving only the row
        // stored in connectedDevice.
        HealthDatabaseManager.SingletonHolder.INSTANCE.clearAllData();
        AccountServer server = ServerLogin.start();
        WearableStandIn wearable = new WearableStandIn("C0:FF:EE:00:00:04", "Ring One");
        byte[] firmware = connectedDevice(wearable);
        // Published before the screen opens, so its version check finds 1.0.8 newer than the
        // stored 1.0.7.
        server.publish("bin", "1.0.8", "fixes", firmware);

        OtaActivity screen = Robolectric.buildActivity(OtaActivity.class).setup().get();
        // The button being enabled is the sign that the server has answered; the two version texts
        // are read only after it.
        DeviceConnectionManagerTest.await(() -> screen.upgradeButton.isEnabled());
        assertEquals("1.0.7", screen.deviceVersionText.getText().toString());
        assertEquals("1.0.8", screen.newVersionText.getText().toString());

        // Recording starts before the click so that every progress text the button shows during
        // the transfer is kept.
        List<String> shown = textsOf(screen.upgradeButton);
        screen.upgradeButton.performClick();
        Application app = RuntimeEnvironment.getApplication();
        DeviceConnectionManagerTest.await(() -> ShadowToast.showedToast(app.getString(R.string.ota_success)));
        // otaFile holds what the device received; the array comparison checks that every byte
        // arrived, in order and with none extra.
        assertArrayEquals(firmware, wearable.otaFile.toByteArray());
        // Passing the recorded list as the message shows every text seen if the 100 percent text
        // never appeared.
        assertTrue(shown.toString(), shown.contains(app.getString(R.string.percent_prefix, "100")));
    }

    @Test
    public void localFileIsSentToTheDevice() throws Exception {
        HealthDatabaseManager.SingletonHolder.INSTANCE.clearAllData();
        ServerLogin.start();
        WearableStandIn wearable = new WearableStandIn("C0:FF:EE:00:00:07", "Ring One");
        byte[] firmware = connectedDevice(wearable);
        OtaActivity ota = Robolectric.buildActivity(OtaActivity.class).setup().get();
        // LocalUpdateActivity is built from the intent OtaActivity started on this tap, as the
        // real navigation would do.
        ota.findViewById(R.id.local_update_tv).performClick();
        LocalUpdateActivity screen = Robolectric.buildActivity(LocalUpdateActivity.class,
                shadowOf(ota).getNextStartedActivity()).setup().get();
        screen.findViewById(R.id.choose_file_btn).performClick();

        // The picker answers with a document of the phone's storage.
        Uri picked = Uri.parse("content://com.android.externalstorage.documents/document/fw-1.0.9.bin");
        // The one-row cursor answers the display-name query, which becomes the file name shown;
        // the stream registered next supplies the bytes that are sent.
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Arrays.asList("_display_name"));
        cursor.setResults(new Object[][]{{"fw-1.0.9.bin"}});
        shadowOf(screen.getContentResolver()).setCursor(picked, cursor);
        shadowOf(screen.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(firmware));
        // The choose button started a picker for result; that request is answered with RESULT_OK
        // and the picked URI as data.
        ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // The name is set after the result is handled, so the test waits for it before checking
        // that the file row is visible.
        DeviceConnectionManagerTest.await(() -> "fw-1.0.9.bin".contentEquals(screen.fileNameView.getText()));
        assertEquals(View.VISIBLE, screen.fileLayout.getVisibility());

        List<String> shown = textsOf(screen.progressView);
        screen.findViewById(R.id.start_ota_btn).performClick();
        DeviceConnectionManagerTest.await(() -> ShadowToast.showedToast(screen.getString(R.string.ota_success)));
        assertEquals(View.VISIBLE, screen.successTipView.getVisibility());
        assertArrayEquals(firmware, wearable.otaFile.toByteArray());
        assertTrue(shown.toString(), shown.contains(screen.getString(R.string.percent_prefix, "100")));
    }
}
