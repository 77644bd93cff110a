package link;

/**
 * The process-wide app.link.MessageBus under the name the self-test screens import; getInstance()
 * returns that one bus.
 */
public class MessageBus extends app.link.MessageBus {
}
