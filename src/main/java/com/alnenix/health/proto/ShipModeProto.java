package com.alnenix.health.proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.ByteString;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShipModeProto {
   private ShipModeProto() {
   }

   public static void registerAllExtensions(
           ExtensionRegistryLite registry) {
   }

   public interface ShipModeRequestOrBuilder extends
           MessageLiteOrBuilder {

      @Override
      MessageLite getDefaultInstanceForType();

      int getSw();

      @Override
      boolean isInitialized();
   }
   public static final class ShipModeRequest extends
           GeneratedMessageLite<
                   ShipModeRequest, ShipModeRequest.Builder> implements
           ShipModeRequestOrBuilder {
      private ShipModeRequest() {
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

      public static ShipModeRequest parseFrom(
              ByteBuffer data)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static ShipModeRequest parseFrom(
              ByteBuffer data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static ShipModeRequest parseFrom(
              byte[] data)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static ShipModeRequest parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static ShipModeRequest parseFrom(InputStream input)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static ShipModeRequest parseFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static ShipModeRequest parseDelimitedFrom(InputStream input)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static ShipModeRequest parseDelimitedFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseDelimitedFrom(
                 DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static ShipModeRequest parseFrom(
              CodedInputStream input)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static ShipModeRequest parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static ShipModeRequest parseFrom(
              ByteString data)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static ShipModeRequest parseFrom(
              ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Builder newBuilder() {
         return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(ShipModeRequest prototype) {
         return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
              GeneratedMessageLite.Builder<
                      ShipModeRequest, Builder> implements
              ShipModeRequestOrBuilder {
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

      }
      @Override
      public final Object dynamicMethod(
              MethodToInvoke method,
              Object arg0, Object arg1) {
         switch (method) {
            case NEW_MUTABLE_INSTANCE: {
               return new ShipModeRequest();
            }
            case NEW_BUILDER: {
               return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
               java.lang.Object[] objects = new java.lang.Object[] {
                       "sw_",
               };
               // Encoded schema describing the message's single field
               String info =
                       "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b";
               return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
               return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
               Parser<ShipModeRequest> parser = PARSER;
               if (parser == null) {
                  synchronized (ShipModeRequest.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser =
                                new DefaultInstanceBasedParser<ShipModeRequest>(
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

      private static final ShipModeRequest DEFAULT_INSTANCE;
      static {
         ShipModeRequest defaultInstance = new ShipModeRequest();
         DEFAULT_INSTANCE = defaultInstance;
         GeneratedMessageLite.registerDefaultInstance(
                 ShipModeRequest.class, defaultInstance);
      }

      public static ShipModeRequest getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      private static volatile Parser<ShipModeRequest> PARSER;

      public static Parser<ShipModeRequest> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }
   }
}
