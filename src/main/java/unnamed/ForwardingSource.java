/*
 * Wraps another Source and passes timeout, read and close straight to it, so a subclass overrides
 * only the calls it needs to change.
 */
package unnamed;

import java.io.IOException;

public abstract class ForwardingSource implements Source {
  private final Source delegate;

  public ForwardingSource(Source delegate) {
    Intrinsics.checkNotNullParameter(delegate, "delegate");
    this.delegate = delegate;
  }

  public final Source _deprecated_delegate() {
    return this.delegate;
  }

  public final Source delegate() {
    return this.delegate;
  }

  @Override
  public Timeout timeout() {
    return this.delegate.timeout();
  }

  @Override
  public long read(Buffer sink, long byteCount) throws IOException {
    Intrinsics.checkNotNullParameter(sink, "sink");
    return this.delegate.read(sink, byteCount);
  }

  @Override
  public void close() throws IOException {
    this.delegate.close();
  }

  @Override
  public String toString() {
    // A subclass named Counting that wraps a source printing as X renders as "Counting(X)".
    return this.getClass().getSimpleName() + '(' + this.delegate + ')';
  }
}
