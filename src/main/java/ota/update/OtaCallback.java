package ota.update;

/**
 * The presenter of the local update screen as LocalUpdateActivity holds it.
 */
public interface OtaCallback {
}
