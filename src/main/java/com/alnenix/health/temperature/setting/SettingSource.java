/*
 * Keeps a reference to a single listener; its Listener interface declares no methods.
 */
package com.alnenix.health.temperature.setting;

public class SettingSource {
    public Listener listener;

    public SettingSource(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
    }
}
