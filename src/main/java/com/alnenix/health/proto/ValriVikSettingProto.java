package com.alnenix.health.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ValriVikSettingProto {
    private ValriVikSettingProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public interface ValriVikSettingOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getInterval();

        int getType();

        @Override
        boolean isInitialized();
    }

    public static final class ValriVikSetting extends GeneratedMessageLite<ValriVikSetting, ValriVikSetting.Builder> implements ValriVikSettingOrBuilder {
        public static final int INTERVAL_FIELD_NUMBER = 2;
        private static volatile Parser<ValriVikSetting> PARSER = null;
        public static final int TYPE_FIELD_NUMBER = 1;
        private static final ValriVikSetting DEFAULT_INSTANCE = new ValriVikSetting();
        private int interval_;
        private int type_;

        public static final class Builder extends GeneratedMessageLite.Builder<ValriVikSetting, Builder> implements ValriVikSettingOrBuilder {
            private Builder() {
                super(ValriVikSetting.DEFAULT_INSTANCE);
            }

            @Override
            public int getInterval() {
                return ((ValriVikSetting) this.instance).getInterval();
            }

            public Builder setInterval(int value) {
                copyOnWrite();
                ((ValriVikSetting) this.instance).setInterval(value);
                return this;
            }

            public Builder clearInterval() {
                copyOnWrite();
                ((ValriVikSetting) this.instance).clearInterval();
                return this;
            }

            @Override
            public int getType() {
                return ((ValriVikSetting) this.instance).getType();
            }

            public Builder setType(int value) {
                copyOnWrite();
                ((ValriVikSetting) this.instance).setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((ValriVikSetting) this.instance).clearType();
                return this;
            }
        }

        private ValriVikSetting() {
        }

        @Override
        public int getInterval() {
            return this.interval_;
        }

        private void setInterval(int value) {
            this.interval_ = value;
        }

        private void clearInterval() {
            this.interval_ = 0;
        }

        @Override
        public int getType() {
            return this.type_;
        }

        private void setType(int value) {
            this.type_ = value;
        }

        private void clearType() {
            this.type_ = 0;
        }

        public static ValriVikSetting parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ValriVikSetting) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ValriVikSetting parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ValriVikSetting) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ValriVikSetting parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (ValriVikSetting) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ValriVikSetting parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ValriVikSetting) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ValriVikSetting parseFrom(CodedInputStream data) throws InvalidProtocolBufferException {
            return (ValriVikSetting) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ValriVikSetting parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ValriVikSetting) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ValriVikSetting parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ValriVikSetting) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ValriVikSetting parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ValriVikSetting) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ValriVikSetting parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (ValriVikSetting) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ValriVikSetting parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ValriVikSetting) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ValriVikSetting parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (ValriVikSetting) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ValriVikSetting parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ValriVikSetting) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ValriVikSetting prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ValriVikSetting getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ValriVikSetting> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return Byte.valueOf((byte) 1);
                case 1:
                    return null;
                case 2:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", new Object[]{"type_", "interval_"});
                case 3:
                    return new ValriVikSetting();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<ValriVikSetting> parser = PARSER;
                    if (parser == null) {
                        synchronized (ValriVikSetting.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<ValriVikSetting>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(ValriVikSetting.class, DEFAULT_INSTANCE);
        }
    }
}
