/*
 * Two outcomes only; a failure carries no code or reason.
 */
package com.alnenix.health.linkmodule;

/**
 * Outcome of handing one message to the link, reported to a SendStatusCallback.
 */
public enum Status {
    SUCCESS,

    FAILURE
}
