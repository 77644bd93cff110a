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

public final class DortaNixProto {
    private DortaNixProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class DortaNixItem extends GeneratedMessageLite<DortaNixProto.DortaNixItem, DortaNixProto.DortaNixItem.Builder> implements DortaNixProto.DortaNixItemOrBuilder {
        private int index_;
        public static final int INDEX_FIELD_NUMBER = 1;
        private int type_;
        public static final int TYPE_FIELD_NUMBER = 2;
        private int startTime_;
        public static final int START_TIME_FIELD_NUMBER = 3;
        private int endTime_;
        public static final int END_TIME_FIELD_NUMBER = 4;
        private int steps_;
        public static final int STEPS_FIELD_NUMBER = 5;
        private int strengthLevel_;
        public static final int STRENGTH_LEVEL_FIELD_NUMBER = 6;
        private float distance_;
        public static final int DISTANCE_FIELD_NUMBER = 7;
        private float calories_;
        public static final int CALORIES_FIELD_NUMBER = 8;
        private float averageStepFrequency_;
        public static final int AVERAGE_STEP_FREQUENCY_FIELD_NUMBER = 9;
        private float averageStride_;
        public static final int AVERAGE_STRIDE_FIELD_NUMBER = 10;
        private float averagePace_;
        public static final int AVERAGE_PACE_FIELD_NUMBER = 11;
        private float maximumStepFrequency_;
        public static final int MAXIMUM_STEP_FREQUENCY_FIELD_NUMBER = 12;
        private float maximumPace_;
        public static final int MAXIMUM_PACE_FIELD_NUMBER = 13;
        private Internal.ProtobufList<DortaNixProto.HeartRateZoneItem> heartRateZoneItem_;
        public static final int HEART_RATE_ZONE_ITEM_FIELD_NUMBER = 14;
        private Internal.ProtobufList<DortaNixProto.CaloriesDetailItem> caloriesDetailItem_;
        public static final int CALORIES_DETAIL_ITEM_FIELD_NUMBER = 15;
        private Internal.ProtobufList<DortaNixProto.PaceDetailItem> paceDetailItem_;
        public static final int PACE_DETAIL_ITEM_FIELD_NUMBER = 16;
        private static final DortaNixProto.DortaNixItem DEFAULT_INSTANCE = new DortaNixProto.DortaNixItem();
        private static volatile Parser<DortaNixProto.DortaNixItem> PARSER;

        private DortaNixItem() {
            this.heartRateZoneItem_ = emptyProtobufList();
            this.caloriesDetailItem_ = emptyProtobufList();
            this.paceDetailItem_ = emptyProtobufList();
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
        public int getType() {
            return this.type_;
        }

        private void setType(int value) {
            this.type_ = value;
        }

        private void clearType() {
            this.type_ = 0;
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

        @Override
        public int getSteps() {
            return this.steps_;
        }

        private void setSteps(int value) {
            this.steps_ = value;
        }

        private void clearSteps() {
            this.steps_ = 0;
        }

        @Override
        public int getStrengthLevel() {
            return this.strengthLevel_;
        }

        private void setStrengthLevel(int value) {
            this.strengthLevel_ = value;
        }

        private void clearStrengthLevel() {
            this.strengthLevel_ = 0;
        }

        @Override
        public float getDistance() {
            return this.distance_;
        }

        private void setDistance(float value) {
            this.distance_ = value;
        }

        private void clearDistance() {
            this.distance_ = 0.0F;
        }

        @Override
        public float getCalories() {
            return this.calories_;
        }

        private void setCalories(float value) {
            this.calories_ = value;
        }

        private void clearCalories() {
            this.calories_ = 0.0F;
        }

        @Override
        public float getAverageStepFrequency() {
            return this.averageStepFrequency_;
        }

        private void setAverageStepFrequency(float value) {
            this.averageStepFrequency_ = value;
        }

        private void clearAverageStepFrequency() {
            this.averageStepFrequency_ = 0.0F;
        }

        @Override
        public float getAverageStride() {
            return this.averageStride_;
        }

        private void setAverageStride(float value) {
            this.averageStride_ = value;
        }

        private void clearAverageStride() {
            this.averageStride_ = 0.0F;
        }

        @Override
        public float getAveragePace() {
            return this.averagePace_;
        }

        private void setAveragePace(float value) {
            this.averagePace_ = value;
        }

        private void clearAveragePace() {
            this.averagePace_ = 0.0F;
        }

        @Override
        public float getMaximumStepFrequency() {
            return this.maximumStepFrequency_;
        }

        private void setMaximumStepFrequency(float value) {
            this.maximumStepFrequency_ = value;
        }

        private void clearMaximumStepFrequency() {
            this.maximumStepFrequency_ = 0.0F;
        }

        @Override
        public float getMaximumPace() {
            return this.maximumPace_;
        }

        private void setMaximumPace(float value) {
            this.maximumPace_ = value;
        }

        private void clearMaximumPace() {
            this.maximumPace_ = 0.0F;
        }

        @Override
        public List<DortaNixProto.HeartRateZoneItem> getHeartRateZoneItemList() {
            return this.heartRateZoneItem_;
        }

        public List<? extends DortaNixProto.HeartRateZoneItemOrBuilder> getHeartRateZoneItemOrBuilderList() {
            return this.heartRateZoneItem_;
        }

        @Override
        public int getHeartRateZoneItemCount() {
            return this.heartRateZoneItem_.size();
        }

        @Override
        public DortaNixProto.HeartRateZoneItem getHeartRateZoneItem(int index) {
            return this.heartRateZoneItem_.get(index);
        }

        public DortaNixProto.HeartRateZoneItemOrBuilder getHeartRateZoneItemOrBuilder(int index) {
            return this.heartRateZoneItem_.get(index);
        }

        private void ensureHeartRateZoneItemIsMutable() {
            if (!this.heartRateZoneItem_.isModifiable()) {
                this.heartRateZoneItem_ = mutableCopy(this.heartRateZoneItem_);
            }

        }

        private void setHeartRateZoneItem(int index, DortaNixProto.HeartRateZoneItem value) {
            Objects.requireNonNull(value);
            this.ensureHeartRateZoneItemIsMutable();
            this.heartRateZoneItem_.set(index, value);
        }

        private void setHeartRateZoneItem(int index, HeartRateZoneItem.Builder builder) {
            this.ensureHeartRateZoneItemIsMutable();
            this.heartRateZoneItem_.set(index, builder.build());
        }

        private void addHeartRateZoneItem(DortaNixProto.HeartRateZoneItem value) {
            Objects.requireNonNull(value);
            this.ensureHeartRateZoneItemIsMutable();
            this.heartRateZoneItem_.add(value);
        }

        private void addHeartRateZoneItem(int index, DortaNixProto.HeartRateZoneItem value) {
            Objects.requireNonNull(value);
            this.ensureHeartRateZoneItemIsMutable();
            this.heartRateZoneItem_.add(index, value);
        }

        private void addHeartRateZoneItem(HeartRateZoneItem.Builder builder) {
            this.ensureHeartRateZoneItemIsMutable();
            this.heartRateZoneItem_.add(builder.build());
        }

        private void addHeartRateZoneItem(int index, HeartRateZoneItem.Builder builder) {
            this.ensureHeartRateZoneItemIsMutable();
            this.heartRateZoneItem_.add(index, builder.build());
        }

        private void addAllHeartRateZoneItem(Iterable<? extends DortaNixProto.HeartRateZoneItem> values) {
            this.ensureHeartRateZoneItemIsMutable();
            AbstractMessageLite.addAll(values, this.heartRateZoneItem_);
        }

        private void clearHeartRateZoneItem() {
            this.heartRateZoneItem_ = emptyProtobufList();
        }

        private void removeHeartRateZoneItem(int index) {
            this.ensureHeartRateZoneItemIsMutable();
            this.heartRateZoneItem_.remove(index);
        }

        @Override
        public List<DortaNixProto.CaloriesDetailItem> getCaloriesDetailItemList() {
            return this.caloriesDetailItem_;
        }

        public List<? extends DortaNixProto.CaloriesDetailItemOrBuilder> getCaloriesDetailItemOrBuilderList() {
            return this.caloriesDetailItem_;
        }

        @Override
        public int getCaloriesDetailItemCount() {
            return this.caloriesDetailItem_.size();
        }

        @Override
        public DortaNixProto.CaloriesDetailItem getCaloriesDetailItem(int index) {
            return this.caloriesDetailItem_.get(index);
        }

        public DortaNixProto.CaloriesDetailItemOrBuilder getCaloriesDetailItemOrBuilder(int index) {
            return this.caloriesDetailItem_.get(index);
        }

        private void ensureCaloriesDetailItemIsMutable() {
            if (!this.caloriesDetailItem_.isModifiable()) {
                this.caloriesDetailItem_ = mutableCopy(this.caloriesDetailItem_);
            }

        }

        private void setCaloriesDetailItem(int index, DortaNixProto.CaloriesDetailItem value) {
            Objects.requireNonNull(value);
            this.ensureCaloriesDetailItemIsMutable();
            this.caloriesDetailItem_.set(index, value);
        }

        private void setCaloriesDetailItem(int index, CaloriesDetailItem.Builder builder) {
            this.ensureCaloriesDetailItemIsMutable();
            this.caloriesDetailItem_.set(index, builder.build());
        }

        private void addCaloriesDetailItem(DortaNixProto.CaloriesDetailItem value) {
            Objects.requireNonNull(value);
            this.ensureCaloriesDetailItemIsMutable();
            this.caloriesDetailItem_.add(value);
        }

        private void addCaloriesDetailItem(int index, DortaNixProto.CaloriesDetailItem value) {
            Objects.requireNonNull(value);
            this.ensureCaloriesDetailItemIsMutable();
            this.caloriesDetailItem_.add(index, value);
        }

        private void addCaloriesDetailItem(CaloriesDetailItem.Builder builder) {
            this.ensureCaloriesDetailItemIsMutable();
            this.caloriesDetailItem_.add(builder.build());
        }

        private void addCaloriesDetailItem(int index, CaloriesDetailItem.Builder builder) {
            this.ensureCaloriesDetailItemIsMutable();
            this.caloriesDetailItem_.add(index, builder.build());
        }

        private void addAllCaloriesDetailItem(Iterable<? extends DortaNixProto.CaloriesDetailItem> values) {
            this.ensureCaloriesDetailItemIsMutable();
            AbstractMessageLite.addAll(values, this.caloriesDetailItem_);
        }

        private void clearCaloriesDetailItem() {
            this.caloriesDetailItem_ = emptyProtobufList();
        }

        private void removeCaloriesDetailItem(int index) {
            this.ensureCaloriesDetailItemIsMutable();
            this.caloriesDetailItem_.remove(index);
        }

        @Override
        public List<DortaNixProto.PaceDetailItem> getPaceDetailItemList() {
            return this.paceDetailItem_;
        }

        public List<? extends DortaNixProto.PaceDetailItemOrBuilder> getPaceDetailItemOrBuilderList() {
            return this.paceDetailItem_;
        }

        @Override
        public int getPaceDetailItemCount() {
            return this.paceDetailItem_.size();
        }

        @Override
        public DortaNixProto.PaceDetailItem getPaceDetailItem(int index) {
            return this.paceDetailItem_.get(index);
        }

        public DortaNixProto.PaceDetailItemOrBuilder getPaceDetailItemOrBuilder(int index) {
            return this.paceDetailItem_.get(index);
        }

        private void ensurePaceDetailItemIsMutable() {
            if (!this.paceDetailItem_.isModifiable()) {
                this.paceDetailItem_ = mutableCopy(this.paceDetailItem_);
            }

        }

        private void setPaceDetailItem(int index, DortaNixProto.PaceDetailItem value) {
            Objects.requireNonNull(value);
            this.ensurePaceDetailItemIsMutable();
            this.paceDetailItem_.set(index, value);
        }

        private void setPaceDetailItem(int index, PaceDetailItem.Builder builder) {
            this.ensurePaceDetailItemIsMutable();
            this.paceDetailItem_.set(index, builder.build());
        }

        private void addPaceDetailItem(DortaNixProto.PaceDetailItem value) {
            Objects.requireNonNull(value);
            this.ensurePaceDetailItemIsMutable();
            this.paceDetailItem_.add(value);
        }

        private void addPaceDetailItem(int index, DortaNixProto.PaceDetailItem value) {
            Objects.requireNonNull(value);
            this.ensurePaceDetailItemIsMutable();
            this.paceDetailItem_.add(index, value);
        }

        private void addPaceDetailItem(PaceDetailItem.Builder builder) {
            this.ensurePaceDetailItemIsMutable();
            this.paceDetailItem_.add(builder.build());
        }

        private void addPaceDetailItem(int index, PaceDetailItem.Builder builder) {
            this.ensurePaceDetailItemIsMutable();
            this.paceDetailItem_.add(index, builder.build());
        }

        private void addAllPaceDetailItem(Iterable<? extends DortaNixProto.PaceDetailItem> values) {
            this.ensurePaceDetailItemIsMutable();
            AbstractMessageLite.addAll(values, this.paceDetailItem_);
        }

        private void clearPaceDetailItem() {
            this.paceDetailItem_ = emptyProtobufList();
        }

        private void removePaceDetailItem(int index) {
            this.ensurePaceDetailItemIsMutable();
            this.paceDetailItem_.remove(index);
        }

        public static DortaNixProto.DortaNixItem parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DortaNixProto.DortaNixItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DortaNixProto.DortaNixItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DortaNixProto.DortaNixItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DortaNixProto.DortaNixItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DortaNixProto.DortaNixItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DortaNixProto.DortaNixItem parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DortaNixProto.DortaNixItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DortaNixProto.DortaNixItem parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DortaNixProto.DortaNixItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DortaNixProto.DortaNixItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DortaNixProto.DortaNixItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DortaNixProto.DortaNixItem.Builder newBuilder() {
            return (DortaNixProto.DortaNixItem.Builder)DEFAULT_INSTANCE.createBuilder();
        }

        public static DortaNixProto.DortaNixItem.Builder newBuilder(DortaNixProto.DortaNixItem prototype) {
            return (DortaNixProto.DortaNixItem.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static DortaNixProto.DortaNixItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DortaNixProto.DortaNixItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // cases follow the ordinal of the requested operation
            switch(method.ordinal()) {
                case 0:
                    return (byte)1;
                case 1:
                    return null;
                case 2:
                    Object[] messageInfoObjects = new Object[]{"index_", "type_", "startTime_", "endTime_", "steps_", "strengthLevel_", "distance_", "calories_", "averageStepFrequency_", "averageStride_", "averagePace_", "maximumStepFrequency_", "maximumPace_", "heartRateZoneItem_", DortaNixProto.HeartRateZoneItem.class, "caloriesDetailItem_", DortaNixProto.CaloriesDetailItem.class, "paceDetailItem_", DortaNixProto.PaceDetailItem.class};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0010\u0000\u0000\u0001\u0010\u0010\u0000\u0003\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u0001\b\u0001\t\u0001\n\u0001\u000b\u0001\f\u0001\r\u0001\u000e\u001b\u000f\u001b\u0010\u001b", messageInfoObjects);
                case 3:
                    return new DortaNixProto.DortaNixItem();
                case 4:
                    return new DortaNixProto.DortaNixItem.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized(DortaNixProto.DortaNixItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
            registerDefaultInstance(DortaNixProto.DortaNixItem.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DortaNixProto.DortaNixItem, Builder> implements DortaNixProto.DortaNixItemOrBuilder {
            private Builder() {
                super(DortaNixProto.DortaNixItem.DEFAULT_INSTANCE);
            }

            @Override
            public int getIndex() {
                return this.instance.getIndex();
            }

            public Builder setIndex(int value) {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).setIndex(value);
                return this;
            }

            public Builder clearIndex() {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).clearIndex();
                return this;
            }

            @Override
            public int getType() {
                return this.instance.getType();
            }

            public Builder setType(int value) {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).setType(value);
                return this;
            }

            public Builder clearType() {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).clearType();
                return this;
            }

            @Override
            public int getStartTime() {
                return this.instance.getStartTime();
            }

            public Builder setStartTime(int value) {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).setStartTime(value);
                return this;
            }

            public Builder clearStartTime() {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).clearStartTime();
                return this;
            }

            @Override
            public int getEndTime() {
                return this.instance.getEndTime();
            }

            public Builder setEndTime(int value) {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).setEndTime(value);
                return this;
            }

            public Builder clearEndTime() {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).clearEndTime();
                return this;
            }

            @Override
            public int getSteps() {
                return this.instance.getSteps();
            }

            public Builder setSteps(int value) {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).setSteps(value);
                return this;
            }

