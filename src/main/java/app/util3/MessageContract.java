/*
 * Generic marker interface for a message type; it declares no methods.
 */
package app.util3;

public interface MessageContract<MessageType> {
}
