package com.alnenix.health.test.hardware;

import static app.link.DeviceConnectionManagerTest.await;
import static app.link.DeviceConnectionManagerTest.connect;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.alnenix.health.R;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.DeviceInfoProto;
import com.alnenix.health.proto.TestHardWareProto;
import com.alnenix.health.proto.WriteDeviceInfoProto;
import device.WearableStandIn;

@RunWith(RobolectricTestRunner.class)
public class TestHardwareScreensTest {

    /**
     * The open button sends service 3, command 6 with sw 1, and a pushed service 3, command 2 info
     * message with adt set shows "true". Without a colour picked, writing shows a toast and no
     * service 3, command 9 message reaches the device.
     */
    @Test
    public void adtScreenShowsTheDevicesStateAndWriteInfoRefusesAnUnchosenColour() throws Exception {
        WearableStandIn wearable = connect(new WearableStandIn("C0:FF:EE:00:00:03", "Ring One"));
        TestAdtActivity activity = Robolectric.buildActivity(TestAdtActivity.class).setup().get();

        activity.findViewById(R.id.open_btn).performClick();
        await(() -> wearable.received.stream().anyMatch(m -> m.getServiceId() == 3 && m.getCommandId() == 6));
        MessageEvent sent = wearable.received.stream().filter(m -> m.getServiceId() == 3 && m.getCommandId() == 6).findFirst().get();
        assertEquals(1, TestHardWareProto.TestHardWareManageRequest.parseFrom(sent.getData()).getSw());

        wearable.send(new MessageEvent(3, 2, TestHardWareProto.TestHardWareInfo.newBuilder().setAdt(true).build().toByteArray()));
        await(() -> "true".contentEquals(activity.adtText.getText()));

        // Write device info refuses a colour not chosen yet, and sends nothing.
        TestWriteDeviceInfoActivity write = Robolectric.buildActivity(TestWriteDeviceInfoActivity.class).setup().get();
        write.findViewById(R.id.write_to_device).performClick();
        assertEquals("未选择设备颜色", ShadowToast.getTextOfLatestToast());
        // This is checked right after the click with no wait; the toast already shows that the
        // refusal path ran.
        assertTrue(wearable.received.stream().noneMatch(m -> m.getServiceId() == 3 && m.getCommandId() == 9));
    }

    /**
     * The black colour button maps to colour 3 in the request. Clicking size 19 and then 25 leaves
     * 25 in both the size text and the request, so the last size picked wins.
     */
    @Test
    public void writeDeviceInfoSendsThePickedColourAndSizeAndReadsThemBack() throws Exception {
        WearableStandIn wearable = connect(new WearableStandIn("C0:FF:EE:00:00:06", "Ring One"));
        TestWriteDeviceInfoActivity write = Robolectric.buildActivity(TestWriteDeviceInfoActivity.class).setup().get();

        write.findViewById(R.id.colorBlackRb).performClick();
        write.findViewById(R.id.rb19).performClick();
        assertEquals("19", write.sizeText.getText().toString());
        write.findViewById(R.id.rb25).performClick();
        assertEquals("25", write.sizeText.getText().toString());
        write.serialNumberEdit.setText("SN0001");
        write.findViewById(R.id.write_to_device).performClick();
        await(() -> wearable.received.stream().anyMatch(m -> m.getServiceId() == 3 && m.getCommandId() == 9));
        MessageEvent sent = wearable.received.stream().filter(m -> m.getServiceId() == 3 && m.getCommandId() == 9).findFirst().get();
        WriteDeviceInfoProto.WriteDeviceInfoRequest written = WriteDeviceInfoProto.WriteDeviceInfoRequest.parseFrom(sent.getData());
        assertEquals(3, written.getDeviceColor());
        assertEquals(25, written.getDeviceSize());

        // The device now holds what was written, and a read shows it.
        wearable.reply(1, 2, DeviceInfoProto.DeviceInfoResponse.newBuilder().setDeviceColor(written.getDeviceColor())
                .setDeviceSize(written.getDeviceSize()).setDeviceSn(written.getDeviceSn()).build());
        write.findViewById(R.id.read_from_device).performClick();
        // startsWith allows further lines after the serial line.
        await(() -> write.infoText.getText().toString().startsWith("颜色：3\n尺寸：25\nSN：SN0001"));
    }
}
