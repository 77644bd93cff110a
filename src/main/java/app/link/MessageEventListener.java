package app.link;

/**
 * The MessageBus listener under the name its screens use.
 */
public interface MessageEventListener extends MessageListener {
}
