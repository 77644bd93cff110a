/*
 * Holds an alert threshold string for its owner and creates a SettingSource that holds a reference
 * back to this model.
 */
package com.alnenix.health.temperature.setting;

import app.temperature.listeners.AlertSettingOwner;

public class AlertSettingModel implements SettingSource.Listener {
    public AlertSettingOwner owner;
    public String value;
    public SettingSource source;

    public AlertSettingModel(AlertSettingOwner owner) {
        this.owner = owner;
        source = new SettingSource(this);
    }
}
