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
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HrvDataProto {
    private HrvDataProto() {}

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {}

    public static final class HrvDataItem
            extends GeneratedMessageLite<HrvDataItem, HrvDataItem.Builder>
            implements HrvDataItemOrBuilder {
        private static final HrvDataItem DEFAULT_INSTANCE;
        public static final int HRV_FIELD_NUMBER = 2;
        private static volatile Parser<HrvDataItem> PARSER = null;
        public static final int RELIABILITY_FIELD_NUMBER = 3;
        public static final int TIME_OFFSET_FIELD_NUMBER = 1;
        private int hrv_;
        private int reliability_;
        private int timeOffset_;

        @Override
        public int getTimeOffset() {
            return this.timeOffset_;
        }

        private void setTimeOffset(int value) {
            this.timeOffset_ = value;
        }

        private void clearTimeOffset() {
            this.timeOffset_ = 0;
        }

        @Override
        public int getHrv() {
            return this.hrv_;
        }

        private void setHrv(int value) {
            this.hrv_ = value;
        }

        private void clearHrv() {
            this.hrv_ = 0;
        }

        @Override
        public int getReliability() {
            return this.reliability_;
        }

        private void setReliability(int value) {
            this.reliability_ = value;
        }

        private void clearReliability() {
            this.reliability_ = 0;
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<HrvDataItem, Builder>
                implements HrvDataItemOrBuilder {
            @Override
            public int getTimeOffset() {
                return this.instance.getTimeOffset();
            }

            public Builder setTimeOffset(int value) {
                copyOnWrite();
                ((HrvDataItem) instance).setTimeOffset(value);
                return this;
            }

            public Builder clearTimeOffset() {
                copyOnWrite();
                ((HrvDataItem) instance).clearTimeOffset();
                return this;
            }

            @Override
            public int getHrv() {
                return this.instance.getHrv();
            }

            public Builder setHrv(int value) {
                copyOnWrite();
                ((HrvDataItem) instance).setHrv(value);
                return this;
            }

            public Builder clearHrv() {
                copyOnWrite();
                ((HrvDataItem) instance).clearHrv();
                return this;
            }

            @Override
            public int getReliability() {
                return this.instance.getReliability();
            }

            public Builder setReliability(int value) {
                copyOnWrite();
                ((HrvDataItem) instance).setReliability(value);
                return this;
            }

            public Builder clearReliability() {
                copyOnWrite();
                ((HrvDataItem) instance).clearReliability();
                return this;
            }

            private Builder() {
                super(HrvDataItem.DEFAULT_INSTANCE);
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            Parser parser;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new HrvDataItem();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"timeOffset_", "hrv_", "reliability_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    parser = PARSER;
                    if (parser == null) {
                        synchronized (HrvDataItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            HrvDataItem defaultInstance = new HrvDataItem();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(HrvDataItem.class, defaultInstance);
        }

        public static HrvDataItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<HrvDataItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(HrvDataItem prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static HrvDataItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HrvDataItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static HrvDataItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HrvDataItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static HrvDataItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HrvDataItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static HrvDataItem parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static HrvDataItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
        }

        public static HrvDataItem parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static HrvDataItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
        }

        public static HrvDataItem parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static HrvDataItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
        }
    }

    public interface HrvDataItemOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getHrv();

        int getReliability();

        int getTimeOffset();

        @Override
        boolean isInitialized();
    }

    public static final class HrvData
            extends GeneratedMessageLite<HrvData, HrvData.Builder>
            implements HrvDataOrBuilder {
        public static final int DATA_FIELD_NUMBER = 4;
        private static final HrvData DEFAULT_INSTANCE;
        public static final int INDEX_FIELD_NUMBER = 1;
        public static final int INTERVAL_FIELD_NUMBER = 3;
        private static volatile Parser<HrvData> PARSER = null;
        public static final int START_TIME_FIELD_NUMBER = 2;
        private int index_;
        private int interval_;
        private int startTime_;
        private Internal.ProtobufList<HrvDataItem> data_ = GeneratedMessageLite.emptyProtobufList();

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
        public List<HrvDataItem> getDataList() {
            return this.data_;
        }

        public List<? extends HrvDataItemOrBuilder> getDataOrBuilderList() {
            return this.data_;
        }

        @Override
        public int getDataCount() {
            return this.data_.size();
        }

        @Override
        public HrvDataItem getData(int index) {
            return this.data_.get(index);
        }

        public HrvDataItemOrBuilder getDataOrBuilder(int index) {
            return this.data_.get(index);
        }

        private void ensureDataIsMutable() {
            if (!this.data_.isModifiable()) {
                this.data_ = GeneratedMessageLite.mutableCopy(this.data_);
            }
        }

        private void setData(int index, HrvDataItem value) {
            Objects.requireNonNull(value);
            ensureDataIsMutable();
            this.data_.set(index, value);
        }

        private void setData(int index, HrvDataItem.Builder builderForValue) {
            ensureDataIsMutable();
            this.data_.set(index, builderForValue.build());
        }

        private void addData(HrvDataItem value) {
            Objects.requireNonNull(value);
            ensureDataIsMutable();
            this.data_.add(value);
        }

        private void addData(int index, HrvDataItem value) {
            Objects.requireNonNull(value);
            ensureDataIsMutable();
            this.data_.add(index, value);
        }

        private void addData(HrvDataItem.Builder builderForValue) {
            ensureDataIsMutable();
            this.data_.add(builderForValue.build());
        }

        private void addData(int index, HrvDataItem.Builder builderForValue) {
            ensureDataIsMutable();
            this.data_.add(index, builderForValue.build());
        }

        private void addAllData(Iterable<? extends HrvDataItem> values) {
            ensureDataIsMutable();
            AbstractMessageLite.addAll(values, this.data_);
        }

        private void clearData() {
            this.data_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removeData(int index) {
            ensureDataIsMutable();
            this.data_.remove(index);
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<HrvData, Builder>
                implements HrvDataOrBuilder {
            @Override
            public int getIndex() {
                return this.instance.getIndex();
            }

            public Builder setIndex(int value) {
                copyOnWrite();
                ((HrvData) instance).setIndex(value);
                return this;
            }

            public Builder clearIndex() {
                copyOnWrite();
                ((HrvData) instance).clearIndex();
                return this;
            }

            @Override
            public int getStartTime() {
                return this.instance.getStartTime();
            }

            public Builder setStartTime(int value) {
                copyOnWrite();
                ((HrvData) instance).setStartTime(value);
                return this;
            }

            public Builder clearStartTime() {
                copyOnWrite();
                ((HrvData) instance).clearStartTime();
                return this;
            }

            @Override
            public int getInterval() {
                return this.instance.getInterval();
            }

            public Builder setInterval(int value) {
                copyOnWrite();
                ((HrvData) instance).setInterval(value);
                return this;
            }

            public Builder clearInterval() {
                copyOnWrite();
                ((HrvData) instance).clearInterval();
                return this;
            }

            @Override
            public List<HrvDataItem> getDataList() {
                return Collections.unmodifiableList(this.instance.getDataList());
            }

            @Override
            public int getDataCount() {
                return this.instance.getDataCount();
            }

            @Override
            public HrvDataItem getData(int index) {
                return this.instance.getData(index);
            }

            public Builder setData(int index, HrvDataItem value) {
                copyOnWrite();
                ((HrvData) instance).setData(index, value);
                return this;
            }

            public Builder setData(int index, HrvDataItem.Builder builderForValue) {
                copyOnWrite();
                ((HrvData) instance).setData(index, builderForValue);
                return this;
            }

            public Builder addData(HrvDataItem value) {
                copyOnWrite();
                ((HrvData) instance).addData(value);
                return this;
            }

            public Builder addData(int index, HrvDataItem value) {
                copyOnWrite();
                ((HrvData) instance).addData(index, value);
                return this;
            }

            public Builder addData(HrvDataItem.Builder builderForValue) {
                copyOnWrite();
                ((HrvData) instance).addData(builderForValue);
                return this;
            }

            public Builder addData(int index, HrvDataItem.Builder builderForValue) {
                copyOnWrite();
                ((HrvData) instance).addData(index, builderForValue);
                return this;
            }

            public Builder addAllData(Iterable<? extends HrvDataItem> values) {
                copyOnWrite();
                ((HrvData) instance).addAllData(values);
                return this;
            }

            public Builder clearData() {
                copyOnWrite();
                ((HrvData) instance).clearData();
                return this;
            }

            public Builder removeData(int index) {
                copyOnWrite();
                ((HrvData) instance).removeData(index);
                return this;
            }

            private Builder() {
                super(HrvData.DEFAULT_INSTANCE);
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            Parser parser;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new HrvData();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"index_", "startTime_", "interval_", "data_", HrvDataItem.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u001b", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    parser = PARSER;
                    if (parser == null) {
                        synchronized (HrvData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            HrvData defaultInstance = new HrvData();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(HrvData.class, defaultInstance);
        }

        public static HrvData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<HrvData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(HrvData prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static HrvData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HrvData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static HrvData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HrvData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static HrvData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HrvData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static HrvData parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static HrvData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
        }

        public static HrvData parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static HrvData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
        }

        public static HrvData parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static HrvData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
        }
    }

    public interface HrvDataOrBuilder extends MessageLiteOrBuilder {
        HrvDataItem getData(int index);

        int getDataCount();

        List<HrvDataItem> getDataList();

        @Override
        MessageLite getDefaultInstanceForType();

        int getIndex();

        int getInterval();

        int getStartTime();

        @Override
        boolean isInitialized();
    }
}
