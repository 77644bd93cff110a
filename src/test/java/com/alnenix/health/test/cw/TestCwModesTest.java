package com.alnenix.health.test.cw;

import static app.link.DeviceConnectionManagerTest.await;
import static app.link.DeviceConnectionManagerTest.connect;
import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.testui.SleepItem;
import com.alnenix.health.R;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.SleepDataProto;
import com.alnenix.health.proto.TestCWActivityModeDataProto;
import com.alnenix.health.proto.TestCWProto;
import device.WearableStandIn;

@RunWith(RobolectricTestRunner.class)
public class TestCwModesTest {

    /**
     * The open button sends service 4, command 1 with type 1001. A pushed service 4, command 2
     * pedometer message then shows its float step count, 1234.0, in the main info text.
     */
    @Test
    public void normalModeOpensTheModeAndShowsThePedometerData() throws Exception {
        WearableStandIn wearable = connect(new WearableStandIn("C0:FF:EE:00:00:05", "Ring One"));
        TestModeNormalActivity activity = Robolectric.buildActivity(TestModeNormalActivity.class).setup().get();

        activity.findViewById(R.id.open_btn).performClick();
        await(() -> wearable.received.stream().anyMatch(m -> m.getServiceId() == 4 && m.getCommandId() == 1));
        MessageEvent sent = wearable.received.stream().filter(m -> m.getServiceId() == 4 && m.getCommandId() == 1).findFirst().get();
        assertEquals(1001, TestCWProto.TestOpenCWRequest.parseFrom(sent.getData()).getType());

        wearable.send(new MessageEvent(4, 2, TestCWActivityModeDataProto.PedometerMainData.newBuilder().setSteps(1234f).build().toByteArray()));
        await(() -> activity.mainInfoView.getText().toString().contains("步数:1234.0"));
    }

    @Test
    public void cwScreenShowsEachModeUnderItsOwnLabel() throws Exception {
        WearableStandIn wearable = connect(new WearableStandIn("C0:FF:EE:00:00:07", "Ring One"));
        // The reply is registered before the screen is built, because setup alone, with no tap,
        // sends the service 4, command 5 mode request. inActivityMode 2 and activityMode 1003 each
        // map to their own label.
        wearable.reply(4, 5, TestCWProto.TestRequestCWModeResponse.newBuilder().setInActivityMode(2).setActivityMode(1003).build());
        TestCWActivity activity = Robolectric.buildActivity(TestCWActivity.class).setup().get();

        await(() -> "睡眠".contentEquals(activity.inActivityModeView.getText()));
        assertEquals("户外健走/跑步", activity.activityModeView.getText().toString());
    }

    @Test
    public void sleepScreenShowsThePackagesAgainOnASecondRequest() throws Exception {
        connect(new WearableStandIn("C0:FF:EE:00:00:09", "Ring One").history(2, 10,
                SleepDataProto.SleepData.newBuilder().setTotalDuration(480)
                        .addData(SleepDataProto.SleepDataItem.newBuilder().setState(0).setStartTime(1700000000)).build()));
        TestSleepActivity activity = Robolectric.buildActivity(TestSleepActivity.class).setup().get();

        activity.findViewById(R.id.request_sleep_btn).performClick();
        await(() -> activity.adapter.getItemCount() == 1);
        List<SleepItem> first = activity.adapter.items;

        activity.findViewById(R.id.request_sleep_btn).performClick();
        await(() -> activity.adapter.items != first && activity.adapter.getItemCount() == 1);
    }
}
