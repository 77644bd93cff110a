/*
 * A singleton map from device address to TransferConfig, read through a synchronized getConfig.
 * getConfig never returns null: an unknown address gets a fresh default config that is not stored,
 * so changes made to it are lost.
 */
package app.link;

import java.util.HashMap;
import java.util.Map;

/**
 * Transfer configs by device address, updated when the MTU changes.
 */
public class TransferConfigManager {
    public static final TransferConfigManager INSTANCE = new TransferConfigManager();
    public final Map<String, TransferConfig> configs = new HashMap<>();
    public final Map<String, Object> configChangeListeners = new HashMap<>();

    public static TransferConfigManager getInstance() {
        return INSTANCE;
    }

    public synchronized TransferConfig getConfig(String address) {
        TransferConfig config = configs.get(address);
        return config == null ? new TransferConfig() : config;
    }
}
