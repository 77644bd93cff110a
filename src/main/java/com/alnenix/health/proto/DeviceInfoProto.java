package com.alnenix.health.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DeviceInfoProto {
  private DeviceInfoProto() {}

    public interface DeviceInfoRequestOrBuilder extends
            MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * @return The deviceBtMac.
     */
    String getDeviceBtMac();
    /**
     * @return The bytes for deviceBtMac.
     */
    ByteString
        getDeviceBtMacBytes();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code DeviceInfoRequest}
   */
  public static final class DeviceInfoRequest extends
      GeneratedMessageLite<
        DeviceInfoRequest, DeviceInfoRequest.Builder> implements
      DeviceInfoRequestOrBuilder {
    private DeviceInfoRequest() {
      deviceBtMac_ = "";
    }
    public static final int DEVICE_BT_MAC_FIELD_NUMBER = 1;
    private String deviceBtMac_;
    /**
     * @return The deviceBtMac.
     */
    @Override
    public String getDeviceBtMac() {
      return deviceBtMac_;
    }
    /**
     * @return The bytes for deviceBtMac.
     */
    @Override
    public ByteString
        getDeviceBtMacBytes() {
      return ByteString.copyFromUtf8(deviceBtMac_);
    }
    /**
     * @param value The deviceBtMac to set.
     */
    private void setDeviceBtMac(
        String value) {
      Objects.requireNonNull(value);

      deviceBtMac_ = value;
    }
    private void clearDeviceBtMac() {
      deviceBtMac_ = getDefaultInstance().getDeviceBtMac();
    }
    /**
     * @param value The bytes for deviceBtMac to set.
     */
    private void setDeviceBtMacBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      AbstractMessageLite.checkByteStringIsUtf8(value);
      deviceBtMac_ = value.toStringUtf8();

    }

    public static DeviceInfoRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceInfoRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceInfoRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceInfoRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceInfoRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceInfoRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceInfoRequest parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceInfoRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceInfoRequest parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceInfoRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceInfoRequest parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceInfoRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DeviceInfoRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static final DeviceInfoRequest DEFAULT_INSTANCE = new DeviceInfoRequest();
    static {
      GeneratedMessageLite.registerDefaultInstance(DeviceInfoRequest.class, DEFAULT_INSTANCE);
    }

    public static DeviceInfoRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DeviceInfoRequest> PARSER;

    public static Parser<DeviceInfoRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // Dispatches on the ordinal of the requested operation.
      switch (method.ordinal()) {
        case 0: {
          return (byte) 1;
        }
        case 1: {
          return null;
        }
        case 2: {
            Object[] objects = new Object[] {
                "deviceBtMac_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 3: {
          return new DeviceInfoRequest();
        }
        case 4: {
          return new Builder();
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          Parser<DeviceInfoRequest> parser = PARSER;
          if (parser == null) {
            synchronized (DeviceInfoRequest.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser =
                        new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
      }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Protobuf type {@code DeviceInfoRequest}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          DeviceInfoRequest, Builder> implements
        DeviceInfoRequestOrBuilder {
      // Construct using com.alnenix.health.proto.DeviceInfoProto.DeviceInfoRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return The deviceBtMac.
       */
      @Override
      public String getDeviceBtMac() {
        return instance.getDeviceBtMac();
      }
      /**
       * @return The bytes for deviceBtMac.
       */
      @Override
      public ByteString
          getDeviceBtMacBytes() {
        return instance.getDeviceBtMacBytes();
      }
      /**
       * @param value The deviceBtMac to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceBtMac(
          String value) {
        copyOnWrite();
        instance.setDeviceBtMac(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearDeviceBtMac() {
        copyOnWrite();
        instance.clearDeviceBtMac();
        return this;
      }
      /**
       * @param value The bytes for deviceBtMac to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceBtMacBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDeviceBtMacBytes(value);
        return this;
      }
    }

  }
  public interface DeviceInfoResponseOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * @return The deviceBtMac.
     */
    String getDeviceBtMac();
    /**
     * @return The bytes for deviceBtMac.
     */
    ByteString
        getDeviceBtMacBytes();

    /**
     * @return The deviceName.
     */
    String getDeviceName();
    /**
     * @return The bytes for deviceName.
     */
    ByteString
        getDeviceNameBytes();

    /**
     * @return The deviceType.
     */
    int getDeviceType();

    /**
     * @return The deviceColor.
     */
    int getDeviceColor();

    /**
     * @return The deviceSize.
     */
    int getDeviceSize();

    /**
     * @return The deviceVersion.
     */
    String getDeviceVersion();
    /**
     * @return The bytes for deviceVersion.
     */
    ByteString
        getDeviceVersionBytes();

    /**
     * @return The deviceSn.
     */
    String getDeviceSn();
    /**
     * @return The bytes for deviceSn.
     */
    ByteString
        getDeviceSnBytes();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code DeviceInfoResponse}
   */
  public static final class DeviceInfoResponse extends
      GeneratedMessageLite<
        DeviceInfoResponse, DeviceInfoResponse.Builder> implements
      DeviceInfoResponseOrBuilder {
    private DeviceInfoResponse() {
      deviceBtMac_ = "";
      deviceName_ = "";
      deviceVersion_ = "";
      deviceSn_ = "";
    }
    public static final int DEVICE_BT_MAC_FIELD_NUMBER = 1;
    private String deviceBtMac_;
    /**
     * @return The deviceBtMac.
     */
    @Override
    public String getDeviceBtMac() {
      return deviceBtMac_;
    }
    /**
     * @return The bytes for deviceBtMac.
     */
    @Override
    public ByteString
        getDeviceBtMacBytes() {
      return ByteString.copyFromUtf8(deviceBtMac_);
    }
    /**
     * @param value The deviceBtMac to set.
     */
    private void setDeviceBtMac(
        String value) {
      Objects.requireNonNull(value);

      deviceBtMac_ = value;
    }
    private void clearDeviceBtMac() {
      deviceBtMac_ = getDefaultInstance().getDeviceBtMac();
    }
    /**
     * @param value The bytes for deviceBtMac to set.
     */
    private void setDeviceBtMacBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      AbstractMessageLite.checkByteStringIsUtf8(value);
      deviceBtMac_ = value.toStringUtf8();

    }

    public static final int DEVICE_NAME_FIELD_NUMBER = 2;
    private String deviceName_;
    /**
     * @return The deviceName.
     */
    @Override
    public String getDeviceName() {
      return deviceName_;
    }
    /**
     * @return The bytes for deviceName.
     */
    @Override
    public ByteString
        getDeviceNameBytes() {
      return ByteString.copyFromUtf8(deviceName_);
    }
    /**
     * @param value The deviceName to set.
     */
    private void setDeviceName(
        String value) {
      Objects.requireNonNull(value);

      deviceName_ = value;
    }
    private void clearDeviceName() {
      deviceName_ = getDefaultInstance().getDeviceName();
    }
    /**
     * @param value The bytes for deviceName to set.
     */
    private void setDeviceNameBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      AbstractMessageLite.checkByteStringIsUtf8(value);
      deviceName_ = value.toStringUtf8();

    }

    public static final int DEVICE_TYPE_FIELD_NUMBER = 3;
    private int deviceType_;
    /**
     * @return The deviceType.
     */
    @Override
    public int getDeviceType() {
      return deviceType_;
    }
    /**
     * @param value The deviceType to set.
     */
    private void setDeviceType(int value) {

      deviceType_ = value;
    }
    private void clearDeviceType() {

      deviceType_ = 0;
    }

    public static final int DEVICE_COLOR_FIELD_NUMBER = 4;
    private int deviceColor_;
    /**
     * @return The deviceColor.
     */
    @Override
    public int getDeviceColor() {
      return deviceColor_;
    }
    /**
     * @param value The deviceColor to set.
     */
    private void setDeviceColor(int value) {

      deviceColor_ = value;
    }
    private void clearDeviceColor() {

      deviceColor_ = 0;
    }

    public static final int DEVICE_SIZE_FIELD_NUMBER = 5;
    private int deviceSize_;
    /**
     * @return The deviceSize.
     */
    @Override
    public int getDeviceSize() {
      return deviceSize_;
    }
    /**
     * @param value The deviceSize to set.
     */
    private void setDeviceSize(int value) {

      deviceSize_ = value;
    }
    private void clearDeviceSize() {

      deviceSize_ = 0;
    }

    public static final int DEVICE_VERSION_FIELD_NUMBER = 6;
    private String deviceVersion_;
    /**
     * @return The deviceVersion.
     */
    @Override
    public String getDeviceVersion() {
      return deviceVersion_;
    }
    /**
     * @return The bytes for deviceVersion.
     */
    @Override
    public ByteString
        getDeviceVersionBytes() {
      return ByteString.copyFromUtf8(deviceVersion_);
    }
    /**
     * @param value The deviceVersion to set.
     */
    private void setDeviceVersion(
        String value) {
      Objects.requireNonNull(value);

      deviceVersion_ = value;
    }
    private void clearDeviceVersion() {
      deviceVersion_ = getDefaultInstance().getDeviceVersion();
    }
    /**
     * @param value The bytes for deviceVersion to set.
     */
    private void setDeviceVersionBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      AbstractMessageLite.checkByteStringIsUtf8(value);
      deviceVersion_ = value.toStringUtf8();

    }

    public static final int DEVICE_SN_FIELD_NUMBER = 7;
    private String deviceSn_;
    /**
     * @return The deviceSn.
     */
    @Override
    public String getDeviceSn() {
      return deviceSn_;
    }
    /**
     * @return The bytes for deviceSn.
     */
    @Override
    public ByteString
        getDeviceSnBytes() {
      return ByteString.copyFromUtf8(deviceSn_);
    }
    /**
     * @param value The deviceSn to set.
     */
    private void setDeviceSn(
        String value) {
      Objects.requireNonNull(value);

      deviceSn_ = value;
    }
    private void clearDeviceSn() {
      deviceSn_ = getDefaultInstance().getDeviceSn();
    }
    /**
     * @param value The bytes for deviceSn to set.
     */
    private void setDeviceSnBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      AbstractMessageLite.checkByteStringIsUtf8(value);
      deviceSn_ = value.toStringUtf8();

    }

    public static DeviceInfoResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceInfoResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceInfoResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceInfoResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceInfoResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceInfoResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceInfoResponse parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceInfoResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceInfoResponse parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceInfoResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceInfoResponse parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceInfoResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DeviceInfoResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static final DeviceInfoResponse DEFAULT_INSTANCE = new DeviceInfoResponse();
    static {
      GeneratedMessageLite.registerDefaultInstance(DeviceInfoResponse.class, DEFAULT_INSTANCE);
    }

    public static DeviceInfoResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DeviceInfoResponse> PARSER;

    public static Parser<DeviceInfoResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // Dispatches on the ordinal of the requested operation.
      switch (method.ordinal()) {
        case 0: {
          return (byte) 1;
        }
        case 1: {
          return null;
        }
        case 2: {
            Object[] objects = new Object[] {
                "deviceBtMac_",
                "deviceName_",
                "deviceType_",
                "deviceColor_",
                "deviceSize_",
                "deviceVersion_",
                "deviceSn_",
            };
            String info =
                "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208" +
                "\u0002\u0208\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u0208\u0007\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 3: {
          return new DeviceInfoResponse();
        }
        case 4: {
          return new Builder();
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          Parser<DeviceInfoResponse> parser = PARSER;
          if (parser == null) {
            synchronized (DeviceInfoResponse.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser =
                        new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
      }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Protobuf type {@code DeviceInfoResponse}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          DeviceInfoResponse, Builder> implements
        DeviceInfoResponseOrBuilder {
      // Construct using com.alnenix.health.proto.DeviceInfoProto.DeviceInfoResponse.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return The deviceBtMac.
       */
      @Override
      public String getDeviceBtMac() {
        return instance.getDeviceBtMac();
      }
      /**
       * @return The bytes for deviceBtMac.
       */
      @Override
      public ByteString
          getDeviceBtMacBytes() {
        return instance.getDeviceBtMacBytes();
      }
      /**
       * @param value The deviceBtMac to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceBtMac(
          String value) {
        copyOnWrite();
        instance.setDeviceBtMac(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearDeviceBtMac() {
        copyOnWrite();
        instance.clearDeviceBtMac();
        return this;
      }
      /**
       * @param value The bytes for deviceBtMac to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceBtMacBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDeviceBtMacBytes(value);
        return this;
      }

      /**
       * @return The deviceName.
       */
      @Override
      public String getDeviceName() {
        return instance.getDeviceName();
      }
      /**
       * @return The bytes for deviceName.
       */
      @Override
      public ByteString
          getDeviceNameBytes() {
        return instance.getDeviceNameBytes();
      }
      /**
       * @param value The deviceName to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceName(
          String value) {
        copyOnWrite();
        instance.setDeviceName(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearDeviceName() {
        copyOnWrite();
        instance.clearDeviceName();
        return this;
      }
      /**
       * @param value The bytes for deviceName to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDeviceNameBytes(value);
        return this;
      }

      /**
       * @return The deviceType.
       */
      @Override
      public int getDeviceType() {
        return instance.getDeviceType();
      }
      /**
       * @param value The deviceType to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceType(int value) {
        copyOnWrite();
        instance.setDeviceType(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearDeviceType() {
        copyOnWrite();
        instance.clearDeviceType();
        return this;
      }

      /**
       * @return The deviceColor.
       */
      @Override
      public int getDeviceColor() {
        return instance.getDeviceColor();
      }
      /**
       * @param value The deviceColor to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceColor(int value) {
        copyOnWrite();
        instance.setDeviceColor(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearDeviceColor() {
        copyOnWrite();
        instance.clearDeviceColor();
        return this;
      }

      /**
       * @return The deviceSize.
       */
      @Override
      public int getDeviceSize() {
        return instance.getDeviceSize();
      }
      /**
       * @param value The deviceSize to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceSize(int value) {
        copyOnWrite();
        instance.setDeviceSize(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearDeviceSize() {
        copyOnWrite();
        instance.clearDeviceSize();
        return this;
      }

      /**
       * @return The deviceVersion.
       */
      @Override
      public String getDeviceVersion() {
        return instance.getDeviceVersion();
      }
      /**
       * @return The bytes for deviceVersion.
       */
      @Override
      public ByteString
          getDeviceVersionBytes() {
        return instance.getDeviceVersionBytes();
      }
      /**
       * @param value The deviceVersion to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceVersion(
          String value) {
        copyOnWrite();
        instance.setDeviceVersion(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearDeviceVersion() {
        copyOnWrite();
        instance.clearDeviceVersion();
        return this;
      }
      /**
       * @param value The bytes for deviceVersion to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceVersionBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDeviceVersionBytes(value);
        return this;
      }

      /**
       * @return The deviceSn.
       */
      @Override
      public String getDeviceSn() {
        return instance.getDeviceSn();
      }
      /**
       * @return The bytes for deviceSn.
       */
      @Override
      public ByteString
          getDeviceSnBytes() {
        return instance.getDeviceSnBytes();
      }
      /**
       * @param value The deviceSn to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceSn(
          String value) {
        copyOnWrite();
        instance.setDeviceSn(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearDeviceSn() {
        copyOnWrite();
        instance.clearDeviceSn();
        return this;
      }
      /**
       * @param value The bytes for deviceSn to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceSnBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDeviceSnBytes(value);
        return this;
      }
    }

  }
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

}
