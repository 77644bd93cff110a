package app.link;

/**
 * Listener a LinkManager reports to; DeviceConnectionManager installs its own.
 */
public interface LinkCallback {
}
