/*
 * Exposes the standard Base64 alphabet (uppercase, lowercase, digits, plus and slash) as UTF-8
 * bytes in BASE64_MAP.
 */
package io;

public final class Base64Tables {

  public static final byte[] BASE64_MAP = ByteString.Companion
      .encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;

  static {
    ByteString.Companion
        .encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
  }
}
