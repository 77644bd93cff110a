/*
 * Both arrays start null; nothing here ties their lengths together.
 */
package bytestring;

/**
 * Bytes kept in segments; directory holds each segment's end position, as CommonTools.segment
 * searches it.
 */
public class SegmentedBytes {
    public byte[][] segments;
    public int[] directory;
}
