/*
 * Single shared holder of one MessageEventListener slot; instance and INSTANCE refer to the same
 * object.
 */
package linkmessage;

public class MessageBus {
    public static final MessageBus instance = new MessageBus();
    public static final MessageBus INSTANCE = instance;
    public MessageEventListener listener;
}
