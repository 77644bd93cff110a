package device;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;

import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.ResultCodeResponseProto;
import com.alnenix.health.proto.SyncHistoryDataProto;
import com.google.protobuf.MessageLite;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.CRC32;

import app.link.GattUuids;
import app.link.Processor;
import operation.NotificationOperation;

import org.robolectric.shadows.ShadowBluetoothLeScanner;

/**
 * Stand-in for the wearable, a Bluetooth LE device these machines lack, built on Robolectric's
 * Bluetooth shadows. It advertises in a BLE scan under its name, accepts the app's GATT
 * connection, offers the link service of app.link.GattUuids (notify and write characteristics),
 * reads each frame the app writes (the app's framing, app.link.Processor) and answers it in
 * that framing with the protocol's messages it was given: a fixed reply per command, packet
 * history per sync type (PackageResponse to the packet request, then the given packets by index to
 * the detail request, command + 1), and a CommonResultCodeResponse (0) to any other command. Once
 * the app turns notifications on it starts the handshake (service 1, command 9). Its OTA service
 * takes firmware frames ([length u16 LE][cmd][payload][crc32 of payload u32 LE]: 1 header with the
 * file size, 2 data, 3 verify, 4 reset), keeps the file in otaFile and answers [1 0 cmd status]
 * to the header, to the data frame that completes the file and to verify (status 1: bad crc).
 */
public class WearableStandIn {
    public final String mac;
    public final String name;
    public final BluetoothDevice device;
    public final Map<Integer, MessageLite> replies = new ConcurrentHashMap<>();
    public final Map<Integer, List<MessageLite>> histories = new ConcurrentHashMap<>();
    /** Every message the app sent, in order; tests read it while the app's writes add to it. */
    public final List<MessageEvent> received = new CopyOnWriteArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    public BluetoothGatt gatt;
    public BluetoothGattCallback app;
    public BluetoothGattCharacteristic notify;
    public BluetoothGattCharacteristic otaNotify;
    public final ByteArrayOutputStream otaFile = new ByteArrayOutputStream();
    public int otaSize;

