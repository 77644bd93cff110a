/*
 * sendSize and receiveSize start at 20 and packetLimit starts at 0 until they are changed.
 */
package app.link;

/**
 * Packet sizes of one device's link: payload bytes per written and per notified packet.
 */
public class TransferConfig {
    public int packetLimit;
    public int sendSize = 20;
    public int receiveSize = 20;
}
