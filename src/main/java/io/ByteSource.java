package io;

import java.io.Closeable;
import java.io.IOException;

/**
 A closeable source of bytes that are read into a buffer.
 */
public interface ByteSource extends Closeable {
  long read(DataBuffer sink, long byteCount);

  Timeout timeout();

  /**
   * Only close declares IOException; read and timeout declare no checked exceptions.
   */
  @Override void close() throws IOException;
}
