/*
 * Holds one shared instance with two untyped copy-on-write sets of callbacks. Members are plain
 * Objects, so readers must cast what they take out, and adding the same callback again keeps a
 * single entry.
 */
package com.alnenix.health.linkmodule;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Process-wide sets of the gatt and data callbacks devices have registered.
 */
public class GattCallbackRegistry {
    public static final GattCallbackRegistry INSTANCE = new GattCallbackRegistry();
    public final Set<Object> gattCallbacks = new CopyOnWriteArraySet<>();
    public final Set<Object> dataCallbacks = new CopyOnWriteArraySet<>();

    public static GattCallbackRegistry getInstance() {
        return INSTANCE;
    }
}
