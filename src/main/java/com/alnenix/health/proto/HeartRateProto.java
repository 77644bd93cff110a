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

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;

public final class HeartRateProto {

   /**
    * 私有构造函数，防止实例化。
    */
   private HeartRateProto() {
      // 这是一个工具类，不需要实例化。
   }

   /**
    * 注册所有扩展（本文件没有扩展，无需注册）。
    *
    * @param registry 扩展注册表。
    */
   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   /**
    * 接口，定义了心率数据项及其构建器需要实现的方法。
    */
   public interface HeartRateItemOrBuilder extends MessageLiteOrBuilder {
      @Override
      MessageLite getDefaultInstanceForType();

      @Override
      boolean isInitialized();

      public int getHeartRate();

      public int getReliability();

      public int getTimeOffset();
   }

   /**
    * 心率数据项类。
    */
   public static final class HeartRateItem
         extends
         GeneratedMessageLite<HeartRateItem, HeartRateItem.Builder>
         implements
         HeartRateItemOrBuilder {
      /**
       * 字段编号定义
       */
      public static final int TIME_OFFSET_FIELD_NUMBER = 1;
      public static final int HEART_RATE_FIELD_NUMBER = 2;
      public static final int RELIABILITY_FIELD_NUMBER = 3;

      /**
       * 时间偏移量。
       */
      private int timeOffset_;

      /**
       * 心率值。
       */
      private int heartRate_;

      /**
       * 信号可信度。
       */
      private int reliability_;

      /**
       * 构造函数。
       */
      private HeartRateItem() {
      }

      /**
       * 清除心率值。
       */
      private void clearHeartRate() {
         this.heartRate_ = 0;
      }

      /**
       * 清除信号可信度。
       */
      private void clearReliability() {
         this.reliability_ = 0;
      }

      /**
       * 清除时间偏移量。
       */
      private void clearTimeOffset() {
         this.timeOffset_ = 0;
      }

      public static HeartRateItem getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      /**
       * 构建器类。
       */
      public static final class Builder extends
            GeneratedMessageLite.Builder<HeartRateItem, Builder> implements
            HeartRateItemOrBuilder {
         // 构造函数，初始化默认实例。
         private Builder() {
            super(DEFAULT_INSTANCE);
         }

         /**
          * 清除心率值。
          *
          * @return 构建器实例。
          */
         public Builder clearHeartRate() {
            copyOnWrite();
            ((HeartRateItem) this.instance).clearHeartRate();
            return this;
         }

         /**
          * 清除信号可信度。
          *
          * @return 构建器实例。
          */
         public Builder clearReliability() {
            copyOnWrite();
            ((HeartRateItem) this.instance).clearReliability();
            return this;
         }

         /**
          * 清除时间偏移量。
          *
          * @return 构建器实例。
          */
         public Builder clearTimeOffset() {
            copyOnWrite();
            ((HeartRateItem) this.instance).clearTimeOffset();
            return this;
         }

         @Override
         public int getHeartRate() {
            return ((HeartRateItem) this.instance).getHeartRate();
         }

         @Override
         public int getReliability() {
            return ((HeartRateItem) this.instance).getReliability();
         }

         @Override
         public int getTimeOffset() {
            return ((HeartRateItem) this.instance).getTimeOffset();
         }

         /**
          * 设置心率值。
          *
          * @param heartRate 心率值。
          * @return 构建器实例。
          */
         public Builder setHeartRate(int heartRate) {
            copyOnWrite();
            ((HeartRateItem) this.instance).setHeartRate(heartRate);
            return this;
         }

         /**
          * 设置信号可信度。
          *
          * @param reliability 信号可信度。
          * @return 构建器实例。
          */
         public Builder setReliability(int reliability) {
            copyOnWrite();
            ((HeartRateItem) this.instance).setReliability(reliability);
            return this;
         }

         /**
          * 设置时间偏移量。
          *
          * @param timeOffset 时间偏移量。
          * @return 构建器实例。
          */
         public Builder setTimeOffset(int timeOffset) {
            copyOnWrite();
            ((HeartRateItem) this.instance).setTimeOffset(timeOffset);
            return this;
         }
      }

      // 默认实例。
      private static final HeartRateItem DEFAULT_INSTANCE = new HeartRateItem();

      static {
         registerDefaultInstance(HeartRateItem.class, DEFAULT_INSTANCE);
      }

      public static Builder newBuilder() {
         return (Builder) DEFAULT_INSTANCE.createBuilder();
      }

      public static HeartRateItem parseDelimitedFrom(
            InputStream inputStream,
            ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
      }

      public static HeartRateItem parseFrom(
            ByteBuffer byteBuffer,
            ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
      }

      public static Builder newBuilder(HeartRateItem heartRateItem) {
         return (Builder) DEFAULT_INSTANCE.createBuilder(heartRateItem);
      }

      public static HeartRateItem parseFrom(
            byte[] bytes,
            ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
      }

      public static HeartRateItem parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
      }

