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
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UnBoundRequestProto {
    private UnBoundRequestProto() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class UnBoundRequest extends
            GeneratedMessageLite<UnBoundRequest, UnBoundRequest.Builder> implements
            UnBoundRequestOrBuilder {
        public static final int DEVICE_BT_MAC_FIELD_NUMBER = 1;

        private UnBoundRequest() {}

        /**
         *
         * 设备蓝牙MAC地址
         *
         *
         * <code>string device_bt_mac = 1;</code>
         * @return The deviceBtMac.
         */
        @Override
        public String getDeviceBtMac() {
            return deviceBtMac_;
        }
        /**
         *
         * 设备蓝牙MAC地址
         *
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
         *
         * 设备蓝牙MAC地址
         *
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
         *
         * 设备蓝牙MAC地址
         *
         *
         * <code>string device_bt_mac = 1;</code>
         */
        private void clearDeviceBtMac() {

            deviceBtMac_ = getDefaultInstance().getDeviceBtMac();
        }
        /**
         *
         * 设备蓝牙MAC地址
         *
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

        public static UnBoundRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static UnBoundRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UnBoundRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static UnBoundRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UnBoundRequest parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static UnBoundRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UnBoundRequest parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static UnBoundRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UnBoundRequest parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static UnBoundRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UnBoundRequest parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static UnBoundRequest parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(UnBoundRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code UnBoundRequest}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        UnBoundRequest, Builder>
                implements
                UnBoundRequestOrBuilder {
            // Construct using UnBoundRequest.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             *
             * 设备蓝牙MAC地址
             *
             *
             * <code>string device_bt_mac = 1;</code>
             * @return The deviceBtMac.
             */
            @Override
            public String getDeviceBtMac() {
                return instance.getDeviceBtMac();
            }
            /**
             *
             * 设备蓝牙MAC地址
             *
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
             *
             * 设备蓝牙MAC地址
             *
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
             *
             * 设备蓝牙MAC地址
             *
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
             *
             * 设备蓝牙MAC地址
             *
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
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UnBoundRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "deviceBtMac_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<UnBoundRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (UnBoundRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private String deviceBtMac_ = "";

        private static final UnBoundRequest DEFAULT_INSTANCE;
        static {
            UnBoundRequest defaultInstance = new UnBoundRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(UnBoundRequest.class, defaultInstance);
        }

        public static UnBoundRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<UnBoundRequest> PARSER;

        public static Parser<UnBoundRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static abstract interface UnBoundRequestOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        /**
         *
         * 设备蓝牙MAC地址
         *
         *
         * <code>string device_bt_mac = 1;</code>
         * @return The deviceBtMac.
         */
        String getDeviceBtMac();
        /**
         *
         * 设备蓝牙MAC地址
         *
         *
         * <code>string device_bt_mac = 1;</code>
         * @return The bytes for deviceBtMac.
         */
        ByteString
                getDeviceBtMacBytes();

        @Override
        boolean isInitialized();
    }
}
