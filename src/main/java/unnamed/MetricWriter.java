/*
 * An output sink for lines, single values and byte ranges that also exposes TransportMetrics;
 * every write and flush may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface MetricWriter {
    TransportMetrics getMetrics();

    void writeLine(TextBuffer slice) throws IOException;

    void writeLine(String string) throws IOException;

    void write(int value) throws IOException;

    void write(byte[] buffer, int start, int length) throws IOException;

    void flush() throws IOException;
}
