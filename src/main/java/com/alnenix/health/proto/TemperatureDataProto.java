package com.alnenix.health.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.ByteString;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TemperatureDataProto {
    private TemperatureDataProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite r) {
    }

    public interface TemperatureDataItemOrBuilder extends
            MessageLiteOrBuilder {
        int getTimeOffset();

        int getValue();

        int getReliability();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class TemperatureDataItem extends
            GeneratedMessageLite<TemperatureDataItem, TemperatureDataItem.Builder> implements
            TemperatureDataItemOrBuilder {
        public static TemperatureDataItem parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TemperatureDataItem parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private TemperatureDataItem() {
        }

        public static final int TIME_OFFSET_FIELD_NUMBER = 1;
        private int timeOffset_;

        @Override
        public int getTimeOffset() {
            return timeOffset_;
        }

        private void setTimeOffset(int value) {

            timeOffset_ = value;
        }

        private void clearTimeOffset() {

            timeOffset_ = 0;
        }

        public static final int VALUE_FIELD_NUMBER = 2;
        private int value_;

        @Override
        public int getValue() {
            return value_;
        }

        private void setValue(int value) {

            value_ = value;
        }

        private void clearValue() {

            value_ = 0;
        }

        public static final int RELIABILITY_FIELD_NUMBER = 3;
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

        public static TemperatureDataItem parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TemperatureDataItem parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TemperatureDataItem parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TemperatureDataItem parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TemperatureDataItem parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TemperatureDataItem parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TemperatureDataItem parseFrom(ByteBuffer input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TemperatureDataItem parseFrom(
                ByteBuffer input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TemperatureDataItem parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TemperatureDataItem parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TemperatureDataItem prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }


        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case NEW_MUTABLE_INSTANCE: {
                    return new TemperatureDataItem();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "timeOffset_",
                            "value_",
                            "reliability_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b"
                                    + "\u0003\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_PARSER: {
                    Parser<TemperatureDataItem> parser = PARSER;
                    if (parser == null) {
                        synchronized (TemperatureDataItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<TemperatureDataItem>(
                                                DEFAULT_INSTANCE);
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


        private static final TemperatureDataItem DEFAULT_INSTANCE;

        static {
            var temperatureDataItem = new TemperatureDataItem();
            DEFAULT_INSTANCE = temperatureDataItem;
            GeneratedMessageLite.registerDefaultInstance(
                    TemperatureDataItem.class, temperatureDataItem);
        }

        public static TemperatureDataItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<TemperatureDataItem> PARSER;

        public static Parser<TemperatureDataItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<
                TemperatureDataItem, Builder> implements
                TemperatureDataItemOrBuilder {
            // Construct using TemperatureDataItem.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public int getTimeOffset() {
                return instance.getTimeOffset();
            }

            public Builder setTimeOffset(int value) {
                copyOnWrite();
                instance.setTimeOffset(value);
                return this;
            }

            public Builder clearTimeOffset() {
                copyOnWrite();
                instance.clearTimeOffset();
                return this;
            }


            @Override
            public int getValue() {
                return instance.getValue();
            }

            public Builder setValue(int value) {
                copyOnWrite();
                instance.setValue(value);
                return this;
            }

            public Builder clearValue() {
                copyOnWrite();
                instance.clearValue();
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

    }

    public interface TemperatureDataOrBuilder extends
            MessageLiteOrBuilder {
        int getIndex();

        int getStartTime();

        int getInterval();

        List<TemperatureDataItem> getDataList();

        TemperatureDataItem getData(int index);

        int getDataCount();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class TemperatureData extends
            GeneratedMessageLite<TemperatureData, TemperatureData.Builder> implements
            TemperatureDataOrBuilder {
        public static TemperatureData parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TemperatureData parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private TemperatureData() {
            data_ = emptyProtobufList();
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

        public static final int START_TIME_FIELD_NUMBER = 2;
        private int startTime_;

        @Override
        public int getStartTime() {
            return startTime_;
        }

        private void setStartTime(int value) {

            startTime_ = value;
        }

        private void clearStartTime() {

            startTime_ = 0;
        }

        public static final int INTERVAL_FIELD_NUMBER = 3;
        private int interval_;

        @Override
        public int getInterval() {
            return interval_;
        }

        private void setInterval(int value) {

            interval_ = value;
        }

        private void clearInterval() {

            interval_ = 0;
        }

        public static final int DATA_FIELD_NUMBER = 4;
        private Internal.ProtobufList<TemperatureDataItem> data_;

        @Override
        public List<TemperatureDataItem> getDataList() {
            return data_;
        }

        public List<? extends TemperatureDataItemOrBuilder>
        getDataOrBuilderList() {
            return data_;
        }

        @Override
        public int getDataCount() {
            return data_.size();
        }

        @Override
        public TemperatureDataItem getData(int index) {
            return data_.get(index);
        }

        public TemperatureDataItemOrBuilder getDataOrBuilder(
                int index) {
            return data_.get(index);
        }

        private void ensureDataIsMutable() {


            Internal.ProtobufList<TemperatureDataItem> tmp = data_;
            if (!tmp.isModifiable()) {
                data_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }

        }

        private void setData(
                int index, TemperatureDataItem value) {
            Objects.requireNonNull(value);
            ensureDataIsMutable();
            data_.set(index, value);
        }

        private void setData(
                int index, TemperatureDataItem.Builder builderForValue) {
            ensureDataIsMutable();
            data_.set(index, builderForValue.build());
        }

        private void addData(TemperatureDataItem value) {
            Objects.requireNonNull(value);
            ensureDataIsMutable();
            data_.add(value);
        }

        private void addData(
                int index, TemperatureDataItem value) {
            Objects.requireNonNull(value);
            ensureDataIsMutable();
            data_.add(index, value);
        }

        private void addData(TemperatureDataItem.Builder builderForValue) {
            ensureDataIsMutable();
            data_.add(builderForValue.build());
        }

        private void addData(
                int index, TemperatureDataItem.Builder builderForValue) {
            ensureDataIsMutable();
            data_.add(index, builderForValue.build());
        }

        private void addAllData(
                Iterable<? extends TemperatureDataItem> values) {
            ensureDataIsMutable();
            AbstractMessageLite.addAll(values, data_);
        }

        private void clearData() {

            data_ = emptyProtobufList();
        }

        private void removeData(int index) {
            ensureDataIsMutable();
            data_.remove(index);
        }

        public static TemperatureData parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TemperatureData parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TemperatureData parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TemperatureData parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TemperatureData parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TemperatureData parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TemperatureData parseFrom(ByteBuffer input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TemperatureData parseFrom(
                ByteBuffer input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TemperatureData parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TemperatureData parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TemperatureData prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<
                TemperatureData, Builder> implements
                TemperatureDataOrBuilder {
            // Construct using TemperatureData.newBuilder()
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
            public int getStartTime() {
                return instance.getStartTime();
            }

            public Builder setStartTime(int value) {
                copyOnWrite();
                instance.setStartTime(value);
                return this;
            }

            public Builder clearStartTime() {
                copyOnWrite();
                instance.clearStartTime();
                return this;
            }


            @Override
            public int getInterval() {
                return instance.getInterval();
            }

            public Builder setInterval(int value) {
                copyOnWrite();
                instance.setInterval(value);
                return this;
            }

            public Builder clearInterval() {
                copyOnWrite();
                instance.clearInterval();
                return this;
            }


            @Override
            public List<TemperatureDataItem> getDataList() {
                return Collections.unmodifiableList(
                        instance.getDataList());
            }

            @Override
            public int getDataCount() {
                return instance.getDataCount();
            }

            @Override
            public TemperatureDataItem getData(int index) {
                return instance.getData(index);
            }

            public Builder setData(
                    int index, TemperatureDataItem value) {
                copyOnWrite();
                instance.setData(index, value);
                return this;
            }

            public Builder setData(
                    int index, TemperatureDataItem.Builder builderForValue) {
                copyOnWrite();
                instance.setData(index,
                        builderForValue);
                return this;
            }

            public Builder addData(TemperatureDataItem value) {
                copyOnWrite();
                instance.addData(value);
                return this;
            }

            public Builder addData(
                    int index, TemperatureDataItem value) {
                copyOnWrite();
                instance.addData(index, value);
                return this;
            }

            public Builder addData(
                    TemperatureDataItem.Builder builderForValue) {
                copyOnWrite();
                instance.addData(builderForValue);
                return this;
            }

            public Builder addData(
                    int index, TemperatureDataItem.Builder builderForValue) {
                copyOnWrite();
                instance.addData(index, builderForValue);
                return this;
            }

            public Builder addAllData(
                    Iterable<? extends TemperatureDataItem> values) {
                copyOnWrite();
                instance.addAllData(values);
                return this;
            }

            public Builder clearData() {
                copyOnWrite();
                instance.clearData();
                return this;
            }

            public Builder removeData(int index) {
                copyOnWrite();
                instance.removeData(index);
                return this;
            }
        }


        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case NEW_MUTABLE_INSTANCE: {
                    return new TemperatureData();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "index_",
                            "startTime_",
                            "interval_",
                            "data_",
                            TemperatureDataItem.class,
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000"
                                    + "\u0001\u000b"
                                    + "\u0002\u000b\u0003\u000b\u0004\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_PARSER: {
                    Parser<TemperatureData> parser = PARSER;
                    if (parser == null) {
                        synchronized (TemperatureData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<TemperatureData>(
                                                DEFAULT_INSTANCE);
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


        private static final TemperatureData DEFAULT_INSTANCE;

        static {
            var temperatureData = new TemperatureData();
            DEFAULT_INSTANCE = temperatureData;
            GeneratedMessageLite.registerDefaultInstance(
                    TemperatureData.class, temperatureData);
        }

        public static TemperatureData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<TemperatureData> PARSER;

        public static Parser<TemperatureData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

    }


    public interface TemperatureStatisticsDataItemOrBuilder extends
            MessageLiteOrBuilder {
        int getTimeOffset();

        int getTemperature();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class TemperatureStatisticsDataItem extends
            GeneratedMessageLite<TemperatureStatisticsDataItem, TemperatureStatisticsDataItem.Builder> implements
            TemperatureStatisticsDataItemOrBuilder {
        public static TemperatureStatisticsDataItem parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TemperatureStatisticsDataItem parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private TemperatureStatisticsDataItem() {
        }

        public static final int TIME_OFFSET_FIELD_NUMBER = 1;
        private int timeOffset_;

        @Override
        public int getTimeOffset() {
            return timeOffset_;
        }

        private void setTimeOffset(int value) {

            timeOffset_ = value;
        }

        private void clearTimeOffset() {

            timeOffset_ = 0;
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

        public static TemperatureStatisticsDataItem parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TemperatureStatisticsDataItem parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TemperatureStatisticsDataItem parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TemperatureStatisticsDataItem parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TemperatureStatisticsDataItem parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TemperatureStatisticsDataItem parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TemperatureStatisticsDataItem parseFrom(ByteBuffer input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TemperatureStatisticsDataItem parseFrom(
                ByteBuffer input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TemperatureStatisticsDataItem parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TemperatureStatisticsDataItem parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TemperatureStatisticsDataItem prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }


        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case NEW_MUTABLE_INSTANCE: {
                    return new TemperatureStatisticsDataItem();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "timeOffset_",
                            "temperature_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000"
                                    + "\u0001\u000b\u0002\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_PARSER: {
                    Parser<TemperatureStatisticsDataItem> parser = PARSER;
                    if (parser == null) {
                        synchronized (TemperatureStatisticsDataItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<TemperatureStatisticsDataItem>(
                                                DEFAULT_INSTANCE);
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


        private static final TemperatureStatisticsDataItem DEFAULT_INSTANCE;

        static {
            var temperatureStatisticsDataItem = new TemperatureStatisticsDataItem();
            DEFAULT_INSTANCE = temperatureStatisticsDataItem;
            GeneratedMessageLite.registerDefaultInstance(
                    TemperatureStatisticsDataItem.class, temperatureStatisticsDataItem);
        }

        public static TemperatureStatisticsDataItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<TemperatureStatisticsDataItem> PARSER;

        public static Parser<TemperatureStatisticsDataItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<
                TemperatureStatisticsDataItem, Builder> implements
                TemperatureStatisticsDataItemOrBuilder {
            // Construct using TemperatureStatisticsDataItem.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public int getTimeOffset() {
                return instance.getTimeOffset();
            }

            public Builder setTimeOffset(int value) {
                copyOnWrite();
                instance.setTimeOffset(value);
                return this;
            }

            public Builder clearTimeOffset() {
                copyOnWrite();
                instance.clearTimeOffset();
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
        }

    }

    public interface TemperatureStatisticsDataOrBuilder extends
            MessageLiteOrBuilder {
        int getIndex();

        int getStartTime();

        int getInterval();

        List<TemperatureStatisticsDataItem>
        getDataList();

        TemperatureStatisticsDataItem getData(int index);

        int getDataCount();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class TemperatureStatisticsData extends
            GeneratedMessageLite<TemperatureStatisticsData, TemperatureStatisticsData.Builder> implements
            TemperatureStatisticsDataOrBuilder {
        public static TemperatureStatisticsData parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TemperatureStatisticsData parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private TemperatureStatisticsData() {
            data_ = emptyProtobufList();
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

        public static final int START_TIME_FIELD_NUMBER = 2;
        private int startTime_;

        @Override
        public int getStartTime() {
            return startTime_;
        }

        private void setStartTime(int value) {

            startTime_ = value;
        }

        private void clearStartTime() {

            startTime_ = 0;
        }

        public static final int INTERVAL_FIELD_NUMBER = 3;
        private int interval_;

        @Override
        public int getInterval() {
            return interval_;
        }

        private void setInterval(int value) {

            interval_ = value;
        }

        private void clearInterval() {

            interval_ = 0;
        }

        public static final int DATA_FIELD_NUMBER = 4;
        private Internal.ProtobufList<TemperatureStatisticsDataItem> data_;

        @Override
        public List<TemperatureStatisticsDataItem> getDataList() {
            return data_;
        }

        public List<? extends TemperatureStatisticsDataItemOrBuilder>
        getDataOrBuilderList() {
            return data_;
        }

        @Override
        public int getDataCount() {
            return data_.size();
        }

        @Override
        public TemperatureStatisticsDataItem getData(int index) {
            return data_.get(index);
        }

        public TemperatureStatisticsDataItemOrBuilder getDataOrBuilder(
                int index) {
            return data_.get(index);
        }

        private void ensureDataIsMutable() {


            Internal.ProtobufList<TemperatureStatisticsDataItem> tmp = data_;
            if (!tmp.isModifiable()) {
                data_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }

        }

        private void setData(
                int index, TemperatureStatisticsDataItem value) {
            Objects.requireNonNull(value);
            ensureDataIsMutable();
            data_.set(index, value);
        }

        private void setData(
                int index, TemperatureStatisticsDataItem.Builder builderForValue) {
            ensureDataIsMutable();
            data_.set(index, builderForValue.build());
        }

        private void addData(TemperatureStatisticsDataItem value) {
            Objects.requireNonNull(value);
            ensureDataIsMutable();
            data_.add(value);
        }

        private void addData(
                int index, TemperatureStatisticsDataItem value) {
            Objects.requireNonNull(value);
            ensureDataIsMutable();
            data_.add(index, value);
        }

        private void addData(TemperatureStatisticsDataItem.Builder builderForValue) {
            ensureDataIsMutable();
            data_.add(builderForValue.build());
        }

        private void addData(
                int index, TemperatureStatisticsDataItem.Builder builderForValue) {
            ensureDataIsMutable();
            data_.add(index, builderForValue.build());
        }

        private void addAllData(
                Iterable<? extends TemperatureStatisticsDataItem> values) {
            ensureDataIsMutable();
            AbstractMessageLite.addAll(values, data_);
        }

        private void clearData() {

            data_ = emptyProtobufList();
        }

        private void removeData(int index) {
            ensureDataIsMutable();
            data_.remove(index);
        }

        public static TemperatureStatisticsData parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TemperatureStatisticsData parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TemperatureStatisticsData parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TemperatureStatisticsData parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TemperatureStatisticsData parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TemperatureStatisticsData parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TemperatureStatisticsData parseFrom(ByteBuffer input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TemperatureStatisticsData parseFrom(
                ByteBuffer input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TemperatureStatisticsData parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TemperatureStatisticsData parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TemperatureStatisticsData prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<
                TemperatureStatisticsData, Builder> implements
                TemperatureStatisticsDataOrBuilder {
            // Construct using TemperatureStatisticsData.newBuilder()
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
            public int getStartTime() {
                return instance.getStartTime();
            }

            public Builder setStartTime(int value) {
                copyOnWrite();
                instance.setStartTime(value);
                return this;
            }

            public Builder clearStartTime() {
                copyOnWrite();
                instance.clearStartTime();
                return this;
            }


            @Override
            public int getInterval() {
                return instance.getInterval();
            }

            public Builder setInterval(int value) {
                copyOnWrite();
                instance.setInterval(value);
                return this;
            }

            public Builder clearInterval() {
                copyOnWrite();
                instance.clearInterval();
                return this;
            }


            @Override
            public List<TemperatureStatisticsDataItem> getDataList() {
                return Collections.unmodifiableList(
                        instance.getDataList());
            }

            @Override
            public int getDataCount() {
                return instance.getDataCount();
            }

            @Override
            public TemperatureStatisticsDataItem getData(int index) {
                return instance.getData(index);
            }

            public Builder setData(
                    int index, TemperatureStatisticsDataItem value) {
                copyOnWrite();
                instance.setData(index, value);
                return this;
            }

            public Builder setData(
                    int index, TemperatureStatisticsDataItem.Builder builderForValue) {
                copyOnWrite();
                instance.setData(index,
                        builderForValue);
                return this;
            }

            public Builder addData(TemperatureStatisticsDataItem value) {
                copyOnWrite();
                instance.addData(value);
                return this;
            }

            public Builder addData(
                    int index, TemperatureStatisticsDataItem value) {
                copyOnWrite();
                instance.addData(index, value);
                return this;
            }

            public Builder addData(
                    TemperatureStatisticsDataItem.Builder builderForValue) {
                copyOnWrite();
                instance.addData(builderForValue);
                return this;
            }

            public Builder addData(
                    int index, TemperatureStatisticsDataItem.Builder builderForValue) {
                copyOnWrite();
                instance.addData(index, builderForValue);
                return this;
            }

            public Builder addAllData(
                    Iterable<? extends TemperatureStatisticsDataItem> values) {
                copyOnWrite();
                instance.addAllData(values);
                return this;
            }

            public Builder clearData() {
                copyOnWrite();
                instance.clearData();
                return this;
            }

            public Builder removeData(int index) {
                copyOnWrite();
                instance.removeData(index);
                return this;
            }
        }


        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case NEW_MUTABLE_INSTANCE: {
                    return new TemperatureStatisticsData();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "index_",
                            "startTime_",
                            "interval_",
                            "data_",
                            TemperatureStatisticsDataItem.class,
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000"
                                    + "\u0001\u000b"
                                    + "\u0002\u000b\u0003\u000b\u0004\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_PARSER: {
                    Parser<TemperatureStatisticsData> parser = PARSER;
                    if (parser == null) {
                        synchronized (TemperatureStatisticsData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<TemperatureStatisticsData>(
                                                DEFAULT_INSTANCE);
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


        private static final TemperatureStatisticsData DEFAULT_INSTANCE;

        static {
            var temperatureStatisticsData = new TemperatureStatisticsData();
            DEFAULT_INSTANCE = temperatureStatisticsData;
            GeneratedMessageLite.registerDefaultInstance(
                    TemperatureStatisticsData.class, temperatureStatisticsData);
        }

        public static TemperatureStatisticsData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<TemperatureStatisticsData> PARSER;

        public static Parser<TemperatureStatisticsData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

    }


}
