/*
 * Abstract base sink that forwards write, flush, close and timeout unchanged to a wrapped sink, so
 * subclasses override only the calls they want to change.
 */
package unnamed;

import java.io.IOException;

public abstract class ForwardingSink implements Sink {

    public final Sink delegate;

    public ForwardingSink(Sink delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public String toString() {
        // A subclass Foo wrapping sink s prints as "Foo(" followed by s's own text and then ")".
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        this.delegate.write(source, byteCount);
    }
}
