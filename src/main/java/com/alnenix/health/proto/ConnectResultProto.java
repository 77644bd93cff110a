package com.alnenix.health.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ConnectResultProto {
    private ConnectResultProto() {}
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
    public interface ConnectResultDataOrBuilder extends
            // @@protoc_insertion_point(interface_extends:ConnectResultData)
            MessageLiteOrBuilder {

        /**
         * @return The connectResult.
         */
        int getConnectResult();

        /**
         * @return The connectResultSync.
         */
        int getConnectResultSync();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }
    /**
     * Protobuf type {@code ConnectResultData}
     */
    public static final class ConnectResultData extends
            GeneratedMessageLite<
                    ConnectResultData, ConnectResultData.Builder>
            implements
            // @@protoc_insertion_point(message_implements:ConnectResultData)
            ConnectResultDataOrBuilder {
        private ConnectResultData() {
        }
        public static final int CONNECT_RESULT_FIELD_NUMBER = 1;
        private int connectResult_;
        /**
         * @return The connectResult.
         */
        @Override
        public int getConnectResult() {
            return connectResult_;
        }
        /**
         * @param value The connectResult to set.
         */
        private void setConnectResult(int value) {

            connectResult_ = value;
        }
        private void clearConnectResult() {

            connectResult_ = 0;
        }
        public static final int CONNECT_RESULT_SYNC_FIELD_NUMBER = 2;
        private int connectResultSync_;
        /**
         * @return The connectResultSync.
         */
        @Override
        public int getConnectResultSync() {
            return connectResultSync_;
        }
        /**
         * @param value The connectResultSync to set.
         */
        private void setConnectResultSync(int value) {

            connectResultSync_ = value;
        }
        private void clearConnectResultSync() {

            connectResultSync_ = 0;
        }

        public static ConnectResultData parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ConnectResultData parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ConnectResultData parseFrom(
                ByteString bytes)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, bytes);
        }
        public static ConnectResultData parseFrom(
                ByteString bytes,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, bytes, extensionRegistry);
        }
        public static ConnectResultData parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ConnectResultData parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ConnectResultData parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ConnectResultData parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ConnectResultData parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ConnectResultData parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ConnectResultData parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ConnectResultData parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(ConnectResultData prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code ConnectResultData}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ConnectResultData, Builder>
                implements
                // @@protoc_insertion_point(builder_implements:ConnectResultData)
                ConnectResultDataOrBuilder {
            // Construct using ConnectResultProto.ConnectResultData.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * @return The connectResult.
             */
            @Override
            public int getConnectResult() {
                return instance.getConnectResult();
            }
            /**
             * @param value The connectResult to set.
             * @return This builder for chaining.
             */
            public Builder setConnectResult(int value) {
                copyOnWrite();
                instance.setConnectResult(value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearConnectResult() {
                copyOnWrite();
                instance.clearConnectResult();
                return this;
            }

            /**
             * @return The connectResultSync.
             */
            @Override
            public int getConnectResultSync() {
                return instance.getConnectResultSync();
            }
            /**
             * @param value The connectResultSync to set.
             * @return This builder for chaining.
             */
            public Builder setConnectResultSync(int value) {
                copyOnWrite();
                instance.setConnectResultSync(value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearConnectResultSync() {
                copyOnWrite();
                instance.clearConnectResultSync();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:ConnectResultData)
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ConnectResultData();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "connectResult_",
                            "connectResultSync_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000" +
                                    "\u0001\u0004\u0002\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ConnectResultData> parser = PARSER;
                    if (parser == null) {
                        synchronized (ConnectResultData.class) {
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
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:ConnectResultData)
        private static final ConnectResultData DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ConnectResultData();
            GeneratedMessageLite.registerDefaultInstance(
                    ConnectResultData.class, DEFAULT_INSTANCE);
        }

        public static ConnectResultData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ConnectResultData> PARSER;

        public static Parser<ConnectResultData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    // @@protoc_insertion_point(outer_class_scope)
}
