/*
 * Contract for reading raw bytes, single bytes or lines from a source, and for reporting its input
 * metrics.
 */
package unnamed;

import java.io.IOException;

public interface DataSource {
  InputMetrics getMetrics();

  @Deprecated
  boolean isDataAvailable(int minimumByteCount) throws IOException;

  int read(byte[] bytes, int offset, int length) throws IOException;

  int read() throws IOException;

  int readLine(LineBuffer buffer) throws IOException;
}
