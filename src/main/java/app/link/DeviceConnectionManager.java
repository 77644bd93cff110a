/*
 * Keeps one shared GattDevice at a time and passes its events on to registered listeners.
 * connectDevice replaces the current device when the address differs: it detaches the old device's
 * listeners and registry callbacks, then subscribes this manager to the new device. Device data
 * goes to the shared LinkManager through dispatch with a numeric channel code. Connection events
 * go to connectionListeners, and raw-data and MTU events go to otaListeners. On disconnect, the
 * per-address transfer config and Processor are torn down before listeners hear the state change.
 * context is read only when a GattDevice is created, so changing it later does not affect the
 * current device.
 */
package app.link;

import android.content.Context;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import app.util3.CommonTools;
import com.alnenix.health.linkmodule.GattCallbackRegistry;
import com.alnenix.health.linkmodule.GattDevice;
import com.alnenix.health.linkmodule.GattSession;

import link.DataListener;

public class DeviceConnectionManager implements GattDeviceListener {
    /**
     * Both static fields refer to the same object, which is created when the class loads.
     */
    public static final DeviceConnectionManager INSTANCE = new DeviceConnectionManager();
    public static final DeviceConnectionManager instance = INSTANCE;
    /**
     * Copy-on-write sets let a listener add or remove listeners while a dispatch loop below is
     * iterating, and a listener added twice is stored once.
     */
    public final Set<ConnectionListener> connectionListeners = new CopyOnWriteArraySet<>();
    public final Set<DataListener> dataListeners = new CopyOnWriteArraySet<>();
    public final Set<OtaDataListener> otaListeners = new CopyOnWriteArraySet<>();
    public LinkManager linkManager;
    public GattDevice currentDevice;
    public Context context;
    /**
     * Only disconnectDevice checks this flag; the disconnect that connectDevice issues when it
     * switches devices ignores it.
     */
    public boolean canDisconnect = true;
    /**
     * Has no overrides of its own; the constructor installs it as the LinkManager listener.
     */
    public LinkCallback callback = new LinkCallback() {
    };

    /**
     * Lazily creates the shared LinkManager instance, then installs this manager's callback as
     * its listener, replacing any listener set earlier.
     */
    public DeviceConnectionManager() {
        if (LinkManager.instance == null) {
            synchronized (LinkManager.class) {
                // Checking again inside the lock stops a thread that waited on it from replacing a
                // LinkManager that another thread has just created.
                if (LinkManager.instance == null) {
                    LinkManager.instance = new LinkManager(0);
                }
            }
        }
        linkManager = LinkManager.instance;
        linkManager.listener = callback;
    }

    /**
     * deviceInfo is a device address, compared with currentDevice.getAddress(); a null value is
     * logged and nothing changes.
     */
    public void connectDevice(String deviceInfo) {
        Logger2.logDebug("DeviceConnectionManager",  "DeviceConnectionManager connectDevice" );
        if (deviceInfo == null) {
            Logger2.logWarning("DeviceConnectionManager",  "DeviceConnectionManager connectDevice deviceInfo is null!" );
            return;
        }

        if (currentDevice != null) {
            // 同一设备：已连接则忽略，否则重连
            if (CommonTools.equalsNonEmpty(deviceInfo, currentDevice.getAddress())) {
                // A retryCount of 2 is the same test isConnected uses, so other values re-run
                // connect on the existing object instead of building a new one.
                if (currentDevice.retryCount == 2) {
                    Logger2.logInfo("ConnectionModule", "connect: is connected ignore");
                } else {
                    currentDevice.connect();
                }
                return;
            } else {
                GattDevice device = currentDevice;
                Logger2.logInfo("GattDevice", "GattDevice release");
                // Once listeners is cleared, nothing the old device raises from here on reaches
                // this manager.
                device.listeners.clear();
                device.disconnect(201);
                // Registry callbacks are removed only if the device created a gatt; the session's
                // data callback is removed on its own and set to null.
                if (device.gatt != null) {
                    GattCallbackRegistry.getInstance().gattCallbacks.remove(device.gattCallback);
                    GattCallbackRegistry.getInstance().dataCallbacks.remove(device.dataCallback);
                }
                GattSession session = device.session;
                if (session != null && session.dataCallback != null) {
                    GattCallbackRegistry.getInstance().dataCallbacks.remove(session.dataCallback);
                    session.dataCallback = null;
                }
                currentDevice = null;
            }
        }

        currentDevice = new GattDevice(context, deviceInfo);
        // This manager is registered before connect so that the first onConnecting event is
        // already forwarded to connectionListeners.
        currentDevice.listeners.add(this);
        currentDevice.connect();
    }

