package com.alnenix.health.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.Objects;

public final class SsoidHandShakeProto {
    private SsoidHandShakeProto() {}

    /**
     * The device's ssoid handshake request (service 1, command 9); it carries no field.
     */
    public static final class SsoidRequest extends
            GeneratedMessageLite<SsoidRequest, SsoidRequest.Builder> implements
            MessageLiteOrBuilder {
        private SsoidRequest() {}

        public static SsoidRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<SsoidRequest, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SsoidRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<SsoidRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (SsoidRequest.class) {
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

        private static final SsoidRequest DEFAULT_INSTANCE;
        static {
            SsoidRequest defaultInstance = new SsoidRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(SsoidRequest.class, defaultInstance);
        }

        private static volatile Parser<SsoidRequest> PARSER;
    }

    /**
     * The app's reply to the device's ssoid handshake request (service 1, command 9).
     */
    public static final class SsoidResponse extends
            GeneratedMessageLite<SsoidResponse, SsoidResponse.Builder> implements
            SsoidResponseOrBuilder {
        private SsoidResponse() {}

        /**
         * <code>string ssoid = 1;</code>
         */
        @Override
        public String getSsoid() {
            return ssoid_;
        }

        private void setSsoid(String value) {
            Objects.requireNonNull(value);
            ssoid_ = value;
        }

        public static SsoidResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<SsoidResponse, Builder> implements
                SsoidResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getSsoid() {
                return instance.getSsoid();
            }

            public Builder setSsoid(String value) {
                copyOnWrite();
                instance.setSsoid(value);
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
                    return new SsoidResponse();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "ssoid_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<SsoidResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (SsoidResponse.class) {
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

        private String ssoid_ = "";

        private static final SsoidResponse DEFAULT_INSTANCE;
        static {
            SsoidResponse defaultInstance = new SsoidResponse();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(SsoidResponse.class, defaultInstance);
        }

        private static volatile Parser<SsoidResponse> PARSER;
    }

    public interface SsoidResponseOrBuilder extends MessageLiteOrBuilder {
        String getSsoid();
    }
}
