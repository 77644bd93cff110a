package com.alnenix.health.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SystemNotificationProto {
  private SystemNotificationProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  public interface SystemNotificationOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * @return The type.
     */
    int getType();

    /**
     * @return The value0.
     */
    int getValue0();

    /**
     * @return The value1.
     */
    int getValue1();

    /**
     * @return The value2.
     */
    int getValue2();

    /**
     * @return The value3.
     */
    int getValue3();

    /**
     * @return The value4.
     */
    int getValue4();

    /**
     * @return The value5.
     */
    int getValue5();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code SystemNotification}
   */
  public static final class SystemNotification extends
      GeneratedMessageLite<
        SystemNotification, SystemNotification.Builder> implements
      SystemNotificationOrBuilder {
    private SystemNotification() {
    }
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    /**
     * @return The type.
     */
    @Override
    public int getType() {
      return type_;
    }
    /**
     * @param value The type to set.
     */
    private void setType(int value) {
      type_ = value;
    }
    private void clearType() {
      type_ = 0;
    }

    public static final int VALUE0_FIELD_NUMBER = 2;
    private int value0_;
    /**
     * @return The value0.
     */
    @Override
    public int getValue0() {
      return value0_;
    }
    /**
     * @param value The value0 to set.
     */
    private void setValue0(int value) {
      value0_ = value;
    }
    private void clearValue0() {
      value0_ = 0;
    }

    public static final int VALUE1_FIELD_NUMBER = 3;
    private int value1_;
    /**
     * @return The value1.
     */
    @Override
    public int getValue1() {
      return value1_;
    }
    /**
     * @param value The value1 to set.
     */
    private void setValue1(int value) {
      value1_ = value;
    }
    private void clearValue1() {
      value1_ = 0;
    }

    public static final int VALUE2_FIELD_NUMBER = 4;
    private int value2_;
    /**
     * @return The value2.
     */
    @Override
    public int getValue2() {
      return value2_;
    }
    /**
     * @param value The value2 to set.
     */
    private void setValue2(int value) {
      value2_ = value;
    }
    private void clearValue2() {
      value2_ = 0;
    }

    public static final int VALUE3_FIELD_NUMBER = 5;
    private int value3_;
    /**
     * @return The value3.
     */
    @Override
    public int getValue3() {
      return value3_;
    }
    /**
     * @param value The value3 to set.
     */
    private void setValue3(int value) {
      value3_ = value;
    }
    private void clearValue3() {
      value3_ = 0;
    }

    public static final int VALUE4_FIELD_NUMBER = 6;
    private int value4_;
    /**
     * @return The value4.
     */
    @Override
    public int getValue4() {
      return value4_;
    }
    /**
     * @param value The value4 to set.
     */
    private void setValue4(int value) {
      value4_ = value;
    }
    private void clearValue4() {
      value4_ = 0;
    }

    public static final int VALUE5_FIELD_NUMBER = 7;
    private int value5_;
    /**
     * @return The value5.
     */
    @Override
    public int getValue5() {
      return value5_;
    }
    /**
     * @param value The value5 to set.
     */
    private void setValue5(int value) {
      value5_ = value;
    }
    private void clearValue5() {
      value5_ = 0;
    }

    public static SystemNotification parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SystemNotification parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SystemNotification parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SystemNotification parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SystemNotification parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SystemNotification parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SystemNotification parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SystemNotification parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SystemNotification parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SystemNotification parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SystemNotification parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SystemNotification parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SystemNotification prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SystemNotification}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SystemNotification, Builder> implements
        SystemNotificationOrBuilder {
      // Construct using SystemNotification.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return The type.
       */
      @Override
      public int getType() {
        return instance.getType();
      }
      /**
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(int value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * @return The value0.
       */
      @Override
      public int getValue0() {
        return instance.getValue0();
      }
      /**
       * @param value The value0 to set.
       * @return This builder for chaining.
       */
      public Builder setValue0(int value) {
        copyOnWrite();
        instance.setValue0(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearValue0() {
        copyOnWrite();
        instance.clearValue0();
        return this;
      }

      /**
       * @return The value1.
       */
      @Override
      public int getValue1() {
        return instance.getValue1();
      }
      /**
       * @param value The value1 to set.
       * @return This builder for chaining.
       */
      public Builder setValue1(int value) {
        copyOnWrite();
        instance.setValue1(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearValue1() {
        copyOnWrite();
        instance.clearValue1();
        return this;
      }

      /**
       * @return The value2.
       */
      @Override
      public int getValue2() {
        return instance.getValue2();
      }
      /**
       * @param value The value2 to set.
       * @return This builder for chaining.
       */
      public Builder setValue2(int value) {
        copyOnWrite();
        instance.setValue2(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearValue2() {
        copyOnWrite();
        instance.clearValue2();
        return this;
      }

      /**
       * @return The value3.
       */
      @Override
      public int getValue3() {
        return instance.getValue3();
      }
      /**
       * @param value The value3 to set.
       * @return This builder for chaining.
       */
      public Builder setValue3(int value) {
        copyOnWrite();
        instance.setValue3(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearValue3() {
        copyOnWrite();
        instance.clearValue3();
        return this;
      }

      /**
       * @return The value4.
       */
      @Override
      public int getValue4() {
        return instance.getValue4();
      }
      /**
       * @param value The value4 to set.
       * @return This builder for chaining.
       */
      public Builder setValue4(int value) {
        copyOnWrite();
        instance.setValue4(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearValue4() {
        copyOnWrite();
        instance.clearValue4();
        return this;
      }

      /**
       * @return The value5.
       */
      @Override
      public int getValue5() {
        return instance.getValue5();
      }
      /**
       * @param value The value5 to set.
       * @return This builder for chaining.
       */
      public Builder setValue5(int value) {
        copyOnWrite();
        instance.setValue5(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearValue5() {
        copyOnWrite();
        instance.clearValue5();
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
          return new SystemNotification();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "type_",
            "value0_",
            "value1_",
            "value2_",
            "value3_",
            "value4_",
            "value5_",
          };
          String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u000b\u0002\u000b"
              + "\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b";
          return GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<SystemNotification> parser = PARSER;
          if (parser == null) {
            synchronized (SystemNotification.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<SystemNotification>(DEFAULT_INSTANCE);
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


    private static final SystemNotification DEFAULT_INSTANCE;
    static {
      SystemNotification defaultInstance = new SystemNotification();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        SystemNotification.class, defaultInstance);
    }

    public static SystemNotification getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SystemNotification> PARSER;

    public static Parser<SystemNotification> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
