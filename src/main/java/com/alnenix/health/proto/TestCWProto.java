package com.alnenix.health.proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.CodedInputStream;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TestCWProto {
  private TestCWProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  public interface TestOpenCWRequestOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();

    /**
     * @return The isActivityMode.
     */
    boolean getIsActivityMode();

    /**
     * @return The type.
     */
    int getType();

    /**
     * @return The sw.
     */
    int getSw();
  }
  public static final class TestOpenCWRequest extends
      GeneratedMessageLite<
          TestOpenCWRequest, TestOpenCWRequest.Builder> implements
      TestOpenCWRequestOrBuilder {
    private TestOpenCWRequest() {
    }
    public static final int IS_ACTIVITY_MODE_FIELD_NUMBER = 1;
    private boolean isActivityMode_;
    /**
     * @return The isActivityMode.
     */
    @Override
    public boolean getIsActivityMode() {
      return isActivityMode_;
    }
    /**
     * @param value The isActivityMode to set.
     */
    private void setIsActivityMode(boolean value) {

      isActivityMode_ = value;
    }
    private void clearIsActivityMode() {

      isActivityMode_ = false;
    }

    public static final int TYPE_FIELD_NUMBER = 2;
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

    public static final int SW_FIELD_NUMBER = 3;
    private int sw_;
    /**
     * @return The sw.
     */
    @Override
    public int getSw() {
      return sw_;
    }
    /**
     * @param value The sw to set.
     */
    private void setSw(int value) {

      sw_ = value;
    }
    private void clearSw() {

      sw_ = 0;
    }

    public static TestOpenCWRequest parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TestOpenCWRequest parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TestOpenCWRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TestOpenCWRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TestOpenCWRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TestOpenCWRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TestOpenCWRequest parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TestOpenCWRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TestOpenCWRequest parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TestOpenCWRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TestOpenCWRequest parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TestOpenCWRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TestOpenCWRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          TestOpenCWRequest, Builder> implements
        TestOpenCWRequestOrBuilder {
      // Construct using com.alnenix.health.proto.TestCWProto.TestOpenCWRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return The isActivityMode.
       */
      @Override
      public boolean getIsActivityMode() {
        return instance.getIsActivityMode();
      }
      /**
       * @param value The isActivityMode to set.
       */
      public Builder setIsActivityMode(boolean value) {
        copyOnWrite();
        instance.setIsActivityMode(value);
        return this;
      }
      public Builder clearIsActivityMode() {
        copyOnWrite();
        instance.clearIsActivityMode();
        return this;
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
       */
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

      /**
       * @return The sw.
       */
      @Override
      public int getSw() {
        return instance.getSw();
      }
      /**
       * @param value The sw to set.
       */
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

    }
    // Answers the lite runtime's per-message requests (instances, builders, schema, parser).
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TestOpenCWRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "isActivityMode_",
              "type_",
              "sw_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002" +
                "\u000b\u0003\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<TestOpenCWRequest> parser = PARSER;
          if (parser == null) {
            synchronized (TestOpenCWRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    private static final TestOpenCWRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TestOpenCWRequest();
      GeneratedMessageLite.registerDefaultInstance(TestOpenCWRequest.class, DEFAULT_INSTANCE);
    }

    public static TestOpenCWRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TestOpenCWRequest> PARSER;

    public static Parser<TestOpenCWRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TestRequestCWModeOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  public static final class TestRequestCWMode extends
      GeneratedMessageLite<
          TestRequestCWMode, TestRequestCWMode.Builder> implements
      TestRequestCWModeOrBuilder {
    private TestRequestCWMode() {
    }
    public static TestRequestCWMode parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TestRequestCWMode parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TestRequestCWMode parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TestRequestCWMode parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TestRequestCWMode parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TestRequestCWMode parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TestRequestCWMode parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TestRequestCWMode parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TestRequestCWMode parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TestRequestCWMode parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TestRequestCWMode parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TestRequestCWMode parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TestRequestCWMode prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          TestRequestCWMode, Builder> implements
        TestRequestCWModeOrBuilder {
      // Construct using com.alnenix.health.proto.TestCWProto.TestRequestCWMode.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    // Answers the lite runtime's per-message requests (instances, builders, schema, parser).
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TestRequestCWMode();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = null;
            String info =
                "\u0000\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<TestRequestCWMode> parser = PARSER;
          if (parser == null) {
            synchronized (TestRequestCWMode.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    private static final TestRequestCWMode DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TestRequestCWMode();
      GeneratedMessageLite.registerDefaultInstance(TestRequestCWMode.class, DEFAULT_INSTANCE);
    }

    public static TestRequestCWMode getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TestRequestCWMode> PARSER;

    public static Parser<TestRequestCWMode> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TestRequestCWModeResponseOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();

    /**
     * @return The inActivityMode.
     */
    int getInActivityMode();

    /**
     * @return The activityMode.
     */
    int getActivityMode();
  }
  public static final class TestRequestCWModeResponse extends
      GeneratedMessageLite<
          TestRequestCWModeResponse, TestRequestCWModeResponse.Builder> implements
      TestRequestCWModeResponseOrBuilder {
    private TestRequestCWModeResponse() {
    }
    public static final int IN_ACTIVITY_MODE_FIELD_NUMBER = 1;
    private int inActivityMode_;
    /**
     * @return The inActivityMode.
     */
    @Override
    public int getInActivityMode() {
      return inActivityMode_;
    }
    /**
     * @param value The inActivityMode to set.
     */
    private void setInActivityMode(int value) {

      inActivityMode_ = value;
    }
    private void clearInActivityMode() {

      inActivityMode_ = 0;
    }

    public static final int ACTIVITY_MODE_FIELD_NUMBER = 2;
    private int activityMode_;
    /**
     * @return The activityMode.
     */
    @Override
    public int getActivityMode() {
      return activityMode_;
    }
    /**
     * @param value The activityMode to set.
     */
    private void setActivityMode(int value) {

      activityMode_ = value;
    }
    private void clearActivityMode() {

      activityMode_ = 0;
    }

    public static TestRequestCWModeResponse parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TestRequestCWModeResponse parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TestRequestCWModeResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TestRequestCWModeResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TestRequestCWModeResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TestRequestCWModeResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TestRequestCWModeResponse parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TestRequestCWModeResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TestRequestCWModeResponse parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TestRequestCWModeResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TestRequestCWModeResponse parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TestRequestCWModeResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TestRequestCWModeResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          TestRequestCWModeResponse, Builder> implements
        TestRequestCWModeResponseOrBuilder {
      // Construct using com.alnenix.health.proto.TestCWProto.TestRequestCWModeResponse.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return The inActivityMode.
       */
      @Override
      public int getInActivityMode() {
        return instance.getInActivityMode();
      }
      /**
       * @param value The inActivityMode to set.
       */
      public Builder setInActivityMode(int value) {
        copyOnWrite();
        instance.setInActivityMode(value);
        return this;
      }
      public Builder clearInActivityMode() {
        copyOnWrite();
        instance.clearInActivityMode();
        return this;
      }

      /**
       * @return The activityMode.
       */
      @Override
      public int getActivityMode() {
        return instance.getActivityMode();
      }
      /**
       * @param value The activityMode to set.
       */
      public Builder setActivityMode(int value) {
        copyOnWrite();
        instance.setActivityMode(value);
        return this;
      }
      public Builder clearActivityMode() {
        copyOnWrite();
        instance.clearActivityMode();
        return this;
      }

    }
    // Answers the lite runtime's per-message requests (instances, builders, schema, parser).
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TestRequestCWModeResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "inActivityMode_",
              "activityMode_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002" +
                "\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<TestRequestCWModeResponse> parser = PARSER;
          if (parser == null) {
            synchronized (TestRequestCWModeResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    private static final TestRequestCWModeResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TestRequestCWModeResponse();
      GeneratedMessageLite.registerDefaultInstance(TestRequestCWModeResponse.class, DEFAULT_INSTANCE);
    }

    public static TestRequestCWModeResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TestRequestCWModeResponse> PARSER;

    public static Parser<TestRequestCWModeResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TestRequestDeleteLogOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  public static final class TestRequestDeleteLog extends
      GeneratedMessageLite<
          TestRequestDeleteLog, TestRequestDeleteLog.Builder> implements
      TestRequestDeleteLogOrBuilder {
    private TestRequestDeleteLog() {
    }
    public static TestRequestDeleteLog parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TestRequestDeleteLog parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TestRequestDeleteLog parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TestRequestDeleteLog parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TestRequestDeleteLog parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TestRequestDeleteLog parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TestRequestDeleteLog parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TestRequestDeleteLog parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TestRequestDeleteLog parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TestRequestDeleteLog parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TestRequestDeleteLog parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TestRequestDeleteLog parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TestRequestDeleteLog prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          TestRequestDeleteLog, Builder> implements
        TestRequestDeleteLogOrBuilder {
      // Construct using com.alnenix.health.proto.TestCWProto.TestRequestDeleteLog.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    // Answers the lite runtime's per-message requests (instances, builders, schema, parser).
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TestRequestDeleteLog();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = null;
            String info =
                "\u0000\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<TestRequestDeleteLog> parser = PARSER;
          if (parser == null) {
            synchronized (TestRequestDeleteLog.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    private static final TestRequestDeleteLog DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TestRequestDeleteLog();
      GeneratedMessageLite.registerDefaultInstance(TestRequestDeleteLog.class, DEFAULT_INSTANCE);
    }

    public static TestRequestDeleteLog getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TestRequestDeleteLog> PARSER;

    public static Parser<TestRequestDeleteLog> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