    public void disconnectDevice(String deviceInfo) {
        Logger2.logDebug("DeviceConnectionManager",  "DeviceConnectionManager disconnectDevice mCanDisconnect = " + canDisconnect);
        if (deviceInfo == null) {
            Logger2.logError("DeviceConnectionManager", "DeviceConnectionManager disconnectDevice deviceInfo == null");
            return;
        }
        if (!canDisconnect) {
            return;
        }

        // Acts only when the address matches. currentDevice stays set afterwards, so a later
        // connectDevice with the same address reconnects this same object.
        if (currentDevice != null && CommonTools.equalsNonEmpty(deviceInfo, currentDevice.getAddress())) {
            currentDevice.disconnect(201);
        }
    }

    public String getConnectedDeviceId() {
        if (currentDevice != null){
            return currentDevice.getAddress();
        }
        // Returns an empty string rather than null when no device is held.
        return "";
    }

    public boolean isConnected() {
        return currentDevice != null && currentDevice.retryCount == 2;
    }

    public void setCanDisconnect(boolean canDisconnect) {
        Logger2.logDebug("DeviceConnectionManager",  "DeviceConnectionManager setCanDisconnect canDisconnect = " + canDisconnect);
        this.canDisconnect = canDisconnect;
    }

    @Override
    public void onRawData(byte[] value) {
        Logger2.logDebug("DeviceConnectionManager",  "DeviceConnectionManager handleOtaCmdResponse");
        // Each OTA listener receives the same array instance, with no copy made.
        for (OtaDataListener listener : otaListeners) {
            listener.onOtaCmdResponse(value);
        }
    }

    @Override
    public void onMtuChanged(int mtu) {
        Logger2.logDebug("DeviceConnectionManager",  "DeviceConnectionManager handleGATTWriteComplete");
        for (OtaDataListener listener : otaListeners) {
            listener.onGattWriteComplete(mtu);
        }

    }

    @Override
    public void onConnected(GattDevice device) {
        Logger2.logDebug("DeviceConnectionManager",  "DeviceConnectionManager onConnected");
        for (ConnectionListener listener : connectionListeners) {
            listener.onConnected(device);
        }
    }

    @Override
    public void onDataWritten(GattDevice device, byte[] value) {
        Logger2.logDebug("DeviceConnectionManager",  "DeviceConnectionManager onReceiveData");
        // Channel code 1 separates written-data events from the characteristic changes, which
        // onCharacteristicChanged dispatches with 2.
        linkManager.dispatch(1, device.getAddress(), value);
    }

    @Override
    public void onConnecting(GattDevice device) {
        Logger2.logDebug("DeviceConnectionManager",  "DeviceConnectionManager onConnecting");
        for (ConnectionListener listener : connectionListeners) {
            listener.onConnecting(device);
        }
    }

    @Override
    public void onParamsUpdated(GattDevice device, int interval, int latency) {
        Logger2.logDebug("DeviceConnectionManager",  "DeviceConnectionManager onDeviceConnectionStateChange");
        for (ConnectionListener listener : connectionListeners) {
            listener.onParamsUpdated(device, interval, latency);
        }
    }

    @Override
    public void onDisconnected(GattDevice device, int status) {
        Logger2.logDebug("DeviceConnectionManager",  "DeviceConnectionManager onDisconnected");
        TransferConfigManager transferConfigManager = TransferConfigManager.getInstance();
        String address = device.getAddress();
        // A device without an address skips config removal, but the Processor lookup below still
        // runs with that null key.
        if (address != null) {
            transferConfigManager.configs.remove(address);
        }
        LinkManager manager = linkManager;
        String deviceAddress = device.getAddress();
        // The Processor is keyed by the same address. Its sender and receiver are released and its
        // config listener, keyed by moduleInfo, is unregistered before the map entry is removed.
        Processor processor = (Processor) ((Map) manager.processors).get(deviceAddress);
        if (processor != null) {
            Logger2.logInfo("Processor", "release");
            processor.sender.release();
            processor.receiver.release();
            TransferConfigManager configManager = TransferConfigManager.getInstance();
            String moduleInfo = processor.moduleInfo;
            if (moduleInfo == null) {
                Logger2.logWarning("TransferConfigManager", "unregisterOnTransferConfigChangeListener: moduleInfo == null");
            } else {
                configManager.configChangeListeners.remove(moduleInfo);
            }
            ((Map) manager.processors).remove(deviceAddress);
        }
        // Listeners are notified last, so they see the config and Processor for this address
        // already gone.
        for (ConnectionListener listener : connectionListeners) {
            listener.onStateChanged(device, status);
        }
    }

    @Override
    public void onCharacteristicChanged(GattDevice device, byte[] value) {
        Logger2.logDebug("DeviceConnectionManager",  "DeviceConnectionManager onReceiveMessage");
        linkManager.dispatch(2, device.getAddress(), value);
    }
}
