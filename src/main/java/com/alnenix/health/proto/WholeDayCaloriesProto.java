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

public final class WholeDayCaloriesProto {
   private WholeDayCaloriesProto() {}
   public static void registerAllExtensions(ExtensionRegistryLite registry) {}

   public interface WholeDayCaloriesItemOrBuilder extends MessageLiteOrBuilder {
      int getTimeOffset();
      float getCalories();

      @Override
      MessageLite getDefaultInstanceForType();

      @Override
      boolean isInitialized();
   }

   public static final class WholeDayCaloriesItem extends GeneratedMessageLite<WholeDayCaloriesProto.WholeDayCaloriesItem, WholeDayCaloriesProto.WholeDayCaloriesItem.Builder> implements WholeDayCaloriesProto.WholeDayCaloriesItemOrBuilder {
      private int timeOffset_;
      public static final int TIME_OFFSET_FIELD_NUMBER = 1;
      public static final int CALORIES_FIELD_NUMBER = 2;
      private float calories_;
      private static final WholeDayCaloriesProto.WholeDayCaloriesItem DEFAULT_INSTANCE = new WholeDayCaloriesProto.WholeDayCaloriesItem();
      private static volatile Parser<WholeDayCaloriesProto.WholeDayCaloriesItem> PARSER;

      private WholeDayCaloriesItem() {
      }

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
      public float getCalories() {
         return this.calories_;
      }

      private void setCalories(float value) {
         this.calories_ = value;
      }

      private void clearCalories() {
         this.calories_ = 0.0F;
      }

