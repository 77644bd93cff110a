package com.alnenix.health.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class DailyActivityProto {
    private DailyActivityProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface DailyActivityDataOrBuilder extends MessageLiteOrBuilder {

        public abstract int getIndex();

        public abstract List<DailyActivityItem> getDataList();

        public abstract DailyActivityItem getData(int index);

        public abstract int getDataCount();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class TodayActivityDataRequest extends GeneratedMessageLite<TodayActivityDataRequest, TodayActivityDataRequest.Builder> implements TodayActivityDataRequestOrBuilder {
        private static final TodayActivityDataRequest DEFAULT_INSTANCE;
        private static volatile Parser<TodayActivityDataRequest> PARSER;

        private TodayActivityDataRequest() {
        }

        public static TodayActivityDataRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TodayActivityDataRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static TodayActivityDataRequest.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static TodayActivityDataRequest.Builder newBuilder(TodayActivityDataRequest prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static TodayActivityDataRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TodayActivityDataRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TodayActivityDataRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TodayActivityDataRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TodayActivityDataRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TodayActivityDataRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TodayActivityDataRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TodayActivityDataRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TodayActivityDataRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TodayActivityDataRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TodayActivityDataRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TodayActivityDataRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // dispatch on the MethodToInvoke ordinal
            switch(method.ordinal()) {
                case 3:
                    return new TodayActivityDataRequest();
                case 4:
                    return new TodayActivityDataRequest.Builder();
                case 2:
                    Object[] objects = null;
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", objects);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<TodayActivityDataRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized(TodayActivityDataRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return parser;
                case 0:
                    return (byte)1;
                case 1:
                    return null;
            }

            throw new UnsupportedOperationException();
        }

        static {
            DEFAULT_INSTANCE = new TodayActivityDataRequest();
            GeneratedMessageLite.registerDefaultInstance(TodayActivityDataRequest.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TodayActivityDataRequest, TodayActivityDataRequest.Builder> implements TodayActivityDataRequestOrBuilder {
            private Builder() {
                super(TodayActivityDataRequest.DEFAULT_INSTANCE);
            }
        }
    }

    public interface TodayActivityDataRequestOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class TodayActivityDataResponse extends GeneratedMessageLite<TodayActivityDataResponse, TodayActivityDataResponse.Builder> implements TodayActivityDataResponseOrBuilder {
        public static final int STEPS_FIELD_NUMBER = 1;
        private int steps_;
        public static final int CALORIES_FIELD_NUMBER = 2;
        private float calories_;
        public static final int STAND_TIMES_FIELD_NUMBER = 3;
        private int standTimes_;
        private static final TodayActivityDataResponse DEFAULT_INSTANCE;
        private static volatile Parser<TodayActivityDataResponse> PARSER;

        private TodayActivityDataResponse() {
        }

        public int getSteps() {
            return this.steps_;
        }

        private void setSteps(int value) {
            this.steps_ = value;
        }

        private void clearSteps() {
            this.steps_ = 0;
        }

        public float getCalories() {
            return this.calories_;
        }

        private void setCalories(float value) {
            this.calories_ = value;
        }

        private void clearCalories() {
            this.calories_ = 0.0F;
        }

        public int getStandTimes() {
            return this.standTimes_;
        }

        private void setStandTimes(int value) {
            this.standTimes_ = value;
        }

        private void clearStandTimes() {
            this.standTimes_ = 0;
        }

        public static TodayActivityDataResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TodayActivityDataResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static TodayActivityDataResponse.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static TodayActivityDataResponse.Builder newBuilder(TodayActivityDataResponse prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static TodayActivityDataResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TodayActivityDataResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TodayActivityDataResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TodayActivityDataResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TodayActivityDataResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TodayActivityDataResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TodayActivityDataResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TodayActivityDataResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TodayActivityDataResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TodayActivityDataResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TodayActivityDataResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TodayActivityDataResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // dispatch on the MethodToInvoke ordinal
            switch(method.ordinal()) {
                case 3:
                    return new TodayActivityDataResponse();
                case 4:
                    return new TodayActivityDataResponse.Builder();
                case 2:
                    Object[] objects = new Object[]{"steps_", "calories_", "standTimes_"};
                    String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u0001\u0003\u000b";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<TodayActivityDataResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized(TodayActivityDataResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return parser;
                case 0:
                    return (byte)1;
                case 1:
                    return null;
            }

            throw new UnsupportedOperationException();
        }

        static {
            DEFAULT_INSTANCE = new TodayActivityDataResponse();
            GeneratedMessageLite.registerDefaultInstance(TodayActivityDataResponse.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TodayActivityDataResponse, TodayActivityDataResponse.Builder> implements TodayActivityDataResponseOrBuilder {
            private Builder() {
                super(TodayActivityDataResponse.DEFAULT_INSTANCE);
            }

            public int getSteps() {
                return ((TodayActivityDataResponse)this.instance).getSteps();
            }

            public TodayActivityDataResponse.Builder setSteps(int value) {
                this.copyOnWrite();
                ((TodayActivityDataResponse)this.instance).setSteps(value);
                return this;
            }

            public TodayActivityDataResponse.Builder clearSteps() {
                this.copyOnWrite();
                ((TodayActivityDataResponse)this.instance).clearSteps();
                return this;
            }

            public float getCalories() {
                return ((TodayActivityDataResponse)this.instance).getCalories();
            }

            public TodayActivityDataResponse.Builder setCalories(float value) {
                this.copyOnWrite();
                ((TodayActivityDataResponse)this.instance).setCalories(value);
                return this;
            }

            public TodayActivityDataResponse.Builder clearCalories() {
                this.copyOnWrite();
                ((TodayActivityDataResponse)this.instance).clearCalories();
                return this;
            }

            public int getStandTimes() {
                return ((TodayActivityDataResponse)this.instance).getStandTimes();
            }

            public TodayActivityDataResponse.Builder setStandTimes(int value) {
                this.copyOnWrite();
                ((TodayActivityDataResponse)this.instance).setStandTimes(value);
                return this;
            }

            public TodayActivityDataResponse.Builder clearStandTimes() {
                this.copyOnWrite();
                ((TodayActivityDataResponse)this.instance).clearStandTimes();
                return this;
            }
        }
    }

    public interface TodayActivityDataResponseOrBuilder extends MessageLiteOrBuilder {
        public abstract int getSteps();

        public abstract float getCalories();

        public abstract int getStandTimes();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class DailyActivityData extends GeneratedMessageLite<DailyActivityData, DailyActivityData.Builder> implements DailyActivityDataOrBuilder {
        public static final int INDEX_FIELD_NUMBER = 1;
        private int index_;
        public static final int DATA_FIELD_NUMBER = 2;
        private Internal.ProtobufList<DailyActivityItem> data_;
        private static final DailyActivityData DEFAULT_INSTANCE;
        private static volatile Parser<DailyActivityData> PARSER;

        private DailyActivityData() {
            this.data_ = emptyProtobufList();
        }

        public int getIndex() {
            return this.index_;
        }

        private void setIndex(int value) {
            this.index_ = value;
        }

        private void clearIndex() {
            this.index_ = 0;
        }

        public List<DailyActivityItem> getDataList() {
            return this.data_;
        }

        public List<? extends DailyActivityItemOrBuilder> getDataOrBuilderList() {
            return this.data_;
        }

        public int getDataCount() {
            return this.data_.size();
        }

        public DailyActivityItem getData(int index) {
            return (DailyActivityItem)this.data_.get(index);
        }

        public DailyActivityItemOrBuilder getDataOrBuilder(int index) {
            return (DailyActivityItemOrBuilder)this.data_.get(index);
        }

        private void ensureDataIsMutable() {
            if (!this.data_.isModifiable()) {
                this.data_ = mutableCopy(this.data_);
            }

        }

        private void setData(int index, DailyActivityItem value) {
            Objects.requireNonNull(value);
            this.ensureDataIsMutable();
            this.data_.set(index, value);
        }

        private void addData(DailyActivityItem value) {
            Objects.requireNonNull(value);
            this.ensureDataIsMutable();
            this.data_.add(value);
        }

        private void addData(int index, DailyActivityItem value) {
            Objects.requireNonNull(value);
            this.ensureDataIsMutable();
            this.data_.add(index, value);
        }

        private void addAllData(Iterable<? extends DailyActivityItem> values) {
            this.ensureDataIsMutable();
            AbstractMessageLite.addAll(values, this.data_);
        }

        private void clearData() {
            this.data_ = emptyProtobufList();
        }

        private void removeData(int index) {
            this.ensureDataIsMutable();
            this.data_.remove(index);
        }

        private void setData(int index, DailyActivityItem.Builder builderForValue) {
            this.ensureDataIsMutable();
            this.data_.set(index, builderForValue.build());
        }

        private void addData(DailyActivityItem.Builder builderForValue) {
            this.ensureDataIsMutable();
            this.data_.add(builderForValue.build());
        }

        private void addData(int index, DailyActivityItem.Builder builderForValue) {
            this.ensureDataIsMutable();
            this.data_.add(index, builderForValue.build());
        }

        public static DailyActivityData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DailyActivityData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static DailyActivityData.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static DailyActivityData.Builder newBuilder(DailyActivityData prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static DailyActivityData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DailyActivityData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DailyActivityData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DailyActivityData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DailyActivityData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DailyActivityData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DailyActivityData parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DailyActivityData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DailyActivityData parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DailyActivityData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DailyActivityData parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DailyActivityData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // dispatch on the MethodToInvoke ordinal
            switch(method.ordinal()) {
                case 3:
                    return new DailyActivityData();
                case 4:
                    return new DailyActivityData.Builder();
                case 2:
                    Object[] objects = new Object[]{"index_", "data_", DailyActivityItem.class};
                    String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u000b\u0002\u001b";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<DailyActivityData> parser = PARSER;
                    if (parser == null) {
                        synchronized(DailyActivityData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return parser;
                case 0:
                    return (byte)1;
                case 1:
                    return null;
            }

            throw new UnsupportedOperationException();
        }

        static {
            DEFAULT_INSTANCE = new DailyActivityData();
            GeneratedMessageLite.registerDefaultInstance(DailyActivityData.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DailyActivityData, DailyActivityData.Builder> implements DailyActivityDataOrBuilder {
            private Builder() {
                super(DailyActivityData.DEFAULT_INSTANCE);
            }

            public int getIndex() {
                return ((DailyActivityData)this.instance).getIndex();
            }

            public DailyActivityData.Builder setIndex(int value) {
                this.copyOnWrite();
                ((DailyActivityData)this.instance).setIndex(value);
                return this;
            }

            public DailyActivityData.Builder clearIndex() {
                this.copyOnWrite();
                ((DailyActivityData)this.instance).clearIndex();
                return this;
            }

            public List<DailyActivityItem> getDataList() {
                return Collections.unmodifiableList(((DailyActivityData)this.instance).getDataList());
            }

            public int getDataCount() {
                return ((DailyActivityData)this.instance).getDataCount();
            }

            public DailyActivityItem getData(int index) {
                return ((DailyActivityData)this.instance).getData(index);
            }

            public DailyActivityData.Builder setData(int index, DailyActivityItem value) {
                this.copyOnWrite();
                ((DailyActivityData)this.instance).setData(index, value);
                return this;
            }

            public DailyActivityData.Builder setData(int index, DailyActivityItem.Builder builderForValue) {
                this.copyOnWrite();
                ((DailyActivityData)this.instance).setData(index, builderForValue);
                return this;
            }

            public DailyActivityData.Builder addData(DailyActivityItem value) {
                this.copyOnWrite();
                ((DailyActivityData)this.instance).addData(value);
                return this;
            }

            public DailyActivityData.Builder addData(int index, DailyActivityItem value) {
                this.copyOnWrite();
                ((DailyActivityData)this.instance).addData(index, value);
                return this;
            }

            public DailyActivityData.Builder addData(DailyActivityItem.Builder builderForValue) {
                this.copyOnWrite();
                ((DailyActivityData)this.instance).addData(builderForValue);
                return this;
            }

            public DailyActivityData.Builder addData(int index, DailyActivityItem.Builder builderForValue) {
                this.copyOnWrite();
                ((DailyActivityData)this.instance).addData(index, builderForValue);
                return this;
            }

            public DailyActivityData.Builder addAllData(Iterable<? extends DailyActivityItem> values) {
                this.copyOnWrite();
                ((DailyActivityData)this.instance).addAllData(values);
                return this;
            }

            public DailyActivityData.Builder clearData() {
                this.copyOnWrite();
                ((DailyActivityData)this.instance).clearData();
                return this;
            }

            public DailyActivityData.Builder removeData(int index) {
                this.copyOnWrite();
                ((DailyActivityData)this.instance).removeData(index);
                return this;
            }
        }
    }

    public interface DailyActivityItemOrBuilder extends MessageLiteOrBuilder {
        public abstract int getTimestamps();

        public abstract int getSteps();

        public abstract float getCalories();

        public abstract int getStandTimes();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class DailyActivityItem extends GeneratedMessageLite<DailyActivityItem, DailyActivityItem.Builder> implements DailyActivityItemOrBuilder {
        public static final int TIMESTAMPS_FIELD_NUMBER = 1;
        private int timestamps_;
        public static final int STEPS_FIELD_NUMBER = 2;
        private int steps_;
        public static final int CALORIES_FIELD_NUMBER = 3;
        private float calories_;
        public static final int STAND_TIMES_FIELD_NUMBER = 4;
        private int standTimes_;
        private static final DailyActivityItem DEFAULT_INSTANCE;
        private static volatile Parser<DailyActivityItem> PARSER;

        private DailyActivityItem() {
        }

        public int getTimestamps() {
            return this.timestamps_;
        }

        private void setTimestamps(int value) {
            this.timestamps_ = value;
        }

        private void clearTimestamps() {
            this.timestamps_ = 0;
        }

        public int getSteps() {
            return this.steps_;
        }

        private void setSteps(int value) {
            this.steps_ = value;
        }

        private void clearSteps() {
            this.steps_ = 0;
        }

        public float getCalories() {
            return this.calories_;
        }

        private void setCalories(float value) {
            this.calories_ = value;
        }

        private void clearCalories() {
            this.calories_ = 0.0F;
        }

        public int getStandTimes() {
            return this.standTimes_;
        }

        private void setStandTimes(int value) {
            this.standTimes_ = value;
        }

        private void clearStandTimes() {
            this.standTimes_ = 0;
        }

        public static DailyActivityItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DailyActivityItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static DailyActivityItem.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static DailyActivityItem.Builder newBuilder(DailyActivityItem prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static DailyActivityItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DailyActivityItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DailyActivityItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DailyActivityItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DailyActivityItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DailyActivityItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DailyActivityItem parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DailyActivityItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DailyActivityItem parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DailyActivityItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DailyActivityItem parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DailyActivityItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // dispatch on the MethodToInvoke ordinal
            switch(method.ordinal()) {
                case 3:
                    return new DailyActivityItem();
                case 4:
                    return new DailyActivityItem.Builder();
                case 2:
                    Object[] objects = new Object[]{"timestamps_", "steps_", "calories_", "standTimes_"};
                    String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0001\u0004\u000b";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<DailyActivityItem> parser = PARSER;
                    if (parser == null) {
                        synchronized(DailyActivityItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return parser;
                case 0:
                    return (byte)1;
                case 1:
                    return null;
            }

            throw new UnsupportedOperationException();
        }

        static {
            DEFAULT_INSTANCE = new DailyActivityItem();
            GeneratedMessageLite.registerDefaultInstance(DailyActivityItem.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DailyActivityItem, DailyActivityItem.Builder> implements DailyActivityItemOrBuilder {
            private Builder() {
                super(DailyActivityItem.DEFAULT_INSTANCE);
            }

            public int getTimestamps() {
                return ((DailyActivityItem)this.instance).getTimestamps();
            }

            public DailyActivityItem.Builder setTimestamps(int value) {
                this.copyOnWrite();
                ((DailyActivityItem)this.instance).setTimestamps(value);
                return this;
            }

            public DailyActivityItem.Builder clearTimestamps() {
                this.copyOnWrite();
                ((DailyActivityItem)this.instance).clearTimestamps();
                return this;
            }

            public int getSteps() {
                return ((DailyActivityItem)this.instance).getSteps();
            }

            public DailyActivityItem.Builder setSteps(int value) {
                this.copyOnWrite();
                ((DailyActivityItem)this.instance).setSteps(value);
                return this;
            }

            public DailyActivityItem.Builder clearSteps() {
                this.copyOnWrite();
                ((DailyActivityItem)this.instance).clearSteps();
                return this;
            }

            public float getCalories() {
                return ((DailyActivityItem)this.instance).getCalories();
            }

            public DailyActivityItem.Builder setCalories(float value) {
                this.copyOnWrite();
                ((DailyActivityItem)this.instance).setCalories(value);
                return this;
            }

            public DailyActivityItem.Builder clearCalories() {
                this.copyOnWrite();
                ((DailyActivityItem)this.instance).clearCalories();
                return this;
            }

            public int getStandTimes() {
                return ((DailyActivityItem)this.instance).getStandTimes();
            }

            public DailyActivityItem.Builder setStandTimes(int value) {
                this.copyOnWrite();
                ((DailyActivityItem)this.instance).setStandTimes(value);
                return this;
            }

            public DailyActivityItem.Builder clearStandTimes() {
                this.copyOnWrite();
                ((DailyActivityItem)this.instance).clearStandTimes();
                return this;
            }
        }
    }

    public interface DailyActivityPackageRequestOrBuilder extends MessageLiteOrBuilder {
        public abstract int getStartTime();

        public abstract int getEndTime();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class DailyActivityPackageRequest extends GeneratedMessageLite<DailyActivityPackageRequest, DailyActivityPackageRequest.Builder> implements DailyActivityPackageRequestOrBuilder {
        public static final int START_TIME_FIELD_NUMBER = 1;
        private int startTime_;
        public static final int END_TIME_FIELD_NUMBER = 2;
        private int endTime_;
        private static final DailyActivityPackageRequest DEFAULT_INSTANCE;
        private static volatile Parser<DailyActivityPackageRequest> PARSER;

        private DailyActivityPackageRequest() {
        }

        public int getStartTime() {
            return this.startTime_;
        }

        private void setStartTime(int value) {
            this.startTime_ = value;
        }

        private void clearStartTime() {
            this.startTime_ = 0;
        }

        public int getEndTime() {
            return this.endTime_;
        }

        private void setEndTime(int value) {
            this.endTime_ = value;
        }

        private void clearEndTime() {
            this.endTime_ = 0;
        }

        public static DailyActivityPackageRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DailyActivityPackageRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static DailyActivityPackageRequest.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static DailyActivityPackageRequest.Builder newBuilder(DailyActivityPackageRequest prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static DailyActivityPackageRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DailyActivityPackageRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DailyActivityPackageRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DailyActivityPackageRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DailyActivityPackageRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DailyActivityPackageRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DailyActivityPackageRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DailyActivityPackageRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DailyActivityPackageRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DailyActivityPackageRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DailyActivityPackageRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DailyActivityPackageRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // dispatch on the MethodToInvoke ordinal
            switch(method.ordinal()) {
                case 3:
                    return new DailyActivityPackageRequest();
                case 4:
                    return new DailyActivityPackageRequest.Builder();
                case 2:
                    Object[] objects = new Object[]{"startTime_", "endTime_"};
                    String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<DailyActivityPackageRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized(DailyActivityPackageRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return parser;
                case 0:
                    return (byte)1;
                case 1:
                    return null;
            }

            throw new UnsupportedOperationException();
        }

        static {
            DEFAULT_INSTANCE = new DailyActivityPackageRequest();
            GeneratedMessageLite.registerDefaultInstance(DailyActivityPackageRequest.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DailyActivityPackageRequest, DailyActivityPackageRequest.Builder> implements DailyActivityPackageRequestOrBuilder {
            private Builder() {
                super(DailyActivityPackageRequest.DEFAULT_INSTANCE);
            }

            public int getStartTime() {
                return ((DailyActivityPackageRequest)this.instance).getStartTime();
            }

            public DailyActivityPackageRequest.Builder setStartTime(int value) {
                this.copyOnWrite();
                ((DailyActivityPackageRequest)this.instance).setStartTime(value);
                return this;
            }

            public DailyActivityPackageRequest.Builder clearStartTime() {
                this.copyOnWrite();
                ((DailyActivityPackageRequest)this.instance).clearStartTime();
                return this;
            }

            public int getEndTime() {
                return ((DailyActivityPackageRequest)this.instance).getEndTime();
            }

            public DailyActivityPackageRequest.Builder setEndTime(int value) {
                this.copyOnWrite();
                ((DailyActivityPackageRequest)this.instance).setEndTime(value);
                return this;
            }

            public DailyActivityPackageRequest.Builder clearEndTime() {
                this.copyOnWrite();
                ((DailyActivityPackageRequest)this.instance).clearEndTime();
                return this;
            }
        }
    }

    public interface DailyActivityPackageResponseOrBuilder extends MessageLiteOrBuilder {
        public abstract int getPackageTotal();

        public abstract String getSessionId();

        public abstract ByteString getSessionIdBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class DailyActivityPackageResponse extends GeneratedMessageLite<DailyActivityPackageResponse, DailyActivityPackageResponse.Builder> implements DailyActivityPackageResponseOrBuilder {
        public static final int PACKAGE_TOTAL_FIELD_NUMBER = 1;
        private int packageTotal_;
        public static final int SESSION_ID_FIELD_NUMBER = 2;
        private String sessionId_;
        private static final DailyActivityPackageResponse DEFAULT_INSTANCE;
        private static volatile Parser<DailyActivityPackageResponse> PARSER;

        private DailyActivityPackageResponse() {
            this.sessionId_ = "";
        }

        public int getPackageTotal() {
            return this.packageTotal_;
        }

        private void setPackageTotal(int value) {
            this.packageTotal_ = value;
        }

        private void clearPackageTotal() {
            this.packageTotal_ = 0;
        }

        public String getSessionId() {
            return this.sessionId_;
        }

        public ByteString getSessionIdBytes() {
            return ByteString.copyFromUtf8(this.sessionId_);
        }

        private void setSessionId(String value) {
            Objects.requireNonNull(value);
            this.sessionId_ = value;
        }

        private void clearSessionId() {
            this.sessionId_ = getDefaultInstance().getSessionId();
        }

        private void setSessionIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.sessionId_ = value.toStringUtf8();
        }

        public static DailyActivityPackageResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DailyActivityPackageResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static DailyActivityPackageResponse.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static DailyActivityPackageResponse.Builder newBuilder(DailyActivityPackageResponse prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static DailyActivityPackageResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DailyActivityPackageResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DailyActivityPackageResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DailyActivityPackageResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DailyActivityPackageResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DailyActivityPackageResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DailyActivityPackageResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DailyActivityPackageResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DailyActivityPackageResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DailyActivityPackageResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DailyActivityPackageResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DailyActivityPackageResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // dispatch on the MethodToInvoke ordinal
            switch(method.ordinal()) {
                case 3:
                    return new DailyActivityPackageResponse();
                case 4:
                    return new DailyActivityPackageResponse.Builder();
                case 2:
                    Object[] objects = new Object[]{"packageTotal_", "sessionId_"};
                    String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u0208";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<DailyActivityPackageResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized(DailyActivityPackageResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return parser;
                case 0:
                    return (byte)1;
                case 1:
                    return null;
            }

            throw new UnsupportedOperationException();
        }

        static {
            DEFAULT_INSTANCE = new DailyActivityPackageResponse();
            GeneratedMessageLite.registerDefaultInstance(DailyActivityPackageResponse.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DailyActivityPackageResponse, DailyActivityPackageResponse.Builder> implements DailyActivityPackageResponseOrBuilder {
            private Builder() {
                super(DailyActivityPackageResponse.DEFAULT_INSTANCE);
            }

            public int getPackageTotal() {
                return ((DailyActivityPackageResponse)this.instance).getPackageTotal();
            }

            public DailyActivityPackageResponse.Builder setPackageTotal(int value) {
                this.copyOnWrite();
                ((DailyActivityPackageResponse)this.instance).setPackageTotal(value);
                return this;
            }

            public DailyActivityPackageResponse.Builder clearPackageTotal() {
                this.copyOnWrite();
                ((DailyActivityPackageResponse)this.instance).clearPackageTotal();
                return this;
            }

            public String getSessionId() {
                return ((DailyActivityPackageResponse)this.instance).getSessionId();
            }

            public DailyActivityPackageResponse.Builder setSessionId(String value) {
                this.copyOnWrite();
                ((DailyActivityPackageResponse)this.instance).setSessionId(value);
                return this;
            }

            public DailyActivityPackageResponse.Builder clearSessionId() {
                this.copyOnWrite();
                ((DailyActivityPackageResponse)this.instance).clearSessionId();
                return this;
            }

            public ByteString getSessionIdBytes() {
                return ((DailyActivityPackageResponse)this.instance).getSessionIdBytes();
            }

            public DailyActivityPackageResponse.Builder setSessionIdBytes(ByteString value) {
                this.copyOnWrite();
                ((DailyActivityPackageResponse)this.instance).setSessionIdBytes(value);
                return this;
            }
        }
    }

    public interface DailyActivityPackageDataRequestOrBuilder extends MessageLiteOrBuilder {
        public abstract int getIndex();

        public abstract String getSessionId();

        public abstract ByteString getSessionIdBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class DailyActivityPackageDataRequest extends GeneratedMessageLite<DailyActivityPackageDataRequest, DailyActivityPackageDataRequest.Builder> implements DailyActivityPackageDataRequestOrBuilder {
        public static final int INDEX_FIELD_NUMBER = 1;
        private int index_;
        public static final int SESSION_ID_FIELD_NUMBER = 2;
        private String sessionId_;
        private static final DailyActivityPackageDataRequest DEFAULT_INSTANCE;
        private static volatile Parser<DailyActivityPackageDataRequest> PARSER;

        private DailyActivityPackageDataRequest() {
            this.sessionId_ = "";
        }

        public int getIndex() {
            return this.index_;
        }

        private void setIndex(int value) {
            this.index_ = value;
        }

        private void clearIndex() {
            this.index_ = 0;
        }

        public String getSessionId() {
            return this.sessionId_;
        }

        public ByteString getSessionIdBytes() {
            return ByteString.copyFromUtf8(this.sessionId_);
        }

        private void setSessionId(String value) {
            Objects.requireNonNull(value);
            this.sessionId_ = value;
        }

        private void clearSessionId() {
            this.sessionId_ = getDefaultInstance().getSessionId();
        }

        private void setSessionIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.sessionId_ = value.toStringUtf8();
        }

        public static DailyActivityPackageDataRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DailyActivityPackageDataRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static DailyActivityPackageDataRequest.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static DailyActivityPackageDataRequest.Builder newBuilder(DailyActivityPackageDataRequest prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static DailyActivityPackageDataRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DailyActivityPackageDataRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DailyActivityPackageDataRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DailyActivityPackageDataRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DailyActivityPackageDataRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DailyActivityPackageDataRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DailyActivityPackageDataRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DailyActivityPackageDataRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DailyActivityPackageDataRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DailyActivityPackageDataRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DailyActivityPackageDataRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DailyActivityPackageDataRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // dispatch on the MethodToInvoke ordinal
            switch(method.ordinal()) {
                case 3:
                    return new DailyActivityPackageDataRequest();
                case 4:
                    return new DailyActivityPackageDataRequest.Builder();
                case 2:
                    Object[] objects = new Object[]{"index_", "sessionId_"};
                    String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u0208";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<DailyActivityPackageDataRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized(DailyActivityPackageDataRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return parser;
                case 0:
                    return (byte)1;
                case 1:
                    return null;
            }

            throw new UnsupportedOperationException();
        }

        static {
            DEFAULT_INSTANCE = new DailyActivityPackageDataRequest();
            GeneratedMessageLite.registerDefaultInstance(DailyActivityPackageDataRequest.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DailyActivityPackageDataRequest, DailyActivityPackageDataRequest.Builder> implements DailyActivityPackageDataRequestOrBuilder {
            private Builder() {
                super(DailyActivityPackageDataRequest.DEFAULT_INSTANCE);
            }

            public int getIndex() {
                return ((DailyActivityPackageDataRequest)this.instance).getIndex();
            }

            public DailyActivityPackageDataRequest.Builder setIndex(int value) {
                this.copyOnWrite();
                ((DailyActivityPackageDataRequest)this.instance).setIndex(value);
                return this;
            }

            public DailyActivityPackageDataRequest.Builder clearIndex() {
                this.copyOnWrite();
                ((DailyActivityPackageDataRequest)this.instance).clearIndex();
                return this;
            }

            public String getSessionId() {
                return ((DailyActivityPackageDataRequest)this.instance).getSessionId();
            }

            public DailyActivityPackageDataRequest.Builder setSessionId(String value) {
                this.copyOnWrite();
                ((DailyActivityPackageDataRequest)this.instance).setSessionId(value);
                return this;
            }

            public DailyActivityPackageDataRequest.Builder clearSessionId() {
                this.copyOnWrite();
                ((DailyActivityPackageDataRequest)this.instance).clearSessionId();
                return this;
            }

            public ByteString getSessionIdBytes() {
                return ((DailyActivityPackageDataRequest)this.instance).getSessionIdBytes();
            }

            public DailyActivityPackageDataRequest.Builder setSessionIdBytes(ByteString value) {
                this.copyOnWrite();
                ((DailyActivityPackageDataRequest)this.instance).setSessionIdBytes(value);
                return this;
            }
        }
    }
}
