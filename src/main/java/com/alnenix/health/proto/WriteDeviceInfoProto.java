package com.alnenix.health.proto;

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

public final class WriteDeviceInfoProto {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    private WriteDeviceInfoProto() {
    }

    public interface WriteDeviceInfoRequestOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getDeviceColor();

        int getDeviceModel();

        int getDeviceSize();

        String getDeviceSn();

        ByteString getDeviceSnBytes();

        @Override
        boolean isInitialized();
    }

    public static final class WriteDeviceInfoRequest extends GeneratedMessageLite<WriteDeviceInfoRequest, WriteDeviceInfoRequest.Builder> implements WriteDeviceInfoRequestOrBuilder {
        public static final int DEVICE_COLOR_FIELD_NUMBER = 1;
        public static final int DEVICE_MODEL_FIELD_NUMBER = 4;
        public static final int DEVICE_SIZE_FIELD_NUMBER = 2;
        public static final int DEVICE_SN_FIELD_NUMBER = 3;
        private static final WriteDeviceInfoRequest DEFAULT_INSTANCE = new WriteDeviceInfoRequest();
        private static volatile Parser<WriteDeviceInfoRequest> PARSER = null;
        private int deviceColor_;
        private int deviceModel_;
        private int deviceSize_;
        private String deviceSn_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(WriteDeviceInfoRequest.class, DEFAULT_INSTANCE);
        }

        private WriteDeviceInfoRequest() {
        }

        private void clearDeviceColor() {
            this.deviceColor_ = 0;
        }

        private void clearDeviceModel() {
            this.deviceModel_ = 0;
        }

        private void clearDeviceSize() {
            this.deviceSize_ = 0;
        }

        private void clearDeviceSn() {
            this.deviceSn_ = getDefaultInstance().getDeviceSn();
        }

        public static WriteDeviceInfoRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static WriteDeviceInfoRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Parser<WriteDeviceInfoRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setDeviceColor(int value) {
            this.deviceColor_ = value;
        }

        private void setDeviceModel(int value) {
            this.deviceModel_ = value;
        }

        private void setDeviceSize(int value) {
            this.deviceSize_ = value;
        }

        private void setDeviceSn(String value) {
            Objects.requireNonNull(value);
            this.deviceSn_ = value;
        }

        private void setDeviceSnBytes(ByteString value) {
            Objects.requireNonNull(value);
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            this.deviceSn_ = value.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003Ȉ\u0004\u000b", new Object[]{"deviceColor_", "deviceSize_", "deviceSn_", "deviceModel_"});
                case 3:
                    return new WriteDeviceInfoRequest();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<WriteDeviceInfoRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (WriteDeviceInfoRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public int getDeviceColor() {
            return this.deviceColor_;
        }

        @Override
        public int getDeviceModel() {
            return this.deviceModel_;
        }

        @Override
        public int getDeviceSize() {
            return this.deviceSize_;
        }

        @Override
        public String getDeviceSn() {
            return this.deviceSn_;
        }

        @Override
        public ByteString getDeviceSnBytes() {
            return ByteString.copyFromUtf8(this.deviceSn_);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<WriteDeviceInfoRequest, Builder> implements WriteDeviceInfoRequestOrBuilder {
            private Builder() {
                super(WriteDeviceInfoRequest.DEFAULT_INSTANCE);
            }


            public Builder clearDeviceColor() {
                copyOnWrite();
                ((WriteDeviceInfoRequest) this.instance).clearDeviceColor();
                return this;
            }

            public Builder clearDeviceModel() {
                copyOnWrite();
                ((WriteDeviceInfoRequest) this.instance).clearDeviceModel();
                return this;
            }

            public Builder clearDeviceSize() {
                copyOnWrite();
                ((WriteDeviceInfoRequest) this.instance).clearDeviceSize();
                return this;
            }

            public Builder clearDeviceSn() {
                copyOnWrite();
                ((WriteDeviceInfoRequest) this.instance).clearDeviceSn();
                return this;
            }

            @Override
            public int getDeviceColor() {
                return ((WriteDeviceInfoRequest) this.instance).getDeviceColor();
            }

            @Override
            public int getDeviceModel() {
                return ((WriteDeviceInfoRequest) this.instance).getDeviceModel();
            }

            @Override
            public int getDeviceSize() {
                return ((WriteDeviceInfoRequest) this.instance).getDeviceSize();
            }

            @Override
            public String getDeviceSn() {
                return ((WriteDeviceInfoRequest) this.instance).getDeviceSn();
            }

            @Override
            public ByteString getDeviceSnBytes() {
                return ((WriteDeviceInfoRequest) this.instance).getDeviceSnBytes();
            }

            public Builder setDeviceColor(int value) {
                copyOnWrite();
                ((WriteDeviceInfoRequest) this.instance).setDeviceColor(value);
                return this;
            }

            public Builder setDeviceModel(int value) {
                copyOnWrite();
                ((WriteDeviceInfoRequest) this.instance).setDeviceModel(value);
                return this;
            }

            public Builder setDeviceSize(int value) {
                copyOnWrite();
                ((WriteDeviceInfoRequest) this.instance).setDeviceSize(value);
                return this;
            }

            public Builder setDeviceSn(String value) {
                copyOnWrite();
                ((WriteDeviceInfoRequest) this.instance).setDeviceSn(value);
                return this;
            }

            public Builder setDeviceSnBytes(ByteString value) {
                copyOnWrite();
                ((WriteDeviceInfoRequest) this.instance).setDeviceSnBytes(value);
                return this;
            }
        }

        public static Builder newBuilder(WriteDeviceInfoRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static WriteDeviceInfoRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static WriteDeviceInfoRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WriteDeviceInfoRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WriteDeviceInfoRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WriteDeviceInfoRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WriteDeviceInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WriteDeviceInfoRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WriteDeviceInfoRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static WriteDeviceInfoRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static WriteDeviceInfoRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static WriteDeviceInfoRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }
}