      public static WholeDayCaloriesProto.WholeDayCaloriesItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (WholeDayCaloriesProto.WholeDayCaloriesItem)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static WholeDayCaloriesProto.WholeDayCaloriesItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (WholeDayCaloriesProto.WholeDayCaloriesItem)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static WholeDayCaloriesProto.WholeDayCaloriesItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (WholeDayCaloriesProto.WholeDayCaloriesItem)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static WholeDayCaloriesProto.WholeDayCaloriesItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (WholeDayCaloriesProto.WholeDayCaloriesItem)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static WholeDayCaloriesProto.WholeDayCaloriesItem parseFrom(InputStream input) throws InvalidProtocolBufferException {
         return (WholeDayCaloriesProto.WholeDayCaloriesItem)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static WholeDayCaloriesProto.WholeDayCaloriesItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (WholeDayCaloriesProto.WholeDayCaloriesItem)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static WholeDayCaloriesProto.WholeDayCaloriesItem parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
         return (WholeDayCaloriesProto.WholeDayCaloriesItem)parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static WholeDayCaloriesProto.WholeDayCaloriesItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (WholeDayCaloriesProto.WholeDayCaloriesItem)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static WholeDayCaloriesProto.WholeDayCaloriesItem parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
         return (WholeDayCaloriesProto.WholeDayCaloriesItem)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static WholeDayCaloriesProto.WholeDayCaloriesItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (WholeDayCaloriesProto.WholeDayCaloriesItem)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static WholeDayCaloriesProto.WholeDayCaloriesItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (WholeDayCaloriesProto.WholeDayCaloriesItem)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static WholeDayCaloriesProto.WholeDayCaloriesItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (WholeDayCaloriesProto.WholeDayCaloriesItem)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static WholeDayCaloriesProto.WholeDayCaloriesItem.Builder newBuilder() {
         return (WholeDayCaloriesProto.WholeDayCaloriesItem.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static WholeDayCaloriesProto.WholeDayCaloriesItem.Builder newBuilder(WholeDayCaloriesProto.WholeDayCaloriesItem prototype) {
         return (WholeDayCaloriesProto.WholeDayCaloriesItem.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static WholeDayCaloriesProto.WholeDayCaloriesItem getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<WholeDayCaloriesProto.WholeDayCaloriesItem> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch (method.ordinal()) {
            case 0:
               return (byte)1;
            case 1:
               return null;
            case 2:
               Object[] objects = new Object[]{"timeOffset_", "calories_"};
               String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u0001";
               return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
               return new WholeDayCaloriesProto.WholeDayCaloriesItem();
            case 4:
               return new WholeDayCaloriesProto.WholeDayCaloriesItem.Builder();
            case 5:
               return DEFAULT_INSTANCE;
            case 6:
               Parser<WholeDayCaloriesProto.WholeDayCaloriesItem> parser = PARSER;
               if (parser == null) {
                  synchronized(WholeDayCaloriesProto.WholeDayCaloriesItem.class) {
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
         registerDefaultInstance(WholeDayCaloriesProto.WholeDayCaloriesItem.class, DEFAULT_INSTANCE);
      }

      public static final class Builder extends GeneratedMessageLite.Builder<WholeDayCaloriesProto.WholeDayCaloriesItem, WholeDayCaloriesProto.WholeDayCaloriesItem.Builder> implements WholeDayCaloriesProto.WholeDayCaloriesItemOrBuilder {
         private Builder() {
            super(WholeDayCaloriesProto.WholeDayCaloriesItem.DEFAULT_INSTANCE);
         }

         @Override
         public int getTimeOffset() {
            return ((WholeDayCaloriesProto.WholeDayCaloriesItem)this.instance).getTimeOffset();
         }

         public WholeDayCaloriesProto.WholeDayCaloriesItem.Builder setTimeOffset(int value) {
            this.copyOnWrite();
            ((WholeDayCaloriesProto.WholeDayCaloriesItem)this.instance).setTimeOffset(value);
            return this;
         }

         public WholeDayCaloriesProto.WholeDayCaloriesItem.Builder clearTimeOffset() {
            this.copyOnWrite();
            ((WholeDayCaloriesProto.WholeDayCaloriesItem)this.instance).clearTimeOffset();
            return this;
         }

         @Override
         public float getCalories() {
            return ((WholeDayCaloriesProto.WholeDayCaloriesItem)this.instance).getCalories();
         }

         public WholeDayCaloriesProto.WholeDayCaloriesItem.Builder setCalories(float value) {
            this.copyOnWrite();
            ((WholeDayCaloriesProto.WholeDayCaloriesItem)this.instance).setCalories(value);
            return this;
         }

         public WholeDayCaloriesProto.WholeDayCaloriesItem.Builder clearCalories() {
            this.copyOnWrite();
            ((WholeDayCaloriesProto.WholeDayCaloriesItem)this.instance).clearCalories();
            return this;
         }
      }
   }

   public interface WholeDayCaloriesDataOrBuilder extends MessageLiteOrBuilder {
      int getIndex();

      int getStartTime();

      int getInterval();

      List<WholeDayCaloriesProto.WholeDayCaloriesItem> getDataList();

      WholeDayCaloriesProto.WholeDayCaloriesItem getData(int index);

      int getDataCount();

      @Override
      MessageLite getDefaultInstanceForType();

      @Override
      boolean isInitialized();
   }

   public static final class WholeDayCaloriesData extends GeneratedMessageLite<WholeDayCaloriesProto.WholeDayCaloriesData, WholeDayCaloriesProto.WholeDayCaloriesData.Builder> implements WholeDayCaloriesProto.WholeDayCaloriesDataOrBuilder {
      private int index_;
      public static final int INDEX_FIELD_NUMBER = 1;
      private int startTime_;
      public static final int START_TIME_FIELD_NUMBER = 2;
      private int interval_;
      public static final int INTERVAL_FIELD_NUMBER = 3;
      private Internal.ProtobufList<WholeDayCaloriesProto.WholeDayCaloriesItem> data_;
      public static final int DATA_FIELD_NUMBER = 4;
      private static final WholeDayCaloriesProto.WholeDayCaloriesData DEFAULT_INSTANCE = new WholeDayCaloriesProto.WholeDayCaloriesData();
      private static volatile Parser<WholeDayCaloriesProto.WholeDayCaloriesData> PARSER;

      private WholeDayCaloriesData() {
         this.data_ = emptyProtobufList();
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
      public List<WholeDayCaloriesProto.WholeDayCaloriesItem> getDataList() {
         return this.data_;
      }

      public List<? extends WholeDayCaloriesProto.WholeDayCaloriesItemOrBuilder> getDataOrBuilderList() {
         return this.data_;
      }

      @Override
      public int getDataCount() {
         return this.data_.size();
      }

      @Override
      public WholeDayCaloriesProto.WholeDayCaloriesItem getData(int index) {
         return (WholeDayCaloriesProto.WholeDayCaloriesItem)this.data_.get(index);
      }

      public WholeDayCaloriesProto.WholeDayCaloriesItemOrBuilder getDataOrBuilder(int index) {
         return (WholeDayCaloriesProto.WholeDayCaloriesItemOrBuilder)this.data_.get(index);
      }

      private void ensureDataIsMutable() {
         Internal.ProtobufList<WholeDayCaloriesProto.WholeDayCaloriesItem> tmp = this.data_;
         if (!tmp.isModifiable()) {
            this.data_ = mutableCopy(tmp);
         }

      }

      private void setData(int index, WholeDayCaloriesProto.WholeDayCaloriesItem value) {
         Objects.requireNonNull(value);
         this.ensureDataIsMutable();
         this.data_.set(index, value);
      }

      private void setData(int index, WholeDayCaloriesProto.WholeDayCaloriesItem.Builder builderForValue) {
         this.ensureDataIsMutable();
         this.data_.set(index, builderForValue.build());
      }

      private void addData(WholeDayCaloriesProto.WholeDayCaloriesItem value) {
         Objects.requireNonNull(value);
         this.ensureDataIsMutable();
         this.data_.add(value);
      }

      private void addData(int index, WholeDayCaloriesProto.WholeDayCaloriesItem value) {
         Objects.requireNonNull(value);
         this.ensureDataIsMutable();
         this.data_.add(index, value);
      }

      private void addData(WholeDayCaloriesProto.WholeDayCaloriesItem.Builder value) {
         this.ensureDataIsMutable();
         this.data_.add(value.build());
      }

      private void addData(int index, WholeDayCaloriesProto.WholeDayCaloriesItem.Builder value) {
         this.ensureDataIsMutable();
         this.data_.add(index, value.build());
      }

      private void addAllData(Iterable<? extends WholeDayCaloriesProto.WholeDayCaloriesItem> values) {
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

      public static WholeDayCaloriesProto.WholeDayCaloriesData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (WholeDayCaloriesProto.WholeDayCaloriesData)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static WholeDayCaloriesProto.WholeDayCaloriesData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (WholeDayCaloriesProto.WholeDayCaloriesData)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static WholeDayCaloriesProto.WholeDayCaloriesData parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (WholeDayCaloriesProto.WholeDayCaloriesData)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static WholeDayCaloriesProto.WholeDayCaloriesData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (WholeDayCaloriesProto.WholeDayCaloriesData)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static WholeDayCaloriesProto.WholeDayCaloriesData parseFrom(InputStream input) throws InvalidProtocolBufferException {
         return (WholeDayCaloriesProto.WholeDayCaloriesData)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static WholeDayCaloriesProto.WholeDayCaloriesData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (WholeDayCaloriesProto.WholeDayCaloriesData)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static WholeDayCaloriesProto.WholeDayCaloriesData parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
         return (WholeDayCaloriesProto.WholeDayCaloriesData)parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static WholeDayCaloriesProto.WholeDayCaloriesData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (WholeDayCaloriesProto.WholeDayCaloriesData)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static WholeDayCaloriesProto.WholeDayCaloriesData parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
         return (WholeDayCaloriesProto.WholeDayCaloriesData)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static WholeDayCaloriesProto.WholeDayCaloriesData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (WholeDayCaloriesProto.WholeDayCaloriesData)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static WholeDayCaloriesProto.WholeDayCaloriesData parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (WholeDayCaloriesProto.WholeDayCaloriesData)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static WholeDayCaloriesProto.WholeDayCaloriesData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (WholeDayCaloriesProto.WholeDayCaloriesData)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static WholeDayCaloriesProto.WholeDayCaloriesData.Builder newBuilder() {
         return (WholeDayCaloriesProto.WholeDayCaloriesData.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static WholeDayCaloriesProto.WholeDayCaloriesData.Builder newBuilder(WholeDayCaloriesProto.WholeDayCaloriesData prototype) {
         return (WholeDayCaloriesProto.WholeDayCaloriesData.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static WholeDayCaloriesProto.WholeDayCaloriesData getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<WholeDayCaloriesProto.WholeDayCaloriesData> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch (method.ordinal()) {
            case 0:
               return (byte)1;
            case 1:
               return null;
            case 2:
               Object[] objects = new Object[]{"index_", "startTime_", "interval_", "data_", WholeDayCaloriesProto.WholeDayCaloriesItem.class};
               String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u001b";
               return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
               return new WholeDayCaloriesProto.WholeDayCaloriesData();
            case 4:
               return new WholeDayCaloriesProto.WholeDayCaloriesData.Builder();
            case 5:
               return DEFAULT_INSTANCE;
            case 6:
               Parser<WholeDayCaloriesProto.WholeDayCaloriesData> parser = PARSER;
               if (parser == null) {
                  synchronized(WholeDayCaloriesProto.WholeDayCaloriesData.class) {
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
         registerDefaultInstance(WholeDayCaloriesProto.WholeDayCaloriesData.class, DEFAULT_INSTANCE);
      }

      public static final class Builder extends GeneratedMessageLite.Builder<WholeDayCaloriesProto.WholeDayCaloriesData, WholeDayCaloriesProto.WholeDayCaloriesData.Builder> implements WholeDayCaloriesProto.WholeDayCaloriesDataOrBuilder {
         private Builder() {
            super(WholeDayCaloriesProto.WholeDayCaloriesData.DEFAULT_INSTANCE);
         }

         @Override
         public int getIndex() {
            return ((WholeDayCaloriesProto.WholeDayCaloriesData)this.instance).getIndex();
         }

         public WholeDayCaloriesProto.WholeDayCaloriesData.Builder setIndex(int value) {
            this.copyOnWrite();
            ((WholeDayCaloriesProto.WholeDayCaloriesData)this.instance).setIndex(value);
            return this;
         }

         public WholeDayCaloriesProto.WholeDayCaloriesData.Builder clearIndex() {
            this.copyOnWrite();
            ((WholeDayCaloriesProto.WholeDayCaloriesData)this.instance).clearIndex();
            return this;
         }

         @Override
         public int getStartTime() {
            return ((WholeDayCaloriesProto.WholeDayCaloriesData)this.instance).getStartTime();
         }

         public WholeDayCaloriesProto.WholeDayCaloriesData.Builder setStartTime(int value) {
            this.copyOnWrite();
            ((WholeDayCaloriesProto.WholeDayCaloriesData)this.instance).setStartTime(value);
            return this;
         }

         public WholeDayCaloriesProto.WholeDayCaloriesData.Builder clearStartTime() {
            this.copyOnWrite();
            ((WholeDayCaloriesProto.WholeDayCaloriesData)this.instance).clearStartTime();
            return this;
         }

         @Override
         public int getInterval() {
            return ((WholeDayCaloriesProto.WholeDayCaloriesData)this.instance).getInterval();
         }

         public WholeDayCaloriesProto.WholeDayCaloriesData.Builder setInterval(int value) {
            this.copyOnWrite();
            ((WholeDayCaloriesProto.WholeDayCaloriesData)this.instance).setInterval(value);
            return this;
         }

         public WholeDayCaloriesProto.WholeDayCaloriesData.Builder clearInterval() {
            this.copyOnWrite();
            ((WholeDayCaloriesProto.WholeDayCaloriesData)this.instance).clearInterval();
            return this;
         }

         @Override
         public List<WholeDayCaloriesProto.WholeDayCaloriesItem> getDataList() {
            return Collections.unmodifiableList(((WholeDayCaloriesProto.WholeDayCaloriesData)this.instance).getDataList());
         }

         @Override
         public int getDataCount() {
            return ((WholeDayCaloriesProto.WholeDayCaloriesData)this.instance).getDataCount();
         }

         @Override
         public WholeDayCaloriesProto.WholeDayCaloriesItem getData(int index) {
            return ((WholeDayCaloriesProto.WholeDayCaloriesData)this.instance).getData(index);
         }

         public WholeDayCaloriesProto.WholeDayCaloriesData.Builder setData(int index, WholeDayCaloriesProto.WholeDayCaloriesItem value) {
            this.copyOnWrite();
            ((WholeDayCaloriesProto.WholeDayCaloriesData)this.instance).setData(index, value);
            return this;
         }

         public WholeDayCaloriesProto.WholeDayCaloriesData.Builder setData(int index, WholeDayCaloriesProto.WholeDayCaloriesItem.Builder builderForValue) {
            this.copyOnWrite();
            ((WholeDayCaloriesProto.WholeDayCaloriesData)this.instance).setData(index, builderForValue);
            return this;
         }

         public WholeDayCaloriesProto.WholeDayCaloriesData.Builder addData(WholeDayCaloriesProto.WholeDayCaloriesItem value) {
            this.copyOnWrite();
            ((WholeDayCaloriesProto.WholeDayCaloriesData)this.instance).addData(value);
            return this;
         }

         public WholeDayCaloriesProto.WholeDayCaloriesData.Builder addData(int index, WholeDayCaloriesProto.WholeDayCaloriesItem value) {
            this.copyOnWrite();
            ((WholeDayCaloriesProto.WholeDayCaloriesData)this.instance).addData(index, value);
            return this;
         }

         public WholeDayCaloriesProto.WholeDayCaloriesData.Builder addData(WholeDayCaloriesProto.WholeDayCaloriesItem.Builder builderForValue) {
            this.copyOnWrite();
            ((WholeDayCaloriesProto.WholeDayCaloriesData)this.instance).addData(builderForValue);
            return this;
         }

         public WholeDayCaloriesProto.WholeDayCaloriesData.Builder addData(int index, WholeDayCaloriesProto.WholeDayCaloriesItem.Builder builderForValue) {
            this.copyOnWrite();
            ((WholeDayCaloriesProto.WholeDayCaloriesData)this.instance).addData(index, builderForValue);
            return this;
         }

         public WholeDayCaloriesProto.WholeDayCaloriesData.Builder addAllData(Iterable<? extends WholeDayCaloriesProto.WholeDayCaloriesItem> values) {
            this.copyOnWrite();
            ((WholeDayCaloriesProto.WholeDayCaloriesData)this.instance).addAllData(values);
            return this;
         }

         public WholeDayCaloriesProto.WholeDayCaloriesData.Builder clearData() {
            this.copyOnWrite();
            ((WholeDayCaloriesProto.WholeDayCaloriesData)this.instance).clearData();
            return this;
         }

         public WholeDayCaloriesProto.WholeDayCaloriesData.Builder removeData(int index) {
            this.copyOnWrite();
            ((WholeDayCaloriesProto.WholeDayCaloriesData)this.instance).removeData(index);
            return this;
         }
      }
   }
}
