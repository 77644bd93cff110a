/*
 * Builds a single test message: the three arguments go into a TestOpenCWRequest, which is
 * serialized and wrapped in a MessageEvent with the fixed numbers 4 and 1.
 */
package app.command;

import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.TestCWProto;

public class TestCommands {

    public static MessageEvent testOpenCwRequest(boolean isActivityMode, int type, int sw) {
        TestCWProto.TestOpenCWRequest testOpenCWRequest = TestCWProto.TestOpenCWRequest.newBuilder()
                .setIsActivityMode(isActivityMode)
                .setType(type)
                .setSw(sw)
                .build();

        byte[] bytes = testOpenCWRequest.toByteArray();
        MessageEvent messageEvent = new MessageEvent(4, 1, bytes);
        return messageEvent;
    }
}
