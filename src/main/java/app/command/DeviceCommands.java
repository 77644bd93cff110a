/*
 * Builds the byte messages sent to a connected device for battery, device info, logging, airplane
 * mode, time sync, user info, the ssoid reply and unbinding. Each static method fills one protobuf
 * message, serializes it with toByteArray and wraps the bytes in a MessageEvent whose first number
 * is 1 and whose second number is fixed per method. No method sends anything or keeps state, so
 * the caller passes the returned event on.
 */
package app.command;

import app.bluetooth.DateUtils;

import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.AirplaneModeSettingProto;
import com.alnenix.health.proto.BatteryInfoProto;
import com.alnenix.health.proto.DeviceInfoProto;
import com.alnenix.health.proto.LogProto;
import com.alnenix.health.proto.SsoidHandShakeProto;
import com.alnenix.health.proto.SyncTimeRequestProto;
import com.alnenix.health.proto.UnBoundRequestProto;
import com.alnenix.health.proto.UserInfoProto;

public class DeviceCommands {

    /**
     * The MAC string is copied into the message unchecked; protobuf-java string setters throw
     * NullPointerException on null, so a null MAC fails here before any MessageEvent exists.
     */
    public static MessageEvent batteryInfoRequest(String deviceBtMac) {
        BatteryInfoProto.BatteryInfoRequest request = BatteryInfoProto.BatteryInfoRequest.newBuilder()
                .setDeviceBtMac(deviceBtMac)
                .build();
        byte[] bytes = request.toByteArray();
        MessageEvent messageEvent = new MessageEvent(1, 1, bytes);
        return messageEvent;
    }

    public static MessageEvent deviceInfoRequest(String deviceBtMac) {
        DeviceInfoProto.DeviceInfoRequest request = DeviceInfoProto.DeviceInfoRequest.newBuilder()
                .setDeviceBtMac(deviceBtMac)
                .build();
        byte[] bytes = request.toByteArray();
        MessageEvent messageEvent = new MessageEvent(1, 2, bytes);
        return messageEvent;
    }

    /**
     * sw is passed through unchanged and no range is enforced here, so any int reaches the
     * message.
     */
    public static MessageEvent logRequest(int sw) {
        LogProto.LogRequest request = LogProto.LogRequest.newBuilder()
                .setSw(sw)
                .build();
        byte[] bytes = request.toByteArray();
        MessageEvent messageEvent = new MessageEvent(1, 7, bytes);
        return messageEvent;
    }

    public static MessageEvent airplaneModeRequest(int sw) {
        AirplaneModeSettingProto.AirplaneModeSetting airplaneModeSetting = AirplaneModeSettingProto.AirplaneModeSetting.newBuilder()
                .setSw(sw)
                .build();
        byte[] bytes = airplaneModeSetting.toByteArray();
        MessageEvent messageEvent = new MessageEvent(1, 5, bytes);
        return messageEvent;
    }

    /**
     * The clock is read when the event is built, so an event built early and sent later carries
     * that earlier time.
     */
    public static MessageEvent syncTimeRequest() {
        int timezone = DateUtils.getTimeZoneOffsetMinutes();
        // Whole seconds since the epoch, truncated: 12,345 ms becomes 12.
        int time = (int) (System.currentTimeMillis() / 1000);
        SyncTimeRequestProto.SyncTimeRequest request = SyncTimeRequestProto.SyncTimeRequest.newBuilder()
                .setTime(time)
                .setTimezone(timezone)
                .build();
        byte[] bytes = request.toByteArray();
        MessageEvent messageEvent = new MessageEvent(1, 3, bytes);
        return messageEvent;
    }

    /**
     * All five values go into the message exactly as given, with no unit conversion or bounds
     * check.
     */
    public static MessageEvent userInfoRequest(int age, int gender, int weight, int height, int handType) {
        UserInfoProto.UserInfoRequest userInfoRequest = UserInfoProto.UserInfoRequest.newBuilder()
                .setAge(age)
                .setGender(gender)
                .setWeight(weight)
                .setHeight(height)
                .setHandType(handType)
                .build();
        byte[] bytes = userInfoRequest.toByteArray();
        MessageEvent messageEvent = new MessageEvent(1, 4, bytes);
        return messageEvent;
    }

    /**
     * Uses the response message type from the handshake proto rather than a request type, and tags
     * it with second number 9.
     */
    public static MessageEvent ssoidResponse(String ssoid) {
        SsoidHandShakeProto.SsoidResponse ssoidResponse = SsoidHandShakeProto.SsoidResponse.newBuilder()
                .setSsoid(ssoid)
                .build();

        byte[] bytes = ssoidResponse.toByteArray();
        MessageEvent messageEvent = new MessageEvent(1, 9, bytes);
        return messageEvent;
    }

    /**
     * Same shape as batteryInfoRequest but with second number 6, and the same null rule for the
     * MAC applies.
     */
    public static MessageEvent unboundRequest(String deviceBtMac) {
        UnBoundRequestProto.UnBoundRequest unBoundRequest = UnBoundRequestProto.UnBoundRequest.newBuilder()
                .setDeviceBtMac(deviceBtMac)
                .build();
        byte[] bytes = unBoundRequest.toByteArray();
        MessageEvent messageEvent = new MessageEvent(1, 6, bytes);
        return messageEvent;
    }
}
