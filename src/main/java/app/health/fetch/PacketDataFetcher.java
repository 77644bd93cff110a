/*
 * Runs a two-stage history sync over Bluetooth: a range request asks the device how many packets
 * it holds for a time span, then each packet is requested by index until all have been read. fetch
 * resets per-run state and sends the range request; replies come back through ResponseCallback on
 * the shared executor, into onGetPackageResponseInner for the count and
 * onGetPackageDataResponseInner for each packet. Each parsed packet is handed to the key matcher
 * and then the next index is requested, or the run ends. Subclasses supply parsing, the stored
 * start time and the next start time, and results are reported as notifyListeners status codes.
 */
package app.health.fetch;

import android.text.TextUtils;
import android.util.Log;

import app.bluetooth.BluetoothClient;
import app.bluetooth.SendRequest;
import app.bluetooth2.KeyMatcher;
import app.bluetooth2.ResultCallback;
import app.util3.CommonTools;

import com.google.protobuf.InvalidProtocolBufferException;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.SyncHistoryDataProto;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class PacketDataFetcher<T> extends AbstractMcuManager {
    /**
     * Receives every parsed packet; when null, packets are accepted without being processed.
     */
    public KeyMatcher<T> keyMatcher;
    /**
     * Non-null only between a successful range reply and the end of its packet sequence;
     * fetchNextPacketData does nothing while it is null.
     */
    public volatile SyncHistoryDataProto.PackageResponse packageResponse;
    /**
     * -1 means no packet has been requested yet; it is incremented before each packet request.
     */
    public final AtomicInteger packetIndex;
    public final int serviceId;
    public final int packetCommandId;
    public final int detailCommandId;
    public String sessionId;
    /**
     * -1 marks an unset bound, filled in by sendPacketRequest; fetch does not reset these, so a
     * later run on the same instance reuses them unless they are set back to -1.
     */
    public long startTime = -1;
    public long endTime = -1;

    /**
     * Counts failed packets in the current run and is reset to 0 by fetch.
     */
    public int errorPacketCount = 0;
    // when set, the first failed packet ends the fetch
    public volatile boolean retryOnError = true;

    public PacketDataFetcher(int serviceId, int packetCommandId, int detailCommandId) {
        this.serviceId = serviceId;
        this.packetCommandId = packetCommandId;
        this.detailCommandId = detailCommandId;
        this.packetIndex = new AtomicInteger(-1);
    }

    public long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Synchronized, so matcher runs never overlap each other or fetch on the same fetcher. Reports
     * success when there is no matcher.
     */
    public final synchronized boolean handlePackageData(T data) {
        Log.i("test_bluetooth", "PacketDataFetcher handlePackageData data = " + data);
        stopped = true;
        if (keyMatcher == null) {
            return true;
        }
        return keyMatcher.matches(data, null);
    }

    public final void sendPacketRequest() {
        Log.i("test_bluetooth", new StringBuilder("PacketDataFetcher createPacketRequest mStartTime = ").append(startTime)
                .append(", mEndTime = ").append(endTime).toString());
        // The stored resume time is used as the start only on first use; both bounds are narrowed
        // to int seconds for the request.
        if (startTime == -1) {
            startTime = getStoredStartTime();
            Log.i("test_bluetooth", "PacketDataFetcher createPacketRequest mStartTime = " + startTime);
        }
        if (endTime == -1) {
            endTime = currentTimeSeconds();
        }
        SyncHistoryDataProto.PacketRequest build = SyncHistoryDataProto.PacketRequest.newBuilder()
                .setStartTime((int) startTime)
                .setEndTime((int) endTime)
                .build();
        StringBuilder sb = new StringBuilder("PacketDataFetcher sendPacketRequest mServiceId = ");
        sb.append(serviceId);
        sb.append(", mPacketCommandId = ");
        sb.append(packetCommandId);
        sb.append(", mStartTime = ");
        sb.append(startTime);
        sb.append(", mEndTime = ");
        sb.append(endTime);

        Log.i("test_bluetooth", sb.toString());
        MessageEvent messageEvent = new MessageEvent(serviceId, packetCommandId, build.toByteArray());
        BluetoothClient bleController = clock;
        ResultCallback resultCallback = new ResponseCallback(this, 0);
        // This reply goes back as type 0, so it reaches onGetPackageResponseInner; unlike packet
        // requests, 10000 is passed to SendRequest here.
        bleController.sendMessage(new SendRequest(messageEvent, 10000, resultCallback));
    }

    @Override
    public synchronized void fetch() {
        Log.i("test_bluetooth", "PacketDataFetcher startFetch mIsFetching = " + running + ", mServiceId = " + serviceId
                + ", mPacketCommandId = " + packetCommandId);
        if (!running) {
            running = true;
            this.packageResponse = null;
            this.errorPacketCount = 0;
            this.packetIndex.set(-1);
            running = true;
            boolean isConnected = CommonTools.isLoginValid();
            Log.i("test_bluetooth", "PacketDataFetcher startFetch isConnected = " + isConnected);
            // Without a valid login nothing is sent and status 2 is reported at once.
            if (isConnected) {
                sendPacketRequest();
            } else {
                notifyListeners(2);
            }
        }
    }

    public final void fetchNextPacketData(T dataPacket) {
        if (this.packageResponse == null) {
            return;
        }
        // Atomic increment gives each request its own index. Example: with a package total of 3,
        // indices 0, 1 and 2 are requested; at 3 nothing is sent.
        int incrementAndGet = this.packetIndex.incrementAndGet();
        Log.i("test_bluetooth", "PacketDataFetcher fetchNextPacketData index = " + incrementAndGet + ", prePacketData = " + dataPacket);
        if (incrementAndGet <= this.packageResponse.getPackageTotal() - 1) {
            long nextPacketStartTime = this.packageResponse.getStartTime();
            if (!(dataPacket == null || incrementAndGet <= 0)) {
                nextPacketStartTime = getNextStartTime(dataPacket, incrementAndGet);
            }
            SyncHistoryDataProto.PackageDataRequest.Builder newBuilder = SyncHistoryDataProto.PackageDataRequest.newBuilder();
            newBuilder.setIndex(incrementAndGet);
            // Session id from the range reply is attached only when non-empty.
            if (!TextUtils.isEmpty(this.sessionId)) {
                newBuilder.setSessionId(this.sessionId);
            }
            StringBuilder sb2 = new StringBuilder("PacketDataFetcher fetchNextPacketData mServiceId = ");
            sb2.append(this.serviceId);
            sb2.append(", mPacketCommandId = ");
            sb2.append(this.packetCommandId);
            sb2.append(", mDetailCommandId = ");
            sb2.append(this.detailCommandId);
            sb2.append(", index = ");
            sb2.append(incrementAndGet);
            sb2.append(", nextPacketStartTime = ");
            sb2.append(nextPacketStartTime);
            sb2.append(", mPacketSessionId = ");
            sb2.append(this.sessionId);

            Log.i("test_bluetooth", sb2.toString());

            BluetoothClient bleController = this.clock;
            ResultCallback resultCallback = new ResponseCallback(this, 1);
            bleController.sendMessage(new SendRequest(new MessageEvent(this.serviceId, this.detailCommandId, newBuilder.build().toByteArray()), resultCallback));
        }
    }

    /**
     * Handles the range reply: a failed send reports 10000 for code 3 and 2 otherwise, an
     * unparsable reply reports 3, and a total of 0 reports 1 since there is nothing to read.
     */
    public final void onGetPackageResponseInner(ResultCallback.MsgResult msgResult) {
        Log.i("test_bluetooth", "PacketDataFetcher onGetPackageResponse result = " + msgResult);
        if (!msgResult.isSuccess()) {
            boolean isCode3 = msgResult.code == 3;
            notifyListeners(isCode3 ? 10000 : 2);
            return;
        }
        MessageEvent event = msgResult.respMsg;
        SyncHistoryDataProto.PackageResponse response;
        try {
            response = SyncHistoryDataProto.PackageResponse.parseFrom(event.getData());
        } catch (InvalidProtocolBufferException e) {
            Log.e("test_bluetooth", "PacketDataFetcher parsePackageResponse InvalidProtocolBufferException", e);
            response = null;
        }
        if (response == null) {
            notifyListeners(3);
            return;
        }
        this.sessionId = response.getSessionId();
        StringBuilder sb = new StringBuilder();
        sb.append("PacketDataFetcher onGetPackageResponse mServiceId = ");
        sb.append(serviceId);
        sb.append(", mPacketCommandId = ");
        sb.append(packetCommandId);
        sb.append(", total = ");
        sb.append(response.getPackageTotal());
        Log.i("test_bluetooth", sb.toString());
        if (response.getPackageTotal() > 0) {
            this.packageResponse = response;
            // Resetting to -1 makes the first packet request use index 0.
            this.packetIndex.set(-1);
            fetchNextPacketData(null);
            return;
        }
        notifyListeners(1);
    }

    /**
     * Handles one packet reply, recording whether parsing failed, whether the matcher returned
     * false, and counting every failure in errorPacketCount.
     */
    public final void onGetPackageDataResponseInner(ResultCallback.MsgResult msgResult) {
        boolean parseFailed;
        boolean handleFailed;
        T data;
        Log.i("test_bluetooth", "PacketDataFetcher onGetPackageDataResponse result = " + msgResult);
        if (msgResult.isSuccess()) {
            try {
                data = parseData(msgResult.respMsg.getData());
                parseFailed = false;
            } catch (Throwable th) {
                Log.e("test_bluetooth", "PacketDataFetcher onGetPackageDataResponse Throwable", th);
                data = null;
                parseFailed = true;
            }
            Log.i("test_bluetooth", "PacketDataFetcher onGetPackageDataResponse data = " + data);
            if (data != null) {
                try {
                    if (!handlePackageData(data)) {
                        this.errorPacketCount++;
                        handleFailed = true;
                    } else {
                        handleFailed = false;
                    }
                } catch (Throwable th2) {
                    Log.e("test_bluetooth", "PacketDataFetcher onGetPackageDataResponse Throwable 2", th2);
                    this.errorPacketCount++;
                    // A matcher that throws is counted as an error but not as a handling failure,
                    // so it ends with status 2 rather than 4.
                    handleFailed = false;
                }
            } else {
                this.errorPacketCount++;
                handleFailed = false;
            }
        } else {
            this.errorPacketCount++;
            parseFailed = false;
            handleFailed = false;
            data = null;
        }
        Log.i("test_bluetooth", "PacketDataFetcher onGetPackageDataResponse errorPacket = " + this.errorPacketCount);
        // The run continues when there are no errors so far, or when retryOnError is false, in
        // which case failures are only counted.
        if (this.errorPacketCount <= 0 || !retryOnError) {
            // After the last index, state is cleared for the next run and 1 or 3 is reported,
            // depending on whether any packet failed.
            if (this.packetIndex.get() >= this.packageResponse.getPackageTotal() - 1) {
                this.packageResponse = null;
                this.packetIndex.set(-1);
                notifyListeners(this.errorPacketCount == 0 ? 1 : 3);
                return;
            }
            fetchNextPacketData(data);
            return;
        }
        // Failure status: reply code 3 gives 5, a parse failure 3, a matcher returning false 4,
        // anything else 2.
        int status = msgResult.code == 3 ? 5 : parseFailed ? 3 : handleFailed ? 4 : 2;
        notifyListeners(status);
    }

    public abstract long getStoredStartTime();

    /**
     * Start time of the packet after data, used only when that packet is not the first.
     */
    public abstract long getNextStartTime(T data, int index);

    public abstract T parseData(byte[] bytes) throws InvalidProtocolBufferException;
}
