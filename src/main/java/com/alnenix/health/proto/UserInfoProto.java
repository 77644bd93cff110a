package com.alnenix.health.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserInfoProto {
    private UserInfoProto() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class UserInfoRequest extends
            GeneratedMessageLite<UserInfoRequest, UserInfoRequest.Builder> implements
            UserInfoRequestOrBuilder {
        public static final int AGE_FIELD_NUMBER = 1;
        public static final int GENDER_FIELD_NUMBER = 2;
        public static final int HAND_TYPE_FIELD_NUMBER = 5;
        public static final int HEIGHT_FIELD_NUMBER = 4;
        public static final int WEIGHT_FIELD_NUMBER = 3;

        private UserInfoRequest() {}

        /**
         *
         * 年龄
         *
         *
         * <code>uint32 age = 1;</code>
         * @return The age.
         */
        @Override
        public int getAge() {
            return age_;
        }
        /**
         *
         * 年龄
         *
         *
         * <code>uint32 age = 1;</code>
         * @param value The age to set.
         */
        private void setAge(int value) {

            age_ = value;
        }
        /**
         *
         * 年龄
         *
         *
         * <code>uint32 age = 1;</code>
         */
        private void clearAge() {

            age_ = 0;
        }

        /**
         *
         * 性别
         *
         *
         * <code>uint32 gender = 2;</code>
         * @return The gender.
         */
        @Override
        public int getGender() {
            return gender_;
        }
        /**
         *
         * 性别
         *
         *
         * <code>uint32 gender = 2;</code>
         * @param value The gender to set.
         */
        private void setGender(int value) {

            gender_ = value;
        }
        /**
         *
         * 性别
         *
         *
         * <code>uint32 gender = 2;</code>
         */
        private void clearGender() {

            gender_ = 0;
        }

        /**
         *
         * 体重
         *
         *
         * <code>uint32 weight = 3;</code>
         * @return The weight.
         */
        @Override
        public int getWeight() {
            return weight_;
        }
        /**
         *
         * 体重
         *
         *
         * <code>uint32 weight = 3;</code>
         * @param value The weight to set.
         */
        private void setWeight(int value) {

            weight_ = value;
        }
        /**
         *
         * 体重
         *
         *
         * <code>uint32 weight = 3;</code>
         */
        private void clearWeight() {

            weight_ = 0;
        }

        /**
         *
         * 身高
         *
         *
         * <code>uint32 height = 4;</code>
         * @return The height.
         */
        @Override
        public int getHeight() {
            return height_;
        }
        /**
         *
         * 身高
         *
         *
         * <code>uint32 height = 4;</code>
         * @param value The height to set.
         */
        private void setHeight(int value) {

            height_ = value;
        }
        /**
         *
         * 身高
         *
         *
         * <code>uint32 height = 4;</code>
         */
        private void clearHeight() {

            height_ = 0;
        }

        /**
         *
         * 用手类型
         *
         *
         * <code>uint32 hand_type = 5;</code>
         * @return The handType.
         */
        @Override
        public int getHandType() {
            return handType_;
        }
        /**
         *
         * 用手类型
         *
         *
         * <code>uint32 hand_type = 5;</code>
         * @param value The handType to set.
         */
        private void setHandType(int value) {

            handType_ = value;
        }
        /**
         *
         * 用手类型
         *
         *
         * <code>uint32 hand_type = 5;</code>
         */
        private void clearHandType() {

            handType_ = 0;
        }

        public static UserInfoRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static UserInfoRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UserInfoRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static UserInfoRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UserInfoRequest parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static UserInfoRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UserInfoRequest parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static UserInfoRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UserInfoRequest parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static UserInfoRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UserInfoRequest parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static UserInfoRequest parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(UserInfoRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code UserInfoRequest}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        UserInfoRequest, Builder>
                implements
                UserInfoRequestOrBuilder {
            // Construct using UserInfoRequest.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             *
             * 年龄
             *
             *
             * <code>uint32 age = 1;</code>
             * @return The age.
             */
            @Override
            public int getAge() {
                return instance.getAge();
            }
            /**
             *
             * 年龄
             *
             *
             * <code>uint32 age = 1;</code>
             * @param value The age to set.
             * @return This builder for chaining.
             */
            public Builder setAge(int value) {
                copyOnWrite();
                instance.setAge(value);
                return this;
            }
            /**
             *
             * 年龄
             *
             *
             * <code>uint32 age = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearAge() {
                copyOnWrite();
                instance.clearAge();
                return this;
            }

            /**
             *
             * 性别
             *
             *
             * <code>uint32 gender = 2;</code>
             * @return The gender.
             */
            @Override
            public int getGender() {
                return instance.getGender();
            }
            /**
             *
             * 性别
             *
             *
             * <code>uint32 gender = 2;</code>
             * @param value The gender to set.
             * @return This builder for chaining.
             */
            public Builder setGender(int value) {
                copyOnWrite();
                instance.setGender(value);
                return this;
            }
            /**
             *
             * 性别
             *
             *
             * <code>uint32 gender = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearGender() {
                copyOnWrite();
                instance.clearGender();
                return this;
            }

            /**
             *
             * 体重
             *
             *
             * <code>uint32 weight = 3;</code>
             * @return The weight.
             */
            @Override
            public int getWeight() {
                return instance.getWeight();
            }
            /**
             *
             * 体重
             *
             *
             * <code>uint32 weight = 3;</code>
             * @param value The weight to set.
             * @return This builder for chaining.
             */
            public Builder setWeight(int value) {
                copyOnWrite();
                instance.setWeight(value);
                return this;
            }
            /**
             *
             * 体重
             *
             *
             * <code>uint32 weight = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearWeight() {
                copyOnWrite();
                instance.clearWeight();
                return this;
            }

            /**
             *
             * 身高
             *
             *
             * <code>uint32 height = 4;</code>
             * @return The height.
             */
            @Override
            public int getHeight() {
                return instance.getHeight();
            }
            /**
             *
             * 身高
             *
             *
             * <code>uint32 height = 4;</code>
             * @param value The height to set.
             * @return This builder for chaining.
             */
            public Builder setHeight(int value) {
                copyOnWrite();
                instance.setHeight(value);
                return this;
            }
            /**
             *
             * 身高
             *
             *
             * <code>uint32 height = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearHeight() {
                copyOnWrite();
                instance.clearHeight();
                return this;
            }

            /**
             *
             * 用手类型
             *
             *
             * <code>uint32 hand_type = 5;</code>
             * @return The handType.
             */
            @Override
            public int getHandType() {
                return instance.getHandType();
            }
            /**
             *
             * 用手类型
             *
             *
             * <code>uint32 hand_type = 5;</code>
             * @param value The handType to set.
             * @return This builder for chaining.
             */
            public Builder setHandType(int value) {
                copyOnWrite();
                instance.setHandType(value);
                return this;
            }
            /**
             *
             * 用手类型
             *
             *
             * <code>uint32 hand_type = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearHandType() {
                copyOnWrite();
                instance.clearHandType();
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
                    return new UserInfoRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "age_",
                            "gender_",
                            "weight_",
                            "height_",
                            "handType_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000b" +
                                    "\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<UserInfoRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (UserInfoRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        private int age_;

        private int gender_;

        private int weight_;

        private int height_;

        private int handType_;

        private static final UserInfoRequest DEFAULT_INSTANCE;
        static {
            UserInfoRequest defaultInstance = new UserInfoRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(UserInfoRequest.class, defaultInstance);
        }

        public static UserInfoRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<UserInfoRequest> PARSER;

        public static Parser<UserInfoRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static abstract interface UserInfoRequestOrBuilder extends
            MessageLiteOrBuilder {

        /**
         *
         * 年龄
         *
         *
         * <code>uint32 age = 1;</code>
         * @return The age.
         */
        int getAge();

        @Override
        MessageLite getDefaultInstanceForType();

        /**
         *
         * 性别
         *
         *
         * <code>uint32 gender = 2;</code>
         * @return The gender.
         */
        int getGender();

        /**
         *
         * 体重
         *
         *
         * <code>uint32 weight = 3;</code>
         * @return The weight.
         */
        int getWeight();

        /**
         *
         * 身高
         *
         *
         * <code>uint32 height = 4;</code>
         * @return The height.
         */
        int getHeight();

        /**
         *
         * 用手类型
         *
         *
         * <code>uint32 hand_type = 5;</code>
         * @return The handType.
         */
        int getHandType();

        @Override
        boolean isInitialized();
    }
}