            public Builder clearSteps() {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).clearSteps();
                return this;
            }

            @Override
            public int getStrengthLevel() {
                return this.instance.getStrengthLevel();
            }

            public Builder setStrengthLevel(int value) {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).setStrengthLevel(value);
                return this;
            }

            public Builder clearStrengthLevel() {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).clearStrengthLevel();
                return this;
            }

            @Override
            public float getDistance() {
                return this.instance.getDistance();
            }

            public Builder setDistance(float value) {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).setDistance(value);
                return this;
            }

            public Builder clearDistance() {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).clearDistance();
                return this;
            }

            @Override
            public float getCalories() {
                return this.instance.getCalories();
            }

            public Builder setCalories(float value) {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).setCalories(value);
                return this;
            }

            public Builder clearCalories() {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).clearCalories();
                return this;
            }

            @Override
            public float getAverageStepFrequency() {
                return this.instance.getAverageStepFrequency();
            }

            public Builder setAverageStepFrequency(float value) {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).setAverageStepFrequency(value);
                return this;
            }

            public Builder clearAverageStepFrequency() {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).clearAverageStepFrequency();
                return this;
            }

            @Override
            public float getAverageStride() {
                return this.instance.getAverageStride();
            }

            public Builder setAverageStride(float value) {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).setAverageStride(value);
                return this;
            }

            public Builder clearAverageStride() {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).clearAverageStride();
                return this;
            }

            @Override
            public float getAveragePace() {
                return this.instance.getAveragePace();
            }

            public Builder setAveragePace(float value) {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).setAveragePace(value);
                return this;
            }

            public Builder clearAveragePace() {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).clearAveragePace();
                return this;
            }

            @Override
            public float getMaximumStepFrequency() {
                return this.instance.getMaximumStepFrequency();
            }

            public Builder setMaximumStepFrequency(float value) {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).setMaximumStepFrequency(value);
                return this;
            }

            public Builder clearMaximumStepFrequency() {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).clearMaximumStepFrequency();
                return this;
            }

            @Override
            public float getMaximumPace() {
                return this.instance.getMaximumPace();
            }

            public Builder setMaximumPace(float value) {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).setMaximumPace(value);
                return this;
            }

            public Builder clearMaximumPace() {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).clearMaximumPace();
                return this;
            }

            @Override
            public List<DortaNixProto.HeartRateZoneItem> getHeartRateZoneItemList() {
                return Collections.unmodifiableList(((DortaNixProto.DortaNixItem)this.instance).getHeartRateZoneItemList());
            }

            @Override
            public int getHeartRateZoneItemCount() {
                return this.instance.getHeartRateZoneItemCount();
            }

            @Override
            public DortaNixProto.HeartRateZoneItem getHeartRateZoneItem(int index) {
                return this.instance.getHeartRateZoneItem(index);
            }

            public Builder setHeartRateZoneItem(int index, DortaNixProto.HeartRateZoneItem value) {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).setHeartRateZoneItem(index, value);
                return this;
            }

            public Builder setHeartRateZoneItem(int index, HeartRateZoneItem.Builder builder) {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).setHeartRateZoneItem(index, builder);
                return this;
            }

            public Builder addHeartRateZoneItem(DortaNixProto.HeartRateZoneItem value) {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).addHeartRateZoneItem(value);
                return this;
            }

            public Builder addHeartRateZoneItem(int index, DortaNixProto.HeartRateZoneItem value) {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).addHeartRateZoneItem(index, value);
                return this;
            }

            public Builder addHeartRateZoneItem(HeartRateZoneItem.Builder builder) {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).addHeartRateZoneItem(builder);
                return this;
            }

            public Builder addHeartRateZoneItem(int index, HeartRateZoneItem.Builder builder) {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).addHeartRateZoneItem(index, builder);
                return this;
            }

            public Builder addAllHeartRateZoneItem(Iterable<? extends DortaNixProto.HeartRateZoneItem> values) {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).addAllHeartRateZoneItem(values);
                return this;
            }

            public Builder clearHeartRateZoneItem() {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).clearHeartRateZoneItem();
                return this;
            }

            public Builder removeHeartRateZoneItem(int index) {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).removeHeartRateZoneItem(index);
                return this;
            }

            @Override
            public List<DortaNixProto.CaloriesDetailItem> getCaloriesDetailItemList() {
                return Collections.unmodifiableList(((DortaNixProto.DortaNixItem)this.instance).getCaloriesDetailItemList());
            }

            @Override
            public int getCaloriesDetailItemCount() {
                return this.instance.getCaloriesDetailItemCount();
            }

            @Override
            public DortaNixProto.CaloriesDetailItem getCaloriesDetailItem(int index) {
                return this.instance.getCaloriesDetailItem(index);
            }

            public Builder setCaloriesDetailItem(int index, DortaNixProto.CaloriesDetailItem value) {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).setCaloriesDetailItem(index, value);
                return this;
            }

            public Builder setCaloriesDetailItem(int index, CaloriesDetailItem.Builder builder) {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).setCaloriesDetailItem(index, builder);
                return this;
            }

            public Builder addCaloriesDetailItem(DortaNixProto.CaloriesDetailItem value) {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).addCaloriesDetailItem(value);
                return this;
            }

            public Builder addCaloriesDetailItem(int index, DortaNixProto.CaloriesDetailItem value) {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).addCaloriesDetailItem(index, value);
                return this;
            }

            public Builder addCaloriesDetailItem(CaloriesDetailItem.Builder builder) {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).addCaloriesDetailItem(builder);
                return this;
            }

            public Builder addCaloriesDetailItem(int index, CaloriesDetailItem.Builder builder) {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).addCaloriesDetailItem(index, builder);
                return this;
            }

            public Builder addAllCaloriesDetailItem(Iterable<? extends DortaNixProto.CaloriesDetailItem> values) {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).addAllCaloriesDetailItem(values);
                return this;
            }

            public Builder clearCaloriesDetailItem() {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).clearCaloriesDetailItem();
                return this;
            }

            public Builder removeCaloriesDetailItem(int index) {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).removeCaloriesDetailItem(index);
                return this;
            }

            @Override
            public List<DortaNixProto.PaceDetailItem> getPaceDetailItemList() {
                return Collections.unmodifiableList(((DortaNixProto.DortaNixItem)this.instance).getPaceDetailItemList());
            }

            @Override
            public int getPaceDetailItemCount() {
                return this.instance.getPaceDetailItemCount();
            }

            @Override
            public DortaNixProto.PaceDetailItem getPaceDetailItem(int index) {
                return this.instance.getPaceDetailItem(index);
            }

            public Builder setPaceDetailItem(int index, DortaNixProto.PaceDetailItem value) {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).setPaceDetailItem(index, value);
                return this;
            }

            public Builder setPaceDetailItem(int index, PaceDetailItem.Builder builder) {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).setPaceDetailItem(index, builder);
                return this;
            }

            public Builder addPaceDetailItem(DortaNixProto.PaceDetailItem value) {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).addPaceDetailItem(value);
                return this;
            }

            public Builder addPaceDetailItem(int index, DortaNixProto.PaceDetailItem value) {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).addPaceDetailItem(index, value);
                return this;
            }

            public Builder addPaceDetailItem(PaceDetailItem.Builder builder) {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).addPaceDetailItem(builder);
                return this;
            }

            public Builder addPaceDetailItem(int index, PaceDetailItem.Builder builder) {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).addPaceDetailItem(index, builder);
                return this;
            }

            public Builder addAllPaceDetailItem(Iterable<? extends DortaNixProto.PaceDetailItem> values) {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).addAllPaceDetailItem(values);
                return this;
            }

            public Builder clearPaceDetailItem() {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).clearPaceDetailItem();
                return this;
            }

            public Builder removePaceDetailItem(int index) {
                this.copyOnWrite();
                ((DortaNixProto.DortaNixItem)this.instance).removePaceDetailItem(index);
                return this;
            }
        }
    }

    public interface DortaNixItemOrBuilder extends MessageLiteOrBuilder {
        int getIndex();

        int getType();

        int getStartTime();

        int getEndTime();

        int getSteps();

        int getStrengthLevel();

        float getDistance();

        float getCalories();

        float getAverageStepFrequency();

        float getAverageStride();

        float getAveragePace();

        float getMaximumStepFrequency();

        float getMaximumPace();

        List<DortaNixProto.HeartRateZoneItem> getHeartRateZoneItemList();

        DortaNixProto.HeartRateZoneItem getHeartRateZoneItem(int index);

        int getHeartRateZoneItemCount();

        List<DortaNixProto.CaloriesDetailItem> getCaloriesDetailItemList();

        DortaNixProto.CaloriesDetailItem getCaloriesDetailItem(int index);

        int getCaloriesDetailItemCount();

        List<DortaNixProto.PaceDetailItem> getPaceDetailItemList();

        DortaNixProto.PaceDetailItem getPaceDetailItem(int index);

        int getPaceDetailItemCount();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class HeartRateZoneItem extends GeneratedMessageLite<DortaNixProto.HeartRateZoneItem, DortaNixProto.HeartRateZoneItem.Builder> implements DortaNixProto.HeartRateZoneItemOrBuilder {
        private int type_;
        public static final int TYPE_FIELD_NUMBER = 1;
        private int duration_;
        public static final int DURATION_FIELD_NUMBER = 2;
        private static final DortaNixProto.HeartRateZoneItem DEFAULT_INSTANCE = new DortaNixProto.HeartRateZoneItem();
        private static volatile Parser<DortaNixProto.HeartRateZoneItem> PARSER;

        private HeartRateZoneItem() {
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

        @Override
        public int getDuration() {
            return this.duration_;
        }

        private void setDuration(int value) {
            this.duration_ = value;
        }

        private void clearDuration() {
            this.duration_ = 0;
        }

        public static DortaNixProto.HeartRateZoneItem parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DortaNixProto.HeartRateZoneItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DortaNixProto.HeartRateZoneItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DortaNixProto.HeartRateZoneItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DortaNixProto.HeartRateZoneItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DortaNixProto.HeartRateZoneItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DortaNixProto.HeartRateZoneItem parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DortaNixProto.HeartRateZoneItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DortaNixProto.HeartRateZoneItem parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DortaNixProto.HeartRateZoneItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DortaNixProto.HeartRateZoneItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DortaNixProto.HeartRateZoneItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DortaNixProto.HeartRateZoneItem.Builder newBuilder() {
            return (DortaNixProto.HeartRateZoneItem.Builder)DEFAULT_INSTANCE.createBuilder();
        }

        public static DortaNixProto.HeartRateZoneItem.Builder newBuilder(DortaNixProto.HeartRateZoneItem prototype) {
            return (DortaNixProto.HeartRateZoneItem.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static DortaNixProto.HeartRateZoneItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DortaNixProto.HeartRateZoneItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // cases follow the ordinal of the requested operation
            switch(method.ordinal()) {
                case 0:
                    return (byte)1;
                case 1:
                    return null;
                case 2:
                    Object[] messageInfoObjects = new Object[]{"type_", "duration_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", messageInfoObjects);
                case 3:
                    return new DortaNixProto.HeartRateZoneItem();
                case 4:
                    return new DortaNixProto.HeartRateZoneItem.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized(DortaNixProto.HeartRateZoneItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
            registerDefaultInstance(DortaNixProto.HeartRateZoneItem.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DortaNixProto.HeartRateZoneItem, Builder> implements DortaNixProto.HeartRateZoneItemOrBuilder {
            private Builder() {
                super(DortaNixProto.HeartRateZoneItem.DEFAULT_INSTANCE);
            }

            @Override
            public int getType() {
                return this.instance.getType();
            }

            public Builder setType(int value) {
                this.copyOnWrite();
                ((DortaNixProto.HeartRateZoneItem)this.instance).setType(value);
                return this;
            }

            public Builder clearType() {
                this.copyOnWrite();
                ((DortaNixProto.HeartRateZoneItem)this.instance).clearType();
                return this;
            }

            @Override
            public int getDuration() {
                return this.instance.getDuration();
            }

            public Builder setDuration(int value) {
                this.copyOnWrite();
                ((DortaNixProto.HeartRateZoneItem)this.instance).setDuration(value);
                return this;
            }

            public Builder clearDuration() {
                this.copyOnWrite();
                ((DortaNixProto.HeartRateZoneItem)this.instance).clearDuration();
                return this;
            }
        }
    }

    public interface HeartRateZoneItemOrBuilder extends MessageLiteOrBuilder {
        int getType();

        int getDuration();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class CaloriesDetailItem extends GeneratedMessageLite<DortaNixProto.CaloriesDetailItem, DortaNixProto.CaloriesDetailItem.Builder> implements DortaNixProto.CaloriesDetailItemOrBuilder {
        private float calories_;
        public static final int CALORIES_FIELD_NUMBER = 1;
        private int dataTime_;
        public static final int DATA_TIME_FIELD_NUMBER = 2;
        private static final DortaNixProto.CaloriesDetailItem DEFAULT_INSTANCE = new DortaNixProto.CaloriesDetailItem();
        private static volatile Parser<DortaNixProto.CaloriesDetailItem> PARSER;

        private CaloriesDetailItem() {
        }

        @Override
        public float getCalories() {
            return this.calories_;
        }

        private void setCalories(float value) {
            this.calories_ = value;
        }

        private void clearCalories() {
            this.calories_ = 0.0F;
        }

        @Override
        public int getDataTime() {
            return this.dataTime_;
        }

        private void setDataTime(int value) {
            this.dataTime_ = value;
        }

        private void clearDataTime() {
            this.dataTime_ = 0;
        }

        public static DortaNixProto.CaloriesDetailItem parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DortaNixProto.CaloriesDetailItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DortaNixProto.CaloriesDetailItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DortaNixProto.CaloriesDetailItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DortaNixProto.CaloriesDetailItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DortaNixProto.CaloriesDetailItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DortaNixProto.CaloriesDetailItem parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DortaNixProto.CaloriesDetailItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DortaNixProto.CaloriesDetailItem parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DortaNixProto.CaloriesDetailItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DortaNixProto.CaloriesDetailItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DortaNixProto.CaloriesDetailItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DortaNixProto.CaloriesDetailItem.Builder newBuilder() {
            return (DortaNixProto.CaloriesDetailItem.Builder)DEFAULT_INSTANCE.createBuilder();
        }

        public static DortaNixProto.CaloriesDetailItem.Builder newBuilder(DortaNixProto.CaloriesDetailItem prototype) {
            return (DortaNixProto.CaloriesDetailItem.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static DortaNixProto.CaloriesDetailItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DortaNixProto.CaloriesDetailItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // cases follow the ordinal of the requested operation
            switch(method.ordinal()) {
                case 0:
                    return (byte)1;
                case 1:
                    return null;
                case 2:
                    Object[] messageInfoObjects = new Object[]{"calories_", "dataTime_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0001\u0002\u000b", messageInfoObjects);
                case 3:
                    return new DortaNixProto.CaloriesDetailItem();
                case 4:
                    return new DortaNixProto.CaloriesDetailItem.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized(DortaNixProto.CaloriesDetailItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
            registerDefaultInstance(DortaNixProto.CaloriesDetailItem.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DortaNixProto.CaloriesDetailItem, Builder> implements DortaNixProto.CaloriesDetailItemOrBuilder {
            private Builder() {
                super(DortaNixProto.CaloriesDetailItem.DEFAULT_INSTANCE);
            }

            @Override
            public float getCalories() {
                return this.instance.getCalories();
            }

            public Builder setCalories(float value) {
                this.copyOnWrite();
                ((DortaNixProto.CaloriesDetailItem)this.instance).setCalories(value);
                return this;
            }

            public Builder clearCalories() {
                this.copyOnWrite();
                ((DortaNixProto.CaloriesDetailItem)this.instance).clearCalories();
                return this;
            }

            @Override
            public int getDataTime() {
                return this.instance.getDataTime();
            }

            public Builder setDataTime(int value) {
                this.copyOnWrite();
                ((DortaNixProto.CaloriesDetailItem)this.instance).setDataTime(value);
                return this;
            }

            public Builder clearDataTime() {
                this.copyOnWrite();
                ((DortaNixProto.CaloriesDetailItem)this.instance).clearDataTime();
                return this;
            }
        }
    }

    public interface CaloriesDetailItemOrBuilder extends MessageLiteOrBuilder {
        float getCalories();

        int getDataTime();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class PaceDetailItem extends GeneratedMessageLite<DortaNixProto.PaceDetailItem, DortaNixProto.PaceDetailItem.Builder> implements DortaNixProto.PaceDetailItemOrBuilder {
        private int duration_;
        public static final int DURATION_FIELD_NUMBER = 1;
        private static final DortaNixProto.PaceDetailItem DEFAULT_INSTANCE = new DortaNixProto.PaceDetailItem();
        private static volatile Parser<DortaNixProto.PaceDetailItem> PARSER;

        private PaceDetailItem() {
        }

        @Override
        public int getDuration() {
            return this.duration_;
        }

        private void setDuration(int value) {
            this.duration_ = value;
        }

        private void clearDuration() {
            this.duration_ = 0;
        }

        public static DortaNixProto.PaceDetailItem parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DortaNixProto.PaceDetailItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DortaNixProto.PaceDetailItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DortaNixProto.PaceDetailItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DortaNixProto.PaceDetailItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DortaNixProto.PaceDetailItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DortaNixProto.PaceDetailItem parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DortaNixProto.PaceDetailItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DortaNixProto.PaceDetailItem parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DortaNixProto.PaceDetailItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DortaNixProto.PaceDetailItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DortaNixProto.PaceDetailItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DortaNixProto.PaceDetailItem.Builder newBuilder() {
            return (DortaNixProto.PaceDetailItem.Builder)DEFAULT_INSTANCE.createBuilder();
        }

        public static DortaNixProto.PaceDetailItem.Builder newBuilder(DortaNixProto.PaceDetailItem prototype) {
            return (DortaNixProto.PaceDetailItem.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static DortaNixProto.PaceDetailItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DortaNixProto.PaceDetailItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // cases follow the ordinal of the requested operation
            switch(method.ordinal()) {
                case 0:
                    return (byte)1;
                case 1:
                    return null;
                case 2:
                    Object[] messageInfoObjects = new Object[]{"duration_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", messageInfoObjects);
                case 3:
                    return new DortaNixProto.PaceDetailItem();
                case 4:
                    return new DortaNixProto.PaceDetailItem.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized(DortaNixProto.PaceDetailItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
            registerDefaultInstance(DortaNixProto.PaceDetailItem.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DortaNixProto.PaceDetailItem, Builder> implements DortaNixProto.PaceDetailItemOrBuilder {
            private Builder() {
                super(DortaNixProto.PaceDetailItem.DEFAULT_INSTANCE);
            }

            @Override
            public int getDuration() {
                return this.instance.getDuration();
            }

            public Builder setDuration(int value) {
                this.copyOnWrite();
                ((DortaNixProto.PaceDetailItem)this.instance).setDuration(value);
                return this;
            }

            public Builder clearDuration() {
                this.copyOnWrite();
                ((DortaNixProto.PaceDetailItem)this.instance).clearDuration();
                return this;
            }
        }
    }

    public interface PaceDetailItemOrBuilder extends MessageLiteOrBuilder {
        int getDuration();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }
}
