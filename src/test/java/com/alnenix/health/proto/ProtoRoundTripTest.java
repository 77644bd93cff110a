/*
 * Builds one message of each of three protocol types, serializes it with toByteArray and parses it
 * back, asserting the parsed message equals the built one. Protobuf message equality compares
 * field values, so any field lost or altered in the round trip fails the test. The messages are a
 * device info reply, a history sync package reply and a heart-rate batch with a repeated item
 * list.
 */
package com.alnenix.health.proto;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The protocol messages the sync and device-info handlers parse survive a build, serialize, parse. */
public class ProtoRoundTripTest {

    @Test
    public void deviceInfoSyncHistoryAndHeartRateRoundTrip() throws Exception {
        DeviceInfoProto.DeviceInfoResponse info = DeviceInfoProto.DeviceInfoResponse.newBuilder()
                .setDeviceBtMac("AA:BB:CC:DD:EE:FF").setDeviceName("Ring").setDeviceType(2)
                .setDeviceColor(1).setDeviceSize(9).setDeviceVersion("1.0.3").setDeviceSn("SN42").build();
        assertEquals(info, DeviceInfoProto.DeviceInfoResponse.parseFrom(info.toByteArray()));
        assertEquals("Ring", DeviceInfoProto.DeviceInfoResponse.parseFrom(info.toByteArray()).getDeviceName());

        SyncHistoryDataProto.PackageResponse reply = SyncHistoryDataProto.PackageResponse.newBuilder()
                .setPackageTotal(3).setStartTime(1700000000).setSessionId("s-1").build();
        assertEquals(reply, SyncHistoryDataProto.PackageResponse.parseFrom(reply.toByteArray()));

        HeartRateProto.HeartRateData heartRates = HeartRateProto.HeartRateData.newBuilder()
                .setIndex(1).setInterval(60).setStartTime(1700000000)
                .addData(HeartRateProto.HeartRateItem.newBuilder().setHeartRate(72).setReliability(1).setTimeOffset(0))
                .addData(HeartRateProto.HeartRateItem.newBuilder().setHeartRate(80).setReliability(1).setTimeOffset(60))
                .build();
        HeartRateProto.HeartRateData parsed = HeartRateProto.HeartRateData.parseFrom(heartRates.toByteArray());
        assertEquals(heartRates, parsed);
        // getData(1) is the second item, so this also checks that the repeated list keeps its
        // order.
        assertEquals(80, parsed.getData(1).getHeartRate());
    }
}
