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

public final class SyncHistoryDataProto {
    private SyncHistoryDataProto() {
    }

    public interface PacketRequestOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getEndTime();

        int getStartTime();

        @Override
        boolean isInitialized();
    }

    public interface PackageDataRequestOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getIndex();

        String getSessionId();

        ByteString getSessionIdBytes();

        @Override
        boolean isInitialized();
    }

    public interface PackageResponseOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getPackageTotal();

        String getSessionId();

        ByteString getSessionIdBytes();

        int getStartTime();

        @Override
        boolean isInitialized();
    }

    public static final class PacketRequest extends GeneratedMessageLite<PacketRequest, PacketRequest.Builder> implements PacketRequestOrBuilder {
        private static final PacketRequest DEFAULT_INSTANCE;
        public static final int END_TIME_FIELD_NUMBER = 2;
        private static volatile Parser<PacketRequest> PARSER = null;
        public static final int START_TIME_FIELD_NUMBER = 1;
        private int endTime_;
        private int startTime_;

        public static final class Builder extends GeneratedMessageLite.Builder<PacketRequest, Builder> implements PacketRequestOrBuilder {
            private Builder() {
                super(PacketRequest.DEFAULT_INSTANCE);
            }

            @Override
            public int getStartTime() {
                return this.instance.getStartTime();
            }

            public Builder setStartTime(int value) {
                copyOnWrite();
                ((PacketRequest) this.instance).setStartTime(value);
                return this;
            }

            public Builder clearStartTime() {
                copyOnWrite();
                ((PacketRequest) this.instance).clearStartTime();
                return this;
            }

            @Override
            public int getEndTime() {
                return this.instance.getEndTime();
            }

            public Builder setEndTime(int value) {
                copyOnWrite();
                ((PacketRequest) this.instance).setEndTime(value);
                return this;
            }

            public Builder clearEndTime() {
                copyOnWrite();
                ((PacketRequest) this.instance).clearEndTime();
                return this;
            }
        }

        static {
            PacketRequest defaultInstance = new PacketRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(PacketRequest.class, defaultInstance);
        }

        private PacketRequest() {
        }

        @Override
        public int getStartTime() {
            return this.startTime_;
        }

        private void setStartTime(int value) {
            this.startTime_ = value;
        }

        private void clearStartTime() {
            this.startTime_ = 0;
        }

        @Override
        public int getEndTime() {
            return this.endTime_;
        }

        private void setEndTime(int value) {
            this.endTime_ = value;
        }

        private void clearEndTime() {
            this.endTime_ = 0;
        }

        public static PacketRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PacketRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PacketRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PacketRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PacketRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PacketRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PacketRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PacketRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PacketRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PacketRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PacketRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PacketRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PacketRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // Cases are ordinals of GeneratedMessageLite.MethodToInvoke.
            switch (method.ordinal()) {
                case 3:
                    return new PacketRequest();
                case 4:
                    return new Builder();
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", new Object[]{"startTime_", "endTime_"});
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<PacketRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (PacketRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static PacketRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PacketRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class PackageDataRequest extends GeneratedMessageLite<PackageDataRequest, PackageDataRequest.Builder> implements PackageDataRequestOrBuilder {
        private static final PackageDataRequest DEFAULT_INSTANCE;
        public static final int INDEX_FIELD_NUMBER = 1;
        private static volatile Parser<PackageDataRequest> PARSER = null;
        public static final int SESSION_ID_FIELD_NUMBER = 3;
        private int index_;
        private String sessionId_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<PackageDataRequest, Builder> implements PackageDataRequestOrBuilder {
            private Builder() {
                super(PackageDataRequest.DEFAULT_INSTANCE);
            }

            @Override
            public int getIndex() {
                return this.instance.getIndex();
            }

            public Builder setIndex(int value) {
                copyOnWrite();
                ((PackageDataRequest) this.instance).setIndex(value);
                return this;
            }

            public Builder clearIndex() {
                copyOnWrite();
                ((PackageDataRequest) this.instance).clearIndex();
                return this;
            }

            @Override
            public String getSessionId() {
                return this.instance.getSessionId();
            }

            @Override
            public ByteString getSessionIdBytes() {
                return this.instance.getSessionIdBytes();
            }

            public Builder setSessionId(String value) {
                copyOnWrite();
                ((PackageDataRequest) this.instance).setSessionId(value);
                return this;
            }

            public Builder setSessionIdBytes(ByteString value) {
                copyOnWrite();
                ((PackageDataRequest) this.instance).setSessionIdBytes(value);
                return this;
            }

            public Builder clearSessionId() {
                copyOnWrite();
                ((PackageDataRequest) this.instance).clearSessionId();
                return this;
            }
        }

        static {
            PackageDataRequest defaultInstance = new PackageDataRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(PackageDataRequest.class, defaultInstance);
        }

        private PackageDataRequest() {
        }

        @Override
        public int getIndex() {
            return this.index_;
        }

        private void setIndex(int value) {
            this.index_ = value;
        }

        private void clearIndex() {
            this.index_ = 0;
        }

        @Override
        public String getSessionId() {
            return this.sessionId_;
        }

        @Override
        public ByteString getSessionIdBytes() {
            return ByteString.copyFromUtf8(this.sessionId_);
        }

        private void setSessionId(String value) {
            Objects.requireNonNull(value);
            this.sessionId_ = value;
        }

        private void setSessionIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.sessionId_ = value.toStringUtf8();
        }

        private void clearSessionId() {
            this.sessionId_ = getDefaultInstance().getSessionId();
        }

        public static PackageDataRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PackageDataRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PackageDataRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PackageDataRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PackageDataRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PackageDataRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PackageDataRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PackageDataRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PackageDataRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PackageDataRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PackageDataRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PackageDataRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PackageDataRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // Cases are ordinals of GeneratedMessageLite.MethodToInvoke.
            switch (method.ordinal()) {
                case 3:
                    return new PackageDataRequest();
                case 4:
                    return new Builder();
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u000b\u0003\u0208", new Object[]{"index_", "sessionId_"});
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<PackageDataRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (PackageDataRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static PackageDataRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PackageDataRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class PackageResponse extends GeneratedMessageLite<PackageResponse, PackageResponse.Builder> implements PackageResponseOrBuilder {
        private static final PackageResponse DEFAULT_INSTANCE;
        private static volatile Parser<PackageResponse> PARSER = null;
        public static final int PACKAGE_TOTAL_FIELD_NUMBER = 1;
        public static final int SESSION_ID_FIELD_NUMBER = 3;
        public static final int START_TIME_FIELD_NUMBER = 2;
        private int packageTotal_;
        private String sessionId_ = "";
        private int startTime_;

        public static final class Builder extends GeneratedMessageLite.Builder<PackageResponse, Builder> implements PackageResponseOrBuilder {
            private Builder() {
                super(PackageResponse.DEFAULT_INSTANCE);
            }

            @Override
            public int getPackageTotal() {
                return this.instance.getPackageTotal();
            }

            public Builder setPackageTotal(int value) {
                copyOnWrite();
                ((PackageResponse) this.instance).setPackageTotal(value);
                return this;
            }

            public Builder clearPackageTotal() {
                copyOnWrite();
                ((PackageResponse) this.instance).clearPackageTotal();
                return this;
            }

            @Override
            public int getStartTime() {
                return this.instance.getStartTime();
            }

            public Builder setStartTime(int value) {
                copyOnWrite();
                ((PackageResponse) this.instance).setStartTime(value);
                return this;
            }

            public Builder clearStartTime() {
                copyOnWrite();
                ((PackageResponse) this.instance).clearStartTime();
                return this;
            }

            @Override
            public String getSessionId() {
                return this.instance.getSessionId();
            }

            @Override
            public ByteString getSessionIdBytes() {
                return this.instance.getSessionIdBytes();
            }

            public Builder setSessionId(String value) {
                copyOnWrite();
                ((PackageResponse) this.instance).setSessionId(value);
                return this;
            }

            public Builder setSessionIdBytes(ByteString value) {
                copyOnWrite();
                ((PackageResponse) this.instance).setSessionIdBytes(value);
                return this;
            }

            public Builder clearSessionId() {
                copyOnWrite();
                ((PackageResponse) this.instance).clearSessionId();
                return this;
            }
        }

        static {
            PackageResponse defaultInstance = new PackageResponse();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(PackageResponse.class, defaultInstance);
        }

        private PackageResponse() {
        }

        @Override
        public int getPackageTotal() {
            return this.packageTotal_;
        }

        private void setPackageTotal(int value) {
            this.packageTotal_ = value;
        }

        private void clearPackageTotal() {
            this.packageTotal_ = 0;
        }

        @Override
        public int getStartTime() {
            return this.startTime_;
        }

        private void setStartTime(int value) {
            this.startTime_ = value;
        }

        private void clearStartTime() {
            this.startTime_ = 0;
        }

        @Override
        public String getSessionId() {
            return this.sessionId_;
        }

        @Override
        public ByteString getSessionIdBytes() {
            return ByteString.copyFromUtf8(this.sessionId_);
        }

        private void setSessionId(String value) {
            Objects.requireNonNull(value);
            this.sessionId_ = value;
        }

        private void setSessionIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.sessionId_ = value.toStringUtf8();
        }

        private void clearSessionId() {
            this.sessionId_ = getDefaultInstance().getSessionId();
        }

        public static PackageResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PackageResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PackageResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PackageResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PackageResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PackageResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PackageResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PackageResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PackageResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PackageResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PackageResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PackageResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PackageResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // Cases are ordinals of GeneratedMessageLite.MethodToInvoke.
            switch (method.ordinal()) {
                case 3:
                    return new PackageResponse();
                case 4:
                    return new Builder();
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0208", new Object[]{"packageTotal_", "startTime_", "sessionId_"});
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<PackageResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (PackageResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static PackageResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PackageResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
