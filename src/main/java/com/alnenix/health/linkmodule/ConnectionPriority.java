/*
 * Defines three connection priority levels, each with a fixed int from 0 (low) to 2 (high).
 */
package com.alnenix.health.linkmodule;

public enum ConnectionPriority {
    PRIORITY_LOW(0),

    PRIORITY_MIDDLE(1),

    PRIORITY_HIGH(2);

    public final int value;

    ConnectionPriority(int i) {
        this.value = i;
    }
}
