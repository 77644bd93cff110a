package com.alnenix.health.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BatteryInfoProto {
    public interface BatteryInfoRequestOrBuilder extends
        MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * <pre>
         * 设备 BT MAC 地址
         * </pre>
         *
         * <code>string device_bt_mac = 1;</code>
         * @return The deviceBtMac.
         */
        String getDeviceBtMac();
        /**
         * <pre>
         * 设备 BT MAC 地址
         * </pre>
         *
         * <code>string device_bt_mac = 1;</code>
         * @return The bytes for deviceBtMac.
         */
        ByteString
            getDeviceBtMacBytes();

        @Override
        boolean isInitialized();
    }
    /**
     * <pre>
     * 请求体
     * </pre>
     *
     * Protobuf type {@code BatteryInfoRequest}
     */
    public static final class BatteryInfoRequest extends
            GeneratedMessageLite<
            BatteryInfoRequest, BatteryInfoRequest.Builder> implements BatteryInfoRequestOrBuilder {
        private BatteryInfoRequest() {
            deviceBtMac_ = "";
        }
        public static final int DEVICE_BT_MAC_FIELD_NUMBER = 1;
        private String deviceBtMac_;
        /**
         * <pre>
         * 设备 BT MAC 地址
         * </pre>
         *
         * <code>string device_bt_mac = 1;</code>
         * @return The deviceBtMac.
         */
        @Override
        public String getDeviceBtMac() {
            return deviceBtMac_;
        }
        /**
         * <pre>
         * 设备 BT MAC 地址
         * </pre>
         *
         * <code>string device_bt_mac = 1;</code>
         * @return The bytes for deviceBtMac.
         */
        @Override
        public ByteString
            getDeviceBtMacBytes() {
            return ByteString.copyFromUtf8(deviceBtMac_);
        }
        /**
         * <pre>
         * 设备 BT MAC 地址
         * </pre>
         *
         * <code>string device_bt_mac = 1;</code>
         * @param value The deviceBtMac to set.
         */
        private void setDeviceBtMac(
                String value) {
            Objects.requireNonNull(value);
            deviceBtMac_ = value;
        }
        /**
         * <pre>
         * 设备 BT MAC 地址
         * </pre>
         *
         * <code>string device_bt_mac = 1;</code>
         */
        private void clearDeviceBtMac() {
            deviceBtMac_ = getDefaultInstance().getDeviceBtMac();
        }
        /**
         * <pre>
         * 设备 BT MAC 地址
         * </pre>
         *
         * <code>string device_bt_mac = 1;</code>
         * @param value The bytes for deviceBtMac to set.
         */
        private void setDeviceBtMacBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            deviceBtMac_ = value.toStringUtf8();
        }

        public static BatteryInfoRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static BatteryInfoRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BatteryInfoRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static BatteryInfoRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BatteryInfoRequest parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static BatteryInfoRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BatteryInfoRequest parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static BatteryInfoRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BatteryInfoRequest parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static BatteryInfoRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BatteryInfoRequest parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
        }
        public static BatteryInfoRequest parseFrom(
                ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(BatteryInfoRequest prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         * 请求体
         * </pre>
         *
         * Protobuf type {@code BatteryInfoRequest}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                BatteryInfoRequest, Builder> implements
                BatteryInfoRequestOrBuilder {
            // Construct using com.alnenix.health.proto.BatteryInfoProto.BatteryInfoRequest.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 设备 BT MAC 地址
             * </pre>
             *
             * <code>string device_bt_mac = 1;</code>
             * @return The deviceBtMac.
             */
            @Override
            public String getDeviceBtMac() {
                return instance.getDeviceBtMac();
            }
            /**
             * <pre>
             * 设备 BT MAC 地址
             * </pre>
             *
             * <code>string device_bt_mac = 1;</code>
             * @return The bytes for deviceBtMac.
             */
            @Override
            public ByteString
                getDeviceBtMacBytes() {
                return instance.getDeviceBtMacBytes();
            }
            /**
             * <pre>
             * 设备 BT MAC 地址
             * </pre>
             *
             * <code>string device_bt_mac = 1;</code>
             * @param value The deviceBtMac to set.
             * @return This builder for chaining.
             */
            public Builder setDeviceBtMac(
                    String value) {
                copyOnWrite();
                instance.setDeviceBtMac(value);
                return this;
            }
            /**
             * <pre>
             * 设备 BT MAC 地址
             * </pre>
             *
             * <code>string device_bt_mac = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearDeviceBtMac() {
                copyOnWrite();
                instance.clearDeviceBtMac();
                return this;
            }
            /**
             * <pre>
             * 设备 BT MAC 地址
             * </pre>
             *
             * <code>string device_bt_mac = 1;</code>
             * @param value The bytes for deviceBtMac to set.
             * @return This builder for chaining.
             */
            public Builder setDeviceBtMacBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setDeviceBtMacBytes(value);
                return this;
            }

        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            // cases are the ordinals of MethodToInvoke
            switch (method.ordinal()) {
                case 3: {
                    return new BatteryInfoRequest();
                }
                case 4: {
                    return new Builder();
                }
                case 2: {
                    Object[] objects = new Object[] {
                        "deviceBtMac_",
                    };
                    String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }
                case 6: {
                    Parser<BatteryInfoRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (BatteryInfoRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case 0: {
                    return (byte) 1;
                }
                case 1: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final BatteryInfoRequest DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new BatteryInfoRequest();
            GeneratedMessageLite.registerDefaultInstance(
                BatteryInfoRequest.class, DEFAULT_INSTANCE);
        }

        public static BatteryInfoRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<BatteryInfoRequest> PARSER;

        public static Parser<BatteryInfoRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface BatteryInfoResponseOrBuilder extends
        MessageLiteOrBuilder {

        /**
         * <pre>
         * 电池电量百分比
         * </pre>
         *
         * @return The batteryPercent.
         */
        int getBatteryPercent();

        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * <pre>
         * 设备 BT MAC 地址
         * </pre>
         *
         * <code>string device_bt_mac = 2;</code>
         * @return The deviceBtMac.
         */
        String getDeviceBtMac();
        /**
         * <pre>
         * 设备 BT MAC 地址
         * </pre>
         *
         * <code>string device_bt_mac = 2;</code>
         * @return The bytes for deviceBtMac.
         */
        ByteString
            getDeviceBtMacBytes();

        /**
         * <pre>
         * 充电状态
         * </pre>
         *
         * @return The chargeState.
         */
        int getChargeState();

        /**
         * <pre>
         * 可用时间
         * </pre>
         *
         * @return The availableTime.
         */
        int getAvailableTime();

        @Override
        boolean isInitialized();
    }
    /**
     * <pre>
     * 响应体
     * </pre>
     *
     * Protobuf type {@code BatteryInfoResponse}
     */
    public static final class BatteryInfoResponse extends
            GeneratedMessageLite<
            BatteryInfoResponse, BatteryInfoResponse.Builder> implements BatteryInfoResponseOrBuilder {
        private BatteryInfoResponse() {
            deviceBtMac_ = "";
        }
        public static final int BATTERY_PERCENT_FIELD_NUMBER = 1;
        private int batteryPercent_;
        /**
         * <pre>
         * 电池电量百分比
         * </pre>
         *
         * @return The batteryPercent.
         */
        @Override
        public int getBatteryPercent() {
            return batteryPercent_;
        }
        /**
         * <pre>
         * 电池电量百分比
         * </pre>
         *
         * @param value The batteryPercent to set.
         */
        private void setBatteryPercent(int value) {

            batteryPercent_ = value;
        }
        /**
         * <pre>
         * 电池电量百分比
         * </pre>
         */
        private void clearBatteryPercent() {

            batteryPercent_ = 0;
        }

        public static final int DEVICE_BT_MAC_FIELD_NUMBER = 2;
        private String deviceBtMac_;
        /**
         * <pre>
         * 设备 BT MAC 地址
         * </pre>
         *
         * <code>string device_bt_mac = 2;</code>
         * @return The deviceBtMac.
         */
        @Override
        public String getDeviceBtMac() {
            return deviceBtMac_;
        }
        /**
         * <pre>
         * 设备 BT MAC 地址
         * </pre>
         *
         * <code>string device_bt_mac = 2;</code>
         * @return The bytes for deviceBtMac.
         */
        @Override
        public ByteString
            getDeviceBtMacBytes() {
            return ByteString.copyFromUtf8(deviceBtMac_);
        }
        /**
         * <pre>
         * 设备 BT MAC 地址
         * </pre>
         *
         * <code>string device_bt_mac = 2;</code>
         * @param value The deviceBtMac to set.
         */
        private void setDeviceBtMac(
                String value) {
            Objects.requireNonNull(value);
            deviceBtMac_ = value;
        }
        /**
         * <pre>
         * 设备 BT MAC 地址
         * </pre>
         *
         * <code>string device_bt_mac = 2;</code>
         */
        private void clearDeviceBtMac() {
            deviceBtMac_ = getDefaultInstance().getDeviceBtMac();
        }
        /**
         * <pre>
         * 设备 BT MAC 地址
         * </pre>
         *
         * <code>string device_bt_mac = 2;</code>
         * @param value The bytes for deviceBtMac to set.
         */
        private void setDeviceBtMacBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            deviceBtMac_ = value.toStringUtf8();
        }

        public static final int CHARGE_STATE_FIELD_NUMBER = 3;
        private int chargeState_;
        /**
         * <pre>
         * 充电状态
         * </pre>
         *
         * @return The chargeState.
         */
        @Override

        public int getChargeState() {
            return chargeState_;
        }
        /**
         * <pre>
         * 充电状态
         * </pre>
         *
         * @param value The chargeState to set.
         */
        private void setChargeState(int value) {

            chargeState_ = value;
        }
        /**
         * <pre>
         * 充电状态
         * </pre>
         */
        private void clearChargeState() {

            chargeState_ = 0;
        }

        public static final int AVAILABLE_TIME_FIELD_NUMBER = 4;
        private int availableTime_;
        /**
         * <pre>
         * 可用时间
         * </pre>
         *
         * @return The availableTime.
         */
        @Override
        public int getAvailableTime() {
            return availableTime_;
        }
        /**
         * <pre>
         * 可用时间
         * </pre>
         *
         * @param value The availableTime to set.
         */
        private void setAvailableTime(int value) {

            availableTime_ = value;
        }
        /**
         * <pre>
         * 可用时间
         * </pre>
         */
        private void clearAvailableTime() {

            availableTime_ = 0;
        }

        public static BatteryInfoResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static BatteryInfoResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BatteryInfoResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static BatteryInfoResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BatteryInfoResponse parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static BatteryInfoResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BatteryInfoResponse parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static BatteryInfoResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BatteryInfoResponse parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static BatteryInfoResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BatteryInfoResponse parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
        }
        public static BatteryInfoResponse parseFrom(
                ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(BatteryInfoResponse prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         * 响应体
         * </pre>
         *
         * Protobuf type {@code BatteryInfoResponse}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                BatteryInfoResponse, Builder> implements
                    BatteryInfoResponseOrBuilder {
            // Construct using com.alnenix.health.proto.BatteryInfoProto.BatteryInfoResponse.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 电池电量百分比
             * </pre>
             *
             * @return The batteryPercent.
             */
            @Override
            public int getBatteryPercent() {
                return instance.getBatteryPercent();
            }
            /**
             * <pre>
             * 电池电量百分比
             * </pre>
             *
             * @param value The batteryPercent to set.
             * @return This builder for chaining.
             */
            public Builder setBatteryPercent(int value) {
                copyOnWrite();
                instance.setBatteryPercent(value);
                return this;
            }
            /**
             * <pre>
             * 电池电量百分比
             * </pre>
             *
             * @return This builder for chaining.
             */
            public Builder clearBatteryPercent() {
                copyOnWrite();
                instance.clearBatteryPercent();
                return this;
            }

            /**
             * <pre>
             * 设备 BT MAC 地址
             * </pre>
             *
             * <code>string device_bt_mac = 2;</code>
             * @return The deviceBtMac.
             */
            @Override
            public String getDeviceBtMac() {
                return instance.getDeviceBtMac();
            }
            /**
             * <pre>
             * 设备 BT MAC 地址
             * </pre>
             *
             * <code>string device_bt_mac = 2;</code>
             * @return The bytes for deviceBtMac.
             */
            @Override
            public ByteString
                getDeviceBtMacBytes() {
                return instance.getDeviceBtMacBytes();
            }
            /**
             * <pre>
             * 设备 BT MAC 地址
             * </pre>
             *
             * <code>string device_bt_mac = 2;</code>
             * @param value The deviceBtMac to set.
             * @return This builder for chaining.
             */
            public Builder setDeviceBtMac(
                    String value) {
                copyOnWrite();
                instance.setDeviceBtMac(value);
                return this;
            }
            /**
             * <pre>
             * 设备 BT MAC 地址
             * </pre>
             *
             * <code>string device_bt_mac = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearDeviceBtMac() {
                copyOnWrite();
                instance.clearDeviceBtMac();
                return this;
            }
            /**
             * <pre>
             * 设备 BT MAC 地址
             * </pre>
             *
             * <code>string device_bt_mac = 2;</code>
             * @param value The bytes for deviceBtMac to set.
             * @return This builder for chaining.
             */
            public Builder setDeviceBtMacBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setDeviceBtMacBytes(value);
                return this;
            }

            /**
             * <pre>
             * 充电状态
             * </pre>
             *
             * @return The chargeState.
             */
            @Override

            public int getChargeState() {
                return instance.getChargeState();
            }
            /**
             * <pre>
             * 充电状态
             * </pre>
             *
             * @param value The chargeState to set.
             * @return This builder for chaining.
             */
            public Builder setChargeState(int value) {
                copyOnWrite();
                instance.setChargeState(value);
                return this;
            }
            /**
             * <pre>
             * 充电状态
             * </pre>
             *
             * @return This builder for chaining.
             */
            public Builder clearChargeState() {
                copyOnWrite();
                instance.clearChargeState();
                return this;
            }

            /**
             * <pre>
             * 可用时间
             * </pre>
             *
             * @return The availableTime.
             */
            @Override
            public int getAvailableTime() {
                return instance.getAvailableTime();
            }
            /**
             * <pre>
             * 可用时间
             * </pre>
             *
             * @param value The availableTime to set.
             * @return This builder for chaining.
             */
            public Builder setAvailableTime(int value) {
                copyOnWrite();
                instance.setAvailableTime(value);
                return this;
            }
            /**
             * <pre>
             * 可用时间
             * </pre>
             *
             * @return This builder for chaining.
             */
            public Builder clearAvailableTime() {
                copyOnWrite();
                instance.clearAvailableTime();
                return this;
            }

        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            // cases are the ordinals of MethodToInvoke
            switch (method.ordinal()) {
                case 3: {
                    return new BatteryInfoResponse();
                }
                case 4: {
                    return new Builder();
                }
                case 2: {
                    Object[] objects = new Object[] {
                        "batteryPercent_",
                        "deviceBtMac_",
                        "chargeState_",
                        "availableTime_",
                    };
                    String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002"
                            + "\u0208\u0003\u000b\u0004\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }
                case 6: {
                    Parser<BatteryInfoResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (BatteryInfoResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case 0: {
                    return (byte) 1;
                }
                case 1: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final BatteryInfoResponse DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new BatteryInfoResponse();
            GeneratedMessageLite.registerDefaultInstance(
                BatteryInfoResponse.class, DEFAULT_INSTANCE);
        }

        public static BatteryInfoResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<BatteryInfoResponse> PARSER;
        public static Parser<BatteryInfoResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    private BatteryInfoProto() {}

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