    public WearableStandIn(String mac, String name) {
        this.mac = mac;
        this.name = name;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(name);
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_LE);
        shadowOf(device).setGattConnectionInterceptor(this::onNewGattConnection);
    }

    public WearableStandIn reply(int serviceId, int commandId, MessageLite message) {
        replies.put(serviceId << 8 | commandId, message);
        return this;
    }

    public WearableStandIn history(int serviceId, int packetCommandId, MessageLite... packets) {
        histories.put(serviceId << 8 | packetCommandId, Arrays.asList(packets));
        return this;
    }

    /** Puts the device's advertisement (its name, size and colour) into the running and next BLE scans. */
    public void advertise(int size, int color) {
        byte[] nameBytes = name.getBytes();
        ByteArrayOutputStream advert = new ByteArrayOutputStream();
        advert.write(nameBytes.length + 1);
        advert.write(0x09);
        advert.write(nameBytes, 0, nameBytes.length);
        advert.write(new byte[]{9, (byte) 0xFF, 0, 0, 0, 0, 0, 0, (byte) size, (byte) color}, 0, 10);
        ScanRecord record = ScanRecord.parseFromBytes(advert.toByteArray());
        ScanResult result = new ScanResult(device, record, -50, 0L);
        ShadowBluetoothLeScanner scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner());
        scanner.addScanResult(result);
        // The shadow hands stored results only to scans started later whose filter list is null
        // or matches; a scan already running with an empty list (no filtering) hears it here.
        for (ScanCallback callback : scanner.getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    public void onNewGattConnection(BluetoothGatt newGatt) {
        gatt = newGatt;
        BluetoothGattService service = new BluetoothGattService(GattUuids.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        notify = new BluetoothGattCharacteristic(GattUuids.NOTIFY_UUID, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        notify.addDescriptor(new BluetoothGattDescriptor(NotificationOperation.CLIENT_CONFIG_UUID, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        service.addCharacteristic(new BluetoothGattCharacteristic(GattUuids.WRITE_UUID, BluetoothGattCharacteristic.PROPERTY_WRITE, 0));
        shadowOf(gatt).addDiscoverableService(service);
        BluetoothGattService ota = new BluetoothGattService(GattUuids.OTA_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        otaNotify = new BluetoothGattCharacteristic(GattUuids.OTA_NOTIFY_UUID, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        otaNotify.addDescriptor(new BluetoothGattDescriptor(NotificationOperation.CLIENT_CONFIG_UUID, BluetoothGattDescriptor.PERMISSION_WRITE));
        ota.addCharacteristic(otaNotify);
        ota.addCharacteristic(new BluetoothGattCharacteristic(GattUuids.OTA_WRITE_UUID, BluetoothGattCharacteristic.PROPERTY_WRITE, 0));
        shadowOf(gatt).addDiscoverableService(ota);
        app = shadowOf(gatt).getGattCallback();
        // The device sees each write through this callback before the app hears it completed.
        shadowOf(gatt).setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                app.onMtuChanged(g, mtu, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                app.onDescriptorWrite(g, descriptor, status);
                if (descriptor.getCharacteristic() == notify) {
                    send(new MessageEvent(1, 9, new byte[0]));
                }
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
                if (GattUuids.OTA_UUID.equals(characteristic.getService().getUuid())) {
                    onOtaWritten(characteristic.getValue());
                } else {
                    onWritten(characteristic.getValue());
                }
                app.onCharacteristicWrite(g, characteristic, status);
            }
        });
        handler.post(() -> shadowOf(gatt).notifyConnection(mac));
    }

    public synchronized void onWritten(byte[] packet) {
        buffer.write(packet, 0, packet.length);
        byte[] bytes = buffer.toByteArray();
        int offset = 0;
        while (bytes.length - offset >= Processor.HEADER_SIZE) {
            int length = (bytes[offset + 2] & 0xFF) << 8 | bytes[offset + 3] & 0xFF;
            if (bytes.length - offset < Processor.HEADER_SIZE + length) {
                break;
            }
            MessageEvent event = new MessageEvent(bytes[offset] & 0xFF, bytes[offset + 1] & 0xFF,
                    Arrays.copyOfRange(bytes, offset + Processor.HEADER_SIZE, offset + Processor.HEADER_SIZE + length));
            offset += Processor.HEADER_SIZE + length;
            received.add(event);
            answer(event);
        }
        buffer.reset();
        buffer.write(bytes, offset, bytes.length - offset);
    }

    public synchronized void onOtaWritten(byte[] frame) {
        int length = frame[0] & 0xFF | (frame[1] & 0xFF) << 8;
        int cmd = frame[2];
        CRC32 crc = new CRC32();
        crc.update(frame, 3, length);
        int sent = frame[3 + length] & 0xFF | (frame[4 + length] & 0xFF) << 8 | (frame[5 + length] & 0xFF) << 16 | (frame[6 + length] & 0xFF) << 24;
        int status = (int) crc.getValue() == sent ? 0 : 1;
        if (cmd == 1) {
            otaSize = frame[3] & 0xFF | (frame[4] & 0xFF) << 8 | (frame[5] & 0xFF) << 16 | (frame[6] & 0xFF) << 24;
            otaFile.reset();
        } else if (cmd == 2) {
            otaFile.write(frame, 3, length);
            if (otaFile.size() < otaSize) {
                return;
            }
        } else if (cmd != 3) {
            return;
        }
        byte[] reply = {1, 0, (byte) cmd, (byte) status};
        handler.post(() -> {
            otaNotify.setValue(reply);
            app.onCharacteristicChanged(gatt, otaNotify);
        });
    }

    public void answer(MessageEvent event) {
        int key = event.getServiceId() << 8 | event.getCommandId();
        if (event.getServiceId() == 1 && event.getCommandId() == 9) {
            return; // the app's handshake reply
        }
        try {
            MessageLite reply = replies.get(key);
            if (reply == null && histories.containsKey(key)) {
                SyncHistoryDataProto.PacketRequest request = SyncHistoryDataProto.PacketRequest.parseFrom(event.getData());
                reply = SyncHistoryDataProto.PackageResponse.newBuilder().setPackageTotal(histories.get(key).size())
                        .setStartTime(request.getStartTime()).setSessionId("session-" + key).build();
            } else if (reply == null && histories.containsKey(key - 1)) {
                int index = SyncHistoryDataProto.PackageDataRequest.parseFrom(event.getData()).getIndex();
                reply = histories.get(key - 1).get(index);
            } else if (reply == null) {
                reply = ResultCodeResponseProto.CommonResultCodeResponse.newBuilder().setErrorCode(0).build();
            }
            send(new MessageEvent(event.getServiceId(), event.getCommandId(), reply.toByteArray()));
        } catch (Exception e) {
            throw new IllegalStateException("Stand-in cannot answer " + event, e);
        }
    }

    /** Notifies the app of one message, cut into 20-byte packets as a small MTU would. */
    public void send(MessageEvent event) {
        byte[] frame = Processor.encode(event);
        handler.post(() -> {
            for (int start = 0; start < frame.length; start += 20) {
                notify.setValue(Arrays.copyOfRange(frame, start, Math.min(frame.length, start + 20)));
                app.onCharacteristicChanged(gatt, notify);
            }
        });
    }
}
