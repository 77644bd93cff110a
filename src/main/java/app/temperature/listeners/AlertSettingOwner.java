package app.temperature.listeners;

/**
 * The temperature alert setting screen.
 */
public interface AlertSettingOwner {
}
