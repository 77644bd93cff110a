/*
 * Turns bytes into hex text by joining one AppUtilsKt conversion per byte; a null array gives an
 * empty string.
 */
package app.link;

/**
 * Hex text of byte arrays for logs.
 */
public class HexUtils {
    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(AppUtilsKt.toHexString(b));
        }
        return builder.toString();
    }
}
