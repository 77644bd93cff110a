package com.alnenix.health.test.self.function;

import static app.link.DeviceConnectionManagerTest.await;
import static app.link.DeviceConnectionManagerTest.connect;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import app.account.DialogClickListener;
import app.bluetooth.ui.LogTools;
import com.alnenix.health.R;
import com.alnenix.health.proto.DeviceInfoProto;
import device.WearableStandIn;

@RunWith(RobolectricTestRunner.class)
public class TestSelfFunctionScreensTest {

    @Test
    public void deviceInfoScreenShowsTheDevicesReply() throws Exception {
        connect(new WearableStandIn("C0:FF:EE:00:00:04", "Ring One").reply(1, 2,
                DeviceInfoProto.DeviceInfoResponse.newBuilder().setDeviceName("Ring One").setDeviceVersion("1.0.7").build()));
        TestSyncDeviceInfoActivity activity = Robolectric.buildActivity(TestSyncDeviceInfoActivity.class).setup().get();

        activity.findViewById(R.id.send_msg_btn).performClick();

        await(() -> "Ring One ,1.0.7".contentEquals(activity.dataTv.getText()));
    }

    @Test
    public void exportIsWrittenToAFileAndReadBack() throws Exception {
        TestExportDataActivity activity = Robolectric.buildActivity(TestExportDataActivity.class).setup().get();

        // The export dialog's confirm button (DialogClickListener type 4) writes csvContent on a new thread.
        new DialogClickListener(new TestExportDataActivity.ExportTask(activity)).onClick(null, 0);

        await(() -> activity.fileNameView.getText().toString().endsWith(".csv")
                && new File(LogTools.LOG_DIR, activity.fileNameView.getText().toString()).length() > 0);
        File file = new File(LogTools.LOG_DIR, activity.fileNameView.getText().toString());
        assertEquals(activity.csvContent, new String(Files.readAllBytes(file.toPath())));
    }

    @Test
    public void aSecondStartMeasuresForItsOwnMinute() throws Exception {
        connect(new WearableStandIn("C0:FF:EE:00:00:09", "Ring One"));
        TestManualMeasureActivity activity = Robolectric.buildActivity(TestManualMeasureActivity.class,
                new Intent().putExtra("type", 1)).setup().get();

        activity.findViewById(R.id.start_measure_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        activity.findViewById(R.id.start_measure_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));

        assertTrue(activity.measuring);
    }

    @Test
    public void readDataRefusesAnEmptyStartTimeAndShowsTheCountOfAValidRange() throws Exception {
        TestReadDataActivity activity = Robolectric.buildActivity(TestReadDataActivity.class).setup().get();

        activity.endTimeInput.setText("2000000000");
        activity.findViewById(R.id.read_data_btn).performClick();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", activity.sizeView.getText().toString());

        activity.startTimeInput.setText("0");
        activity.findViewById(R.id.read_data_btn).performClick();
        await(() -> activity.sizeView.getText().toString().matches("\\d+"));
    }
}
