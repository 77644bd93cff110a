package com.alnenix.health.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HealthNotificationProto {
  private HealthNotificationProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  public interface HealthNotificationOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * @return The type.
     */
    int getType();

    /**
     * @return The value.
     */
    int getValue();

    @Override
    boolean isInitialized();
  }
  /**
   * <pre>
   * health notification
   * </pre>
   *
   * Protobuf type {@code HealthNotification}
   */
  public static final class HealthNotification extends
      GeneratedMessageLite<
          HealthNotification, HealthNotification.Builder> implements
      HealthNotificationOrBuilder {
    private HealthNotification() {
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

    public static final int VALUE_FIELD_NUMBER = 2;
    private int value_;
    /**
     * @return The value.
     */
    @Override
    public int getValue() {
      return value_;
    }
    /**
     * @param value The value to set.
     */
    private void setValue(int value) {
      
      value_ = value;
    }
    private void clearValue() {
      
      value_ = 0;
    }

    public static com.alnenix.health.proto.HealthNotificationProto.HealthNotification parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.alnenix.health.proto.HealthNotificationProto.HealthNotification parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.alnenix.health.proto.HealthNotificationProto.HealthNotification parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.alnenix.health.proto.HealthNotificationProto.HealthNotification parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.alnenix.health.proto.HealthNotificationProto.HealthNotification parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.alnenix.health.proto.HealthNotificationProto.HealthNotification parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.alnenix.health.proto.HealthNotificationProto.HealthNotification parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.alnenix.health.proto.HealthNotificationProto.HealthNotification parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.alnenix.health.proto.HealthNotificationProto.HealthNotification parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.alnenix.health.proto.HealthNotificationProto.HealthNotification parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.alnenix.health.proto.HealthNotificationProto.HealthNotification parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.alnenix.health.proto.HealthNotificationProto.HealthNotification parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.alnenix.health.proto.HealthNotificationProto.HealthNotification prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * health notification
     * </pre>
     *
     * Protobuf type {@code HealthNotification}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          com.alnenix.health.proto.HealthNotificationProto.HealthNotification, Builder> implements
        com.alnenix.health.proto.HealthNotificationProto.HealthNotificationOrBuilder {
      // Construct using com.alnenix.health.proto.HealthNotificationProto.HealthNotification.newBuilder()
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
       * @return The value.
       */
      @Override
      public int getValue() {
        return instance.getValue();
      }
      /**
       * @param value The value to set.
       * @return This builder for chaining.
       */
      public Builder setValue(int value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new HealthNotification();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "type_",
            "value_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<com.alnenix.health.proto.HealthNotificationProto.HealthNotification> parser = PARSER;
          if (parser == null) {
            synchronized (com.alnenix.health.proto.HealthNotificationProto.HealthNotification.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.alnenix.health.proto.HealthNotificationProto.HealthNotification>(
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


    private static final com.alnenix.health.proto.HealthNotificationProto.HealthNotification DEFAULT_INSTANCE;
    static {
      // New instances are implicitly initialized to their default values, so we need to do nothing.
      HealthNotification defaultInstance = new HealthNotification();
      GeneratedMessageLite.registerDefaultInstance(
        HealthNotification.class, defaultInstance);
      DEFAULT_INSTANCE = defaultInstance;
    }

    private static volatile Parser<com.alnenix.health.proto.HealthNotificationProto.HealthNotification> PARSER;

    public static Parser<com.alnenix.health.proto.HealthNotificationProto.HealthNotification> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    
    public static HealthNotification getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  }

}
