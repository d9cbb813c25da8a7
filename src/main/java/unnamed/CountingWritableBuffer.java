package unnamed;

/**
 * A {@link WritableBuffer} that writes to a {@link ByteSink} and tracks the
 * count of readable bytes written and the count of writable bytes left.
 */
public class CountingWritableBuffer implements WritableBuffer {
    public final ByteSink buffer;
    public int readableCount;
    public int writableCount;

    public CountingWritableBuffer(ByteSink buffer, int writableCount) {
        this.buffer = buffer;
        this.writableCount = writableCount;
    }


    @Override
    public int readableBytes() {
        return readableCount;
    }

    @Override
    public int writableBytes() {
        return writableCount;
    }

    /**
     * Each write moves length from the writable count to the readable count, so their sum stays at
     * the starting writable count, as readable starts at zero.
     */
    @Override
    public void write(byte[] src, int srcIndex, int length) {
        buffer.write(src, srcIndex, length);
        writableCount -= length;
        readableCount += length;
    }

    @Override
    public void write(byte b) {
        buffer.writeByte(b);
        writableCount--;
        readableCount++;
    }

    @Override
    public void release() {
        // no-op
    }

}
