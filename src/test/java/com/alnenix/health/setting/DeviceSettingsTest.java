/*
 * Checks two device settings flows end to end with a WearableStandIn attached through
 * DeviceConnectionManagerTest.connect. The WearableStandIn records each message it receives, and
 * firstReceived finds the first one for a service and command id so the tests can parse its
 * payload with the matching protocol class. The unbind test also needs ServerLogin for a token and
 * a binding saved on that server beforehand, so it can see the binding removed.
 */
package com.alnenix.health.setting;

import static app.link.DeviceConnectionManagerTest.await;
import static app.link.DeviceConnectionManagerTest.connect;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import app.bluetooth.DeviceInfoManager;
import app.bluetooth.SharedPrefsUtils;
import app.dao.SummaryDao;
import app.database.HealthDatabaseManager;
import app.net.ApiService;
import app.net.RetrofitHolder;
import app.util.HealthUtils;

import com.alnenix.health.R;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.main.MainActivity;
import com.alnenix.health.mine.MineActivity;
import com.alnenix.health.personinfo.ServerLogin;
import com.alnenix.health.proto.UnBoundRequestProto;
import com.alnenix.health.proto.ValriVikSettingProto;
import com.alnenix.health.setting.more.MoreSettingActivity;
import com.alnenix.health.setting.valrivik.ValriVikSettingActivity;

import device.WearableStandIn;

import health.entity.DeviceInfoEntity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * With the device stand-in connected: the heart-rate measuring interval goes to the
 * device and is kept; unbinding tells the server and the device, clears the device and leaves the
 * main screen without one.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsTest {
    /**
     * The unbind test binds, stores and connects this address; the interval test uses its own.
     */
    static final String MAC = "C0:FF:EE:00:00:26";

    static MessageEvent firstReceived(WearableStandIn wearable, int serviceId, int commandId) {
        // Iterates a copy of received, so messages added meanwhile do not disturb the loop;
        // returns null when none matches yet, which await keeps polling on.
        for (MessageEvent event : new ArrayList<>(wearable.received)) {
            if (event.getServiceId() == serviceId && event.getCommandId() == commandId) {
                return event;
            }
        }
        return null;
    }

    @Test
    public void measuringIntervalGoesToTheDeviceAndIsShownAgain() throws Exception {
        WearableStandIn wearable = connect(new WearableStandIn("C0:FF:EE:00:00:27", "Ring One"));
        ValriVikSettingActivity screen = Robolectric.buildActivity(ValriVikSettingActivity.class).setup().get();
        // The first level is ticked on a fresh screen; clicking the second must send service 1,
        // command 11 with an interval of 10 and save 10 under hr_interval.
        assertTrue(screen.firstLevelItem.checkedTextView.isChecked());
        screen.secondLevelItem.performClick();
        await(() -> firstReceived(wearable, 1, 11) != null);
        ValriVikSettingProto.ValriVikSetting sent = ValriVikSettingProto.ValriVikSetting.parseFrom(firstReceived(wearable, 1, 11).getData());
        assertEquals(10, sent.getInterval());
        assertEquals(10, RuntimeEnvironment.getApplication().getSharedPreferences("health_sharedpreference", Context.MODE_PRIVATE).getInt("hr_interval", 0));

        // A new screen must read hr_interval back and tick the second level instead of the first.
        ValriVikSettingActivity again = Robolectric.buildActivity(ValriVikSettingActivity.class).setup().get();
        assertFalse(again.firstLevelItem.checkedTextView.isChecked());
        assertTrue(again.secondLevelItem.checkedTextView.isChecked());
    }

    @Test
    public void unbindTellsServerAndDeviceAndLeavesMainWithoutDevice() throws Exception {
        ServerLogin.start();
        SharedPrefsUtils.putBoolean("has_show_init_steps", true);
        // blockingFirst waits for the binding to be saved, so the server's bindings hold MAC
        // before the unbind runs and its removal can be checked.
        RetrofitHolder.instance.retrofit.create(ApiService.class).saveBinding(HealthUtils.getToken(), MAC, 19, 1, "Ring One").blockingFirst();
        // A local device row plus the saved MAC make the app see a bound device; both must be gone
        // after unbinding.
        DeviceInfoEntity device = new DeviceInfoEntity();
        device.ssoid = HealthUtils.getFakeUserId();
        device.deviceUniqueId = MAC;
        device.lastConnectedTime = System.currentTimeMillis() / 1000;
        SummaryDao.Holder.instance.insertSummary(device);
        DeviceInfoManager.updateDeviceMac(MAC);
        WearableStandIn wearable = connect(new WearableStandIn(MAC, "Ring One"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> main.contentView.getVisibility() == View.VISIBLE);
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        MoreSettingActivity more = SettingScreensTest.follow(mine, R.id.mine_more_function_item_view, MoreSettingActivity.class);
        more.findViewById(R.id.unbind_item_view).performClick();
        // Confirms the unbind dialog; with a device connected this must reach the server and the
        // device, unlike the no-device case in SettingScreensTest.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn).performClick();

        // Both screens above MainActivity finish, while MainActivity itself stays open and
        // switches to its empty device view.
        await(() -> more.isFinishing() && mine.isFinishing());
        assertFalse(ServerLogin.server.bindings.containsKey(MAC));
        await(() -> firstReceived(wearable, 1, 6) != null);
        assertEquals(MAC, UnBoundRequestProto.UnBoundRequest.parseFrom(firstReceived(wearable, 1, 6).getData()).getDeviceBtMac());
        assertNull(DeviceInfoManager.getDeviceMac());
        assertNull(HealthDatabaseManager.SingletonHolder.INSTANCE.getDatabase().getDeviceInfoDao().findByUniqueId(MAC));
        await(() -> main.emptyDeviceView.getVisibility() == View.VISIBLE);
        assertFalse(main.isFinishing());
    }
}
