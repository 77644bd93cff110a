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

public final class TestCWActivityModeDataProto {
  private TestCWActivityModeDataProto() {}

  
  public static final class PedometerMainData extends
      GeneratedMessageLite<
          PedometerMainData, PedometerMainData.Builder>
      implements PedometerMainDataOrBuilder{
    private PedometerMainData() {
    }
    public static final int MODE_FIELD_NUMBER = 1;
    private float mode_;
    @Override
    public float getMode() {
      return mode_;
    }
    
    private void setMode(float value) {

      mode_ = value;
    }
    private void clearMode() {

      mode_ = 0F;
    }

    public static final int STEPS_FIELD_NUMBER = 2;
    private float steps_;
    
    @Override
    public float getSteps() {
      return steps_;
    }
    
    private void setSteps(float value) {

      steps_ = value;
    }
    private void clearSteps() {

      steps_ = 0F;
    }

    public static final int DISTANCE_FIELD_NUMBER = 3;
    private float distance_;
    @Override
    public float getDistance() {
      return distance_;
    }
    
    private void setDistance(float value) {

      distance_ = value;
    }
    private void clearDistance() {

      distance_ = 0F;
    }

    public static final int CALORIES_FIELD_NUMBER = 4;
    private float calories_;
    @Override
    public float getCalories() {
      return calories_;
    }
    
    private void setCalories(float value) {

      calories_ = value;
    }
    private void clearCalories() {

      calories_ = 0F;
    }

    public static final int ACTIVITY_TYPE_FIELD_NUMBER = 5;
    private float activityType_;
    @Override
    public float getActivityType() {
      return activityType_;
    }
    
    private void setActivityType(float value) {

      activityType_ = value;
    }
    private void clearActivityType() {

      activityType_ = 0F;
    }

    public static final int STEP_FREQ_FIELD_NUMBER = 6;
    private float stepFreq_;
    @Override
    public float getStepFreq() {
      return stepFreq_;
    }
    
    private void setStepFreq(float value) {

      stepFreq_ = value;
    }
    private void clearStepFreq() {

      stepFreq_ = 0F;
    }

    public static final int STEP_LENGTH_FIELD_NUMBER = 7;
    private float stepLength_;
    @Override
    public float getStepLength() {
      return stepLength_;
    }
    
    private void setStepLength(float value) {

      stepLength_ = value;
    }
    private void clearStepLength() {

      stepLength_ = 0F;
    }

    public static final int PACE_FIELD_NUMBER = 8;
    private float pace_;
    @Override
    public float getPace() {
      return pace_;
    }
    
    private void setPace(float value) {

      pace_ = value;
    }
    private void clearPace() {

      pace_ = 0F;
    }

    public static final int BASE_CALORIES_FIELD_NUMBER = 9;
    private float baseCalories_;
    @Override
    public float getBaseCalories() {
      return baseCalories_;
    }
    
    private void setBaseCalories(float value) {

      baseCalories_ = value;
    }
    private void clearBaseCalories() {

      baseCalories_ = 0F;
    }

    public static com.alnenix.health.proto.TestCWActivityModeDataProto.PedometerMainData parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.alnenix.health.proto.TestCWActivityModeDataProto.PedometerMainData parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.alnenix.health.proto.TestCWActivityModeDataProto.PedometerMainData parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.alnenix.health.proto.TestCWActivityModeDataProto.PedometerMainData parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.alnenix.health.proto.TestCWActivityModeDataProto.PedometerMainData parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.alnenix.health.proto.TestCWActivityModeDataProto.PedometerMainData parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.alnenix.health.proto.TestCWActivityModeDataProto.PedometerMainData parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.alnenix.health.proto.TestCWActivityModeDataProto.PedometerMainData parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.alnenix.health.proto.TestCWActivityModeDataProto.PedometerMainData parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.alnenix.health.proto.TestCWActivityModeDataProto.PedometerMainData parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.alnenix.health.proto.TestCWActivityModeDataProto.PedometerMainData parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.alnenix.health.proto.TestCWActivityModeDataProto.PedometerMainData parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(
        com.alnenix.health.proto.TestCWActivityModeDataProto.PedometerMainData prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            com.alnenix.health.proto.TestCWActivityModeDataProto.PedometerMainData, Builder>
        implements
        com.alnenix.health.proto.TestCWActivityModeDataProto.PedometerMainDataOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public float getMode() {
        return instance.getMode();
      }
      public Builder setMode(float value) {
        copyOnWrite();
        instance.setMode(value);
        return this;
      }
      public Builder clearMode() {
        copyOnWrite();
        instance.clearMode();
        return this;
      }

      @Override
      public float getSteps() {
        return instance.getSteps();
      }
      public Builder setSteps(float value) {
        copyOnWrite();
        instance.setSteps(value);
        return this;
      }
      public Builder clearSteps() {
        copyOnWrite();
        instance.clearSteps();
        return this;
      }

      @Override
      public float getDistance() {
        return instance.getDistance();
      }
      public Builder setDistance(float value) {
        copyOnWrite();
        instance.setDistance(value);
        return this;
      }
      public Builder clearDistance() {
        copyOnWrite();
        instance.clearDistance();
        return this;
      }

      @Override
      public float getCalories() {
        return instance.getCalories();
      }
      public Builder setCalories(float value) {
        copyOnWrite();
        instance.setCalories(value);
        return this;
      }
      public Builder clearCalories() {
        copyOnWrite();
        instance.clearCalories();
        return this;
      }

      @Override
      public float getActivityType() {
        return instance.getActivityType();
      }
      public Builder setActivityType(float value) {
        copyOnWrite();
        instance.setActivityType(value);
        return this;
      }
      public Builder clearActivityType() {
        copyOnWrite();
        instance.clearActivityType();
        return this;
      }

      @Override
      public float getStepFreq() {
        return instance.getStepFreq();
      }
      public Builder setStepFreq(float value) {
        copyOnWrite();
        instance.setStepFreq(value);
        return this;
      }
      public Builder clearStepFreq() {
        copyOnWrite();
        instance.clearStepFreq();
        return this;
      }

      @Override
      public float getStepLength() {
        return instance.getStepLength();
      }
      public Builder setStepLength(float value) {
        copyOnWrite();
        instance.setStepLength(value);
        return this;
      }
      public Builder clearStepLength() {
        copyOnWrite();
        instance.clearStepLength();
        return this;
      }

      @Override
      public float getPace() {
        return instance.getPace();
      }
      public Builder setPace(float value) {
        copyOnWrite();
        instance.setPace(value);
        return this;
      }
      public Builder clearPace() {
        copyOnWrite();
        instance.clearPace();
        return this;
      }

      @Override
      public float getBaseCalories() {
        return instance.getBaseCalories();
      }
      public Builder setBaseCalories(float value) {
        copyOnWrite();
        instance.setBaseCalories(value);
        return this;
      }
      public Builder clearBaseCalories() {
        copyOnWrite();
        instance.clearBaseCalories();
        return this;
      }

    }

    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      // case labels are the ordinals of MethodToInvoke
      switch (method.ordinal()) {
        case 0: {
          return (byte) 1;
        }
        case 1: {
          return null;
        }
        case 2: {
          Object[] objects = new Object[] {
              "mode_", "steps_", "distance_", "calories_", "activityType_", "stepFreq_",
              "stepLength_", "pace_", "baseCalories_",
          };
          String info =
              "\0\t\0\0\u0001\t\t\0\0\0\u0001\u0001\u0002\u0001\u0003\u0001\u0004\u0001\u0005\u0001\u0006\u0001\u0007\u0001\b\u0001\t\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 3: {
          return new PedometerMainData();
        }
        case 4: {
          return new Builder();
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          if (PARSER == null) {    synchronized (PedometerMainData.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }


    private static final com.alnenix.health.proto.TestCWActivityModeDataProto.PedometerMainData DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PedometerMainData();
      GeneratedMessageLite.registerDefaultInstance(com.alnenix.health.proto.TestCWActivityModeDataProto.PedometerMainData.class, DEFAULT_INSTANCE);
    }

    public static com.alnenix.health.proto.TestCWActivityModeDataProto.PedometerMainData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PedometerMainData> PARSER;

    public static Parser<PedometerMainData> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PedometerMainDataOrBuilder extends
      MessageLiteOrBuilder {

    float getMode();

    float getSteps();

    float getDistance();

    float getCalories();

    float getActivityType();

    float getStepFreq();

    float getStepLength();

    float getPace();

    float getBaseCalories();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

  public static final class ARAlertInfo extends
      GeneratedMessageLite<
          ARAlertInfo, ARAlertInfo.Builder> implements
      ARAlertInfoOrBuilder{
    private ARAlertInfo() {
    }
    public static final int TYPE_FIELD_NUMBER = 1;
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

    public static com.alnenix.health.proto.TestCWActivityModeDataProto.ARAlertInfo parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.alnenix.health.proto.TestCWActivityModeDataProto.ARAlertInfo parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.alnenix.health.proto.TestCWActivityModeDataProto.ARAlertInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.alnenix.health.proto.TestCWActivityModeDataProto.ARAlertInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.alnenix.health.proto.TestCWActivityModeDataProto.ARAlertInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.alnenix.health.proto.TestCWActivityModeDataProto.ARAlertInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.alnenix.health.proto.TestCWActivityModeDataProto.ARAlertInfo parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.alnenix.health.proto.TestCWActivityModeDataProto.ARAlertInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.alnenix.health.proto.TestCWActivityModeDataProto.ARAlertInfo parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.alnenix.health.proto.TestCWActivityModeDataProto.ARAlertInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.alnenix.health.proto.TestCWActivityModeDataProto.ARAlertInfo parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.alnenix.health.proto.TestCWActivityModeDataProto.ARAlertInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.alnenix.health.proto.TestCWActivityModeDataProto.ARAlertInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            com.alnenix.health.proto.TestCWActivityModeDataProto.ARAlertInfo, Builder>
        implements
        ARAlertInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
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
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      // case labels are the ordinals of MethodToInvoke
      switch (method.ordinal()) {
        case 0: {
          return (byte) 1;
        }
        case 1: {
          return null;
        }
        case 2: {
          Object[] objects = new Object[] {
              "type_",
          };
          String info =
              "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 3: {
          return new ARAlertInfo();
        }
        case 4: {
          return new Builder();
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          if (PARSER == null) {    synchronized (ARAlertInfo.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }


    private static final ARAlertInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ARAlertInfo();
      GeneratedMessageLite.registerDefaultInstance(ARAlertInfo.class, DEFAULT_INSTANCE);
    }

    public static ARAlertInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ARAlertInfo> PARSER;

    public static Parser<ARAlertInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ARAlertInfoOrBuilder extends
      MessageLiteOrBuilder {

    int getType();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

  public static final class PedometerExtraInfo extends
      GeneratedMessageLite<
          PedometerExtraInfo, PedometerExtraInfo.Builder> implements
      PedometerExtraInfoOrBuilder{
    private PedometerExtraInfo() {
    }
    public static final int AVE_STEP_FREQ_FIELD_NUMBER = 1;
    private float aveStepFreq_;
    @Override
    public float getAveStepFreq() {
      return aveStepFreq_;
    }
    
    private void setAveStepFreq(float value) {

      aveStepFreq_ = value;
    }
    private void clearAveStepFreq() {

      aveStepFreq_ = 0F;
    }

    public static final int AVE_STEP_LENGTH_FIELD_NUMBER = 2;
    private float aveStepLength_;
    @Override
    public float getAveStepLength() {
      return aveStepLength_;
    }
    
    private void setAveStepLength(float value) {

      aveStepLength_ = value;
    }
    private void clearAveStepLength() {

      aveStepLength_ = 0F;
    }

    public static final int AVE_PACE_FIELD_NUMBER = 3;
    private float avePace_;
    @Override
    public float getAvePace() {
      return avePace_;
    }
    
    private void setAvePace(float value) {

      avePace_ = value;
    }
    private void clearAvePace() {

      avePace_ = 0F;
    }

    public static final int MAX_STEP_FREQ_FIELD_NUMBER = 4;
    private float maxStepFreq_;
    @Override
    public float getMaxStepFreq() {
      return maxStepFreq_;
    }
    
    private void setMaxStepFreq(float value) {

      maxStepFreq_ = value;
    }
    private void clearMaxStepFreq() {

      maxStepFreq_ = 0F;
    }

    public static final int MAX_PACE_FIELD_NUMBER = 5;
    private float maxPace_;
    @Override
    public float getMaxPace() {
      return maxPace_;
    }
    
    private void setMaxPace(float value) {

      maxPace_ = value;
    }
    private void clearMaxPace() {

      maxPace_ = 0F;
    }

    public static final int HRR_ZONE_FIELD_NUMBER = 6;
    private float hrrZone_;
    @Override
    public float getHrrZone() {
      return hrrZone_;
    }
    
    private void setHrrZone(float value) {

      hrrZone_ = value;
    }
    private void clearHrrZone() {

      hrrZone_ = 0F;
    }

    public static final int UNCAL_DISTANCE_FIELD_NUMBER = 7;
    private float uncalDistance_;
    @Override
    public float getUncalDistance() {
      return uncalDistance_;
    }
    
    private void setUncalDistance(float value) {

      uncalDistance_ = value;
    }
    private void clearUncalDistance() {

      uncalDistance_ = 0F;
    }

    public static final int ACTIVITY_ZONE_FIELD_NUMBER = 8;
    private float activityZone_;
    @Override
    public float getActivityZone() {
      return activityZone_;
    }
    
    private void setActivityZone(float value) {

      activityZone_ = value;
    }
    private void clearActivityZone() {

      activityZone_ = 0F;
    }

    public static final int ACTIVITY_ZONE_M_DUR_FIELD_NUMBER = 9;
    private float activityZoneMDur_;
    @Override
    public float getActivityZoneMDur() {
      return activityZoneMDur_;
    }
    
    private void setActivityZoneMDur(float value) {

      activityZoneMDur_ = value;
    }
    private void clearActivityZoneMDur() {

      activityZoneMDur_ = 0F;
    }

    public static final int ACTIVITY_ZONE_H_DUR_FIELD_NUMBER = 10;
    private float activityZoneHDur_;
    @Override
    public float getActivityZoneHDur() {
      return activityZoneHDur_;
    }
    
    private void setActivityZoneHDur(float value) {

      activityZoneHDur_ = value;
    }
    private void clearActivityZoneHDur() {

      activityZoneHDur_ = 0F;
    }

    public static com.alnenix.health.proto.TestCWActivityModeDataProto.PedometerExtraInfo parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.alnenix.health.proto.TestCWActivityModeDataProto.PedometerExtraInfo parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.alnenix.health.proto.TestCWActivityModeDataProto.PedometerExtraInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.alnenix.health.proto.TestCWActivityModeDataProto.PedometerExtraInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.alnenix.health.proto.TestCWActivityModeDataProto.PedometerExtraInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.alnenix.health.proto.TestCWActivityModeDataProto.PedometerExtraInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.alnenix.health.proto.TestCWActivityModeDataProto.PedometerExtraInfo parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.alnenix.health.proto.TestCWActivityModeDataProto.PedometerExtraInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.alnenix.health.proto.TestCWActivityModeDataProto.PedometerExtraInfo parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.alnenix.health.proto.TestCWActivityModeDataProto.PedometerExtraInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.alnenix.health.proto.TestCWActivityModeDataProto.PedometerExtraInfo parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.alnenix.health.proto.TestCWActivityModeDataProto.PedometerExtraInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.alnenix.health.proto.TestCWActivityModeDataProto.PedometerExtraInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            com.alnenix.health.proto.TestCWActivityModeDataProto.PedometerExtraInfo, Builder>
        implements
        PedometerExtraInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public float getAveStepFreq() {
        return instance.getAveStepFreq();
      }
      public Builder setAveStepFreq(float value) {
        copyOnWrite();
        instance.setAveStepFreq(value);
        return this;
      }
      public Builder clearAveStepFreq() {
        copyOnWrite();
        instance.clearAveStepFreq();
        return this;
      }

      @Override
      public float getAveStepLength() {
        return instance.getAveStepLength();
      }
      public Builder setAveStepLength(float value) {
        copyOnWrite();
        instance.setAveStepLength(value);
        return this;
      }
      public Builder clearAveStepLength() {
        copyOnWrite();
        instance.clearAveStepLength();
        return this;
      }

      @Override
      public float getAvePace() {
        return instance.getAvePace();
      }
      public Builder setAvePace(float value) {
        copyOnWrite();
        instance.setAvePace(value);
        return this;
      }
      public Builder clearAvePace() {
        copyOnWrite();
        instance.clearAvePace();
        return this;
      }

      @Override
      public float getMaxStepFreq() {
        return instance.getMaxStepFreq();
      }
      public Builder setMaxStepFreq(float value) {
        copyOnWrite();
        instance.setMaxStepFreq(value);
        return this;
      }
      public Builder clearMaxStepFreq() {
        copyOnWrite();
        instance.clearMaxStepFreq();
        return this;
      }

      @Override
      public float getMaxPace() {
        return instance.getMaxPace();
      }
      public Builder setMaxPace(float value) {
        copyOnWrite();
        instance.setMaxPace(value);
        return this;
      }
      public Builder clearMaxPace() {
        copyOnWrite();
        instance.clearMaxPace();
        return this;
      }

      @Override
      public float getHrrZone() {
        return instance.getHrrZone();
      }
      public Builder setHrrZone(float value) {
        copyOnWrite();
        instance.setHrrZone(value);
        return this;
      }
      public Builder clearHrrZone() {
        copyOnWrite();
        instance.clearHrrZone();
        return this;
      }

      @Override
      public float getUncalDistance() {
        return instance.getUncalDistance();
      }
      public Builder setUncalDistance(float value) {
        copyOnWrite();
        instance.setUncalDistance(value);
        return this;
      }
      public Builder clearUncalDistance() {
        copyOnWrite();
        instance.clearUncalDistance();
        return this;
      }

      @Override
      public float getActivityZone() {
        return instance.getActivityZone();
      }
      public Builder setActivityZone(float value) {
        copyOnWrite();
        instance.setActivityZone(value);
        return this;
      }
      public Builder clearActivityZone() {
        copyOnWrite();
        instance.clearActivityZone();
        return this;
      }

      @Override
      public float getActivityZoneMDur() {
        return instance.getActivityZoneMDur();
      }
      public Builder setActivityZoneMDur(float value) {
        copyOnWrite();
        instance.setActivityZoneMDur(value);
        return this;
      }
      public Builder clearActivityZoneMDur() {
        copyOnWrite();
        instance.clearActivityZoneMDur();
        return this;
      }

      @Override
      public float getActivityZoneHDur() {
        return instance.getActivityZoneHDur();
      }
      public Builder setActivityZoneHDur(float value) {
        copyOnWrite();
        instance.setActivityZoneHDur(value);
        return this;
      }
      public Builder clearActivityZoneHDur() {
        copyOnWrite();
        instance.clearActivityZoneHDur();
        return this;
      }

    }

    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      // case labels are the ordinals of MethodToInvoke
      switch (method.ordinal()) {
        case 0: {
          return (byte) 1;
        }
        case 1: {
          return null;
        }
        case 2: {
          Object[] objects = new Object[] {
              "aveStepFreq_", "aveStepLength_", "avePace_", "maxStepFreq_", "maxPace_",
              "hrrZone_", "uncalDistance_", "activityZone_", "activityZoneMDur_", "activityZoneHDur_",
          };
          String info =
              "\0\n\0\0\u0001\n\n\0\0\0\u0001\u0001\u0002\u0001\u0003\u0001\u0004\u0001\u0005\u0001\u0006\u0001\u0007\u0001\b\u0001\t\u0001\n\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 3: {
          return new PedometerExtraInfo();
        }
        case 4: {
          return new Builder();
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          if (PARSER == null) {    synchronized (PedometerExtraInfo.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }


    private static final PedometerExtraInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PedometerExtraInfo();
      GeneratedMessageLite.registerDefaultInstance(PedometerExtraInfo.class, DEFAULT_INSTANCE);
    }

    public static PedometerExtraInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PedometerExtraInfo> PARSER;

    public static Parser<PedometerExtraInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PedometerExtraInfoOrBuilder extends
      MessageLiteOrBuilder {

    float getAveStepFreq();

    float getAveStepLength();

    float getAvePace();

    float getMaxStepFreq();

    float getMaxPace();

    float getHrrZone();

    float getUncalDistance();

    float getActivityZone();

    float getActivityZoneMDur();

    float getActivityZoneHDur();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
