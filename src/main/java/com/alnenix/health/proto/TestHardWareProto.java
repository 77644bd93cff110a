package com.alnenix.health.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TestHardWareProto {
    private TestHardWareProto() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static final class RequestClearFlash extends
            GeneratedMessageLite<RequestClearFlash, RequestClearFlash.Builder> implements
            RequestClearFlashOrBuilder {
        private RequestClearFlash() {
        }

        public static RequestClearFlash parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RequestClearFlash parseFrom(ByteBuffer data,
                                                  ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                    extensionRegistry);
        }

        // Answers the runtime's requests, selected by the ordinal of the requested method
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0,
                                          Object arg1) {
            switch (method.ordinal()) {
                case 0: {
                    byte isInitialized = 1;

                    return Byte.valueOf(isInitialized);
                }
                case 1: {
                    return null;
                }
                case 2: {
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
                }
                case 3: {
                    return new RequestClearFlash();
                }
                case 4: {
                    return new Builder();
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }
                case 6: {
                    Parser<RequestClearFlash> parser = PARSER;
                    if (parser == null) {
                        synchronized (RequestClearFlash.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        PARSER = new DefaultInstanceBasedParser<RequestClearFlash>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                default:
                    break;
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<RequestClearFlash, Builder> implements
                RequestClearFlashOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

        }

        private static final RequestClearFlash DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new RequestClearFlash();
            GeneratedMessageLite.registerDefaultInstance(RequestClearFlash.class, DEFAULT_INSTANCE);
        }

        public static RequestClearFlash getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<RequestClearFlash> PARSER;

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RequestClearFlash prototype) {
            return (Builder) DEFAULT_INSTANCE
                    .createBuilder(prototype);
        }

        public static RequestClearFlash parseFrom(
                ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RequestClearFlash parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RequestClearFlash parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RequestClearFlash parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RequestClearFlash parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RequestClearFlash parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RequestClearFlash parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RequestClearFlash parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RequestClearFlash parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RequestClearFlash parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<RequestClearFlash> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface RequestClearFlashOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class SleepFileNameListResponse extends
            GeneratedMessageLite<SleepFileNameListResponse, SleepFileNameListResponse.Builder> implements
            SleepFileNameListResponseOrBuilder {
        private SleepFileNameListResponse() {
        }

        private Internal.IntList nameArray_ = emptyIntList();
        public static final int NAMEARRAY_FIELD_NUMBER = 1;

        @Override

        public List<Integer>
        getNameArrayList() {
            return nameArray_;
        }

        @Override

        public int getNameArrayCount() {
            return nameArray_.size();
        }

        @Override

        public int getNameArray(int index) {
            return nameArray_.getInt(index);
        }

        private int nameArrayMemoizedSerializedSize = -1;

        // Replaces the list with a mutable copy when the current one is not mutable
        private void ensureNameArrayIsMutable() {
            Internal.IntList list = nameArray_;
            if (!list.isModifiable()) {
                nameArray_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void setNameArray(
                int index, int value) {
            ensureNameArrayIsMutable();
            nameArray_.setInt(index, value);
        }

        private void addNameArray(int value) {
            ensureNameArrayIsMutable();
            nameArray_.addInt(value);
        }

        private void addAllNameArray(
                Iterable<? extends Integer> values) {
            ensureNameArrayIsMutable();
            AbstractMessageLite.addAll(values, nameArray_);
        }

        private void clearNameArray() {
            nameArray_ = emptyIntList();
        }

        public static SleepFileNameListResponse parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SleepFileNameListResponse parseFrom(ByteBuffer data,
                                                          ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                    extensionRegistry);
        }

        // Answers the runtime's requests, selected by the ordinal of the requested method
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0,
                                          Object arg1) {
            switch (method.ordinal()) {
                case 0: {
                    byte isInitialized = 1;

                    return Byte.valueOf(isInitialized);
                }
                case 1: {
                    return null;
                }
                case 2: {
                    Object[] objects = {"nameArray_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001+", objects);
                }
                case 3: {
                    return new SleepFileNameListResponse();
                }
                case 4: {
                    return new Builder();
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }
                case 6: {
                    Parser<SleepFileNameListResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (SleepFileNameListResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        PARSER = new DefaultInstanceBasedParser<SleepFileNameListResponse>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                default:
                    break;
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<SleepFileNameListResponse, Builder> implements
                SleepFileNameListResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override

            public List<Integer>
            getNameArrayList() {
                return Collections.unmodifiableList(
                        instance.getNameArrayList());
            }

            @Override
            public int getNameArrayCount() {
                return instance.getNameArrayCount();
            }

            @Override
            public int getNameArray(int index) {
                return instance.getNameArray(index);
            }

            public Builder setNameArray(
                    int index, int value) {
                copyOnWrite();
                instance.setNameArray(index, value);
                return this;
            }

            public Builder addNameArray(int value) {
                copyOnWrite();
                instance.addNameArray(value);
                return this;
            }

            public Builder addAllNameArray(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllNameArray(values);
                return this;
            }

            public Builder clearNameArray() {
                copyOnWrite();
                instance.clearNameArray();
                return this;
            }

        }

        private static final SleepFileNameListResponse DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new SleepFileNameListResponse();
            GeneratedMessageLite.registerDefaultInstance(SleepFileNameListResponse.class, DEFAULT_INSTANCE);
        }

        public static SleepFileNameListResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<SleepFileNameListResponse> PARSER;

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SleepFileNameListResponse prototype) {
            return (Builder) DEFAULT_INSTANCE
                    .createBuilder(prototype);
        }

        public static SleepFileNameListResponse parseFrom(
                ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SleepFileNameListResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SleepFileNameListResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SleepFileNameListResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SleepFileNameListResponse parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SleepFileNameListResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SleepFileNameListResponse parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SleepFileNameListResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SleepFileNameListResponse parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SleepFileNameListResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<SleepFileNameListResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface SleepFileNameListResponseOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        List<Integer> getNameArrayList();

        int getNameArrayCount();

        int getNameArray(int index);

        @Override
        boolean isInitialized();
    }

    public static final class RequestSleepFileNameList extends
            GeneratedMessageLite<RequestSleepFileNameList, RequestSleepFileNameList.Builder> implements
            RequestSleepFileNameListOrBuilder {
        private RequestSleepFileNameList() {
        }

        public static RequestSleepFileNameList parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RequestSleepFileNameList parseFrom(ByteBuffer data,
                                                         ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                    extensionRegistry);
        }

        // Answers the runtime's requests, selected by the ordinal of the requested method
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0,
                                          Object arg1) {
            switch (method.ordinal()) {
                case 0: {
                    byte isInitialized = 1;

                    return Byte.valueOf(isInitialized);
                }
                case 1: {
                    return null;
                }
                case 2: {
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
                }
                case 3: {
                    return new RequestSleepFileNameList();
                }
                case 4: {
                    return new Builder();
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }
                case 6: {
                    Parser<RequestSleepFileNameList> parser = PARSER;
                    if (parser == null) {
                        synchronized (RequestSleepFileNameList.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        PARSER = new DefaultInstanceBasedParser<RequestSleepFileNameList>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                default:
                    break;
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<RequestSleepFileNameList, Builder> implements
                RequestSleepFileNameListOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

        }

        private static final RequestSleepFileNameList DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new RequestSleepFileNameList();
            GeneratedMessageLite.registerDefaultInstance(RequestSleepFileNameList.class, DEFAULT_INSTANCE);
        }

        public static RequestSleepFileNameList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<RequestSleepFileNameList> PARSER;

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RequestSleepFileNameList prototype) {
            return (Builder) DEFAULT_INSTANCE
                    .createBuilder(prototype);
        }

        public static RequestSleepFileNameList parseFrom(
                ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RequestSleepFileNameList parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RequestSleepFileNameList parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RequestSleepFileNameList parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RequestSleepFileNameList parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RequestSleepFileNameList parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RequestSleepFileNameList parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RequestSleepFileNameList parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RequestSleepFileNameList parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RequestSleepFileNameList parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<RequestSleepFileNameList> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface RequestSleepFileNameListOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class LogSyncData extends
            GeneratedMessageLite<LogSyncData, LogSyncData.Builder> implements
            LogSyncDataOrBuilder {
        private LogSyncData() {
        }

        public static final int INDEX_FIELD_NUMBER = 1;
        private int index_;

        @Override

        public int getIndex() {
            return index_;
        }

        private void setIndex(int value) {

            index_ = value;
        }

        private void clearIndex() {

            index_ = 0;
        }

        public static final int CONTENT_FIELD_NUMBER = 2;
        private String content_ = "";

        @Override

        public String getContent() {
            return content_;
        }

        @Override

        public ByteString
        getContentBytes() {
            return ByteString.copyFromUtf8(content_);
        }

        private void setContent(
                String value) {
            Objects.requireNonNull(value);

            content_ = value;
        }

        private void clearContent() {

            content_ = getDefaultInstance().getContent();
        }

        private void setContentBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            content_ = value.toStringUtf8();

        }

        public static LogSyncData parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LogSyncData parseFrom(ByteBuffer data,
                                            ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                    extensionRegistry);
        }

        // Answers the runtime's requests, selected by the ordinal of the requested method
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0,
                                          Object arg1) {
            switch (method.ordinal()) {
                case 0: {
                    byte isInitialized = 1;

                    return Byte.valueOf(isInitialized);
                }
                case 1: {
                    return null;
                }
                case 2: {
                    Object[] objects = {"index_", "content_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u000b\u0002\u0208", objects);
                }
                case 3: {
                    return new LogSyncData();
                }
                case 4: {
                    return new Builder();
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }
                case 6: {
                    Parser<LogSyncData> parser = PARSER;
                    if (parser == null) {
                        synchronized (LogSyncData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        PARSER = new DefaultInstanceBasedParser<LogSyncData>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                default:
                    break;
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<LogSyncData, Builder> implements
                LogSyncDataOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override

            public int getIndex() {
                return instance.getIndex();
            }

            public Builder setIndex(int value) {
                copyOnWrite();
                instance.setIndex(value);
                return this;
            }

            public Builder clearIndex() {
                copyOnWrite();
                instance.clearIndex();
                return this;
            }


            @Override

            public String getContent() {
                return instance.getContent();
            }

            @Override

            public ByteString
            getContentBytes() {
                return instance.getContentBytes();
            }

            public Builder setContent(
                    String value) {
                copyOnWrite();
                instance.setContent(value);
                return this;
            }

            public Builder clearContent() {
                copyOnWrite();
                instance.clearContent();
                return this;
            }

            public Builder setContentBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setContentBytes(value);
                return this;
            }

        }

        private static final LogSyncData DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new LogSyncData();
            GeneratedMessageLite.registerDefaultInstance(LogSyncData.class, DEFAULT_INSTANCE);
        }

        public static LogSyncData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<LogSyncData> PARSER;

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LogSyncData prototype) {
            return (Builder) DEFAULT_INSTANCE
                    .createBuilder(prototype);
        }

        public static LogSyncData parseFrom(
                ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LogSyncData parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LogSyncData parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LogSyncData parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LogSyncData parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LogSyncData parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LogSyncData parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LogSyncData parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LogSyncData parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LogSyncData parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<LogSyncData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface LogSyncDataOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        int getIndex();

        String getContent();

        ByteString
        getContentBytes();

        @Override
        boolean isInitialized();
    }

    public static final class LogSyncPackageDataRequest extends
            GeneratedMessageLite<LogSyncPackageDataRequest, LogSyncPackageDataRequest.Builder> implements
            LogSyncPackageDataRequestOrBuilder {
        private LogSyncPackageDataRequest() {
        }

        public static final int INDEX_FIELD_NUMBER = 1;
        private int index_;

        @Override

        public int getIndex() {
            return index_;
        }

        private void setIndex(int value) {

            index_ = value;
        }

        private void clearIndex() {

            index_ = 0;
        }

        public static LogSyncPackageDataRequest parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LogSyncPackageDataRequest parseFrom(ByteBuffer data,
                                                          ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                    extensionRegistry);
        }

        // Answers the runtime's requests, selected by the ordinal of the requested method
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0,
                                          Object arg1) {
            switch (method.ordinal()) {
                case 0: {
                    byte isInitialized = 1;

                    return Byte.valueOf(isInitialized);
                }
                case 1: {
                    return null;
                }
                case 2: {
                    Object[] objects = {"index_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u000b", objects);
                }
                case 3: {
                    return new LogSyncPackageDataRequest();
                }
                case 4: {
                    return new Builder();
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }
                case 6: {
                    Parser<LogSyncPackageDataRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (LogSyncPackageDataRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        PARSER = new DefaultInstanceBasedParser<LogSyncPackageDataRequest>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                default:
                    break;
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<LogSyncPackageDataRequest, Builder> implements
                LogSyncPackageDataRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override

            public int getIndex() {
                return instance.getIndex();
            }

            public Builder setIndex(int value) {
                copyOnWrite();
                instance.setIndex(value);
                return this;
            }

            public Builder clearIndex() {
                copyOnWrite();
                instance.clearIndex();
                return this;
            }

        }

        private static final LogSyncPackageDataRequest DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new LogSyncPackageDataRequest();
            GeneratedMessageLite.registerDefaultInstance(LogSyncPackageDataRequest.class, DEFAULT_INSTANCE);
        }

        public static LogSyncPackageDataRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<LogSyncPackageDataRequest> PARSER;

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LogSyncPackageDataRequest prototype) {
            return (Builder) DEFAULT_INSTANCE
                    .createBuilder(prototype);
        }

        public static LogSyncPackageDataRequest parseFrom(
                ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LogSyncPackageDataRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LogSyncPackageDataRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LogSyncPackageDataRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LogSyncPackageDataRequest parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LogSyncPackageDataRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LogSyncPackageDataRequest parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LogSyncPackageDataRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LogSyncPackageDataRequest parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LogSyncPackageDataRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<LogSyncPackageDataRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface LogSyncPackageDataRequestOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        int getIndex();

        @Override
        boolean isInitialized();
    }

    public static final class LogSyncPackageResponse extends
            GeneratedMessageLite<LogSyncPackageResponse, LogSyncPackageResponse.Builder> implements
            LogSyncPackageResponseOrBuilder {
        private LogSyncPackageResponse() {
        }

        public static final int PACKAGE_TOTAL_FIELD_NUMBER = 1;
        private int packageTotal_;

        @Override

        public int getPackageTotal() {
            return packageTotal_;
        }

        private void setPackageTotal(int value) {

            packageTotal_ = value;
        }

        private void clearPackageTotal() {

            packageTotal_ = 0;
        }

        public static LogSyncPackageResponse parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LogSyncPackageResponse parseFrom(ByteBuffer data,
                                                       ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                    extensionRegistry);
        }

        // Answers the runtime's requests, selected by the ordinal of the requested method
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0,
                                          Object arg1) {
            switch (method.ordinal()) {
                case 0: {
                    byte isInitialized = 1;

                    return Byte.valueOf(isInitialized);
                }
                case 1: {
                    return null;
                }
                case 2: {
                    Object[] objects = {"packageTotal_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u000b", objects);
                }
                case 3: {
                    return new LogSyncPackageResponse();
                }
                case 4: {
                    return new Builder();
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }
                case 6: {
                    Parser<LogSyncPackageResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (LogSyncPackageResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        PARSER = new DefaultInstanceBasedParser<LogSyncPackageResponse>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                default:
                    break;
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<LogSyncPackageResponse, Builder> implements
                LogSyncPackageResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override

            public int getPackageTotal() {
                return instance.getPackageTotal();
            }

            public Builder setPackageTotal(int value) {
                copyOnWrite();
                instance.setPackageTotal(value);
                return this;
            }

            public Builder clearPackageTotal() {
                copyOnWrite();
                instance.clearPackageTotal();
                return this;
            }

        }

        private static final LogSyncPackageResponse DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new LogSyncPackageResponse();
            GeneratedMessageLite.registerDefaultInstance(LogSyncPackageResponse.class, DEFAULT_INSTANCE);
        }

        public static LogSyncPackageResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<LogSyncPackageResponse> PARSER;

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LogSyncPackageResponse prototype) {
            return (Builder) DEFAULT_INSTANCE
                    .createBuilder(prototype);
        }

        public static LogSyncPackageResponse parseFrom(
                ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LogSyncPackageResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LogSyncPackageResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LogSyncPackageResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LogSyncPackageResponse parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LogSyncPackageResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LogSyncPackageResponse parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LogSyncPackageResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LogSyncPackageResponse parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LogSyncPackageResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<LogSyncPackageResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface LogSyncPackageResponseOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        int getPackageTotal();

        @Override
        boolean isInitialized();
    }

    public static final class LogSyncPacketRequest extends
            GeneratedMessageLite<LogSyncPacketRequest, LogSyncPacketRequest.Builder> implements
            LogSyncPacketRequestOrBuilder {
        private LogSyncPacketRequest() {
        }

        public static final int NAME_FIELD_NUMBER = 1;
        private String name_ = "";

        @Override

        public String getName() {
            return name_;
        }

        @Override

        public ByteString
        getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }

        private void setName(
                String value) {
            Objects.requireNonNull(value);

            name_ = value;
        }

        private void clearName() {

            name_ = getDefaultInstance().getName();
        }

        private void setNameBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();

        }

        public static LogSyncPacketRequest parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LogSyncPacketRequest parseFrom(ByteBuffer data,
                                                     ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                    extensionRegistry);
        }

        // Answers the runtime's requests, selected by the ordinal of the requested method
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0,
                                          Object arg1) {
            switch (method.ordinal()) {
                case 0: {
                    byte isInitialized = 1;

                    return Byte.valueOf(isInitialized);
                }
                case 1: {
                    return null;
                }
                case 2: {
                    Object[] objects = {"name_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", objects);
                }
                case 3: {
                    return new LogSyncPacketRequest();
                }
                case 4: {
                    return new Builder();
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }
                case 6: {
                    Parser<LogSyncPacketRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (LogSyncPacketRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        PARSER = new DefaultInstanceBasedParser<LogSyncPacketRequest>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                default:
                    break;
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<LogSyncPacketRequest, Builder> implements
                LogSyncPacketRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override

            public String getName() {
                return instance.getName();
            }

            @Override

            public ByteString
            getNameBytes() {
                return instance.getNameBytes();
            }

            public Builder setName(
                    String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }

            public Builder clearName() {
                copyOnWrite();
                instance.clearName();
                return this;
            }

            public Builder setNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setNameBytes(value);
                return this;
            }

        }

        private static final LogSyncPacketRequest DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new LogSyncPacketRequest();
            GeneratedMessageLite.registerDefaultInstance(LogSyncPacketRequest.class, DEFAULT_INSTANCE);
        }

        public static LogSyncPacketRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<LogSyncPacketRequest> PARSER;

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LogSyncPacketRequest prototype) {
            return (Builder) DEFAULT_INSTANCE
                    .createBuilder(prototype);
        }

        public static LogSyncPacketRequest parseFrom(
                ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LogSyncPacketRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LogSyncPacketRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LogSyncPacketRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LogSyncPacketRequest parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LogSyncPacketRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LogSyncPacketRequest parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LogSyncPacketRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LogSyncPacketRequest parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LogSyncPacketRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<LogSyncPacketRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface LogSyncPacketRequestOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        String getName();

        ByteString
        getNameBytes();

        @Override
        boolean isInitialized();
    }

    public static final class HRV extends
            GeneratedMessageLite<HRV, HRV.Builder> implements
            HRVOrBuilder {
        private HRV() {
        }

        public static final int HRV_FIELD_NUMBER = 1;
        private int hrv_;

        @Override

        public int getHrv() {
            return hrv_;
        }

        private void setHrv(int value) {

            hrv_ = value;
        }

        private void clearHrv() {

            hrv_ = 0;
        }

        public static final int RELIABILITY_FIELD_NUMBER = 2;
        private int reliability_;

        @Override

        public int getReliability() {
            return reliability_;
        }

        private void setReliability(int value) {

            reliability_ = value;
        }

        private void clearReliability() {

            reliability_ = 0;
        }

        public static final int SIZE_FIELD_NUMBER = 3;
        private int size_;

        @Override

        public int getSize() {
            return size_;
        }

        private void setSize(int value) {

            size_ = value;
        }

        private void clearSize() {

            size_ = 0;
        }

        public static HRV parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HRV parseFrom(ByteBuffer data,
                                    ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                    extensionRegistry);
        }

        // Answers the runtime's requests, selected by the ordinal of the requested method
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0,
                                          Object arg1) {
            switch (method.ordinal()) {
                case 0: {
                    byte isInitialized = 1;

                    return Byte.valueOf(isInitialized);
                }
                case 1: {
                    return null;
                }
                case 2: {
                    Object[] objects = {"hrv_", "reliability_", "size_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u000b\u0002\u000b\u0003\u000b", objects);
                }
                case 3: {
                    return new HRV();
                }
                case 4: {
                    return new Builder();
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }
                case 6: {
                    Parser<HRV> parser = PARSER;
                    if (parser == null) {
                        synchronized (HRV.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        PARSER = new DefaultInstanceBasedParser<HRV>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                default:
                    break;
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<HRV, Builder> implements
                HRVOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override

            public int getHrv() {
                return instance.getHrv();
            }

            public Builder setHrv(int value) {
                copyOnWrite();
                instance.setHrv(value);
                return this;
            }

            public Builder clearHrv() {
                copyOnWrite();
                instance.clearHrv();
                return this;
            }


            @Override

            public int getReliability() {
                return instance.getReliability();
            }

            public Builder setReliability(int value) {
                copyOnWrite();
                instance.setReliability(value);
                return this;
            }

            public Builder clearReliability() {
                copyOnWrite();
                instance.clearReliability();
                return this;
            }


            @Override

            public int getSize() {
                return instance.getSize();
            }

            public Builder setSize(int value) {
                copyOnWrite();
                instance.setSize(value);
                return this;
            }

            public Builder clearSize() {
                copyOnWrite();
                instance.clearSize();
                return this;
            }

        }

        private static final HRV DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new HRV();
            GeneratedMessageLite.registerDefaultInstance(HRV.class, DEFAULT_INSTANCE);
        }

        public static HRV getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<HRV> PARSER;

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(HRV prototype) {
            return (Builder) DEFAULT_INSTANCE
                    .createBuilder(prototype);
        }

        public static HRV parseFrom(
                ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HRV parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HRV parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HRV parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HRV parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static HRV parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static HRV parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static HRV parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static HRV parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static HRV parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<HRV> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface HRVOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        int getHrv();

        int getReliability();

        int getSize();

        @Override
        boolean isInitialized();
    }

    public static final class BloodOxygen extends
            GeneratedMessageLite<BloodOxygen, BloodOxygen.Builder> implements
            BloodOxygenOrBuilder {
        private BloodOxygen() {
        }

        public static final int SPO2_FIELD_NUMBER = 1;
        private int spo2_;

        @Override

        public int getSpo2() {
            return spo2_;
        }

        private void setSpo2(int value) {

            spo2_ = value;
        }

        private void clearSpo2() {

            spo2_ = 0;
        }

        public static final int RELIABILITY_FIELD_NUMBER = 2;
        private int reliability_;

        @Override

        public int getReliability() {
            return reliability_;
        }

        private void setReliability(int value) {

            reliability_ = value;
        }

        private void clearReliability() {

            reliability_ = 0;
        }

        public static BloodOxygen parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BloodOxygen parseFrom(ByteBuffer data,
                                            ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                    extensionRegistry);
        }

        // Answers the runtime's requests, selected by the ordinal of the requested method
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0,
                                          Object arg1) {
            switch (method.ordinal()) {
                case 0: {
                    byte isInitialized = 1;

                    return Byte.valueOf(isInitialized);
                }
                case 1: {
                    return null;
                }
                case 2: {
                    Object[] objects = {"spo2_", "reliability_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u000b\u0002\u000b", objects);
                }
                case 3: {
                    return new BloodOxygen();
                }
                case 4: {
                    return new Builder();
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }
                case 6: {
                    Parser<BloodOxygen> parser = PARSER;
                    if (parser == null) {
                        synchronized (BloodOxygen.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        PARSER = new DefaultInstanceBasedParser<BloodOxygen>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                default:
                    break;
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<BloodOxygen, Builder> implements
                BloodOxygenOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override

            public int getSpo2() {
                return instance.getSpo2();
            }

            public Builder setSpo2(int value) {
                copyOnWrite();
                instance.setSpo2(value);
                return this;
            }

            public Builder clearSpo2() {
                copyOnWrite();
                instance.clearSpo2();
                return this;
            }


            @Override

            public int getReliability() {
                return instance.getReliability();
            }

            public Builder setReliability(int value) {
                copyOnWrite();
                instance.setReliability(value);
                return this;
            }

            public Builder clearReliability() {
                copyOnWrite();
                instance.clearReliability();
                return this;
            }

        }

        private static final BloodOxygen DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new BloodOxygen();
            GeneratedMessageLite.registerDefaultInstance(BloodOxygen.class, DEFAULT_INSTANCE);
        }

        public static BloodOxygen getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<BloodOxygen> PARSER;

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(BloodOxygen prototype) {
            return (Builder) DEFAULT_INSTANCE
                    .createBuilder(prototype);
        }

        public static BloodOxygen parseFrom(
                ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BloodOxygen parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BloodOxygen parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BloodOxygen parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BloodOxygen parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BloodOxygen parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BloodOxygen parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static BloodOxygen parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BloodOxygen parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BloodOxygen parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<BloodOxygen> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface BloodOxygenOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        int getSpo2();

        int getReliability();

        @Override
        boolean isInitialized();
    }

    public static final class HeartRate extends
            GeneratedMessageLite<HeartRate, HeartRate.Builder> implements
            HeartRateOrBuilder {
        private HeartRate() {
        }

        public static final int HR_FIELD_NUMBER = 1;
        private int hr_;

        @Override

        public int getHr() {
            return hr_;
        }

        private void setHr(int value) {

            hr_ = value;
        }

        private void clearHr() {

            hr_ = 0;
        }

        public static final int RELIABILITY_FIELD_NUMBER = 2;
        private int reliability_;

        @Override

        public int getReliability() {
            return reliability_;
        }

        private void setReliability(int value) {

            reliability_ = value;
        }

        private void clearReliability() {

            reliability_ = 0;
        }

        public static HeartRate parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HeartRate parseFrom(ByteBuffer data,
                                          ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                    extensionRegistry);
        }

        // Answers the runtime's requests, selected by the ordinal of the requested method
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0,
                                          Object arg1) {
            switch (method.ordinal()) {
                case 0: {
                    byte isInitialized = 1;

                    return Byte.valueOf(isInitialized);
                }
                case 1: {
                    return null;
                }
                case 2: {
                    Object[] objects = {"hr_", "reliability_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u000b\u0002\u000b", objects);
                }
                case 3: {
                    return new HeartRate();
                }
                case 4: {
                    return new Builder();
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }
                case 6: {
                    Parser<HeartRate> parser = PARSER;
                    if (parser == null) {
                        synchronized (HeartRate.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        PARSER = new DefaultInstanceBasedParser<HeartRate>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                default:
                    break;
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<HeartRate, Builder> implements
                HeartRateOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override

            public int getHr() {
                return instance.getHr();
            }

            public Builder setHr(int value) {
                copyOnWrite();
                instance.setHr(value);
                return this;
            }

            public Builder clearHr() {
                copyOnWrite();
                instance.clearHr();
                return this;
            }


            @Override

            public int getReliability() {
                return instance.getReliability();
            }

            public Builder setReliability(int value) {
                copyOnWrite();
                instance.setReliability(value);
                return this;
            }

            public Builder clearReliability() {
                copyOnWrite();
                instance.clearReliability();
                return this;
            }

        }

        private static final HeartRate DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new HeartRate();
            GeneratedMessageLite.registerDefaultInstance(HeartRate.class, DEFAULT_INSTANCE);
        }

        public static HeartRate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<HeartRate> PARSER;

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(HeartRate prototype) {
            return (Builder) DEFAULT_INSTANCE
                    .createBuilder(prototype);
        }

        public static HeartRate parseFrom(
                ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HeartRate parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HeartRate parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HeartRate parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HeartRate parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static HeartRate parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static HeartRate parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static HeartRate parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static HeartRate parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static HeartRate parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<HeartRate> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface HeartRateOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        int getHr();

        int getReliability();

        @Override
        boolean isInitialized();
    }

    public static final class GSensor extends
            GeneratedMessageLite<GSensor, GSensor.Builder> implements
            GSensorOrBuilder {
        private GSensor() {
        }

        public static final int X_FIELD_NUMBER = 1;
        private float x_;

        @Override

        public float getX() {
            return x_;
        }

        private void setX(float value) {

            x_ = value;
        }

        private void clearX() {

            x_ = 0F;
        }

        public static final int Y_FIELD_NUMBER = 2;
        private float y_;

        @Override

        public float getY() {
            return y_;
        }

        private void setY(float value) {

            y_ = value;
        }

        private void clearY() {

            y_ = 0F;
        }

        public static final int Z_FIELD_NUMBER = 3;
        private float z_;

        @Override

        public float getZ() {
            return z_;
        }

        private void setZ(float value) {

            z_ = value;
        }

        private void clearZ() {

            z_ = 0F;
        }

        public static GSensor parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GSensor parseFrom(ByteBuffer data,
                                        ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                    extensionRegistry);
        }

        // Answers the runtime's requests, selected by the ordinal of the requested method
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0,
                                          Object arg1) {
            switch (method.ordinal()) {
                case 0: {
                    byte isInitialized = 1;

                    return Byte.valueOf(isInitialized);
                }
                case 1: {
                    return null;
                }
                case 2: {
                    Object[] objects = {"x_", "y_", "z_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0001\u0002\u0001\u0003\u0001", objects);
                }
                case 3: {
                    return new GSensor();
                }
                case 4: {
                    return new Builder();
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }
                case 6: {
                    Parser<GSensor> parser = PARSER;
                    if (parser == null) {
                        synchronized (GSensor.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        PARSER = new DefaultInstanceBasedParser<GSensor>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                default:
                    break;
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<GSensor, Builder> implements
                GSensorOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override

            public float getX() {
                return instance.getX();
            }

            public Builder setX(float value) {
                copyOnWrite();
                instance.setX(value);
                return this;
            }

            public Builder clearX() {
                copyOnWrite();
                instance.clearX();
                return this;
            }


            @Override

            public float getY() {
                return instance.getY();
            }

            public Builder setY(float value) {
                copyOnWrite();
                instance.setY(value);
                return this;
            }

            public Builder clearY() {
                copyOnWrite();
                instance.clearY();
                return this;
            }


            @Override

            public float getZ() {
                return instance.getZ();
            }

            public Builder setZ(float value) {
                copyOnWrite();
                instance.setZ(value);
                return this;
            }

            public Builder clearZ() {
                copyOnWrite();
                instance.clearZ();
                return this;
            }

        }

        private static final GSensor DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new GSensor();
            GeneratedMessageLite.registerDefaultInstance(GSensor.class, DEFAULT_INSTANCE);
        }

        public static GSensor getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GSensor> PARSER;

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GSensor prototype) {
            return (Builder) DEFAULT_INSTANCE
                    .createBuilder(prototype);
        }

        public static GSensor parseFrom(
                ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GSensor parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GSensor parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GSensor parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GSensor parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GSensor parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GSensor parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GSensor parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GSensor parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GSensor parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<GSensor> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GSensorOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        float getX();

        float getY();

        float getZ();

        @Override
        boolean isInitialized();
    }

    public static final class TestHardWareInfo extends
            GeneratedMessageLite<TestHardWareInfo, TestHardWareInfo.Builder> implements
            TestHardWareInfoOrBuilder {
        private TestHardWareInfo() {
        }

        public static final int GSENSOR_FIELD_NUMBER = 1;
        private GSensor gsensor_;

        @Override

        public boolean hasGsensor() {
            return gsensor_ != null;
        }

        @Override

        public GSensor getGsensor() {
            return gsensor_ == null ? GSensor.getDefaultInstance() : gsensor_;
        }

        private void setGsensor(GSensor value) {
            Objects.requireNonNull(value);
            gsensor_ = value;

        }

        private void setGsensor(
                GSensor.Builder builderForValue) {
            gsensor_ = builderForValue.build();

        }

        private void mergeGsensor(GSensor value) {
            Objects.requireNonNull(value);
            if (gsensor_ != null &&
                    gsensor_ != GSensor.getDefaultInstance()) {
                gsensor_ = GSensor.newBuilder(gsensor_).mergeFrom(value).buildPartial();
            } else {
                gsensor_ = value;
            }
        }

        private void clearGsensor() {
            gsensor_ = null;
        }

        public static final int TEMPERATURE_FIELD_NUMBER = 2;
        private int temperature_;

        @Override

        public int getTemperature() {
            return temperature_;
        }

        private void setTemperature(int value) {

            temperature_ = value;
        }

        private void clearTemperature() {

            temperature_ = 0;
        }

        public static final int HEARTRATE_FIELD_NUMBER = 3;
        private HeartRate heartRate_;

        @Override

        public boolean hasHeartRate() {
            return heartRate_ != null;
        }

        @Override

        public HeartRate getHeartRate() {
            return heartRate_ == null ? HeartRate.getDefaultInstance() : heartRate_;
        }

        private void setHeartRate(HeartRate value) {
            Objects.requireNonNull(value);
            heartRate_ = value;

        }

        private void setHeartRate(
                HeartRate.Builder builderForValue) {
            heartRate_ = builderForValue.build();

        }

        private void mergeHeartRate(HeartRate value) {
            Objects.requireNonNull(value);
            if (heartRate_ != null &&
                    heartRate_ != HeartRate.getDefaultInstance()) {
                heartRate_ = HeartRate.newBuilder(heartRate_).mergeFrom(value).buildPartial();
            } else {
                heartRate_ = value;
            }
        }

        private void clearHeartRate() {
            heartRate_ = null;
        }

        public static final int HRV_FIELD_NUMBER = 4;
        private HRV hrv_;

        @Override

        public boolean hasHrv() {
            return hrv_ != null;
        }

        @Override

        public HRV getHrv() {
            return hrv_ == null ? HRV.getDefaultInstance() : hrv_;
        }

        private void setHrv(HRV value) {
            Objects.requireNonNull(value);
            hrv_ = value;

        }

        private void setHrv(
                HRV.Builder builderForValue) {
            hrv_ = builderForValue.build();

        }

        private void mergeHrv(HRV value) {
            Objects.requireNonNull(value);
            if (hrv_ != null &&
                    hrv_ != HRV.getDefaultInstance()) {
                hrv_ = HRV.newBuilder(hrv_).mergeFrom(value).buildPartial();
            } else {
                hrv_ = value;
            }
        }

        private void clearHrv() {
            hrv_ = null;
        }

        public static final int BLOODOXYGEN_FIELD_NUMBER = 5;
        private BloodOxygen bloodOxygen_;

        @Override

        public boolean hasBloodOxygen() {
            return bloodOxygen_ != null;
        }

        @Override

        public BloodOxygen getBloodOxygen() {
            return bloodOxygen_ == null ? BloodOxygen.getDefaultInstance() : bloodOxygen_;
        }

        private void setBloodOxygen(BloodOxygen value) {
            Objects.requireNonNull(value);
            bloodOxygen_ = value;

        }

        private void setBloodOxygen(
                BloodOxygen.Builder builderForValue) {
            bloodOxygen_ = builderForValue.build();

        }

        private void mergeBloodOxygen(BloodOxygen value) {
            Objects.requireNonNull(value);
            if (bloodOxygen_ != null &&
                    bloodOxygen_ != BloodOxygen.getDefaultInstance()) {
                bloodOxygen_ = BloodOxygen.newBuilder(bloodOxygen_).mergeFrom(value).buildPartial();
            } else {
                bloodOxygen_ = value;
            }
        }

        private void clearBloodOxygen() {
            bloodOxygen_ = null;
        }

        public static final int ADT_FIELD_NUMBER = 6;
        private boolean adt_;

        @Override

        public boolean getAdt() {
            return adt_;
        }

        private void setAdt(boolean value) {

            adt_ = value;
        }

        private void clearAdt() {

            adt_ = false;
        }

        public static final int VOLTAGE_FIELD_NUMBER = 7;
        private float voltage_;

        @Override

        public float getVoltage() {
            return voltage_;
        }

        private void setVoltage(float value) {

            voltage_ = value;
        }

        private void clearVoltage() {

            voltage_ = 0F;
        }

        public static final int CHARGESTATE_FIELD_NUMBER = 8;
        private boolean chargeState_;

        @Override

        public boolean getChargeState() {
            return chargeState_;
        }

        private void setChargeState(boolean value) {

            chargeState_ = value;
        }

        private void clearChargeState() {

            chargeState_ = false;
        }

        public static TestHardWareInfo parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TestHardWareInfo parseFrom(ByteBuffer data,
                                                 ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                    extensionRegistry);
        }

        // Answers the runtime's requests, selected by the ordinal of the requested method
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0,
                                          Object arg1) {
            switch (method.ordinal()) {
                case 0: {
                    byte isInitialized = 1;

                    return Byte.valueOf(isInitialized);
                }
                case 1: {
                    return null;
                }
                case 2: {
                    Object[] objects = {"gsensor_", "temperature_", "heartRate_", "hrv_", "bloodOxygen_", "adt_",
                            "voltage_", "chargeState_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\b\0\0\u0001\b\b\0\0\0\u0001\t\u0002\u000b\u0003\t\u0004\t\u0005\t\u0006\u0007\u0007\u0001\b\u0007",
                            objects);
                }
                case 3: {
                    return new TestHardWareInfo();
                }
                case 4: {
                    return new Builder();
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }
                case 6: {
                    Parser<TestHardWareInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (TestHardWareInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        PARSER = new DefaultInstanceBasedParser<TestHardWareInfo>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                default:
                    break;
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<TestHardWareInfo, Builder> implements
                TestHardWareInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override

            public boolean hasGsensor() {
                return instance.hasGsensor();
            }

            @Override

            public GSensor getGsensor() {
                return instance.getGsensor();
            }

            public Builder setGsensor(GSensor value) {
                copyOnWrite();
                instance.setGsensor(value);
                return this;
            }

            public Builder setGsensor(
                    GSensor.Builder builderForValue) {
                copyOnWrite();
                instance.setGsensor(builderForValue);
                return this;
            }

            public Builder mergeGsensor(GSensor value) {
                copyOnWrite();
                instance.mergeGsensor(value);
                return this;
            }

            public Builder clearGsensor() {
                copyOnWrite();
                instance.clearGsensor();
                return this;
            }


            @Override

            public int getTemperature() {
                return instance.getTemperature();
            }

            public Builder setTemperature(int value) {
                copyOnWrite();
                instance.setTemperature(value);
                return this;
            }

            public Builder clearTemperature() {
                copyOnWrite();
                instance.clearTemperature();
                return this;
            }


            @Override

            public boolean hasHeartRate() {
                return instance.hasHeartRate();
            }

            @Override

            public HeartRate getHeartRate() {
                return instance.getHeartRate();
            }

            public Builder setHeartRate(HeartRate value) {
                copyOnWrite();
                instance.setHeartRate(value);
                return this;
            }

            public Builder setHeartRate(
                    HeartRate.Builder builderForValue) {
                copyOnWrite();
                instance.setHeartRate(builderForValue);
                return this;
            }

            public Builder mergeHeartRate(HeartRate value) {
                copyOnWrite();
                instance.mergeHeartRate(value);
                return this;
            }

            public Builder clearHeartRate() {
                copyOnWrite();
                instance.clearHeartRate();
                return this;
            }


            @Override

            public boolean hasHrv() {
                return instance.hasHrv();
            }

            @Override

            public HRV getHrv() {
                return instance.getHrv();
            }

            public Builder setHrv(HRV value) {
                copyOnWrite();
                instance.setHrv(value);
                return this;
            }

            public Builder setHrv(
                    HRV.Builder builderForValue) {
                copyOnWrite();
                instance.setHrv(builderForValue);
                return this;
            }

            public Builder mergeHrv(HRV value) {
                copyOnWrite();
                instance.mergeHrv(value);
                return this;
            }

            public Builder clearHrv() {
                copyOnWrite();
                instance.clearHrv();
                return this;
            }


            @Override

            public boolean hasBloodOxygen() {
                return instance.hasBloodOxygen();
            }

            @Override

            public BloodOxygen getBloodOxygen() {
                return instance.getBloodOxygen();
            }

            public Builder setBloodOxygen(BloodOxygen value) {
                copyOnWrite();
                instance.setBloodOxygen(value);
                return this;
            }

            public Builder setBloodOxygen(
                    BloodOxygen.Builder builderForValue) {
                copyOnWrite();
                instance.setBloodOxygen(builderForValue);
                return this;
            }

            public Builder mergeBloodOxygen(BloodOxygen value) {
                copyOnWrite();
                instance.mergeBloodOxygen(value);
                return this;
            }

            public Builder clearBloodOxygen() {
                copyOnWrite();
                instance.clearBloodOxygen();
                return this;
            }


            @Override

            public boolean getAdt() {
                return instance.getAdt();
            }

            public Builder setAdt(boolean value) {
                copyOnWrite();
                instance.setAdt(value);
                return this;
            }

            public Builder clearAdt() {
                copyOnWrite();
                instance.clearAdt();
                return this;
            }


            @Override

            public float getVoltage() {
                return instance.getVoltage();
            }

            public Builder setVoltage(float value) {
                copyOnWrite();
                instance.setVoltage(value);
                return this;
            }

            public Builder clearVoltage() {
                copyOnWrite();
                instance.clearVoltage();
                return this;
            }


            @Override

            public boolean getChargeState() {
                return instance.getChargeState();
            }

            public Builder setChargeState(boolean value) {
                copyOnWrite();
                instance.setChargeState(value);
                return this;
            }

            public Builder clearChargeState() {
                copyOnWrite();
                instance.clearChargeState();
                return this;
            }

        }

        private static final TestHardWareInfo DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new TestHardWareInfo();
            GeneratedMessageLite.registerDefaultInstance(TestHardWareInfo.class, DEFAULT_INSTANCE);
        }

        public static TestHardWareInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<TestHardWareInfo> PARSER;

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TestHardWareInfo prototype) {
            return (Builder) DEFAULT_INSTANCE
                    .createBuilder(prototype);
        }

        public static TestHardWareInfo parseFrom(
                ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TestHardWareInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TestHardWareInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TestHardWareInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TestHardWareInfo parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TestHardWareInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TestHardWareInfo parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TestHardWareInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TestHardWareInfo parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TestHardWareInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<TestHardWareInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface TestHardWareInfoOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        boolean hasGsensor();

        GSensor getGsensor();

        int getTemperature();

        boolean hasHeartRate();

        HeartRate getHeartRate();

        boolean hasHrv();

        HRV getHrv();

        boolean hasBloodOxygen();

        BloodOxygen getBloodOxygen();

        boolean getAdt();

        float getVoltage();

        boolean getChargeState();

        @Override
        boolean isInitialized();
    }

    public static final class TestHardWareManageRequest extends
            GeneratedMessageLite<TestHardWareManageRequest, TestHardWareManageRequest.Builder> implements
            TestHardWareManageRequestOrBuilder {
        private TestHardWareManageRequest() {
        }

        public static final int SW_FIELD_NUMBER = 1;
        private int sw_;

        @Override

        public int getSw() {
            return sw_;
        }

        private void setSw(int value) {

            sw_ = value;
        }

        private void clearSw() {

            sw_ = 0;
        }

        public static TestHardWareManageRequest parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TestHardWareManageRequest parseFrom(ByteBuffer data,
                                                          ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                    extensionRegistry);
        }

        // Answers the runtime's requests, selected by the ordinal of the requested method
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0,
                                          Object arg1) {
            switch (method.ordinal()) {
                case 0: {
                    byte isInitialized = 1;

                    return Byte.valueOf(isInitialized);
                }
                case 1: {
                    return null;
                }
                case 2: {
                    Object[] objects = {"sw_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u000b", objects);
                }
                case 3: {
                    return new TestHardWareManageRequest();
                }
                case 4: {
                    return new Builder();
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }
                case 6: {
                    Parser<TestHardWareManageRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (TestHardWareManageRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        PARSER = new DefaultInstanceBasedParser<TestHardWareManageRequest>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                default:
                    break;
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<TestHardWareManageRequest, Builder> implements
                TestHardWareManageRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override

            public int getSw() {
                return instance.getSw();
            }

            public Builder setSw(int value) {
                copyOnWrite();
                instance.setSw(value);
                return this;
            }

            public Builder clearSw() {
                copyOnWrite();
                instance.clearSw();
                return this;
            }

        }

        private static final TestHardWareManageRequest DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new TestHardWareManageRequest();
            GeneratedMessageLite.registerDefaultInstance(TestHardWareManageRequest.class, DEFAULT_INSTANCE);
        }

        public static TestHardWareManageRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<TestHardWareManageRequest> PARSER;

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TestHardWareManageRequest prototype) {
            return (Builder) DEFAULT_INSTANCE
                    .createBuilder(prototype);
        }

        public static TestHardWareManageRequest parseFrom(
                ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TestHardWareManageRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TestHardWareManageRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TestHardWareManageRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TestHardWareManageRequest parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TestHardWareManageRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TestHardWareManageRequest parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TestHardWareManageRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TestHardWareManageRequest parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TestHardWareManageRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<TestHardWareManageRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface TestHardWareManageRequestOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        int getSw();

        @Override
        boolean isInitialized();
    }
}
