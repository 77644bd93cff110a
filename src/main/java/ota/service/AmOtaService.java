/*
 * Drives a firmware upgrade as a chain of callbacks on shared fields. startOta loads the whole
 * file into fileData and sends the header. handleCmdResponse moves from one device answer to the
 * next command, while onWriteComplete keeps data frames flowing and ends the run once the reset
 * write completes. state holds the command last sent and offset the next unsent byte. A non-null
 * listener marks a running transfer, so finish reports the outcome only once.
 */
package ota.service;

import android.net.Uri;
import android.util.Log;

import app.link.DeviceConnectionManager;
import app.link.GattUuids;
import app.link.OperationCallback;
import app.util.AppContext;

import com.alnenix.health.linkmodule.GattDevice;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.zip.CRC32;

/**
 * Sends a firmware file to the device over the OTA characteristic. Each frame is
 * [payload length u16][command u8][payload][crc32 of payload u32], little endian. The commands
 * are 1 header (file size u32, file crc32 u32), 2 data (up to 512 bytes of the file), 3 verify
 * and 4 reset. The device answers header, the last data frame and verify with
 * [1 u16][command u8][status u8], status 0 meaning success. Data frames follow one another on
 * each completed write; the reset write ends the upgrade.
 */
public class AmOtaService {
    public static final int CMD_HEADER = 1;
    public static final int CMD_DATA = 2;
    public static final int CMD_VERIFY = 3;
    public static final int CMD_RESET = 4;
    /**
     * Payload cap of each data frame, well inside the u16 length field.
     */
    public static final int FRAME_SIZE = 512;

    /**
     * Set when the device disconnects; the transfer then ends as failed.
     */
    public volatile boolean stopped;
    public byte[] fileData;
    /**
     * Advanced by sendNextFrame before each data write; it equals fileData.length once the last
     * frame is out.
     */
    public int offset;
    /**
     * Set by send before each write, so onWriteComplete knows which command the finished write
     * carried.
     */
    public int state;
    public OtaProgressListener listener;

    public void startOta(Uri uri, OtaProgressListener listener) {
        this.listener = listener;
        // Cleared here so a disconnect flag left from an earlier run does not fail this one at its
        // first step.
        stopped = false;
        try (InputStream inputStream = AppContext.appContext.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            fileData = outputStream.toByteArray();
        } catch (Exception e) {
            Log.e("test_bluetooth", "AmOtaService startOta read file Exception", e);
            // A file that cannot be opened or read is reported as failed, and nothing is sent.
            finish(false);
            return;
        }
        Log.i("test_bluetooth", "AmOtaService startOta size = " + fileData.length);
        offset = 0;
        CRC32 crc32 = new CRC32();
        crc32.update(fileData);
        byte[] header = new byte[8];
        putInt(header, 0, fileData.length);
        // getValue returns the checksum in a long; the cast keeps its low 32 bits, which putInt
        // writes.
        putInt(header, 4, (int) crc32.getValue());
        send(CMD_HEADER, header);
    }

    public void handleCmdResponse(byte[] data) {
        // A null listener means no transfer is running, so answers arriving after finish are
        // dropped.
        if (data == null || data.length < 4 || listener == null) {
            return;
        }
        // Bytes 0 and 1 hold the answer's length and are not checked.
        int cmd = data[2] & 0xFF;
        int status = data[3] & 0xFF;
        Log.i("test_bluetooth", "AmOtaService handleCmdResponse cmd = " + cmd + ", status = " + status);
        // Any nonzero status, for any command, ends the run.
        if (status != 0 || stopped) {
            finish(false);
        } else if (cmd == CMD_HEADER) {
            sendNextFrame();
        } else if (cmd == CMD_DATA) {
            send(CMD_VERIFY, new byte[0]);
        } else if (cmd == CMD_VERIFY) {
            send(CMD_RESET, new byte[0]);
        }
    }

    /**
     * A completed data write sends the next frame; a completed reset write ends the upgrade.
     */
    public void onWriteComplete() {
        if (listener == null) {
            return;
        }
        if (stopped) {
            finish(false);
        } else if (state == CMD_DATA && offset < fileData.length) {
            sendNextFrame();
        } else if (state == CMD_RESET) {
            finish(true);
        }
    }

    public final void sendNextFrame() {
        // The last frame takes what is left: at offset 1024 of a 1300-byte file that is 276 bytes.
        // Progress uses integer division, so after the first frame it is 512 * 100 / 1300 = 39.
        int length = Math.min(FRAME_SIZE, fileData.length - offset);
        byte[] payload = new byte[length];
        System.arraycopy(fileData, offset, payload, 0, length);
        offset += length;
        listener.onProgress(offset * 100 / fileData.length);
        send(CMD_DATA, payload);
    }

    public final void send(int cmd, byte[] payload) {
        // Set before the write starts, so a completion arriving for this frame sees this command.
        state = cmd;
        // Seven bytes of framing: two of length, one of command and four of checksum; a full data
        // frame is 519 bytes.
        byte[] frame = new byte[payload.length + 7];
        // Low byte first, then high byte: a 276-byte payload gives 0x14 then 0x01.
        frame[0] = (byte) payload.length;
        frame[1] = (byte) (payload.length >> 8);
        frame[2] = (byte) cmd;
        System.arraycopy(payload, 0, frame, 3, payload.length);
        CRC32 crc32 = new CRC32();
        crc32.update(payload);
        putInt(frame, payload.length + 3, (int) crc32.getValue());
        GattDevice device = DeviceConnectionManager.INSTANCE.currentDevice;
        // Without a connected device the run fails at once instead of waiting for an answer.
        if (device == null) {
            finish(false);
            return;
        }
        device.writeCharacteristic(GattUuids.OTA_UUID, GattUuids.OTA_WRITE_UUID, frame, new OperationCallback<Void>() {
            // Success needs no action here; the next step comes from onWriteComplete or
            // handleCmdResponse.
            @Override
            public void onSuccess(Void result) {
            }

            @Override
            public void onError(Throwable throwable, int errorCode) {
                Log.e("test_bluetooth", "AmOtaService send errorCode = " + errorCode, throwable);
                // A failed write ends the run as failed.
                finish(false);
            }
        });
    }

    public final void finish(boolean isSuccess) {
        // The listener is cleared before it is called, so a second finish from a later callback
        // finds null and reports nothing.
        OtaProgressListener progressListener = listener;
        listener = null;
        if (progressListener != null) {
            progressListener.onUpgradeFinished(isSuccess);
        }
    }

    /**
     * Writes value little endian at index to index + 3, so 0x12345678 becomes 0x78, 0x56, 0x34,
     * 0x12. The array must have four bytes from index.
     */
    public static void putInt(byte[] bytes, int index, int value) {
        bytes[index] = (byte) value;
        bytes[index + 1] = (byte) (value >> 8);
        bytes[index + 2] = (byte) (value >> 16);
        bytes[index + 3] = (byte) (value >> 24);
    }
}