      public static HeartRateItem parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
      }

      public static Parser<HeartRateItem> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      public static HeartRateItem parseFrom(
            ByteString data,
            ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
      }

      public static HeartRateItem parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static HeartRateItem parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
      }

      public static HeartRateItem parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
      }

      public static HeartRateItem parseFrom(
            InputStream inputStream,
            ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
      }

      public static HeartRateItem parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
      }

      public static HeartRateItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      /**
       * 设置心率值。
       *
       * @param heartRate 心率值。
       */
      private void setHeartRate(int heartRate) {
         this.heartRate_ = heartRate;
      }

      /**
       * 设置信号可信度。
       *
       * @param reliability 信号可信度。
       */
      private void setReliability(int reliability) {
         this.reliability_ = reliability;
      }

      /**
       * 设置时间偏移量。
       *
       * @param timeOffset 时间偏移量。
       */
      private void setTimeOffset(int timeOffset) {
         this.timeOffset_ = timeOffset;
      }

      @Override
      public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
         // 按 MethodToInvoke 的序号分派
         switch (method.ordinal()) {
            case 0: {
               return (byte) 1;
            }
            case 1: {
               return null;
            }
            case 2: {
               Object[] objects = new Object[] {
                     "timeOffset_",
                     "heartRate_",
                     "reliability_",
               };
               String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002"
                     + "\u000b\u0003\u000b";
               return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
               return new HeartRateItem();
            }
            case 4: {
               return new Builder();
            }
            case 5: {
               return DEFAULT_INSTANCE;
            }
            case 6: {
               Parser<HeartRateItem> messageContract = PARSER;
               if (messageContract == null) {
                  synchronized (HeartRateItem.class) {
                     messageContract = PARSER;
                     if (messageContract == null) {
                        messageContract = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = messageContract;
                     }
                  }
               }
               return messageContract;
            }
         }
         throw new UnsupportedOperationException();
      }

      @Override
      public int getHeartRate() {
         return this.heartRate_;
      }

      @Override
      public int getReliability() {
         return this.reliability_;
      }

      @Override
      public int getTimeOffset() {
         return this.timeOffset_;
      }

      private static volatile Parser<HeartRateItem> PARSER;
   }

   /**
    * 心率数据构建器接口
    */
   public interface HeartRateDataOrBuilder
         extends
         MessageLiteOrBuilder {
      @Override
      MessageLite getDefaultInstanceForType();

      @Override
      boolean isInitialized();

      /**
       * 获取索引
       *
       * @return 索引
       */
      public int getIndex();

      /**
       * 获取开始时间
       *
       * @return 开始时间
       */
      public int getStartTime();

      /**
       * 获取时间间隔
       *
       * @return 时间间隔
       */
      public int getInterval();

      /**
       * 获取心率数据列表中的项
       *
       * @return 心率数据列表中的项
       */
      public List<HeartRateProto.HeartRateItem> getDataList();

      /**
       * 获取心率数据列表中指定索引的项
       *
       * @param index 索引
       * @return 心率数据列表中指定索引的项
       */
      public HeartRateItem getData(int index);

      /**
       * 获取心率数据列表的大小
       *
       * @return 心率数据列表的大小
       */
      public int getDataCount();
   }

   /**
    * 心率数据类
    */
   public static final class HeartRateData
         extends
         GeneratedMessageLite<HeartRateData, HeartRateData.Builder>
         implements
         HeartRateDataOrBuilder {

      /**
       * 定义各个字段的标记号
       */
      public static final int INDEX_FIELD_NUMBER = 1;
      public static final int START_TIME_FIELD_NUMBER = 2;
      public static final int INTERVAL_FIELD_NUMBER = 3;
      public static final int DATA_FIELD_NUMBER = 4;

      /**
       * 索引
       */
      private int index_;

      /**
       * 开始时间
       */
      private int startTime_;

      /**
       * 时间间隔
       */
      private int interval_;

      /**
       * 心率数据列表
       */
      private Internal.ProtobufList<HeartRateItem> data_ = emptyProtobufList();

      /**
       * 私有构造函数，防止直接实例化
       */
      private HeartRateData() {
      }

      /**
       * 添加所有心率数据项
       *
       * @param values 心率数据项列表
       */
      private void addAllData(
            Iterable<? extends HeartRateItem> values) {
         ensureDataIsMutable();
         AbstractMessageLite.addAll(values, this.data_);
      }

      /**
       * 添加一个心率数据项
       *
       * @param value 心率数据项
       */
      private void addData(HeartRateItem value) {
         Objects.requireNonNull(value);
         ensureDataIsMutable();
         this.data_.add(value);
      }

      /**
       * 清空心率数据列表
       */
      private void clearData() {
         this.data_ = emptyProtobufList();
      }

      /**
       * 清空索引
       */
      private void clearIndex() {
         this.index_ = 0;
      }

      /**
       * 清空时间间隔
       */
      private void clearInterval() {
         this.interval_ = 0;
      }

      /**
       * 清空开始时间
       */
      private void clearStartTime() {
         this.startTime_ = 0;
      }

      /**
       * 确保心率数据列表可变
       */
      private void ensureDataIsMutable() {
         if (!this.data_.isModifiable()) {
            this.data_ = mutableCopy(this.data_);
         }
      }

      /**
       * 获取默认实例
       *
       * @return 默认实例
       */
      public static HeartRateData getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      /**
       * 构建器类
       */
      public static final class Builder
            extends
            GeneratedMessageLite.Builder<HeartRateData, Builder>
            implements
            HeartRateDataOrBuilder {
         /**
          * 私有构造函数，防止直接实例化
          */
         private Builder() {
            super(DEFAULT_INSTANCE);
         }

         /**
          * 添加所有心率数据项
          *
          * @param values 心率数据项列表
          * @return 构建器本身
          */
         public Builder addAllData(
               Iterable<? extends HeartRateItem> values) {
            copyOnWrite();
            ((HeartRateData) this.instance).addAllData(values);
            return this;
         }

         /**
          * 添加一个心率数据项
          *
          * @param value 心率数据项
          * @return 构建器本身
          */
         public Builder addData(HeartRateItem value) {
            copyOnWrite();
            ((HeartRateData) this.instance).addData(value);
            return this;
         }

         /**
          * 清空心率数据列表
          *
          * @return 构建器本身
          */
         public Builder clearData() {
            copyOnWrite();
            ((HeartRateData) this.instance).clearData();
            return this;
         }

         /**
          * 清空索引
          *
          * @return 构建器本身
          */
         public Builder clearIndex() {
            copyOnWrite();
            ((HeartRateData) this.instance).clearIndex();
            return this;
         }

         /**
          * 清空时间间隔
          *
          * @return 构建器本身
          */
         public Builder clearInterval() {
            copyOnWrite();
            ((HeartRateData) this.instance).clearInterval();
            return this;
         }

         /**
          * 清空开始时间
          *
          * @return 构建器本身
          */
         public Builder clearStartTime() {
            copyOnWrite();
            ((HeartRateData) this.instance).clearStartTime();
            return this;
         }

         @Override
         public HeartRateItem getData(int index) {
            return ((HeartRateData) this.instance).getData(index);
         }

         @Override
         public int getDataCount() {
            return ((HeartRateData) this.instance).getDataCount();
         }

         @Override
         public List<HeartRateItem> getDataList() {
            return Collections.unmodifiableList(((HeartRateData) this.instance).getDataList());
         }

         @Override
         public int getIndex() {
            return ((HeartRateData) this.instance).getIndex();
         }

         @Override
         public int getInterval() {
            return ((HeartRateData) this.instance).getInterval();
         }

         @Override
         public int getStartTime() {
            return ((HeartRateData) this.instance).getStartTime();
         }

         /**
          * 移除指定索引的心率数据项
          *
          * @param index 索引
          * @return 构建器本身
          */
         public Builder removeData(int index) {
            copyOnWrite();
            ((HeartRateData) this.instance).removeData(index);
            return this;
         }

         /**
          * 设置指定索引的心率数据项
          *
          * @param index 索引
          * @param value 心率数据项
          * @return 构建器本身
          */
         public Builder setData(int index, HeartRateItem value) {
            copyOnWrite();
            ((HeartRateData) this.instance).setData(index, value);
            return this;
         }

         /**
          * 设置索引
          *
          * @param value 索引值
          * @return 构建器本身
          */
         public Builder setIndex(int value) {
            copyOnWrite();
            ((HeartRateData) this.instance).setIndex(value);
            return this;
         }

         /**
          * 设置时间间隔
          *
          * @param value 时间间隔值
          * @return 构建器本身
          */
         public Builder setInterval(int value) {
            copyOnWrite();
            ((HeartRateData) this.instance).setInterval(value);
            return this;
         }

         /**
          * 设置开始时间
          *
          * @param value 开始时间值
          * @return 构建器本身
          */
         public Builder setStartTime(int value) {
            copyOnWrite();
            ((HeartRateData) this.instance).setStartTime(value);
            return this;
         }

         /**
          * 添加心率数据项（指定索引）
          *
          * @param index 索引
          * @param value 心率数据项
          * @return Builder本身
          */
         public Builder addData(int index, HeartRateItem value) {
            copyOnWrite();
            ((HeartRateData) this.instance).addData(index, value);
            return this;
         }

         /**
          * 设置心率数据项（指定索引）
          *
          * @param index            索引
          * @param builderForValue 心率数据项的builder
          * @return Builder本身
          */
         public Builder setData(
               int index, HeartRateProto.HeartRateItem.Builder builderForValue) {
            copyOnWrite();
            ((HeartRateData) this.instance).setData(index, builderForValue);
            return this;
         }

         /**
          * 添加心率数据项（无索引）
          *
          * @param builderForValue 心率数据项的builder
          * @return Builder本身
          */
         public Builder addData(
               HeartRateProto.HeartRateItem.Builder builderForValue) {
            copyOnWrite();
            ((HeartRateData) this.instance).addData(builderForValue);
            return this;
         }

         /**
          * 添加心率数据项（指定索引）
          *
          * @param index            索引
          * @param builderForValue 心率数据项的builder
          * @return Builder本身
          */
         public Builder addData(
               int index, HeartRateProto.HeartRateItem.Builder builderForValue) {
            copyOnWrite();
            ((HeartRateData) this.instance).addData(index, builderForValue);
            return this;
         }

      }

      private static final HeartRateData DEFAULT_INSTANCE;
      static {
         HeartRateData heartRateData;
         heartRateData = new HeartRateData();
         registerDefaultInstance(HeartRateData.class, heartRateData);
         DEFAULT_INSTANCE = heartRateData;
      }

      /**
       * 创建一个新的Builder
       *
       * @return Builder
       */
      public static Builder newBuilder() {
         return (Builder) DEFAULT_INSTANCE.createBuilder();
      }

      /**
       * 根据输入流和扩展注册表来解析HeartRateData对象
       *
       * @param input            输入流
       * @param extensionRegistry 扩展注册表
       * @return HeartRateData对象
       * @throws InvalidProtocolBufferException 无效的Protobuf异常
       */
      public static HeartRateData parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      /**
       * 根据字节缓冲区和扩展注册表来解析HeartRateData对象
       *
       * @param data            字节缓冲区
       * @param extensionRegistry 扩展注册表
       * @return HeartRateData对象
       * @throws InvalidProtocolBufferException 无效的Protobuf异常
       */
      public static HeartRateData parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      /**
       * 根据HeartRateData对象来创建Builder
       *
       * @param prototype HeartRateData对象
       * @return Builder
       */
      public static Builder newBuilder(HeartRateData prototype) {
         return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      /**
       * 根据字节数组和扩展注册表来解析HeartRateData对象
       *
       * @param data            字节数组
       * @param extensionRegistry 扩展注册表
       * @return HeartRateData对象
       * @throws InvalidProtocolBufferException 无效的Protobuf异常
       */
      public static HeartRateData parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      /**
       * 根据输入流来解析HeartRateData对象
       *
       * @param input 输入流
       * @return HeartRateData对象
       * @throws InvalidProtocolBufferException 无效的Protobuf异常
       */
      public static HeartRateData parseDelimitedFrom(
            InputStream input) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      /**
       * 根据字节缓冲区来解析HeartRateData对象
       *
       * @param data 字节缓冲区
       * @return HeartRateData对象
       * @throws InvalidProtocolBufferException 无效的Protobuf异常
       */
      public static HeartRateData parseFrom(
            ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      /**
       * 获取解析器
       *
       * @return 解析器
       */
      public static Parser<HeartRateData> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      /**
       * 根据输入和扩展注册表来解析HeartRateData对象
       *
       * @param data            输入
       * @param extensionRegistry 扩展注册表
       * @return HeartRateData对象
       * @throws InvalidProtocolBufferException 无效的Protobuf异常
       */
      public static HeartRateData parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      /**
       * 根据输入来解析HeartRateData对象
       *
       * @param input 输入
       * @return HeartRateData对象
       * @throws InvalidProtocolBufferException 无效的Protobuf异常
       */
      public static HeartRateData parseFrom(
            CodedInputStream input) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      /**
       * 添加心率数据项（指定索引）
       *
       * @param index 索引
       * @param value 心率数据项
       */
      private void addData(int index, HeartRateItem value) {
         Objects.requireNonNull(value);
         ensureDataIsMutable();
         this.data_.add(index, value);
      }

      /**
       * 根据输入和扩展注册表来解析HeartRateData对象
       *
       * @param input            输入
       * @param extensionRegistry 扩展注册表
       * @return HeartRateData对象
       * @throws InvalidProtocolBufferException 无效的Protobuf异常
       */
      public static HeartRateData parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      /**
       * 设置心率数据项（指定索引）
       *
       * @param index 索引
       * @param value 心率数据项
       */
      private void setData(int index, HeartRateItem value) {
         Objects.requireNonNull(value);
         ensureDataIsMutable();
         this.data_.set(index, value);
      }

      /**
       * 根据字节数组来解析HeartRateData对象
       *
       * @param data 字节数组
       * @return HeartRateData对象
       * @throws InvalidProtocolBufferException 无效的Protobuf异常
       */
      public static HeartRateData parseFrom(
            byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      /**
       * 添加心率数据项（无索引）
       *
       * @param builderForValue 心率数据项的builder
       */
      private void addData(HeartRateProto.HeartRateItem.Builder builderForValue) {
         ensureDataIsMutable();
         this.data_.add((HeartRateItem) builderForValue.build());
      }

      /**
       * 根据输入流来解析HeartRateData对象
       *
       * @param input 输入流
       * @return HeartRateData对象
       * @throws InvalidProtocolBufferException 无效的Protobuf异常
       */
      public static HeartRateData parseFrom(
            InputStream input) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      /**
       * 根据输入流和扩展注册表来解析HeartRateData对象
       *
       * @param input            输入流
       * @param extensionRegistry 扩展注册表
       * @return HeartRateData对象
       * @throws InvalidProtocolBufferException 无效的Protobuf异常
       */
      public static HeartRateData parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      /**
       * 添加心率数据项（指定索引）
       *
       * @param index            索引
       * @param builderForValue 心率数据项的builder
       */
      private void addData(
            int index, HeartRateProto.HeartRateItem.Builder builderForValue) {
         ensureDataIsMutable();
         this.data_.add(index, builderForValue.build());
      }

      /**
       * 根据输入来解析HeartRateData对象
       *
       * @param data 输入
       * @return HeartRateData对象
       * @throws InvalidProtocolBufferException 无效的Protobuf异常
       */
      public static HeartRateData parseFrom(
            ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      /**
       * 设置索引
       *
       * @param value 索引值
       */
      private void setIndex(int value) {
         this.index_ = value;
      }

      /**
       * 设置时间间隔
       *
       * @param value 时间间隔值
       */
      private void setInterval(int value) {
         this.interval_ = value;
      }

      /**
       * 设置心率数据项（指定索引）
       *
       * @param index            索引
       * @param builderForValue 心率数据项的builder
       */
      private void setData(
            int index, HeartRateProto.HeartRateItem.Builder builderForValue) {
         ensureDataIsMutable();
         this.data_.set(index, builderForValue.build());
      }

      /**
       * 设置开始时间
       *
       * @param value 开始时间值
       */
      private void setStartTime(int value) {
         this.startTime_ = value;
      }

      /**
       * 移除指定索引的心率数据项
       *
       * @param index 索引
       */
      private void removeData(int index) {
         ensureDataIsMutable();
         this.data_.remove(index);
      }

      @Override
      public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
         // 按 MethodToInvoke 的序号分派
         switch (methodToInvoke.ordinal()) {
            case 0: {
               return (byte) 1;
            }
            case 1: {
               return null;
            }
            case 2: {
               String str = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000"
                     + "\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u001b";
               return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, str, new Object[] {
                  "index_", "startTime_", "interval_", "data_", HeartRateItem.class
               });
            }
            case 3: {
               return new HeartRateData();
            }
            case 4: {
               return new Builder();
            }
            case 5: {
               return DEFAULT_INSTANCE;
            }
            case 6: {
               Parser messageContract = PARSER;
               if (messageContract == null) {
                  synchronized (HeartRateData.class) {
                     messageContract = PARSER;
                     if (messageContract == null) {
                        messageContract = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = messageContract;
                     }
                  }
               }
               return messageContract;
            }
            default: {
               throw new UnsupportedOperationException();
            }
         }
      }

      @Override
      public HeartRateItem getData(int index) {
         return (HeartRateItem) this.data_.get(index);
      }

      @Override
      public int getDataCount() {
         return this.data_.size();
      }

      @Override
      public List<HeartRateItem> getDataList() {
         return this.data_;
      }

      public HeartRateItemOrBuilder getDataOrBuilder(int index) {
         return (HeartRateItemOrBuilder) this.data_.get(index);
      }

      public List<? extends HeartRateItemOrBuilder> getDataOrBuilderList() {
         return this.data_;
      }

      @Override
      public int getIndex() {
         return this.index_;
      }

      @Override
      public int getInterval() {
         return this.interval_;
      }

      @Override
      public int getStartTime() {
         return this.startTime_;
      }

      private static volatile Parser<HeartRateData> PARSER;
   }
}
