/*
 * Shared link helpers for other test classes, plus one test of the device link. await polls a
 * condition while draining the main looper. awaitLink waits until DeviceConnectionManager holds
 * the application context and TotalServiceManager listens on MessageBus. connect builds on both to
 * hand back a connected WearableStandIn, and bindSyncService makes bindService return
 * DeviceDataSyncService's real binder. The test checks the handshake reply, then the device info
 * request stored through DeviceManagerDataService.
 */
package app.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.alnenix.health.DeviceManagerDataService;
import com.alnenix.health.proto.DeviceInfoProto;
import com.alnenix.health.sync.DeviceDataSyncService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import app.bluetooth.DeviceInfoManager;
import app.bluetooth.TotalServiceManager;
import app.database.HealthDatabaseManager;
import device.WearableStandIn;
import health.entity.DeviceInfoEntity;

@RunWith(RobolectricTestRunner.class)
public class DeviceConnectionManagerTest {
    public static final String MAC = "C0:FF:EE:00:00:01";

    /**
     * Checks once, then runs up to 500 rounds of idling the main looper and sleeping 10 ms, about
     * five seconds before failing. Idling runs work posted to the main thread, and the sleep gives
     * other threads time to progress.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 500 && !met; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }

    public static void awaitLink() throws InterruptedException {
        Application context = RuntimeEnvironment.getApplication();
        await(() -> DeviceConnectionManager.INSTANCE.context == context
                && MessageBus.getInstance().listeners.contains(TotalServiceManager.instance));
    }

    /** Waits for CustomApp's link setup (its own thread), then connects to the stand-in. */
    public static WearableStandIn connect(WearableStandIn wearable) throws InterruptedException {
        awaitLink();
        // awaitLink runs first, so connectDevice is issued only after the manager holds the
        // application context and the bus listener is registered.
        DeviceConnectionManager.INSTANCE.connectDevice(wearable.mac);
        await(DeviceConnectionManager.INSTANCE::isConnected);
        return wearable;
    }

    /** Binding the app's own sync service hands back its binder, as on a phone. */
    public static void bindSyncService() {
        Application app = RuntimeEnvironment.getApplication();
        // Registers the binder of a service created by setupService, so a bindService call for
        // DeviceDataSyncService receives that binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DeviceDataSyncService.class),
                Robolectric.setupService(DeviceDataSyncService.class).onBind(null));
    }

    @Test
    public void connectsAndStoresTheDevicesInfo() throws Exception {
        WearableStandIn wearable = connect(new WearableStandIn(MAC, "Ring One").reply(1, 2,
                DeviceInfoProto.DeviceInfoResponse.newBuilder().setDeviceBtMac(MAC).setDeviceName("Ring One")
                        .setDeviceVersion("1.0.7").setDeviceSize(19).build()));
        // The handshake: the app answers the device's request with its user id.
        await(() -> wearable.received.size() > 0);
        assertEquals(9, wearable.received.get(0).getCommandId());

        DeviceInfoManager.requestDeviceInfo();
        Application context = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        // The one-element array carries the intent out of the lambda, which may only capture
        // effectively final locals. It is polled because the start may not be recorded yet when
        // requestDeviceInfo returns.
        await(() -> (started[0] = shadowOf(context).getNextStartedService()) != null);
        // Robolectric records started services without running them, so the recorded intent is
        // handed to a built DeviceManagerDataService. onHandleIntent then runs synchronously here,
        // writing the info before the lookup below.
        Robolectric.buildIntentService(DeviceManagerDataService.class, started[0]).create().get().onHandleIntent(started[0]);

        // The row is looked up by the MAC as unique id, the same value the reply set with
        // setDeviceBtMac.
        DeviceInfoEntity stored = HealthDatabaseManager.SingletonHolder.INSTANCE.getDatabase().getDeviceInfoDao().findByUniqueId(MAC);
        assertEquals("Ring One", stored.deviceName);
        assertEquals("1.0.7", stored.deviceVersion);
    }
}
