/*
 * Builds measurement and history-sync messages for the device, each a serialized protobuf wrapped
 * in a MessageEvent whose first number is 2. manualMeasureRequest fixes its second number at 3,
 * while the two sync builders take it from the caller so one message shape can serve several
 * commands.
 */
package app.command;

import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.ManualMeasureProto;
import com.alnenix.health.proto.SyncHistoryDataProto;

public class MeasureCommands {

    /**
     * interval and duration are always 1 here; only type and sw come from the caller.
     */
    public static MessageEvent manualMeasureRequest(int type, int sw) {
        ManualMeasureProto.ManualMeasureRequest manualMeasureRequest = ManualMeasureProto.ManualMeasureRequest.newBuilder()
                .setSw(sw)
                .setInterval(1)
                .setDuration(1)
                .setType(type)
                .build();
        byte[] bytes = manualMeasureRequest.toByteArray();
        MessageEvent messageEvent = new MessageEvent(2, 3, bytes);
        return messageEvent;
    }

    /**
     * commandType becomes the event's second number unchecked, so the caller must pass a value the
     * receiver expects; index and sessionId are copied as given.
     */
    public static MessageEvent packageDataRequest(int index, String sessionId, int commandType) {
        SyncHistoryDataProto.PackageDataRequest packageDataRequest = SyncHistoryDataProto.PackageDataRequest.newBuilder()
                .setIndex(index)
                .setSessionId(sessionId)
                .build();
        byte[] bytes = packageDataRequest.toByteArray();
        MessageEvent messageEvent = new MessageEvent(2, commandType, bytes);
        return messageEvent;
    }

    public static MessageEvent packetRequest(int commandType, int startTime, int endTime) {
        SyncHistoryDataProto.PacketRequest packetRequest = SyncHistoryDataProto.PacketRequest.newBuilder()
                .setStartTime(startTime)
                .setEndTime(endTime)
                .build();
        byte[] bytes = packetRequest.toByteArray();
        MessageEvent messageEvent = new MessageEvent(2, commandType, bytes);
        return messageEvent;
    }
}
