package com.alnenix.health.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.CodedInputStream;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BloodOxygenProto {
    private BloodOxygenProto() {
    }
    public interface BloodOxygenDataOrBuilder extends
        MessageLiteOrBuilder {

      /**
       * @return The index.
       */
      int getIndex();

      /**
       * @return The startTime.
       */
      int getStartTime();

      /**
       * @return The interval.
       */
      int getInterval();

      java.util.List<BloodOxygenItem> 
          getDataList();
      BloodOxygenItem getData(int index);
      int getDataCount();

      @Override
      MessageLite getDefaultInstanceForType();

      @Override
      boolean isInitialized();
    }
    /**
     * Protobuf type {@code BloodOxygenData}
     */
    public  static final class BloodOxygenData extends
        GeneratedMessageLite<BloodOxygenData, BloodOxygenData.Builder> implements
        BloodOxygenDataOrBuilder {
      private BloodOxygenData() {
        data_ = emptyProtobufList();
      }
      public static final int INDEX_FIELD_NUMBER = 1;
      private int index_;
      /**
       * @return The index.
       */
      @Override
      public int getIndex() {
        return index_;
      }
      /**
       * @param value The index to set.
       */
      private void setIndex(int value) {
        
        index_ = value;
      }
      private void clearIndex() {
        
        index_ = 0;
      }

      public static final int START_TIME_FIELD_NUMBER = 2;
      private int startTime_;
      /**
       * @return The startTime.
       */
      @Override
      public int getStartTime() {
        return startTime_;
      }
      /**
       * @param value The startTime to set.
       */
      private void setStartTime(int value) {
        
        startTime_ = value;
      }
      private void clearStartTime() {
        
        startTime_ = 0;
      }

      public static final int INTERVAL_FIELD_NUMBER = 3;
      private int interval_;
      /**
       * @return The interval.
       */
      @Override
      public int getInterval() {
        return interval_;
      }
      /**
       * @param value The interval to set.
       */
      private void setInterval(int value) {
        
        interval_ = value;
      }
      private void clearInterval() {
        
        interval_ = 0;
      }

      public static final int DATA_FIELD_NUMBER = 4;
      private Internal.ProtobufList<BloodOxygenItem> data_;
      @Override
      public java.util.List<BloodOxygenItem> getDataList() {
        return data_;
      }
      public java.util.List<? extends BloodOxygenItemOrBuilder> 
          getDataOrBuilderList() {
        return data_;
      }
      @Override
      public int getDataCount() {
        return data_.size();
      }
      @Override
      public BloodOxygenItem getData(int index) {
        return data_.get(index);
      }
      public BloodOxygenItemOrBuilder getDataOrBuilder(
          int index) {
        return data_.get(index);
      }
      private void ensureDataIsMutable() {
        Internal.ProtobufList<BloodOxygenItem> tmp = data_;
        if (!tmp.isModifiable()) {
          data_ =
              mutableCopy(tmp);
         }
      }

      private void setData(
          int index, BloodOxygenItem value) {
        value.getClass();
  ensureDataIsMutable();
        data_.set(index, value);
      }
      private void setData(
          int index, BloodOxygenItem.Builder builderForValue) {
        ensureDataIsMutable();
        data_.set(index, builderForValue.build());
      }
      private void addData(BloodOxygenItem value) {
        value.getClass();
  ensureDataIsMutable();
        data_.add(value);
      }
      private void addData(
          int index, BloodOxygenItem value) {
        value.getClass();
  ensureDataIsMutable();
        data_.add(index, value);
      }
      private void addData(
          BloodOxygenItem.Builder builderForValue) {
        ensureDataIsMutable();
        data_.add(builderForValue.build());
      }
      private void addData(
          int index, BloodOxygenItem.Builder builderForValue) {
        ensureDataIsMutable();
        data_.add(index, builderForValue.build());
      }
      private void addAllData(
          Iterable<? extends BloodOxygenItem> values) {
        ensureDataIsMutable();
        AbstractMessageLite.addAll(
            values, data_);
      }
      private void clearData() {
        data_ = emptyProtobufList();
      }
      private void removeData(int index) {
        ensureDataIsMutable();
        data_.remove(index);
      }

      public static BloodOxygenData parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static BloodOxygenData parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static BloodOxygenData parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static BloodOxygenData parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static BloodOxygenData parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static BloodOxygenData parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static BloodOxygenData parseFrom(InputStream input)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static BloodOxygenData parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static BloodOxygenData parseDelimitedFrom(InputStream input)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static BloodOxygenData parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static BloodOxygenData parseFrom(
          CodedInputStream input)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static BloodOxygenData parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(BloodOxygenData prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }
      /**
       * Protobuf type {@code BloodOxygenData}
       */
      public static final class Builder extends
          GeneratedMessageLite.Builder<
              BloodOxygenData, Builder> implements
          BloodOxygenDataOrBuilder {
        // Construct using BloodOxygenData.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * @return The index.
         */
        @Override
        public int getIndex() {
          return instance.getIndex();
        }
        /**
         * @param value The index to set.
         * @return This builder for chaining.
         */
        public Builder setIndex(int value) {
          copyOnWrite();
          instance.setIndex(value);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearIndex() {
          copyOnWrite();
          instance.clearIndex();
          return this;
        }

        /**
         * @return The startTime.
         */
        @Override
        public int getStartTime() {
          return instance.getStartTime();
        }
        /**
         * @param value The startTime to set.
         * @return This builder for chaining.
         */
        public Builder setStartTime(int value) {
          copyOnWrite();
          instance.setStartTime(value);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearStartTime() {
          copyOnWrite();
          instance.clearStartTime();
          return this;
        }

        /**
         * @return The interval.
         */
        @Override
        public int getInterval() {
          return instance.getInterval();
        }
        /**
         * @param value The interval to set.
         * @return This builder for chaining.
         */
        public Builder setInterval(int value) {
          copyOnWrite();
          instance.setInterval(value);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearInterval() {
          copyOnWrite();
          instance.clearInterval();
          return this;
        }

        @Override
        public java.util.List<BloodOxygenItem> getDataList() {
          return java.util.Collections.unmodifiableList(
              instance.getDataList());
        }
        @Override
        public int getDataCount() {
          return instance.getDataCount();
        }
        @Override
        public BloodOxygenItem getData(int index) {
          return instance.getData(index);
        }
        public Builder setData(
            int index, BloodOxygenItem value) {
          copyOnWrite();
          instance.setData(index, value);
          return this;
        }
        public Builder setData(
            int index, BloodOxygenItem.Builder builderForValue) {
          copyOnWrite();
          instance.setData(index,
              builderForValue);
          return this;
        }
        public Builder addData(BloodOxygenItem value) {
          copyOnWrite();
          instance.addData(value);
          return this;
        }
        public Builder addData(
            int index, BloodOxygenItem value) {
          copyOnWrite();
          instance.addData(index, value);
          return this;
        }
        public Builder addData(
            BloodOxygenItem.Builder builderForValue) {
          copyOnWrite();
          instance.addData(builderForValue);
          return this;
        }
        public Builder addData(
            int index, BloodOxygenItem.Builder builderForValue) {
          copyOnWrite();
          instance.addData(index, builderForValue);
          return this;
        }
        public Builder addAllData(
            Iterable<? extends BloodOxygenItem> values) {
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
      // Answers the lite runtime's requests: schema, new instances, builder and parser.
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new BloodOxygenData();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "index_",
                "startTime_",
                "interval_",
                "data_",
                BloodOxygenItem.class,
              };
             String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u000b\u0002" +
                "\u000b\u0003\u000b\u0004\u001b";
              return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
           }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
             Parser<BloodOxygenData> parser = PARSER;
             if (parser == null) {
              synchronized (BloodOxygenData.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<BloodOxygenData>(DEFAULT_INSTANCE);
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


      private static final BloodOxygenData DEFAULT_INSTANCE;
      static {
        BloodOxygenData defaultInstance = new BloodOxygenData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          BloodOxygenData.class, defaultInstance);
      }

      public static BloodOxygenData getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<BloodOxygenData> PARSER;

      public static Parser<BloodOxygenData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface BloodOxygenItemOrBuilder extends
        MessageLiteOrBuilder {

      /**
       * @return The timeOffset.
       */
      int getTimeOffset();

      /**
       * @return The bloodOxygen.
       */
      int getBloodOxygen();

      /**
       * @return The reliability.
       */
      int getReliability();

      @Override
      MessageLite getDefaultInstanceForType();

      @Override
      boolean isInitialized();
    }
    /**
     * Protobuf type {@code BloodOxygenItem}
     */
    public  static final class BloodOxygenItem extends
        GeneratedMessageLite<BloodOxygenItem, BloodOxygenItem.Builder> implements
        BloodOxygenItemOrBuilder {
      private BloodOxygenItem() {
      }
      public static final int TIME_OFFSET_FIELD_NUMBER = 1;
      private int timeOffset_;
      /**
       * @return The timeOffset.
       */
      @Override
      public int getTimeOffset() {
        return timeOffset_;
      }
      /**
       * @param value The timeOffset to set.
       */
      private void setTimeOffset(int value) {
        
        timeOffset_ = value;
      }
      private void clearTimeOffset() {
        
        timeOffset_ = 0;
      }

      public static final int BLOOD_OXYGEN_FIELD_NUMBER = 2;
      private int bloodOxygen_;
      /**
       * @return The bloodOxygen.
       */
      @Override
      public int getBloodOxygen() {
        return bloodOxygen_;
      }
      /**
       * @param value The bloodOxygen to set.
       */
      private void setBloodOxygen(int value) {
        
        bloodOxygen_ = value;
      }
      private void clearBloodOxygen() {
        
        bloodOxygen_ = 0;
      }

      public static final int RELIABILITY_FIELD_NUMBER = 3;
      private int reliability_;
      /**
       * @return The reliability.
       */
      @Override
      public int getReliability() {
        return reliability_;
      }
      /**
       * @param value The reliability to set.
       */
      private void setReliability(int value) {
        
        reliability_ = value;
      }
      private void clearReliability() {
        
        reliability_ = 0;
      }

      public static BloodOxygenItem parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static BloodOxygenItem parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static BloodOxygenItem parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static BloodOxygenItem parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static BloodOxygenItem parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static BloodOxygenItem parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static BloodOxygenItem parseFrom(InputStream input)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static BloodOxygenItem parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static BloodOxygenItem parseDelimitedFrom(InputStream input)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static BloodOxygenItem parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static BloodOxygenItem parseFrom(
          CodedInputStream input)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static BloodOxygenItem parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(BloodOxygenItem prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }
      /**
       * Protobuf type {@code BloodOxygenItem}
       */
      public static final class Builder extends
          GeneratedMessageLite.Builder<
              BloodOxygenItem, Builder> implements
          BloodOxygenItemOrBuilder {
        // Construct using BloodOxygenItem.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * @return The timeOffset.
         */
        @Override
        public int getTimeOffset() {
          return instance.getTimeOffset();
        }
        /**
         * @param value The timeOffset to set.
         * @return This builder for chaining.
         */
        public Builder setTimeOffset(int value) {
          copyOnWrite();
          instance.setTimeOffset(value);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearTimeOffset() {
          copyOnWrite();
          instance.clearTimeOffset();
          return this;
        }

        /**
         * @return The bloodOxygen.
         */
        @Override
        public int getBloodOxygen() {
          return instance.getBloodOxygen();
        }
        /**
         * @param value The bloodOxygen to set.
         * @return This builder for chaining.
         */
        public Builder setBloodOxygen(int value) {
          copyOnWrite();
          instance.setBloodOxygen(value);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearBloodOxygen() {
          copyOnWrite();
          instance.clearBloodOxygen();
          return this;
        }

        /**
         * @return The reliability.
         */
        @Override
        public int getReliability() {
          return instance.getReliability();
        }
        /**
         * @param value The reliability to set.
         * @return This builder for chaining.
         */
        public Builder setReliability(int value) {
          copyOnWrite();
          instance.setReliability(value);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearReliability() {
          copyOnWrite();
          instance.clearReliability();
          return this;
        }

      }
      // Answers the lite runtime's requests: schema, new instances, builder and parser.
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new BloodOxygenItem();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "timeOffset_",
                "bloodOxygen_",
                "reliability_",
              };
             String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002" +
                "\u000b\u0003\u000b";
              return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
           }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
             Parser<BloodOxygenItem> parser = PARSER;
             if (parser == null) {
              synchronized (BloodOxygenItem.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<BloodOxygenItem>(DEFAULT_INSTANCE);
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


      private static final BloodOxygenItem DEFAULT_INSTANCE;
      static {
        BloodOxygenItem defaultInstance = new BloodOxygenItem();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          BloodOxygenItem.class, defaultInstance);
      }

      public static BloodOxygenItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<BloodOxygenItem> PARSER;

      public static Parser<BloodOxygenItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }


    public static void registerAllExtensions(
        ExtensionRegistryLite registry) {
    }
}
