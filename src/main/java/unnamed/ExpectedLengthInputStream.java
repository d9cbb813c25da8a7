/*
 * Wraps a stream and counts the bytes read, so that reaching end of stream before expectedLength
 * bytes raises an IOException instead of a silent short read. Every read path sends its result
 * through countBytes.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExpectedLengthInputStream extends FilterInputStream {
    public final long expectedLength;
    public int bytesRead;

  @NonNull
    public static InputStream obtain(@NonNull InputStream inputStream, long length) {
        return new ExpectedLengthInputStream(inputStream, length);
    }

    public ExpectedLengthInputStream(
      @NonNull InputStream inputStream,
      long expectedLength
    ) {
        super(inputStream);
        this.expectedLength = expectedLength;
    }

    public final int countBytes(int read) throws IOException {
        // A non-negative result adds to the count. A result of -1 throws while bytes are still
        // owed: with expectedLength 100 and bytesRead 60, the remaining 40 is greater than 0, so
        // it throws.
        if (read >= 0) {
            bytesRead += read;
        } else if (expectedLength - bytesRead > 0) {
            throw new IOException("Failed to read all expected data"
                + ", expected: " + expectedLength
                + ", but read: " + bytesRead);
        }
        return read;
    }

    @Override
    public synchronized int available() throws IOException {
        // Reports the larger of the bytes still expected and what the inner stream reports.
        return (int) Math.max(expectedLength - bytesRead, in.available());
    }

    @Override
    public synchronized int read() throws IOException {
        int read = super.read();
        // A successful single-byte read counts as 1. End of stream passes -1, so the shortfall
        // check still runs.
        countBytes(read >= 0 ? 1 : -1);
        return read;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        // Routes through the three-argument overload so that each read is counted exactly once.
        return read(buffer, 0 /* offset */, buffer.length);
    }

    @Override
    public synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        return countBytes(super.read(buffer, offset, length));
    }
}
