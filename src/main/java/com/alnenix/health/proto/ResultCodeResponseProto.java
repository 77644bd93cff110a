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

/**
 * 结果返回
 */
public final class ResultCodeResponseProto {
   private ResultCodeResponseProto() {
   }

   public static void registerAllExtensions(
           ExtensionRegistryLite registry) {
   }

   public interface CommonResultCodeResponseOrBuilder extends
           MessageLiteOrBuilder {
      @Override
      MessageLite getDefaultInstanceForType();

      int getErrorCode();

      @Override
      boolean isInitialized();
   }
   public static final class CommonResultCodeResponse extends
           GeneratedMessageLite<CommonResultCodeResponse, CommonResultCodeResponse.Builder> implements
           CommonResultCodeResponseOrBuilder {
      private CommonResultCodeResponse() {
      }
      public static final int ERROR_CODE_FIELD_NUMBER = 1;
      private int errorCode_;
      @Override
      public int getErrorCode() {
         return errorCode_;
      }
      private void setErrorCode(int value) {
         errorCode_ = value;
      }
      private void clearErrorCode() {
         errorCode_ = 0;
      }
      public static CommonResultCodeResponse parseFrom(
              ByteBuffer data)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static CommonResultCodeResponse parseFrom(
              ByteBuffer data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static CommonResultCodeResponse parseFrom(
              byte[] data)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static CommonResultCodeResponse parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static CommonResultCodeResponse parseFrom(InputStream input)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static CommonResultCodeResponse parseFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static CommonResultCodeResponse parseDelimitedFrom(InputStream input)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static CommonResultCodeResponse parseDelimitedFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseDelimitedFrom(
                 DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static CommonResultCodeResponse parseFrom(
              CodedInputStream input)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static CommonResultCodeResponse parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static CommonResultCodeResponse parseFrom(
              ByteString data)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static CommonResultCodeResponse parseFrom(
              ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Builder newBuilder() {
         return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(CommonResultCodeResponse prototype) {
         return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
              GeneratedMessageLite.Builder<
                      CommonResultCodeResponse, Builder> implements
              CommonResultCodeResponseOrBuilder {
          private Builder() {
              super(DEFAULT_INSTANCE);
          }

         @Override
         public int getErrorCode() {
            return instance.getErrorCode();
         }
         public Builder setErrorCode(int value) {
            copyOnWrite();
            instance.setErrorCode(value);
            return this;
         }

         public Builder clearErrorCode() {
            copyOnWrite();
            instance.clearErrorCode();
            return this;
         }
      }

      @Override
      public final Object dynamicMethod(
              MethodToInvoke method,
              Object arg0, Object arg1) {
         switch (method) {
            case NEW_MUTABLE_INSTANCE: {
               return new CommonResultCodeResponse();
            }
            case NEW_BUILDER: {
               return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
               java.lang.Object[] objects = new java.lang.Object[] {
                       "errorCode_",
               };
               // Encoded schema describing the message's single field
               String info =
                       "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004";
               return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
               return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
               Parser<CommonResultCodeResponse> parser = PARSER;
               if (parser == null) {
                  synchronized (CommonResultCodeResponse.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser =
                                new DefaultInstanceBasedParser<CommonResultCodeResponse>(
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

      private static final CommonResultCodeResponse DEFAULT_INSTANCE;
      static {
         CommonResultCodeResponse defaultInstance = new CommonResultCodeResponse();
         DEFAULT_INSTANCE = defaultInstance;
         GeneratedMessageLite.registerDefaultInstance(
                 CommonResultCodeResponse.class, defaultInstance);
      }

      public static CommonResultCodeResponse getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      private static volatile Parser<CommonResultCodeResponse> PARSER;

      public static Parser<CommonResultCodeResponse> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }
   }


}
