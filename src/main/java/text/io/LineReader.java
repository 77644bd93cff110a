/*
 * Reads text lines from a byte stream through an 8192-byte buffer, splitting at '\n' and dropping
 * one '\r' just before it. readLine first scans the bytes already buffered. A line that runs past
 * the buffer is gathered in a ByteArrayOutputStream while fill loads more. fill throws
 * EOFException at end of stream, and readLine passes it on, even when unfinished bytes are
 * pending. Reads and close lock on the stream, and after close the null buffer makes readLine
 * throw.
 */
package text.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class LineReader implements Closeable {
    public final InputStream stream;
    public final Charset charset;

    public byte[] buffer;
    public int pos;
    public int limit;

    public LineReader(InputStream in, Charset charset) {
        if (charset == null) throw new NullPointerException();

        // Any other charset is rejected, so all later decoding uses Charsets.DEFAULT.
        if (!charset.equals(Charsets.DEFAULT)) // 只支持一种编码
            throw new IllegalArgumentException("Unsupported encoding");

        this.stream = in;
        this.charset = charset;
        this.buffer = new byte[8192];
    }

    public String readLine() throws IOException {
        synchronized (stream) {
            if(buffer == null)throw new IOException("LineReader is closed");
            // pos >= limit means nothing is buffered, as right after construction, when both are
            // 0.
            if (pos >= limit) fill();

            // 优先从buffer中查找换行符
            for (int i = pos; i != limit; ++i) {
                if (buffer[i] == '\n') { // 找到换行符
                    // With "ab\r\n" buffered from pos 0, '\n' is at i=3 and begin=2, so "ab" is
                    // returned and pos becomes 4. The i != pos check keeps a bare "\n" line from
                    // looking before pos.
                    int begin = (i != pos && buffer[i-1] == '\r')? i-1: i; // 判断行尾去掉'\r'
                    String res = new String(buffer, pos, begin - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }

            // 换行符不在本次buffer中，用ByteArrayOutputStream保存其余部分
            ByteArrayOutputStream out =
                    new ByteArrayOutputStream(limit - pos + 80) {
                        @Override
                        public String toString() {
                            // This trims a '\r' even when it was the last byte of the previous
                            // buffer, since that byte is already in out.
                            int length = (count > 0 && buf[count - 1] == '\r')? count - 1: count; // 判断行尾去掉'\r'
                            try {
                                return new String(buf, 0, length, charset.name());
                            } catch (UnsupportedEncodingException e) {
                                throw new AssertionError(e); // charset有判断，这里不会出现
                            }
                        }
                    };

            for (; ; ) {
                // Every unscanned byte is copied before refilling; if the stream ends, fill throws
                // and the partial line in out is discarded.
                out.write(buffer, pos, limit - pos); // 把末尾部分放入流中，出现文件末尾EOFException
                // With limit -1, pos >= limit holds, so a later readLine refills instead of
                // rereading bytes already copied.
                limit = -1;
                fill();
                for (int i = pos; i != limit; ++i) {
                    if (buffer[i] == '\n') { // 找到换行符
                        // Bytes before the '\n' join out, and an empty slice is skipped.
                        if (i != pos) out.write(buffer, pos, i - pos);
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (stream) {
            // A second close does nothing, because the null buffer marks the reader closed and the
            // stream is closed only once.
            if (buffer != null) {
                buffer = null;
                stream.close();
            }
        }
    }

    public final void fill() throws IOException {
        int pos = stream.read(buffer, 0, buffer.length);
        // read returns -1 only at end of stream, and any other count becomes the new valid range
        // from index 0.
        if (pos == -1) throw new EOFException(); // 到文件末尾
        this.pos = 0;
        this.limit = pos;
    }
}
