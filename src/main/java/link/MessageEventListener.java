package link;

/**
 * A MessageBus listener under the name the self-test screens use.
 */
public interface MessageEventListener extends app.link.MessageListener {
}
