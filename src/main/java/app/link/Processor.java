/*
 * Frames messages for one device address, the value moduleInfo holds. The Sender encodes a message
 * and writes it in chunks of that address's TransferConfig sendSize; only the last chunk's write
 * result reaches the caller's callback. The Receiver appends each notified packet to a buffer and
 * pulls out every complete frame. It hands each frame to all of DeviceConnectionManager's data
 * listeners and keeps any incomplete tail for the next packet. Sending and receiving share no
 * state.
 */
package app.link;

import com.alnenix.health.linkmodule.GattDevice;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.linkmodule.Status;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import link.DataListener;

/**
 * The link's framing for one device. A message travels as one frame: service id (1 byte),
 * command id (1 byte), payload length (2 bytes, big-endian), payload. The sender cuts a frame into
 * packets of the device's send size; the receiver joins notified packets back into frames and
 * hands each message to DeviceConnectionManager's data listeners.
 */
public class Processor {
    public static final int HEADER_SIZE = 4;
    public final String moduleInfo;
    public final Sender sender = new Sender();
    public final Receiver receiver = new Receiver();

    public Processor(String moduleInfo) {
        this.moduleInfo = moduleInfo;
    }

    public static byte[] encode(MessageEvent event) {
        byte[] data = event.getData();
        byte[] frame = new byte[HEADER_SIZE + data.length];
        frame[0] = (byte) event.getServiceId();
        frame[1] = (byte) event.getCommandId();
        // Only the low 16 bits of the length are written. For example, a 300-byte payload gives
        // 0x01 in byte 2 and 0x2C in byte 3 (256 + 44).
        frame[2] = (byte) (data.length >> 8);
        frame[3] = (byte) data.length;
        System.arraycopy(data, 0, frame, HEADER_SIZE, data.length);
        return frame;
    }

    public class Sender {
        public void send(GattDevice device, MessageEvent event, final SendStatusCallback callback) {
            byte[] frame = encode(event);
            // With no stored config for the address, getConfig's default of 20 applies. The floor
            // of 1 keeps the loop moving even if sendSize is 0 or negative.
            int size = Math.max(1, TransferConfigManager.getInstance().getConfig(moduleInfo).sendSize);
            for (int start = 0; start < frame.length; start += size) {
                // Example with a 45-byte frame and a size of 20: the loop starts at 0, 20 and 40,
                // giving packets of 20, 20 and 5 bytes. last is true only at 40, because 40 + 20 ≥
                // 45.
                final boolean last = start + size >= frame.length;
                byte[] packet = Arrays.copyOfRange(frame, start, Math.min(frame.length, start + size));
                // Every packet is queued right away without waiting for earlier writes. Each
                // packet has its own WriteResultCallback, and only the last one's callback talks
                // to the caller.
                device.writeCharacteristic(GattUuids.SERVICE_UUID, GattUuids.WRITE_UUID, packet,
                        new WriteResultCallback(device, new OperationCallback<Void>() {
                            @Override
                            public void onSuccess(Void result) {
                                if (last && callback != null) {
                                    callback.logSendStatus(Status.SUCCESS);
                                }
                            }

                            @Override
                            public void onError(Throwable throwable, int errorCode) {
                                if (last && callback != null) {
                                    callback.logSendStatus(Status.FAILURE);
                                }
                            }
                        }));
            }
        }

        /**
         * Packets already handed to the connection stay in its queue, which close() fails.
         */
        public void release() {
        }
    }

    public class Receiver {
        public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

        /**
         * synchronized makes packets arriving on different threads append, and get parsed, one at
         * a time.
         */
        public synchronized void receive(byte[] packet) {
            buffer.write(packet, 0, packet.length);
            byte[] bytes = buffer.toByteArray();
            int offset = 0;
            while (bytes.length - offset >= HEADER_SIZE) {
                // Bytes 2 and 3 give the big-endian payload length. For example, 0x00 0x05 means a
                // 9-byte frame, counting the 4-byte header.
                int length = ((bytes[offset + 2] & 0xFF) << 8) | (bytes[offset + 3] & 0xFF);
                if (bytes.length - offset < HEADER_SIZE + length) {
                    // A frame that is only partly here stays in the buffer until more packets
                    // arrive.
                    break;
                }
                MessageEvent event = new MessageEvent(bytes[offset] & 0xFF, bytes[offset + 1] & 0xFF,
                        Arrays.copyOfRange(bytes, offset + HEADER_SIZE, offset + HEADER_SIZE + length));
                offset += HEADER_SIZE + length;
                for (DataListener listener : DeviceConnectionManager.INSTANCE.dataListeners) {
                    // Listeners run on the receiving thread while the lock is held.
                    listener.onMessage(moduleInfo, event);
                }
            }
            // Only the bytes after the last whole frame are kept. With two complete frames plus 3
            // stray bytes, just those 3 bytes stay in the buffer.
            buffer.reset();
            buffer.write(bytes, offset, bytes.length - offset);
        }

        public synchronized void release() {
            buffer.reset();
        }
    }
}
