/*
 * Holds a single untyped data callback field and has no behaviour of its own.
 */
package com.alnenix.health.linkmodule;

/**
 * A device's data session; its data callback sits in GattCallbackRegistry while it is set.
 */
public class GattSession {
    public Object dataCallback;
}
