package com.alnenix.health.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class SleepDataProto {
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    private SleepDataProto() {
    }

    public interface SleepDataOrBuilder extends MessageLiteOrBuilder {
        SleepDataItem getData(int i);

        int getDataCount();

        List<SleepDataItem> getDataList();

        int getDeepSleepDuration();

        int getIndex();

        int getLightSleepDuration();

        int getRemSleepDuration();

        int getTotalDuration();

        int getWakeSleepDuration();

        @Override // util.TimeLog
        MessageLite getDefaultInstanceForType();

        @Override // util.TimeLog
        boolean isInitialized();
    }

    public static final class SleepData extends GeneratedMessageLite<SleepData, SleepData.Builder> implements SleepDataOrBuilder {
        private static final SleepData DEFAULT_INSTANCE;
        public static final int DATA_FIELD_NUMBER = 7;
        public static final int DEEP_SLEEP_DURATION_FIELD_NUMBER = 4;
        public static final int INDEX_FIELD_NUMBER = 1;
        public static final int LIGHT_SLEEP_DURATION_FIELD_NUMBER = 3;
        private static volatile Parser<SleepData> PARSER = null;
        public static final int REM_SLEEP_DURATION_FIELD_NUMBER = 6;
        public static final int TOTAL_DURATION_FIELD_NUMBER = 2;
        public static final int WAKE_SLEEP_DURATION_FIELD_NUMBER = 5;
        private int deepSleepDuration_;
        private int index_;
        private int lightSleepDuration_;
        private int remSleepDuration_;
        private int totalDuration_;
        private int wakeSleepDuration_;
        private Internal.ProtobufList<SleepDataItem> data_ = GeneratedMessageLite.emptyProtobufList();

        private SleepData() {
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SleepData, Builder> implements SleepDataOrBuilder {
            private Builder() {
                super(SleepData.DEFAULT_INSTANCE);
            }

            @Override // com.alnenix.health.proto.SleepDataProto.SleepDataOrBuilder
            public int getIndex() {
                return ((SleepData) this.instance).getIndex();
            }

            public Builder setIndex(int value) {
                copyOnWrite();
                ((SleepData) this.instance).setIndex(value);
                return this;
            }

            public Builder clearIndex() {
                copyOnWrite();
                ((SleepData) this.instance).clearIndex();
                return this;
            }

            @Override // com.alnenix.health.proto.SleepDataProto.SleepDataOrBuilder
            public int getTotalDuration() {
                return ((SleepData) this.instance).getTotalDuration();
            }

            public Builder setTotalDuration(int value) {
                copyOnWrite();
                ((SleepData) this.instance).setTotalDuration(value);
                return this;
            }

            public Builder clearTotalDuration() {
                copyOnWrite();
                ((SleepData) this.instance).clearTotalDuration();
                return this;
            }

            @Override // com.alnenix.health.proto.SleepDataProto.SleepDataOrBuilder
            public int getLightSleepDuration() {
                return ((SleepData) this.instance).getLightSleepDuration();
            }

            public Builder setLightSleepDuration(int value) {
                copyOnWrite();
                ((SleepData) this.instance).setLightSleepDuration(value);
                return this;
            }

            public Builder clearLightSleepDuration() {
                copyOnWrite();
                ((SleepData) this.instance).clearLightSleepDuration();
                return this;
            }

            @Override // com.alnenix.health.proto.SleepDataProto.SleepDataOrBuilder
            public int getDeepSleepDuration() {
                return ((SleepData) this.instance).getDeepSleepDuration();
            }

            public Builder setDeepSleepDuration(int value) {
                copyOnWrite();
                ((SleepData) this.instance).setDeepSleepDuration(value);
                return this;
            }

            public Builder clearDeepSleepDuration() {
                copyOnWrite();
                ((SleepData) this.instance).clearDeepSleepDuration();
                return this;
            }

            @Override // com.alnenix.health.proto.SleepDataProto.SleepDataOrBuilder
            public int getWakeSleepDuration() {
                return ((SleepData) this.instance).getWakeSleepDuration();
            }

            public Builder setWakeSleepDuration(int value) {
                copyOnWrite();
                ((SleepData) this.instance).setWakeSleepDuration(value);
                return this;
            }

            public Builder clearWakeSleepDuration() {
                copyOnWrite();
                ((SleepData) this.instance).clearWakeSleepDuration();
                return this;
            }

            @Override // com.alnenix.health.proto.SleepDataProto.SleepDataOrBuilder
            public int getRemSleepDuration() {
                return ((SleepData) this.instance).getRemSleepDuration();
            }

            public Builder setRemSleepDuration(int value) {
                copyOnWrite();
                ((SleepData) this.instance).setRemSleepDuration(value);
                return this;
            }

            public Builder clearRemSleepDuration() {
                copyOnWrite();
                ((SleepData) this.instance).clearRemSleepDuration();
                return this;
            }

            @Override // com.alnenix.health.proto.SleepDataProto.SleepDataOrBuilder
            public List<SleepDataItem> getDataList() {
                return Collections.unmodifiableList(((SleepData) this.instance).getDataList());
            }

            @Override // com.alnenix.health.proto.SleepDataProto.SleepDataOrBuilder
            public int getDataCount() {
                return ((SleepData) this.instance).getDataCount();
            }

            @Override // com.alnenix.health.proto.SleepDataProto.SleepDataOrBuilder
            public SleepDataItem getData(int index) {
                return ((SleepData) this.instance).getData(index);
            }

            public Builder setData(int index, SleepDataItem value) {
                copyOnWrite();
                ((SleepData) this.instance).setData(index, value);
                return this;
            }

            public Builder setData(int index, SleepDataItem.Builder builderForValue) {
                copyOnWrite();
                ((SleepData) this.instance).setData(index, builderForValue);
                return this;
            }

            public Builder addData(SleepDataItem value) {
                copyOnWrite();
                ((SleepData) this.instance).addData(value);
                return this;
            }

            public Builder addData(int index, SleepDataItem value) {
                copyOnWrite();
                ((SleepData) this.instance).addData(index, value);
                return this;
            }

            public Builder addData(SleepDataItem.Builder builderForValue) {
                copyOnWrite();
                ((SleepData) this.instance).addData(builderForValue);
                return this;
            }

            public Builder addData(int index, SleepDataItem.Builder builderForValue) {
                copyOnWrite();
                ((SleepData) this.instance).addData(index, builderForValue);
                return this;
            }

            public Builder addAllData(Iterable<? extends SleepDataItem> values) {
                copyOnWrite();
                ((SleepData) this.instance).addAllData(values);
                return this;
            }

            public Builder clearData() {
                copyOnWrite();
                ((SleepData) this.instance).clearData();
                return this;
            }

            public Builder removeData(int index) {
                copyOnWrite();
                ((SleepData) this.instance).removeData(index);
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 3:
                    return new SleepData();
                case 4:
                    return new Builder();
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u001b", new Object[]{"index_", "totalDuration_", "lightSleepDuration_", "deepSleepDuration_", "wakeSleepDuration_", "remSleepDuration_", "data_", SleepDataItem.class});
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<SleepData> parser = PARSER;
                    if (parser == null) {
                        synchronized (SleepData.class) {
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

        @Override // com.alnenix.health.proto.SleepDataProto.SleepDataOrBuilder
        public int getIndex() {
            return this.index_;
        }

        private void setIndex(int value) {
            this.index_ = value;
        }

        private void clearIndex() {
            this.index_ = 0;
        }

        @Override // com.alnenix.health.proto.SleepDataProto.SleepDataOrBuilder
        public int getTotalDuration() {
            return this.totalDuration_;
        }

        private void setTotalDuration(int value) {
            this.totalDuration_ = value;
        }

        private void clearTotalDuration() {
            this.totalDuration_ = 0;
        }

        @Override // com.alnenix.health.proto.SleepDataProto.SleepDataOrBuilder
        public int getLightSleepDuration() {
            return this.lightSleepDuration_;
        }

        private void setLightSleepDuration(int value) {
            this.lightSleepDuration_ = value;
        }

        private void clearLightSleepDuration() {
            this.lightSleepDuration_ = 0;
        }

        @Override // com.alnenix.health.proto.SleepDataProto.SleepDataOrBuilder
        public int getDeepSleepDuration() {
            return this.deepSleepDuration_;
        }

        private void setDeepSleepDuration(int value) {
            this.deepSleepDuration_ = value;
        }

        private void clearDeepSleepDuration() {
            this.deepSleepDuration_ = 0;
        }

        @Override // com.alnenix.health.proto.SleepDataProto.SleepDataOrBuilder
        public int getWakeSleepDuration() {
            return this.wakeSleepDuration_;
        }

        private void setWakeSleepDuration(int value) {
            this.wakeSleepDuration_ = value;
        }

        private void clearWakeSleepDuration() {
            this.wakeSleepDuration_ = 0;
        }

        @Override // com.alnenix.health.proto.SleepDataProto.SleepDataOrBuilder
        public int getRemSleepDuration() {
            return this.remSleepDuration_;
        }

        private void setRemSleepDuration(int value) {
            this.remSleepDuration_ = value;
        }

        private void clearRemSleepDuration() {
            this.remSleepDuration_ = 0;
        }

        @Override // com.alnenix.health.proto.SleepDataProto.SleepDataOrBuilder
        public List<SleepDataItem> getDataList() {
            return this.data_;
        }

        public List<? extends SleepDataItemOrBuilder> getDataOrBuilderList() {
            return this.data_;
        }

        @Override // com.alnenix.health.proto.SleepDataProto.SleepDataOrBuilder
        public int getDataCount() {
            return this.data_.size();
        }

        @Override // com.alnenix.health.proto.SleepDataProto.SleepDataOrBuilder
        public SleepDataItem getData(int index) {
            return this.data_.get(index);
        }

        public SleepDataItemOrBuilder getDataOrBuilder(int index) {
            return this.data_.get(index);
        }

        private void ensureDataIsMutable() {
            if (!this.data_.isModifiable()) {
                this.data_ = GeneratedMessageLite.mutableCopy(this.data_);
            }
        }

        private void setData(int index, SleepDataItem value) {
            Objects.requireNonNull(value);
            ensureDataIsMutable();
            this.data_.set(index, value);
        }

        private void setData(int index, SleepDataItem.Builder builderForValue) {
            ensureDataIsMutable();
            this.data_.set(index, builderForValue.build());
        }

        private void addData(SleepDataItem value) {
            Objects.requireNonNull(value);
            ensureDataIsMutable();
            this.data_.add(value);
        }

        private void addData(int index, SleepDataItem value) {
            Objects.requireNonNull(value);
            ensureDataIsMutable();
            this.data_.add(index, value);
        }

        private void addData(SleepDataItem.Builder builderForValue) {
            ensureDataIsMutable();
            this.data_.add(builderForValue.build());
        }

        private void addData(int index, SleepDataItem.Builder builderForValue) {
            ensureDataIsMutable();
            this.data_.add(index, builderForValue.build());
        }

        private void addAllData(Iterable<? extends SleepDataItem> values) {
            ensureDataIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, this.data_);
        }

        private void clearData() {
            this.data_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removeData(int index) {
            ensureDataIsMutable();
            this.data_.remove(index);
        }

        public static SleepData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (SleepData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SleepData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SleepData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SleepData parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (SleepData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static SleepData parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SleepData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static SleepData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (SleepData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SleepData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SleepData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SleepData parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (SleepData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SleepData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SleepData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SleepData parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (SleepData) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SleepData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SleepData) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SleepData parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (SleepData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SleepData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SleepData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SleepData prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static SleepData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SleepData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            SleepData sleepData = new SleepData();
            DEFAULT_INSTANCE = sleepData;
            GeneratedMessageLite.registerDefaultInstance(SleepData.class, sleepData);
        }
    }

    public interface SleepDataItemOrBuilder extends MessageLiteOrBuilder {
        int getStartTime();

        int getState();

        @Override // util.TimeLog
        MessageLite getDefaultInstanceForType();

        @Override // util.TimeLog
        boolean isInitialized();
    }

    public static final class SleepDataItem extends GeneratedMessageLite<SleepDataItem, SleepDataItem.Builder> implements SleepDataItemOrBuilder {
        private static final SleepDataItem DEFAULT_INSTANCE;
        private static volatile Parser<SleepDataItem> PARSER = null;
        public static final int STATE_FIELD_NUMBER = 1;
        public static final int START_TIME_FIELD_NUMBER = 2;
        private int startTime_;
        private int state_;

        private SleepDataItem() {
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SleepDataItem, Builder> implements SleepDataItemOrBuilder {
            private Builder() {
                super(SleepDataItem.DEFAULT_INSTANCE);
            }

            @Override // com.alnenix.health.proto.SleepDataProto.SleepDataItemOrBuilder
            public int getState() {
                return ((SleepDataItem) this.instance).getState();
            }

            public Builder setState(int value) {
                copyOnWrite();
                ((SleepDataItem) this.instance).setState(value);
                return this;
            }

            public Builder clearState() {
                copyOnWrite();
                ((SleepDataItem) this.instance).clearState();
                return this;
            }

            @Override // com.alnenix.health.proto.SleepDataProto.SleepDataItemOrBuilder
            public int getStartTime() {
                return ((SleepDataItem) this.instance).getStartTime();
            }

            public Builder setStartTime(int value) {
                copyOnWrite();
                ((SleepDataItem) this.instance).setStartTime(value);
                return this;
            }

            public Builder clearStartTime() {
                copyOnWrite();
                ((SleepDataItem) this.instance).clearStartTime();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 3:
                    return new SleepDataItem();
                case 4:
                    return new Builder();
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", new Object[]{"state_", "startTime_"});
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<SleepDataItem> parser = PARSER;
                    if (parser == null) {
                        synchronized (SleepDataItem.class) {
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

        @Override // com.alnenix.health.proto.SleepDataProto.SleepDataItemOrBuilder
        public int getState() {
            return this.state_;
        }

        private void setState(int value) {
            this.state_ = value;
        }

        private void clearState() {
            this.state_ = 0;
        }

        @Override // com.alnenix.health.proto.SleepDataProto.SleepDataItemOrBuilder
        public int getStartTime() {
            return this.startTime_;
        }

        private void setStartTime(int value) {
            this.startTime_ = value;
        }

        private void clearStartTime() {
            this.startTime_ = 0;
        }

        public static SleepDataItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (SleepDataItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SleepDataItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SleepDataItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SleepDataItem parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (SleepDataItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static SleepDataItem parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SleepDataItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static SleepDataItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (SleepDataItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SleepDataItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SleepDataItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SleepDataItem parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (SleepDataItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SleepDataItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SleepDataItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SleepDataItem parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (SleepDataItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SleepDataItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SleepDataItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SleepDataItem parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (SleepDataItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SleepDataItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SleepDataItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SleepDataItem prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static SleepDataItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SleepDataItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            SleepDataItem sleepDataItem = new SleepDataItem();
            DEFAULT_INSTANCE = sleepDataItem;
            GeneratedMessageLite.registerDefaultInstance(SleepDataItem.class, sleepDataItem);
        }
    }
}
