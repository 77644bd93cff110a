package com.alnenix.health.proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.ByteString;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ManualMeasureProto {
  private ManualMeasureProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  public interface ManualMeasureRequestOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    int getSw();

    int getInterval();

    int getDuration();

    int getType();

    @Override
    boolean isInitialized();
  }
  public  static final class ManualMeasureRequest extends
      GeneratedMessageLite<
          ManualMeasureRequest, ManualMeasureRequest.Builder> implements
      ManualMeasureRequestOrBuilder {
    private ManualMeasureRequest() {
    }
    public static final int SW_FIELD_NUMBER = 1;
    private int sw_;
    @Override
    public int getSw() {
      return sw_;
    }
    private void setSw(int value) {
      
      sw_ = value;
    }
    private void clearSw() {
      
      sw_ = 0;
    }

    public static final int INTERVAL_FIELD_NUMBER = 2;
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

    public static final int DURATION_FIELD_NUMBER = 3;
    private int duration_;
    @Override
    public int getDuration() {
      return duration_;
    }
    private void setDuration(int value) {
      
      duration_ = value;
    }
    private void clearDuration() {
      
      duration_ = 0;
    }

    public static final int TYPE_FIELD_NUMBER = 4;
    private int type_;
    @Override
    public int getType() {
      return type_;
    }
    private void setType(int value) {
      
      type_ = value;
    }
    private void clearType() {
      
      type_ = 0;
    }

    public static ManualMeasureRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ManualMeasureRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ManualMeasureRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ManualMeasureRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ManualMeasureRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ManualMeasureRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ManualMeasureRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ManualMeasureRequest parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ManualMeasureRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ManualMeasureRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ManualMeasureRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ManualMeasureRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ManualMeasureRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ManualMeasureRequest, Builder> implements
        ManualMeasureRequestOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public int getSw() {
        return instance.getSw();
      }
      public Builder setSw(int value) {
        copyOnWrite();
        instance.setSw(value);
        return this;
      }
      public Builder clearSw() {
        copyOnWrite();
        instance.clearSw();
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
      public int getDuration() {
        return instance.getDuration();
      }
      public Builder setDuration(int value) {
        copyOnWrite();
        instance.setDuration(value);
        return this;
      }
      public Builder clearDuration() {
        copyOnWrite();
        instance.clearDuration();
        return this;
      }

      @Override
      public int getType() {
        return instance.getType();
      }
      public Builder setType(int value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // Dispatches on the ordinal of the requested operation
      switch (method.ordinal()) {
        case 3: {
          return new ManualMeasureRequest();
        }
        case 4: {
          return new Builder();
        }
        case 2: {
            Object[] objects = new Object[] {
            "sw_",
            "interval_",
            "duration_",
            "type_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u000b"+
              "\u0003\u000b\u0004\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          Parser<ManualMeasureRequest> parser = PARSER;
          if (parser == null) {
            synchronized (ManualMeasureRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ManualMeasureRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case 0: {
          return (byte) 1;
      }
      case 1: {
          return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final ManualMeasureRequest DEFAULT_INSTANCE;
    static {
      ManualMeasureRequest defaultInstance = new ManualMeasureRequest();
      DEFAULT_INSTANCE = defaultInstance;
      // Register the default instance so that it can be queried, primarily by parsing methods.
      GeneratedMessageLite.registerDefaultInstance(
          ManualMeasureRequest.class, defaultInstance);
    }

    public static ManualMeasureRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ManualMeasureRequest> PARSER;

    public static Parser<ManualMeasureRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ManualMeasureResponseOrBuilder extends
      MessageLiteOrBuilder {

    int getValue();

    int getReliability();

    int getState();

    int getType();

    int getChargeState();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  public  static final class ManualMeasureResponse extends
      GeneratedMessageLite<
          ManualMeasureResponse, ManualMeasureResponse.Builder> implements
      ManualMeasureResponseOrBuilder {
    private ManualMeasureResponse() {
    }
    public static final int VALUE_FIELD_NUMBER = 1;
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

    public static final int RELIABILITY_FIELD_NUMBER = 2;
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

    public static final int STATE_FIELD_NUMBER = 3;
    private int state_;
    @Override
    public int getState() {
      return state_;
    }
    private void setState(int value) {
      
      state_ = value;
    }
    private void clearState() {
      
      state_ = 0;
    }

    public static final int TYPE_FIELD_NUMBER = 4;
    private int type_;
    @Override
    public int getType() {
      return type_;
    }
    private void setType(int value) {
      
      type_ = value;
    }
    private void clearType() {
      
      type_ = 0;
    }

    public static final int CHARGE_STATE_FIELD_NUMBER = 5;
    private int chargeState_;
    @Override
    public int getChargeState() {
      return chargeState_;
    }
    private void setChargeState(int value) {
      
      chargeState_ = value;
    }
    private void clearChargeState() {
      
      chargeState_ = 0;
    }

    public static ManualMeasureResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ManualMeasureResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ManualMeasureResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ManualMeasureResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ManualMeasureResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ManualMeasureResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ManualMeasureResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ManualMeasureResponse parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ManualMeasureResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ManualMeasureResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ManualMeasureResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ManualMeasureResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ManualMeasureResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ManualMeasureResponse, Builder> implements
        ManualMeasureResponseOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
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

      @Override
      public int getState() {
        return instance.getState();
      }
      public Builder setState(int value) {
        copyOnWrite();
        instance.setState(value);
        return this;
      }
      public Builder clearState() {
        copyOnWrite();
        instance.clearState();
        return this;
      }

      @Override
      public int getType() {
        return instance.getType();
      }
      public Builder setType(int value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      @Override
      public int getChargeState() {
        return instance.getChargeState();
      }
      public Builder setChargeState(int value) {
        copyOnWrite();
        instance.setChargeState(value);
        return this;
      }
      public Builder clearChargeState() {
        copyOnWrite();
        instance.clearChargeState();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // Dispatches on the ordinal of the requested operation
      switch (method.ordinal()) {
        case 3: {
          return new ManualMeasureResponse();
        }
        case 4: {
          return new Builder();
        }
        case 2: {
            Object[] objects = new Object[] {
            "value_",
            "reliability_",
            "state_",
            "type_",
            "chargeState_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000b\u0002\u000b"+
              "\u0003\u000b\u0004\u000b\u0005\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          Parser<ManualMeasureResponse> parser = PARSER;
          if (parser == null) {
            synchronized (ManualMeasureResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ManualMeasureResponse>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case 0: {
          return (byte) 1;
      }
      case 1: {
          return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final ManualMeasureResponse DEFAULT_INSTANCE;
    static {
      ManualMeasureResponse defaultInstance = new ManualMeasureResponse();
      DEFAULT_INSTANCE = defaultInstance;
      // Register the default instance so that it can be queried, primarily by parsing methods.
      GeneratedMessageLite.registerDefaultInstance(
          ManualMeasureResponse.class, defaultInstance);
    }

    public static ManualMeasureResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ManualMeasureResponse> PARSER;

    public static Parser<ManualMeasureResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
